/*
 * Runs the mod on a client with a fresh world for each test, a generator at (0, 64, 0) and a
 * storage at (1, 64, 0). Each test opens screens, draws them and checks the recorded text,
 * tooltips, bound textures, drawn rectangles and the packets on the outbox. Networked values are
 * pushed straight into the tiles by reflection.
 */
package com.prototype.quantumgenerators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.network.PacketBuyEnergy;
import com.prototype.quantumgenerators.common.network.PacketBuyResult;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;
import com.prototype.quantumgenerators.side.client.gui.GuiQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.client.gui.GuiQuantumGenerator;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.Start;

import ic2.core.util.GuiTooltipHelper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 6, 7, 10, 12 and 13 on a client: what the blocks and screens show, and the buy screen's input. */
public class ClientScreensTest {

    /**
     * A temporary game directory that is shared by all the tests and removed after the class ends.
     */
    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();

    /** The top-left corner of a 176x166 screen in the default 427x240 window. */
    private static final int LEFT = (427 - 176) / 2;
    /**
     * With integer division LEFT is 125 and TOP is 37.
     */
    private static final int TOP = (240 - 166) / 2;

    /**
     * One client instance serves every test; newWorld resets its player and screen.
     */
    private final Minecraft mc = Minecraft.func_71410_x();
    private World world;
    private EntityPlayer player;
    private SimpleNetworkWrapper channel;

    @BeforeClass
    public static void start() throws Exception {
        // The mod loads once for the whole class, before any test runs.
        Start.load(Side.CLIENT, game.getRoot(), QuantumGenerators.class);
    }

    @Before
    public void newWorld() {
        world = new World(true);
        player = new EntityPlayer(world);
        // The new player becomes the client's player, and no screen is open as the test starts.
        mc.field_71439_g = player;
        mc.func_147108_a(null);
        channel = QuantumGenerators.getNetworkManager().getChannel();
        // The outbox is emptied so that each test counts only the packets it sends itself.
        channel.outbox.clear();
        world.func_147449_b(0, 64, 0, Proxy.blockQuantumGenerator);
        world.func_147449_b(1, 64, 0, Proxy.blockQuantumEnergyStorage);
    }

