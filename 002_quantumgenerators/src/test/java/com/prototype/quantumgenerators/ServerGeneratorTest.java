/*
 * Runs the generator and energy storage blocks on the server side in small worlds: placement and
 * facing, the right-click containers, generation and stabilizer wear, the storage upgrade, the
 * energy-net hooks, drops, wrench rules, NBT save and load, and side access for automation. The
 * mod starts once per class, but newWorld gives each test a fresh world and server player, so
 * blocks placed in one test never reach another. Tests place blocks through the helpers and then
 * advance time with tick, which steps the whole world, so every tile in it updates on each step.
 */
package com.prototype.quantumgenerators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.Settings;
import com.prototype.quantumgenerators.common.container.ContainerQuantumEnergyStorage;
import com.prototype.quantumgenerators.common.container.ContainerQuantumGenerator;
import com.prototype.quantumgenerators.common.slot.CustomQuantumModuleSlot;
import com.prototype.quantumgenerators.common.slot.CustomStabilizerSlot;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumGenerator;
import com.prototype.quantumgenerators.side.server.slot.SCustomUpgradeStorageModuleSlot;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.Start;

import ic2.api.energy.event.EnergyTileLoadEvent;
import ic2.api.energy.event.EnergyTileUnloadEvent;
import ic2.core.Ic2Items;
import ic2.core.init.MainConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.ForgeDirection;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 6-11 and 14-16 on a dedicated server, in a world where the mod's blocks are placed. */
public class ServerGeneratorTest {

    /**
     * One game folder for the whole class; the single server start writes into it.
     */
    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();

    /**
     * Replaced before every test, so the same coordinates can be reused from test to test.
     */
    private World world;
    private EntityPlayer player;

    @BeforeClass
    public static void start() throws Exception {
        Start.load(Side.SERVER, game.getRoot(), QuantumGenerators.class);
    }

    @Before
    public void newWorld() {
        world = new World(false);
        // A server-side player, used both as the placer and as the one who opens containers.
        player = new EntityPlayerMP(world);
    }

    /**
     * Places a generator through its block item at (x, 64, 0), so placement takes the same path a
     * player's would, including the facing from the player's yaw, then returns the tile found
     * there.
     */
    private TileEntityQuantumGenerator placeGenerator(int x) {
        Proxy.itemBlockQuantumGenerator.placeBlockAt(new ItemStack(Proxy.itemBlockQuantumGenerator), player, world, x, 64, 0, 1, 0, 0, 0, 0);
        return (TileEntityQuantumGenerator) world.func_147438_o(x, 64, 0);
    }

    /**
     * Builds a stack of the given tier with item damage 0; the wear lives apart from that damage
     * and is read with damage().
     */
    private static ItemStack stabilizer(int tier, int count) {
        return new ItemStack(Proxy.stabilizers[tier], count, 0);
    }

    /**
     * Reads the custom wear through tier 0's item, and the tests use this for stacks of every
     * tier.
     */
    private static int damage(ItemStack stabilizer) {
        return Proxy.stabilizers[0].getCustomDamage(stabilizer);
    }

    /**
     * Each step updates every tile in the world once; one step is one production tick in the sums
     * below.
     */
    private void tick(int times) {
        for (int i = 0; i < times; i++) world.func_72939_s();
    }

    @Test
    public void placingFacesThePlacer() {
        // Yaw 0, 90, 180 and -90 must give facings 2, 5, 3 and 4, with each generator in its own
        // column x = i.
        float[] yaws = { 0, 90, 180, -90 };
        short[] facings = { 2, 5, 3, 4 };
        for (int i = 0; i < yaws.length; i++) {
            player.field_70177_z = yaws[i];
            assertEquals("yaw " + yaws[i], facings[i], placeGenerator(i).getFacing());
        }
        TileEntityQuantumGenerator generator = placeGenerator(9);
        // The player's yaw is still -90 here; calling the placement hook with a null entity and a
        // null stack must leave the facing at 2, not the 4 that this yaw gave above.
        Proxy.blockQuantumGenerator.func_149689_a(world, 9, 64, 0, null, null);
        assertEquals(2, generator.getFacing());
    }

