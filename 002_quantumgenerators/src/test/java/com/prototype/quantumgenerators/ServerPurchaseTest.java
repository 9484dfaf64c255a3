/*
 * Checks the server side of buying energy with IC2 coins: a buy packet from a player whose storage
 * screen is open takes coins, adds energy to that storage and is answered with one result packet.
 * Each test starts from openTheStorage, which gives the player five resonators and 3 + 4 = 7 coins
 * in two stacks, opens the storage with a right click and empties the outbox, so the only reply
 * seen is the answer to the packet sent. The results seen here are 0 for a purchase, 1 for too few
 * coins and 2 for energy that does not fit.
 */
package com.prototype.quantumgenerators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.network.PacketBuyEnergy;
import com.prototype.quantumgenerators.common.network.PacketBuyResult;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.Start;

import ic2.core.Ic2Items;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 13 on the server: IC2 coins bought as energy for the storage whose screen is open. */
public class ServerPurchaseTest {

    @ClassRule
    public static final TemporaryFolder game = new TemporaryFolder();

    private SimpleNetworkWrapper channel;
    private EntityPlayerMP player;
    private TileEntityQuantumEnergyStorage storage;

    @BeforeClass
    public static void start() throws Exception {
        Start.load(Side.SERVER, game.getRoot(), QuantumGenerators.class);
    }

    @Before
    public void openTheStorage() {
        World world = new World(false);
        world.func_147449_b(0, 64, 0, Proxy.blockQuantumEnergyStorage);
        storage = (TileEntityQuantumEnergyStorage) world.func_147438_o(0, 64, 0);
        player = new EntityPlayerMP(world);
        player.field_71071_by.func_70441_a(new ItemStack(Proxy.itemResonator, 5, 0));
        player.field_71071_by.func_70441_a(coins(3));
        player.field_71071_by.func_70441_a(coins(4));
        Proxy.blockQuantumEnergyStorage.func_149727_a(world, 0, 64, 0, player, 1, 0, 0, 0);
        channel = QuantumGenerators.getNetworkManager().getChannel();
        channel.outbox.clear();
    }

    private static ItemStack coins(int count) {
        ItemStack coins = Ic2Items.coin.func_77946_l();
        coins.field_77994_a = count;
        return coins;
    }

    /**
     * Feeds one buy packet through the channel as if the player sent it, requires exactly one
     * reply, then removes that reply and returns its result code.
     */
    private int buy(int amount) {
        channel.receive(new PacketBuyEnergy(amount), player);
        assertEquals(1, channel.outbox.size());
        return ((PacketBuyResult) channel.outbox.remove(0)).getResult();
    }

    /**
     * Counts coins across every inventory stack that matches the IC2 coin, so the split into
     * stacks of 3 and 4 does not matter.
     */
    private int coinsHeld() {
        int held = 0;
        for (ItemStack stack : player.field_71071_by.field_70462_a) {
            if (stack != null && stack.func_77969_a(Ic2Items.coin)) held += stack.field_77994_a;
        }
        return held;
    }

    @Test
    public void coinsBuyAmountTimesTheMultiplier() {
        storage.setStored(10);
        // 5 coins x 15000 EU are added to the 10 already stored, and 7 - 5 = 2 coins are left; the
        // resonators in slot 0 stay at 5.
        assertEquals(0, buy(5));
        assertEquals(2, coinsHeld());
        assertEquals(10 + 5 * 15000, storage.getStored());
        assertEquals(5, player.field_71071_by.field_70462_a[0].field_77994_a);
    }

    @Test
    public void tooFewCoinsFail() {
        // 8 coins are asked and only 7 are held, so nothing is taken and nothing is stored.
        assertEquals(1, buy(8));
        assertEquals(7, coinsHeld());
        assertEquals(0, storage.getStored());
    }

    @Test
    public void energyThatDoesNotFitOverflows() {
        // 99970001 stored of 100000000 leaves room for 29999, one EU short of 2 x 15000, so that
        // buy is refused with no coin taken, while one coin's 15000 still fits.
        storage.setStored(100000000 - 2 * 15000 + 1);
        assertEquals(2, buy(2));
        assertEquals(7, coinsHeld());
        assertEquals(0, buy(1));
        // 286332 x 15000 wraps around to 12704 EU in int, which would still fit.
        player.field_71071_by.func_70441_a(coins(300000));
        assertEquals("no int overflow", 2, buy(286332));
    }

    @Test
    public void noReplyWithoutTheStorageScreenOpen() {
        player.field_71070_bA = null;
        channel.receive(new PacketBuyEnergy(1), player);
        // Without the storage screen open the packet gets no reply and takes no coins.
        assertTrue(channel.outbox.isEmpty());
        assertEquals(7, coinsHeld());
    }
}
