// Stand-in for Mod Menu's API: builds a mod's settings screen on top of the screen it was opened from.
package com.terraformersmc.modmenu.api;

import net.minecraft.class_437;

public interface ConfigScreenFactory<S extends class_437> {
	S create(class_437 parent);
}
