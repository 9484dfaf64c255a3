/*
 * Base type for the mod's network messages. Its nested PacketHandler holds the NetworkManager that
 * concrete handlers forward each received message to. NetworkManager registers handlers through
 * the one-argument constructor; the no-argument one stores null.
 */
package com.prototype.quantumgenerators.common.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;

public abstract class AbstractPacket implements IMessage {

    public static abstract class PacketHandler<T extends AbstractPacket> implements IMessageHandler<T, IMessage> {

        private final NetworkManager networkManager;

        public PacketHandler() {
            this.networkManager = null;
        }

        public PacketHandler(NetworkManager networkManager) {
            this.networkManager = networkManager;
        }

        public NetworkManager getNetworkManager() {
            return this.networkManager;
        }
    }
}