    /** Sets a field as IC2's network sends the server's value of a networked field to the client. */
    private static void sync(TileEntity tile, String name, int value) throws Exception {
        // The search climbs the class chain and sets the field in the first class that declares
        // it.
        for (Class<?> type = tile.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                field.setInt(tile, value);
                return;
            } catch (NoSuchFieldException e) {
                // Declared further up.
            }
        }
    }

    private List<String> draw(GuiScreen screen) {
        mc.field_71466_p.drawn.clear();
        GuiTooltipHelper.shown.clear();
        screen.rects.clear();
        // The mouse sits at LEFT + 120, TOP + 30 on each draw.
        screen.func_73863_a(LEFT + 120, TOP + 30, 0);
        return mc.field_71466_p.drawn;
    }

    /** The width of the energy bar drawn from the texture's column 176, or -1 with none. */
    private static int barWidth(Gui screen) {
        for (int[] rect : screen.rects) {
            // rect[2] is the texture column and rect[4] the width, so the bar is the one rectangle
            // taken from column 176.
            if (rect[2] == 176) return rect[4];
        }
        return -1;
    }

    private ResourceLocation background() {
        List<ResourceLocation> bound = mc.func_110434_K().bound;
        // The texture bound last is taken as the background.
        return bound.get(bound.size() - 1);
    }

    @Test
    public void eachFaceShowsTheIconItsSideFacingAndStatePick() {
        TextureMap map = new TextureMap();
        Proxy.blockQuantumGenerator.func_149651_a(map);
        TileEntityQuantumGenerator generator = (TileEntityQuantumGenerator) world.func_147438_o(0, 64, 0);
        generator.setFacing((short) 3);
        // For facing 3 with the block off, each index is the expected icon for side 0 to 5.
        String[] off = { "Bottom", "TopOff", "BackSideOff", "MonitorOff", "SideOff", "SideOff" };
        String[] on = { "Bottom", "TopOn", "BackSideOn", "MonitorOn", "SideOn", "SideOn" };
        for (int side = 0; side < 6; side++) {
            assertEquals("quantumgenerators:" + off[side], Proxy.blockQuantumGenerator.func_149673_e(world, 0, 64, 0, side).func_94215_i());
        }
        generator.setActive(true);
        generator.setFacing((short) 4);
        // After turning to facing 4, side 4 shows the monitor and side 5, its opposite, shows the
        // back.
        assertEquals("quantumgenerators:MonitorOn", Proxy.blockQuantumGenerator.func_149673_e(world, 0, 64, 0, 4).func_94215_i());
        assertEquals("quantumgenerators:BackSideOn", Proxy.blockQuantumGenerator.func_149673_e(world, 0, 64, 0, 5).func_94215_i());
        assertEquals("quantumgenerators:SideOn", Proxy.blockQuantumGenerator.func_149673_e(world, 0, 64, 0, 2).func_94215_i());
        assertEquals("quantumgenerators:" + on[1], Proxy.blockQuantumGenerator.func_149673_e(world, 0, 64, 0, 1).func_94215_i());
    }

    @Test
    public void theGeneratorScreenShowsNameChargeAndState() throws Exception {
        TileEntityQuantumGenerator generator = (TileEntityQuantumGenerator) world.func_147438_o(0, 64, 0);
        sync(generator, "storage", 5000);
        sync(generator, "capacity", 10000);
        generator.setActive(true);
        FMLNetworkHandler.openGui(player, QuantumGenerators.instance, Proxy.QUANTUM_GENERATOR_GUI_ID, world, 1, 64, 0);
        // The generator's ID at the storage's position opens no screen.
        assertNull("the generator's id opens no screen on a storage", mc.field_71462_r);
        FMLNetworkHandler.openGui(player, QuantumGenerators.instance, Proxy.QUANTUM_GENERATOR_GUI_ID, world, 0, 64, 0);
        GuiScreen screen = mc.field_71462_r;
        assertTrue(screen instanceof GuiQuantumGenerator);

        mc.field_71466_p.drawn.clear();
        GuiTooltipHelper.shown.clear();
        // The mouse at LEFT + 80, TOP + 20 lies over the energy bar, so its tooltip is shown.
        screen.func_73863_a(LEFT + 80, TOP + 20, 0);
        assertEquals(Collections.singletonList("Quantum Generator"), mc.field_71466_p.drawn);
        assertEquals(Collections.singletonList("Buffer: 5000/10000 EU"), GuiTooltipHelper.shown);
        assertEquals(new ResourceLocation("quantumgenerators", "textures/gui/GUIQuantumGeneratorOn.png"), background());
        // 5000 of 10000 gives 12 of a 25-pixel bar.
        assertEquals(12, barWidth(screen));
        sync(generator, "storage", 100000000);
        sync(generator, "capacity", 100000000);
        draw(screen);
        // 100000000 times 25 is 2,500,000,000, beyond int's maximum of 2,147,483,647. A full bar
        // of 25 shows the product does not wrap.
        assertEquals("a full bar past int's range", 25, barWidth(screen));

        generator.setActive(false);
        sync(generator, "storage", 0);
        draw(screen);
        assertEquals(new ResourceLocation("quantumgenerators", "textures/gui/GUIQuantumGeneratorOff.png"), background());
        // Off and empty, the screen switches to the off background and draws no bar at all.
        assertEquals(-1, barWidth(screen));
    }

    @Test
    public void theLockedUpgradeSlotTellsThePlayerToDismantle() {
        TileEntityQuantumGenerator generator = (TileEntityQuantumGenerator) world.func_147438_o(0, 64, 0);
        // Container slot 37 is the upgrade storage module slot.
        Slot upgradeSlot = generator.getGuiContainer(player).field_75151_b.get(37);
        // Taking from it is refused, and the player gets exactly one chat line.
        assertFalse(upgradeSlot.func_82869_a(player));
        assertEquals(1, player.chat.size());
        assertTrue(player.chat.get(0).func_150260_c().contains("демонтируйте квантовый генератор"));
    }

    private GuiScreen openStorage() throws Exception {
        // 50000000 stored is taken as half of the storage's capacity.
        sync(world.func_147438_o(1, 64, 0), "storage", 50000000);
        FMLNetworkHandler.openGui(player, QuantumGenerators.instance, Proxy.QUANTUM_ENERGY_STORAGE_GUI_ID, world, 1, 64, 0);
        return mc.field_71462_r;
    }

    /** Clicks into the field, clears it, types the text and presses Buy, which leaves the field. */
    private static void buy(GuiScreen screen, String text) {
        screen.click(LEFT + 25, TOP + 32, 0);
        // Up to 16 backspaces clear the field.
        for (int i = 0; i < 16; i++) screen.type('\b', 14);
        for (char key : text.toCharArray()) screen.type(key, 0);
        // The Buy button lies outside the field, so the same click also removes focus.
        screen.click(LEFT + 20, TOP + 56, 0);
    }

    @Test
    public void theStorageScreenShowsNameRateChargeAndBar() throws Exception {
        GuiScreen screen = openStorage();
        assertTrue(screen instanceof GuiQuantumEnergyStorage);
        List<String> drawn = draw(screen);
        assertTrue(drawn.containsAll(Arrays.asList("Quantum Energy Storage", "1 coin = 15000 EU", "Buy")));
        assertEquals(Collections.singletonList("Buffer: 50000000 EU"), GuiTooltipHelper.shown);
        assertEquals(new ResourceLocation("quantumgenerators", "textures/gui/GUIQuantumEnergyStorage.png"), mc.func_110434_K().bound.get(0));
        assertEquals("half full", 12, barWidth(screen));
    }

    @Test
    public void anAmountTypedAndBuySendOnePurchaseAndTheReplyShows() throws Exception {
        GuiScreen screen = openStorage();
        buy(screen, "30");
        assertEquals(1, channel.outbox.size());
        // One click on Buy sends a single packet carrying the amount typed.
        assertEquals(30, ((PacketBuyEnergy) channel.outbox.get(0)).getAmount());

        String[] texts = { "Energy bought", "Not enough coins", "Not enough room in the storage" };
        for (int result = 0; result < texts.length; result++) {
            // Results 0, 1 and 2 are matched in order to the texts above.
            channel.receive(new PacketBuyResult(result), null);
            assertTrue(texts[result], draw(screen).contains(texts[result]));
        }

        screen.click(LEFT + 25, TOP + 32, 0);
        // Key code 1 with character 27 is Escape.
        screen.type((char) 27, 1);
        // While the field has focus, Escape does not close the screen.
        assertTrue("escape stays in the focused field", mc.field_71462_r == screen);
        screen.click(0, 0, 0);
        screen.type((char) 27, 1);
        // Once focus is gone, Escape closes the screen and the static text is cleared.
        assertNull(mc.field_71462_r);
        assertNull(GuiQuantumEnergyStorage.text);
    }

    @Test
    public void specialWordsAnswerAndOtherInputSendsNothing() throws Exception {
        GuiScreen screen = openStorage();
        buy(screen, "Pebbler");
        // A special word gets a reply on screen without any purchase being sent.
        assertTrue(draw(screen).contains("Камушек"));

        for (String kept : new String[] { "", "0", "-5" }) {
            buy(screen, kept);
            // Empty input, zero and a negative number stay in the field.
            assertTrue(kept, draw(screen).contains(kept));
        }
        for (String cleared : new String[] { "abc", "99999999999" }) {
            buy(screen, cleared);
            List<String> drawn = draw(screen);
            assertFalse(cleared, drawn.contains(cleared));
            // Letters and a number too large for int are replaced by an empty field.
            assertTrue(cleared, drawn.contains(""));
        }
        // None of the inputs in this test sends a packet.
        assertTrue(channel.outbox.isEmpty());
    }
}
