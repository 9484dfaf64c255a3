/*
 * Entry point of the Forge mod. It declares the mod's id, name, version and a hard dependency on
 * IC2. On pre-initialization it stores the mod logger, then passes the event to the side-specific
 * proxy that FML injects into the static proxy field.
 */
package com.prototype.quantumgenerators;

import com.prototype.quantumgenerators.common.Proxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import org.apache.logging.log4j.Logger;

@Mod(
        modid = QuantumGenerators.MOD_ID,
        name = QuantumGenerators.MOD_NAME,
        version = QuantumGenerators.MOD_VERSION,
        dependencies = QuantumGenerators.MOD_DEPENDENCIES
)
public class QuantumGenerators {

    @Mod.Instance(QuantumGenerators.MOD_ID)
    public static QuantumGenerators instance;
    @SidedProxy(
            clientSide = "com.prototype.quantumgenerators.side.client.proxy.ClientProxy",
            serverSide = "com.prototype.quantumgenerators.side.server.proxy.ServerProxy")
    private static Proxy proxy;
    public static final String MOD_ID = "quantumgenerators";
    public static final String MOD_NAME = "Quantum Generators";
    public static final String MOD_VERSION = "5.0";
    public static final String MOD_DEPENDENCIES = "required-after:IC2;";
    //Logger
    public static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e) {
        logger = e.getModLog();
        // The logger is assigned first, so it is already set when the proxy's setup runs.
        proxy.preInit(e);
    }

    /**
     * This uses the effective (thread) side, so it is also true on the integrated server thread in
     * single player.
     */
    public static boolean isSimulating() {
        return !FMLCommonHandler.instance().getEffectiveSide().isClient();
    }
}
