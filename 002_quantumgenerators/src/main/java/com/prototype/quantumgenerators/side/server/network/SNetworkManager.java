/*
 * Turns a buy request into energy. It finds the storage behind the player's open container, checks
 * the player's coin total and the storage's free room, then takes the coins slot by slot and adds
 * coins times the exchange multiplier. The reply carries one of three results; a player without
 * that container open gets no reply.
 */
package com.prototype.quantumgenerators.side.server.network;

import com.prototype.quantumgenerators.common.Settings;
import com.prototype.quantumgenerators.common.container.ContainerQuantumEnergyStorage;
import com.prototype.quantumgenerators.common.network.NetworkManager;
import com.prototype.quantumgenerators.common.network.PacketBuyEnergy;
import com.prototype.quantumgenerators.common.network.PacketBuyResult;
import com.prototype.quantumgenerators.common.tileentity.TileEntityQuantumEnergyStorage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import ic2.core.Ic2Items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Server side of the energy purchase: IC2 coins are exchanged for energy in the storage whose
 * screen the player has open.
 */
public final class SNetworkManager extends NetworkManager {

    @Override
    public IMessage handlePacketBuyEnergy(PacketBuyEnergy message, MessageContext ctx) {
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        // The storage is reached only through the open container, so a request sent without that
        // screen open changes nothing.
        if (!(player.field_71070_bA instanceof ContainerQuantumEnergyStorage)) return null;

        TileEntityQuantumEnergyStorage storage = ((ContainerQuantumEnergyStorage) player.field_71070_bA).base;
        ItemStack[] inventory = player.field_71071_by.field_70462_a;
        int coins = message.getAmount();
        // Computed in long, so a large amount cannot wrap around.
        long energy = (long) coins * Settings.exchangeEnergyCoinMultiplier;

        // The whole inventory is counted before anything is taken, so a short purchase removes no
        // coins.
        int held = 0;
        for (ItemStack stack : inventory) {
            if (stack != null && stack.func_77969_a(Ic2Items.coin)) held += stack.field_77994_a;
        }
        // Coins are checked before room, so a player who is short of coins gets FAILED even when
        // the storage is also full.
        if (held < coins) return new PacketBuyResult(PacketBuyResult.FAILED);
        // For example, with 90 stored, capacity 100 and 20 bought, 110 is over 100 and the answer
        // is OVERFLOW. Nothing is taken.
        if (storage.getStored() + energy > storage.getCapacity()) return new PacketBuyResult(PacketBuyResult.OVERFLOW);

        // The loop takes from the first coin slots in inventory order until the amount is paid.
        for (int i = 0; i < inventory.length && coins > 0; i++) {
            if (inventory[i] != null && inventory[i].func_77969_a(Ic2Items.coin)) {
                // With 30 to pay and a slot of 64, this takes 30 and leaves 34. With a slot of 10,
                // it takes all 10 and the next slot pays the remaining 20.
                int taken = Math.min(coins, inventory[i].field_77994_a);
                coins -= taken;
                inventory[i].field_77994_a -= taken;
                // A stack taken down to zero is cleared from its slot, so no empty stack stays in
                // the inventory.
                if (inventory[i].field_77994_a == 0) inventory[i] = null;
            }
        }
        storage.addEnergy((int) energy);
        return new PacketBuyResult(PacketBuyResult.SUCCESS);
    }
}
