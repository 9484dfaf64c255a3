/*
 * Carries one int amount as a network message, written by toBytes and read back by fromBytes.
 */
package com.prototype.quantumgenerators.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet for buying energy from server.
 */
public final class PacketBuyEnergy implements IMessage {

	private int amount;
	
	
	/**
	 * Needed so the network layer can build an instance before fromBytes fills it.
	 */
	public PacketBuyEnergy() {
	}
	
	
	public PacketBuyEnergy(int amount) {
		this.amount = amount;
	}
	
	
	@Override
	public void fromBytes(ByteBuf bytes) {
		this.amount = bytes.readInt();
	}

	
	@Override
	public void toBytes(ByteBuf bytes) {
		bytes.writeInt(this.amount);
	}
	
	
	public int getAmount() {
		return this.amount;
	}
}
