/*
 * Starts the mod once on the dedicated-server side and checks what that start registers and
 * writes: the server subclasses under each block, item and tile entity name, the proxy fields that
 * point at those same objects, the channel's two packet registrations, the GUI handler, and the
 * config file with its five defaults. The config test reads the file the start wrote under the
 * temporary game folder, so it relies on start() having run first, which @BeforeClass ensures.
 */
package com.prototype.quantumgenerators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.network.PacketBuyEnergy;
import com.prototype.quantumgenerators.common.network.PacketBuyResult;
import com.prototype.quantumgenerators.side.server.block.SBlockQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.server.block.SBlockQuantumGenerator;
import com.prototype.quantumgenerators.side.server.item.SItemBlockQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.server.item.SItemBlockQuantumGenerator;
import com.prototype.quantumgenerators.side.server.proxy.ServerProxy;
import com.prototype.quantumgenerators.side.server.tileentity.STileEntityQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.server.tileentity.STileEntityQuantumGenerator;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.Start;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.item.Item;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 1: the start on a dedicated server. */
public class ServerStartTest {

    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        Start.load(Side.SERVER, game.getRoot(), QuantumGenerators.class);
    }

    @Test
    public void registersEverythingFromServerClasses() {
        assertEquals(SBlockQuantumGenerator.class, GameRegistry.blocks.get("blockQuantumGenerator").getClass());
        assertEquals(SBlockQuantumEnergyStorage.class, GameRegistry.blocks.get("blockQuantumEnergyStorage").getClass());
        assertEquals(SItemBlockQuantumGenerator.class, GameRegistry.items.get("blockQuantumGenerator").getClass());
        assertEquals(SItemBlockQuantumEnergyStorage.class, GameRegistry.items.get("blockQuantumEnergyStorage").getClass());
        // The proxy fields must hold the very registered objects, not equal copies, since the
        // other tests reach the items through these fields.
        assertSame(GameRegistry.items.get("blockQuantumGenerator"), Proxy.itemBlockQuantumGenerator);
        assertSame(GameRegistry.items.get("blockQuantumEnergyStorage"), Proxy.itemBlockQuantumEnergyStorage);
        // Tile entities are registered as classes, so the map value is compared with the class
        // itself.
        assertEquals(STileEntityQuantumGenerator.class, GameRegistry.tileEntities.get("quantumGenerator"));
        assertEquals(STileEntityQuantumEnergyStorage.class, GameRegistry.tileEntities.get("defaultQuantumEnergyStorageCapacity"));

        for (String name : Arrays.asList("itemQuantumModule", "itemUpgradeStorageModule", "itemResonator",
                "itemOpticalMicrocontroller", "itemUraniumResonantRod", "itemHeavyUraniumResonantRod")) {
            // On a server these six items have no creative tab, whereas in the client start every
            // item has the shared tab.
            assertNull(name + " has no creative tab on a server", GameRegistry.items.get(name).func_77640_w());
        }
        for (int i = 0; i < 6; i++) {
            Item stabilizer = GameRegistry.items.get("itemStabilizerMk" + i);
            // Full class names are checked, so moving a tier class to another package fails this
            // test.
            assertEquals("com.prototype.quantumgenerators.side.server.item.stabilizers.SItemStabilizerT" + i, stabilizer.getClass().getName());
            assertSame(Proxy.stabilizers[i], stabilizer);
            // Each stabilizer's own index matches its position in the proxy array, from 0 to 5.
            assertEquals(i, Proxy.stabilizers[i].getStabilizer().getIndex());
        }

        SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.channels.get("quantumgenerators");
        assertSame(channel, QuantumGenerators.getNetworkManager().getChannel());
        // The registration order is fixed: the buy request at index 0, handled on the server, then
        // its result at index 1, handled on the client.
        assertEquals(PacketBuyEnergy.class, channel.registrations.get(0).type);
        assertEquals(Side.SERVER, channel.registrations.get(0).side);
        assertEquals(PacketBuyResult.class, channel.registrations.get(1).type);
        assertEquals(Side.CLIENT, channel.registrations.get(1).side);
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(QuantumGenerators.instance) instanceof ServerProxy);
    }

    @Test
    public void writesTheMissingConfigWithItsFiveDefaults() throws Exception {
        // The file is read as UTF-8 from config/quantumgenerators.cfg under the game folder given
        // to the start.
        String config = new String(Files.readAllBytes(new File(game.getRoot(), "config/quantumgenerators.cfg").toPath()), StandardCharsets.UTF_8);
        for (String line : Arrays.asList("B:automation=false", "I:defaultQuantumGeneratorStorageCapacity=10000",
                "I:defaultQuantumEnergyStorageCapacity=100000000", "I:outputQuantumEnergyStorage=8192", "I:exchangeEnergyCoinMultiplier=15000")) {
            assertTrue(line, config.contains(line));
        }
    }
}
