/*
 * Checks that the mod's config file drives its settings. Before any test, an edited
 * quantumgenerators.cfg is written into a temporary game folder, and the mod is loaded once on the
 * server side. One test reads the loaded Settings fields and newly built tile entities. The other
 * compares the file's bytes with the bytes written. Both tests rely on that single load and on the
 * shared fields config and edited.
 */
package com.prototype.quantumgenerators;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prototype.quantumgenerators.common.Settings;
import com.prototype.quantumgenerators.side.server.tileentity.STileEntityQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.server.tileentity.STileEntityQuantumGenerator;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.Start;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 3: values edited in quantumgenerators.cfg take effect, and a complete file is left as it is. */
public class SettingsTest {

    /**
     * As a class rule, the folder exists before start runs and is deleted after both tests.
     */
    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();

    private static File config;
    private static byte[] edited;

    @BeforeClass
    public static void start() throws Exception {
        // The path has to match what Start.load builds: <game folder>/config/<modid>.cfg.
        config = new File(game.getRoot(), "config/quantumgenerators.cfg");
        config.getParentFile().mkdirs();
        edited = ("general {\n    B:automation=true\n    I:defaultQuantumGeneratorStorageCapacity=2000\n"
                + "    I:defaultQuantumEnergyStorageCapacity=3000\n    I:outputQuantumEnergyStorage=40\n"
                + "    I:exchangeEnergyCoinMultiplier=7\n}\n").getBytes(StandardCharsets.UTF_8);
        Files.write(config.toPath(), edited);
        // The file is written first so that preInit reads the edited values rather than defaults.
        Start.load(Side.SERVER, game.getRoot(), QuantumGenerators.class);
    }

    @Test
    public void editedValuesTakeEffect() {
        assertTrue(Settings.isAutomation);
        assertEquals(7, Settings.exchangeEnergyCoinMultiplier);
        // The tile entity is built after the load, so its capacity can only come from the loaded
        // setting, 2000 as written.
        assertEquals(2000, new STileEntityQuantumGenerator().getCapacity());
        STileEntityQuantumEnergyStorage storage = new STileEntityQuantumEnergyStorage();
        assertEquals(3000, storage.getCapacity());
        assertEquals(40, storage.getOutput());
    }

    @Test
    public void aCompleteFileIsNotWrittenBack() throws Exception {
        // Any rewrite fails here, even one with equal values in another layout.
        assertArrayEquals(edited, Files.readAllBytes(config.toPath()));
    }
}
