/*
 * Boots the mod once on the client side and checks what that start leaves behind: which client
 * classes sit under each registered name, that every block and item shares one creative tab, which
 * sub-items and localized names the tab lists, that every registered icon has a PNG on the
 * classpath, and what tooltips three items write. All four tests read the static registries and
 * proxy fields filled by the single start in start(), so they depend on that shared state but not
 * on each other's order.
 */
package com.prototype.quantumgenerators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.side.client.block.CBlockQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.client.block.CBlockQuantumGenerator;
import com.prototype.quantumgenerators.side.client.item.CItemBlockQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.client.item.CItemBlockQuantumGenerator;
import com.prototype.quantumgenerators.side.client.proxy.ClientProxy;
import com.prototype.quantumgenerators.side.client.tileentity.CTileEntityQuantumEnergyStorage;
import com.prototype.quantumgenerators.side.client.tileentity.CTileEntityQuantumGenerator;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.Start;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 2, 4 and 5: the start on a client, the creative tab and names, and the tooltips. */
public class ClientStartTest {

    /**
     * One temporary game folder serves the whole class; its root is handed to the start as the
     * game directory, and JUnit removes it after the last test.
     */
    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();

    @BeforeClass
    public static void start() throws Exception {
        // Runs once before any test, and every assertion below reads registries and proxy fields
        // that this single client start fills.
        Start.load(Side.CLIENT, game.getRoot(), QuantumGenerators.class);
    }

    @Test
    public void registersEverythingFromClientClassesOnTheTab() {
        // getClass is compared exactly, so each name must resolve to the client subclass itself,
        // not merely to some block of the right kind.
        assertEquals(CBlockQuantumGenerator.class, GameRegistry.blocks.get("blockQuantumGenerator").getClass());
        assertEquals(CBlockQuantumEnergyStorage.class, GameRegistry.blocks.get("blockQuantumEnergyStorage").getClass());
        assertEquals(CItemBlockQuantumGenerator.class, GameRegistry.items.get("blockQuantumGenerator").getClass());
        assertEquals(CItemBlockQuantumEnergyStorage.class, GameRegistry.items.get("blockQuantumEnergyStorage").getClass());
        assertEquals(CTileEntityQuantumGenerator.class, GameRegistry.tileEntities.get("quantumGenerator"));
        assertEquals(CTileEntityQuantumEnergyStorage.class, GameRegistry.tileEntities.get("defaultQuantumEnergyStorageCapacity"));
        // Stabilizer tiers 0 to 5 are registered as itemStabilizerMk0 to itemStabilizerMk5, each
        // with a class whose simple name ends in the same digit.
        for (int i = 0; i < 6; i++) {
            assertEquals("CItemStabilizerT" + i, GameRegistry.items.get("itemStabilizerMk" + i).getClass().getSimpleName());
        }
        // Fourteen items in all: the six stabilizers, the two block items and six others; any
        // extra or missing registration changes this count.
        assertEquals(6 + 2 + 6, GameRegistry.items.size());
        // The item's func_77658_a string is the failure message, so a mismatch names the item
        // whose tab is wrong.
        for (Item item : GameRegistry.items.values()) assertSame(item.func_77658_a(), ClientProxy.creativeTabQG, item.func_77640_w());
        for (Block block : GameRegistry.blocks.values()) assertSame(ClientProxy.creativeTabQG, block.func_149708_J());
        // The mod's channel carries two registrations, the buy request and its result, as the
        // server start test checks in order.
        assertEquals(2, NetworkRegistry.INSTANCE.channels.get("quantumgenerators").registrations.size());
        assertTrue(NetworkRegistry.INSTANCE.guiHandlers.get(QuantumGenerators.instance) instanceof ClientProxy);
    }

    /**
     * Gathers the name string of every stack the item adds for the shared tab, in the order the
     * item adds them; used both to compare variant lists and to look up each variant's text.
     */
    private static List<String> subItemNames(Item item) {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        item.func_150895_a(item, ClientProxy.creativeTabQG, stacks);
        List<String> names = new ArrayList<String>();
        for (ItemStack stack : stacks) names.add(stack.func_77977_a());
        return names;
    }

