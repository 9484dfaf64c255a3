/*
 * Message sent to the client with the outcome of a purchase as one int. It is serialised the same
 * way as PacketBuyEnergy and passed to NetworkManager.handlePacketBuyResult when received.
 */
package com.prototype.quantumgenerators.common.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public final class PacketBuyResult extends AbstractPacket {

    /**
     * Outcome codes stored in result: 0 for success, 1 for failed, 2 for overflow. The value
     * travels as a raw int, so both sides must use these same numbers.
     */
    public static final int SUCCESS = 0;
    public static final int FAILED = 1;
    public static final int OVERFLOW = 2;

    private int result;

    public PacketBuyResult() { }
    public PacketBuyResult(int result) { this.result = result; }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.result = buf.readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        buf.writeInt(this.result);
    }

    public int getResult() { return this.result; }

    public static class Handler extends PacketHandler<PacketBuyResult> {
        public Handler() { }
        public Handler(NetworkManager networkManager) { super(networkManager); }

        @Override
        public IMessage onMessage(PacketBuyResult message, MessageContext ctx) {
            return this.getNetworkManager().handlePacketBuyResult(message, ctx);
        }
    }
}
