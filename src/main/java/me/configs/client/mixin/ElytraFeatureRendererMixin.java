/*
 * Cancels the elytra renderer's draw method at its start when ModConfig says to hide the elytra.
 * Returning without cancelling lets it draw normally. The checks follow the armor mixin's order:
 * master switch, self-flag check, override, then the own/others choice.
 */
package me.configs.client.mixin;

import me.configs.client.access.PlayerRenderStateAccess;
import me.configs.client.config.ModConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_4587;
import net.minecraft.class_979;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_979.class)
public class ElytraFeatureRendererMixin {

	@Inject(method = "method_17161", at = @At("HEAD"), cancellable = true)
	private void armorconfigs$elytra(
			class_4587 matrices,
			class_11659 queue,
			int light,
			class_10034 state,
			float limbAngle,
			float limbDistance,
			CallbackInfo ci
	) {
		if (!ModConfig.enabled) return;

		if (!(state instanceof PlayerRenderStateAccess access)) {
			return;
		}

		// Under the override only hideElytraSpecific counts, for every player, and the own/others
		// elytra toggles are ignored.
		if (ModConfig.hideSpecificArmor) {
			if (ModConfig.hideElytraSpecific) {
				ci.cancel();
			}
			return;
		}

		boolean self = access.armorconfigs$isSelf();

		// The self flag selects exactly one of the two toggles, so at most one cancel runs.
		if (self && ModConfig.hideOwnElytra) ci.cancel();
		if (!self && ModConfig.hideOthersElytra) ci.cancel();
	}
}
