// Stand-in for the pre-initialisation event (FML): gives the side, the mod's logger and its configuration file.
package cpw.mods.fml.common.event;

import cpw.mods.fml.relauncher.Side;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FMLPreInitializationEvent {
    private final String modId;
    private final Side side;
    private final File configDir;

    public FMLPreInitializationEvent(String modId, Side side, File configDir) {
        this.modId = modId;
        this.side = side;
        this.configDir = configDir;
    }

    public Side getSide() {
        return side;
    }

    public Logger getModLog() {
        return LogManager.getLogger(modId);
    }

    public File getSuggestedConfigurationFile() {
        return new File(configDir, modId + ".cfg");
    }
}
