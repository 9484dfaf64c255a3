/*
 * Mod entry point: FML fills the instance and picks the client or server proxy and network manager
 * by physical side. It then calls preInit, which stores the mod logger, initializes the network
 * manager and hands the event to the proxy, and the static getters expose these to other code.
 */
package com.prototype.quantumgenerators;

import com.prototype.quantumgenerators.common.Proxy;
import com.prototype.quantumgenerators.common.network.NetworkManager;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(
	modid = Reference.MOD_ID,
	name = Reference.MOD_NAME,
	version = Reference.MOD_VERSION,
	dependencies = Reference.MOD_DEPENDENCIES
)
public class QuantumGenerators
{
	@Mod.Instance(Reference.MOD_ID)
	public static QuantumGenerators instance;

	private static Logger logger;

	@SidedProxy(clientSide = "com.prototype.quantumgenerators.side.client.proxy.ClientProxy", serverSide = "com.prototype.quantumgenerators.side.server.proxy.ServerProxy")
	private static Proxy proxy;

	@SidedProxy(clientSide = "com.prototype.quantumgenerators.side.client.network.CNetworkManager", serverSide = "com.prototype.quantumgenerators.side.server.network.SNetworkManager")
	private static NetworkManager networkManager;

	public static Logger getLogger()
	{
		return logger;
	}

	public static NetworkManager getNetworkManager()
	{
		return networkManager;
	}

	/**
	 * True on the server thread, including an integrated server inside the client, because it
	 * checks the calling thread's effective side rather than the physical side.
	 */
	public static boolean isSimulating()
	{
		return !FMLCommonHandler.instance().getEffectiveSide().isClient();
	}

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Assigned first so that getLogger returns this logger instead of null during the two
		// calls below.
		logger = event.getModLog();

		networkManager.initialize();

		proxy.preInit(event);
	}
}
