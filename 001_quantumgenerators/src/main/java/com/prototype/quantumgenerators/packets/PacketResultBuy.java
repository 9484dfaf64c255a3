/*
 * Carries one int result as a network message, written by toBytes as four bytes and read back by
 * fromBytes.
 */
package com.prototype.quantumgenerators.packets;

import cpw.mods.fml.common.network.simpleimpl.IMessage;

import io.netty.buffer.ByteBuf;

/**
 * Packet for sending back result of buying energy to client.
 */
public final class PacketResultBuy implements IMessage {

	private int result;
	
	
	public PacketResultBuy() {
	}
	
	
	public PacketResultBuy(int result) {
		this.result = result;
	}
	
	
	@Override
	public void fromBytes(ByteBuf bytes) {
		// Reads fields in the same order toBytes writes them, so any added field must match in
		// both.
		this.result = bytes.readInt();
	}

	
	@Override
	public void toBytes(ByteBuf bytes) {
		bytes.writeInt(this.result);
	}
	
	
	public int getResult() {
		return this.result;
	}
}
