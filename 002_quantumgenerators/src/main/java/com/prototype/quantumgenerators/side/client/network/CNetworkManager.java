/*
 * Client-side receiver for purchase results. handlePacketBuyResult turns the server's result code
 * into a translation key in GuiQuantumEnergyStorage.text, and that screen draws the key on its
 * next frame.
 */
package com.prototype.quantumgenerators.side.client.network;

import com.prototype.quantumgenerators.common.network.NetworkManager;
import com.prototype.quantumgenerators.common.network.PacketBuyResult;
import com.prototype.quantumgenerators.side.client.gui.GuiQuantumEnergyStorage;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public final class CNetworkManager extends NetworkManager {

    @Override
    public IMessage handlePacketBuyResult(PacketBuyResult message, MessageContext ctx) {
        // Each code maps to its key. Any other code leaves the previous message in place.
        switch (message.getResult()) {
            case PacketBuyResult.SUCCESS:
                GuiQuantumEnergyStorage.text = "gui.label.info.success";
                break;
            case PacketBuyResult.FAILED:
                GuiQuantumEnergyStorage.text = "gui.label.info.failed";
                break;
            case PacketBuyResult.OVERFLOW:
                GuiQuantumEnergyStorage.text = "gui.label.info.overflow";
                break;
        }
        // Returning null sends no reply message back.
        return null;
    }

}
