// Stand-in for FML (Minecraft Forge 1.7.10), not FML itself: only what the mod calls.
package cpw.mods.fml.common.event;

import java.io.File;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final File configFile;
    private final Logger log;

    public FMLPreInitializationEvent(File configFile, Logger log) {
        this.configFile = configFile;
        this.log = log;
    }

    public File getSuggestedConfigurationFile() { return configFile; }
    public Logger getModLog() { return log; }
}
