/*
 * Records on each player render state whether its player is the same object as the client's
 * field_1724. The armor and elytra mixins later read this flag when that state is drawn.
 */
package me.configs.client.mixin;

import me.configs.client.access.PlayerRenderStateAccess;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_11890;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public class PlayerEntityRendererMixin {

	/**
	 * TAIL runs after the original body, so nothing in that body overwrites the flag.
	 */
	@Inject(
			method = "method_62604",
			at = @At("TAIL")
	)
	private void armorconfigs$markSelf(
			class_11890 player,
			class_10055 state,
			float tickDelta,
			CallbackInfo ci
	) {
		class_310 client = class_310.method_1551();

		((PlayerRenderStateAccess) state)
				.armorconfigs$setSelf(player == client.field_1724);
	}
}
