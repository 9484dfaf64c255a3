/*
 * Message asking the server to buy energy. It carries one amount, written and read as a single
 * 4-byte int, and its handler passes it to NetworkManager.handlePacketBuyEnergy.
 */
package com.prototype.quantumgenerators.common.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public final class PacketBuyEnergy extends AbstractPacket {

    private int amount;

    /**
     * The empty constructor lets the channel create an instance before fromBytes fills in amount.
     */
    public PacketBuyEnergy() { }
    public PacketBuyEnergy (int amount) { this.amount = amount; }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.amount = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.amount);
    }

    public int getAmount() { return this.amount; }

    public static class Handler extends PacketHandler<PacketBuyEnergy> {
        public Handler() { }
        public Handler(NetworkManager networkManager) { super(networkManager); }

        @Override
        public IMessage onMessage(PacketBuyEnergy message, MessageContext ctx) {
            return this.getNetworkManager().handlePacketBuyEnergy(message, ctx);
        }
    }
}