    @Test
    public void theTabShowsTheGeneratorAndListsEachVariantByIndex() {
        // The tab's icon item must be the very generator block item registered under
        // blockQuantumGenerator.
        assertSame(GameRegistry.items.get("blockQuantumGenerator"), ClientProxy.creativeTabQG.func_78016_d());
        assertEquals("Quantum Generators", StatCollector.func_74838_a("itemGroup." + ClientProxy.creativeTabQG.func_78013_b()));
        List<String> modules = new ArrayList<String>();
        List<String> upgrades = new ArrayList<String>();
        // Module and upgrade variants run over metadata 0 to 5, so the expected names carry the
        // index, from item.quantumModule_0 to item.quantumModule_5.
        for (int i = 0; i < 6; i++) {
            modules.add("item.quantumModule_" + i);
            upgrades.add("item.upgradeStorageModule_" + i);
        }
        assertEquals(modules, subItemNames(Proxy.itemQuantumModule));
        assertEquals(upgrades, subItemNames(Proxy.itemUpgradeStorageModule));
        assertEquals(Arrays.asList("item.resonator_0", "item.resonator_1", "item.resonator_2"), subItemNames(Proxy.itemResonator));
        // A stabilizer tier lists only its own entry, suffixed with its tier index 3, while the
        // resonator lists three variants.
        assertEquals(Arrays.asList("item.stabilizer_3"), subItemNames(Proxy.stabilizers[3]));
        assertEquals("Quantum Module Mk2", StatCollector.func_74838_a("item.quantumModule_2.name"));
    }

    /** Every name the tab lists has its text, and every icon the mod registers has its art. */
    @Test
    public void everyNameHasItsTextAndEveryIconItsArt() {
        // Block and item icons are collected in two separate maps so each set can be counted and
        // looked up under its own texture folder.
        TextureMap blocks = new TextureMap();
        TextureMap items = new TextureMap();
        for (Block block : GameRegistry.blocks.values()) block.func_149651_a(blocks);
        for (Item item : GameRegistry.items.values()) {
            item.func_94581_a(items);
            // The looked-up text must differ from the key itself; the variant name is the failure
            // message.
            for (String name : subItemNames(item)) assertNotEquals(name, name + ".name", StatCollector.func_74838_a(name + ".name"));
        }
        // Fixed totals of 14 block icons and 24 item icons, so a texture added or dropped by any
        // block or item shows up here first.
        assertEquals(2 + 12, blocks.registered.size());
        assertEquals(6 + 6 + 3 + 3 + 6, items.registered.size());
        for (String folder : new String[] { "blocks", "items" }) {
            for (String icon : (folder.equals("blocks") ? blocks : items).registered) {
                // Each icon is registered as quantumgenerators:<name>; the prefix is cut off, so
                // quantumgenerators:foo in the items map must exist as
                // assets/quantumgenerators/textures/items/foo.png.
                String path = "assets/quantumgenerators/textures/" + folder + "/" + icon.substring("quantumgenerators:".length()) + ".png";
                assertNotNull(path, getClass().getClassLoader().getResource(path));
            }
        }
    }

    @Test
    public void tooltipsShowProductionInstabilityChargeAndDamageModifier() {
        EntityPlayer player = new EntityPlayer(new World(true));
        List<String> lines = new ArrayList<String>();
        // Metadata 2 is the Mk2 module; its tooltip is exactly two lines, a production of 128 EU/t
        // and an instability of 3.
        Proxy.itemQuantumModule.func_77624_a(new ItemStack(Proxy.itemQuantumModule, 1, 2), player, lines, false);
        assertEquals(Arrays.asList("Production: 128 EU/t", "Instability: 3"), lines);

        ItemStack module = new ItemStack(Proxy.itemUpgradeStorageModule, 1, 1);
        lines.clear();
        // lines is not cleared between the call with no tag and the call with an empty tag, so the
        // isEmpty check below proves that both added nothing.
        Proxy.itemUpgradeStorageModule.func_77624_a(module, player, lines, false);
        module.func_77982_d(new NBTTagCompound());
        Proxy.itemUpgradeStorageModule.func_77624_a(module, player, lines, false);
        assertTrue("no charge line without NBT \"energy\"", lines.isEmpty());
        // Only once an int named energy is written does the charge line appear, showing 500
        // against the 50000 EU capacity of upgrade variant 1.
        module.func_77978_p().func_74768_a("energy", 500);
        Proxy.itemUpgradeStorageModule.func_77624_a(module, player, lines, false);
        assertEquals(Arrays.asList("Stored: 500 / 50000 EU"), lines);

        lines.clear();
        // The tier 3 stabilizer reports a damage modifier of 3, the same value it adds to wear in
        // the generator.
        Proxy.stabilizers[3].func_77624_a(new ItemStack(Proxy.stabilizers[3]), player, lines, false);
        assertEquals(Arrays.asList("Damage modifier: 3"), lines);
    }
}
