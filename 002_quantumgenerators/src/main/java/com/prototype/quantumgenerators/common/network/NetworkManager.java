/*
 * Owns the mod's SimpleNetworkWrapper channel and dispatches received packets. Each packet handler
 * calls one handle method here, and subclasses override those methods for their side.
 */
package com.prototype.quantumgenerators.common.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

public abstract class NetworkManager {

    private SimpleNetworkWrapper channel;

    public void initialize () {
        // Must run before getChannel is used, since the channel stays null until then.
        this.channel = NetworkRegistry.INSTANCE.newSimpleChannel("quantumgenerators");

        // Discriminators 0 and 1 tell the two message types apart. Buy requests are handled on the
        // server and buy results on the client.
        this.channel.registerMessage(new PacketBuyEnergy.Handler(this), PacketBuyEnergy.class, 0, Side.SERVER);
        this.channel.registerMessage(new PacketBuyResult.Handler(this), PacketBuyResult.class, 1, Side.CLIENT);
    }

    public SimpleNetworkWrapper getChannel() { return this.channel; }

    /**
     * The defaults do nothing and return null, so no reply is sent.
     */
    public IMessage handlePacketBuyEnergy (PacketBuyEnergy message, MessageContext ctx) { return null; }
    public IMessage handlePacketBuyResult (PacketBuyResult message, MessageContext ctx) { return null; }
}
