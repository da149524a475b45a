/*
 * Reads the wool dyer's batch size (general.woolInWoolDyer, default 1) into Unidye's static field
 * and saves the file whenever the read added missing entries. init must run first, because
 * onConfigChanged reuses the stored configuration to reload for mod id unidye.
 */
package talderen.unidye;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Reads config/unidye.cfg into Unidye's settings, writing the defaults on the first start.
 */
public class ConfigHandler {

	public Configuration configuration;

	public void init(File file) {
		configuration = new Configuration(file);
		load();
	}

	private void load() {
		Unidye.woolInWoolDyer = configuration.get("general", "woolInWoolDyer", 1,
				"Wool blocks taken and given by one run of the wool dyer").getInt();
		if (configuration.hasChanged())
			configuration.save();
	}

	@SubscribeEvent
	public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
		// Config change events from other mods are ignored.
		if (event.modID.equals("unidye"))
			load();
	}
}
