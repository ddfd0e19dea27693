/*
 * Entry point for both client and server that only logs a greeting at startup, through a shared
 * logger named after MOD_ID.
 */
package me.configs;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ArmorConfigs implements ModInitializer {
	public static final String MOD_ID = "configs";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