    @Test
    public void aRightClickOpensTheContainerOfTheBlock() {
        placeGenerator(0);
        assertTrue(Proxy.blockQuantumGenerator.func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0));
        List<Slot> slots = ((ContainerQuantumGenerator) player.field_71070_bA).field_75151_b;
        // The 36 player slots come first, then the block's ten: the module at 36, the upgrade at
        // 37 and eight stabilizer slots from 38 to 45.
        assertEquals(36 + 10, slots.size());
        assertTrue(slots.get(36) instanceof CustomQuantumModuleSlot);
        assertTrue(slots.get(37) instanceof SCustomUpgradeStorageModuleSlot);
        for (int i = 38; i < 46; i++) assertTrue(slots.get(i) instanceof CustomStabilizerSlot);
        // Slot 43, the sixth stabilizer slot, must hold 134 and 25 in the two position fields
        // compared here.
        assertEquals(134, slots.get(43).field_75223_e);
        assertEquals(25, slots.get(43).field_75221_f);

        // Set directly rather than through its item, since only the right click and the container
        // type matter for the storage.
        world.func_147449_b(1, 64, 0, Proxy.blockQuantumEnergyStorage);
        assertTrue(Proxy.blockQuantumEnergyStorage.func_149727_a(world, 1, 64, 0, player, 1, 0, 0, 0));
        assertTrue(player.field_71070_bA instanceof ContainerQuantumEnergyStorage);
    }

    @Test
    public void sneakingOrFakePlayersAndMissingTilesOpenNothing() {
        placeGenerator(0);
        player.func_70095_a(true);
        // Sneaking players and fake players still get true, so the click counts as handled, yet
        // the checks at the end show that neither gets a container.
        assertTrue(Proxy.blockQuantumGenerator.func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0));
        FakePlayer fakePlayer = new FakePlayer(world);
        assertTrue(Proxy.blockQuantumGenerator.func_149727_a(world, 0, 64, 0, fakePlayer, 1, 0, 0, 0));
        player.func_70095_a(false);
        // There is no generator tile at x = 5, and only this case returns false.
        assertFalse(Proxy.blockQuantumGenerator.func_149727_a(world, 5, 64, 0, player, 1, 0, 0, 0));
        assertNull(player.field_71070_bA);
        assertNull(fakePlayer.field_71070_bA);
    }

    @Test
    public void generatesUpToCapacityAndWearsItsStabilizers() {
        TileEntityQuantumGenerator generator = placeGenerator(0);
        // Module metadata 1 makes 32 EU per tick; the stabilizers go in the first and last
        // stabilizer slots.
        generator.getQuantumModuleSlot().put(new ItemStack(Proxy.itemQuantumModule, 1, 1));
        ItemStack mk2 = stabilizer(2, 1);
        ItemStack mk0 = stabilizer(0, 1);
        generator.getStabilizerSlot().put(0, mk2);
        generator.getStabilizerSlot().put(5, mk0);

        tick(3);
        // 3 ticks x 32 EU = 96.
        assertEquals(3 * 32, generator.getStored());
        assertTrue(generator.getActive());
        // The module's damage 2 plus each stabilizer's own modifier.
        assertEquals(3 * (2 + 2), damage(mk2));
        // Tier 0 adds nothing of its own, so it wears 2 per tick: 3 x 2 = 6.
        assertEquals(3 * 2, damage(mk0));

        // 10000 / 32 = 312.5, so 312 ticks leave 9984 and the 313th fills the generator to 10000;
        // 403 ticks have run in total.
        tick(400);
        assertEquals(10000, generator.getCapacity());
        assertEquals(10000, generator.getStored());
        assertFalse("a full generator makes nothing", generator.getActive());
        // Wear stops together with production: only the 313 productive ticks count, 313 x 2 = 626,
        // not 403 x 2.
        assertEquals(313 * 2, damage(mk0));

        // With the store emptied and the module removed, the next tick shows that a missing
        // module, not a full store, now stops production.
        generator.drawEnergy(10000);
        generator.getQuantumModuleSlot().put(null);
        tick(1);
        assertEquals(0, generator.getStored());
        assertFalse("no module, no energy", generator.getActive());
    }

    @Test
    public void aWornOutStabilizerIsUsedUp() {
        TileEntityQuantumGenerator generator = placeGenerator(0);
        generator.getQuantumModuleSlot().put(new ItemStack(Proxy.itemQuantumModule, 1, 0));
        ItemStack stack = stabilizer(0, 2);
        // One step short of the 72000 wear limit, on a stack of two.
        Proxy.stabilizers[0].setCustomDamage(stack, 72000 - 1);
        generator.getStabilizerSlot().put(0, stack);

        // This tick pushes the wear to the limit: one stabilizer is used up, and the one left
        // starts again at wear 0 and item damage 0.
        tick(1);
        assertEquals(1, stack.field_77994_a);
        assertEquals(0, damage(stack));
        assertEquals(0, stack.func_77960_j());

        Proxy.stabilizers[0].setCustomDamage(stack, 36000);
        // The item damage follows the wear in proportion: 36000 is half of 72000 and gives 5000.
        assertEquals("the damage bar follows the wear", 5000, stack.func_77960_j());
        Proxy.stabilizers[0].setCustomDamage(stack, 72000 - 1);
        // The last item now wears out as well, and the slot is emptied.
        tick(1);
        assertTrue(generator.getStabilizerSlot().isEmpty());
        tick(1);
        // Module 0 makes 10 EU per tick: the two ticks that had a stabilizer gave 20, and the
        // third, with the slot empty, gave nothing.
        assertEquals(20, generator.getStored());
        assertFalse("no stabilizer, no energy", generator.getActive());
    }

    @Test
    public void theUpgradeStorageModuleSetsTheCapacityAndCarriesTheCharge() {
        TileEntityQuantumGenerator generator = placeGenerator(0);
        // Module 5 makes 8192 EU per tick, so one tick leaves 8192 of the default 10000.
        generator.getQuantumModuleSlot().put(new ItemStack(Proxy.itemQuantumModule, 1, 5));
        generator.getStabilizerSlot().put(stabilizer(5, 1));
        tick(1);
        assertEquals(8192, generator.getStored());

        // Upgrade variant 1 raises the capacity to 50000 while it sits in its slot.
        ItemStack module = new ItemStack(Proxy.itemUpgradeStorageModule, 1, 1);
        generator.getUpgradeStorageModuleSlot().put(module);
        tick(10);
        // 8192 + 10 x 8192 is far more than 50000, so the store ends full at the new cap.
        assertEquals(50000, generator.getCapacity());
        assertEquals(50000, generator.getStored());
        // The charge is mirrored into the module's own NBT as an int named energy.
        assertEquals(50000, module.func_77978_p().func_74762_e("energy"));

        TileEntityQuantumGenerator other = placeGenerator(1);
        // A copy of the charged module hands its 50000 EU to a second generator within one tick;
        // that generator has no quantum module, so the whole amount comes from the upgrade.
        other.getUpgradeStorageModuleSlot().put(module.func_77946_l());
        tick(1);
        assertEquals("the charge comes back with the module", 50000, other.getStored());
    }

    @Test
    public void feedsTheEnergyNetUpToItsOutput() {
        // The event bus keeps every posted event, and clearing it first means the count below sees
        // only this test's load and unload events.
        MinecraftForge.EVENT_BUS.posted.clear();
        TileEntityQuantumGenerator generator = placeGenerator(0);
        world.func_147449_b(1, 64, 0, Proxy.blockQuantumEnergyStorage);
        TileEntityQuantumEnergyStorage storage = (TileEntityQuantumEnergyStorage) world.func_147438_o(1, 64, 0);
        tick(1);
        // With no module the generator offers nothing and outputs nothing, even with a storage
        // next to it.
        assertEquals(0, generator.getOfferedEnergy(), 0);
        assertEquals(0, generator.getOutput());

        generator.getQuantumModuleSlot().put(new ItemStack(Proxy.itemQuantumModule, 1, 0));
        generator.setStored(7);
        // The offer is the smaller of the stored energy and the module's output: all 7 of 7
        // stored, then 10 of 100 for module 0.
        assertEquals(7, generator.getOfferedEnergy(), 0);
        generator.setStored(100);
        assertEquals(10, generator.getOfferedEnergy(), 0);
        generator.drawEnergy(10);
        assertEquals(90, generator.getStored());
        // Generators report source tier 4, and the storage below reports 5.
        assertEquals(4, generator.getSourceTier());

        storage.setStored(20000);
        // 20000 is stored, but the offer stops at the storage output of 8192, the default written
        // to the config.
        assertEquals(8192, storage.getOfferedEnergy(), 0);
        storage.drawEnergy(8192);
        assertEquals(20000 - 8192, storage.getStored());
        assertEquals(5, storage.getSourceTier());
        // Both tiles emit toward each of the six directions, with null passed as the neighbour.
        for (ForgeDirection direction : ForgeDirection.VALID_DIRECTIONS) {
            assertTrue(generator.emitsEnergyTo(null, direction));
            assertTrue(storage.emitsEnergyTo(null, direction));
        }

        // Removing both blocks must post an unload for each, after the load that each posted when
        // it was placed.
        world.func_147468_f(0, 64, 0);
        world.func_147468_f(1, 64, 0);
        // Exactly four events: one load and one unload per tile.
        assertEquals(4, MinecraftForge.EVENT_BUS.posted.size());
        assertLoaded(EnergyTileLoadEvent.class, generator, storage);
        assertLoaded(EnergyTileUnloadEvent.class, generator, storage);
    }

    /**
     * Collects the energy tile of every posted event of the given type and asserts that each tile
     * is among them, in any order.
     */
    private static void assertLoaded(Class<? extends Event> type, TileEntity... tiles) {
        List<Object> found = new ArrayList<Object>();
        for (Event event : MinecraftForge.EVENT_BUS.posted) {
            if (type.isInstance(event)) found.add(((ic2.api.energy.event.EnergyTileEvent) event).energyTile);
        }
        for (TileEntity tile : tiles) assertTrue(type.getSimpleName(), found.contains(tile));
    }

    @Test
    public void theUpgradeStaysInItsSlotUntilTheGeneratorIsDismantled() {
        TileEntityQuantumGenerator generator = placeGenerator(0);
        generator.getQuantumModuleSlot().put(new ItemStack(Proxy.itemQuantumModule, 1, 0));
        generator.getStabilizerSlot().put(stabilizer(0, 3));
        generator.getUpgradeStorageModuleSlot().put(new ItemStack(Proxy.itemUpgradeStorageModule, 1, 2));
        // Five ticks of module 0 at 10 EU store 50 EU, which the upgrade module carries in its
        // NBT.
        tick(5);

        Slot upgradeSlot = generator.getGuiContainer(player).field_75151_b.get(37);
        // The upgrade slot, index 37 in the container, refuses to let the player take the module
        // while the generator stands, and no chat message is sent.
        assertFalse(upgradeSlot.func_82869_a(player));
        assertTrue(player.chat.isEmpty());

        // Breaking the block spills its inventory as item entities in the world.
        world.func_147468_f(0, 64, 0);
        List<ItemStack> drops = new ArrayList<ItemStack>();
        for (Entity entity : world.field_72996_f) drops.add(((EntityItem) entity).func_92059_d());
        // Three drops in slot order: the module, the upgrade, then the stabilizer stack of 3.
        assertEquals(3, drops.size());
        assertSame(Proxy.itemQuantumModule, drops.get(0).func_77973_b());
        assertSame(Proxy.itemUpgradeStorageModule, drops.get(1).func_77973_b());
        // The dropped upgrade keeps the 50 EU that was stored when the block broke.
        assertEquals(50, drops.get(1).func_77978_p().func_74762_e("energy"));
        assertEquals(3, drops.get(2).field_77994_a);
        assertNull(world.func_147438_o(0, 64, 0));
    }

    @Test
    public void theWrenchTurnsToAnyOtherSideAndRemovesTheBlock() {
        TileEntityQuantumGenerator generator = placeGenerator(0);
        world.func_147449_b(1, 64, 0, Proxy.blockQuantumEnergyStorage);
        TileEntityQuantumEnergyStorage storage = (TileEntityQuantumEnergyStorage) world.func_147438_o(1, 64, 0);
        // The generator was placed at yaw 0, so it faces 2; the storage is turned to face 3.
        storage.setFacing((short) 3);
        for (int side = 0; side < 6; side++) {
            // A wrench may turn each block to any of the six sides except the one it already
            // faces.
            assertEquals(side != 2, generator.wrenchCanSetFacing(player, side));
            assertEquals(side != 3, storage.wrenchCanSetFacing(player, side));
        }
        assertTrue(generator.wrenchCanRemove(player));
        // Both blocks drop at a rate of 1.0, and each returns its own block item.
        assertEquals(1.0F, generator.getWrenchDropRate(), 0);
        assertSame(Proxy.itemBlockQuantumGenerator, generator.getWrenchDrop(player).func_77973_b());
        assertTrue(storage.wrenchCanRemove(player));
        assertEquals(1.0F, storage.getWrenchDropRate(), 0);
        assertSame(Proxy.itemBlockQuantumEnergyStorage, storage.getWrenchDrop(player).func_77973_b());
    }

    @Test
    public void breakingDropsACasingUnlessTheWrenchRequirementIsIgnored() {
        // The storage is placed with metadata 3, and pick block returns its block item with damage
        // 3.
        world.func_147465_d(0, 64, 0, Proxy.blockQuantumEnergyStorage, 3, 3);
        ItemStack picked = Proxy.blockQuantumEnergyStorage.getPickBlock(null, world, 0, 64, 0);
        assertSame(Proxy.itemBlockQuantumEnergyStorage, picked.func_77973_b());
        assertEquals(3, picked.func_77960_j());

        // getDrops takes the metadata as an argument; with 0 the generator drops an IC2 advanced
        // machine casing rather than itself.
        ItemStack casing = Proxy.blockQuantumGenerator.getDrops(world, 0, 64, 0, 0, 0).get(0);
        assertTrue(casing.func_77969_a(Ic2Items.advancedMachine));
        // Any other metadata drops the block item, carrying that metadata as its damage.
        ItemStack other = Proxy.blockQuantumGenerator.getDrops(world, 0, 64, 0, 3, 0).get(0);
        assertSame(Proxy.itemBlockQuantumGenerator, other.func_77973_b());
        assertEquals(3, other.func_77960_j());
        try {
            // With IC2's ignoreWrenchRequirement on, metadata 0 drops the block item itself with
            // damage 0; finally turns the setting off again because the config is shared by every
            // later test.
            MainConfig.get().set("balance/ignoreWrenchRequirement", true);
            ItemStack block = Proxy.blockQuantumEnergyStorage.getDrops(world, 0, 64, 0, 0, 0).get(0);
            assertSame(Proxy.itemBlockQuantumEnergyStorage, block.func_77973_b());
            assertEquals(0, block.func_77960_j());
        } finally {
            MainConfig.get().set("balance/ignoreWrenchRequirement", false);
        }
    }

    @Test
    public void storedEnergySurvivesSaveAndLoad() {
        TileEntityQuantumGenerator generator = placeGenerator(0);
        generator.setStored(1234);
        world.func_147449_b(1, 64, 0, Proxy.blockQuantumEnergyStorage);
        TileEntityQuantumEnergyStorage storage = (TileEntityQuantumEnergyStorage) world.func_147438_o(1, 64, 0);
        storage.setStored(98765);

        for (TileEntity tile : new TileEntity[] { generator, storage }) {
            NBTTagCompound nbt = new NBTTagCompound();
            // Writing the tile must produce a compound with a storage entry.
            tile.func_145841_b(nbt);
            assertTrue(nbt.func_74764_b("storage"));
            // Rebuilding a tile from that compound must give the same class and the stored amount
            // that was written: 1234 for the generator, 98765 for the storage.
            TileEntity loaded = TileEntity.func_145827_c(nbt);
            assertSame(tile.getClass(), loaded.getClass());
            assertEquals(tile == generator ? 1234 : 98765, ((ic2.api.tile.IEnergyStorage) loaded).getStored());
        }
    }

    @Test
    public void automationOpensTheSlotsToHoppersAndPipes() {
        TileEntityQuantumGenerator generator = placeGenerator(0);
        ItemStack module = new ItemStack(Proxy.itemQuantumModule, 1, 0);
        generator.getQuantumModuleSlot().put(module);
        try {
            // Settings.isAutomation is a static flag read by both side-access checks; while it is
            // off, both refuse even the module the slot already holds.
            Settings.isAutomation = false;
            assertFalse(generator.func_102007_a(0, module, 1));
            assertFalse(generator.func_102008_b(0, module, 0));
            Settings.isAutomation = true;
            assertTrue(generator.func_102007_a(0, module, 1));
            assertTrue(generator.func_102008_b(0, module, 0));
            // With it on, the module slot at index 0 refuses a stabilizer, while slot 2 accepts
            // one.
            assertFalse("the module slot takes modules only", generator.func_102007_a(0, stabilizer(0, 1), 1));
            assertTrue(generator.func_102007_a(2, stabilizer(0, 1), 1));
        } finally {
            // Reset in finally so that a failed assertion cannot leave automation on for later
            // tests.
            Settings.isAutomation = false;
        }
    }
}
