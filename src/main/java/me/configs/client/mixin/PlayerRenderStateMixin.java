/*
 * Adds a boolean field to the player render state class and exposes it through
 * PlayerRenderStateAccess, so that casts in the other mixins succeed.
 */
package me.configs.client.mixin;

import me.configs.client.access.PlayerRenderStateAccess;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Environment(EnvType.CLIENT)
@Mixin(class_10055.class)
public class PlayerRenderStateMixin implements PlayerRenderStateAccess {

	/**
	 * The field is false until PlayerEntityRendererMixin sets it.
	 */
	@Unique
	private boolean armorconfigs$self;

	@Override
	public boolean armorconfigs$isSelf() {
		return armorconfigs$self;
	}

	@Override
	public void armorconfigs$setSelf(boolean self) {
		this.armorconfigs$self = self;
	}
}
