/*
 * Redirects the armor renderer's per-slot draw call so that each piece can be skipped according to
 * ModConfig. Because the redirect replaces the original call, every draw that is not skipped must
 * be forwarded through the accessor invoker. The decision uses the self flag that
 * PlayerEntityRendererMixin stores on player render states.
 */
package me.configs.client.mixin;

import me.configs.client.access.PlayerRenderStateAccess;
import me.configs.client.config.ModConfig;
import me.configs.client.mixin.access.ArmorFeatureRendererAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public class ArmorFeatureRendererMixin {
    @Redirect(
            method = "method_17157",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_970;method_4169(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;Lnet/minecraft/class_1799;Lnet/minecraft/class_1304;ILnet/minecraft/class_10034;)V"
            )
    )
    private void armorconfigs$redirect(
            class_970<?, ?, ?> instance,
            class_4587 matrices,
            class_11659 queue,
            class_1799 stack,
            class_1304 slot,
            int light,
            class_10034 state
    ) {

        // The cast succeeds because ArmorFeatureRendererAccessor mixes into the same target class.
        ArmorFeatureRendererAccessor accessor = (ArmorFeatureRendererAccessor) instance;

        if (!ModConfig.enabled) {
            accessor.invokeRenderArmor(matrices, queue, stack, slot, light, state);
            return;
        }

        // States that lack the self flag are drawn unchanged.
        if (!(state instanceof PlayerRenderStateAccess access)) {
            accessor.invokeRenderArmor(matrices, queue, stack, slot, light, state);
            return;
        }

        // The override takes precedence and ignores whose armor it is. For example, with
        // hideHelmet true, the head slot is skipped for every player while the other slots still
        // draw.
        if (ModConfig.hideSpecificArmor) {
            boolean cancel = switch (slot) {
                case field_6169 -> ModConfig.hideHelmet; // head
                case field_6174 -> ModConfig.hideChestplate; // chest
                case field_6172 -> ModConfig.hideLeggings; // legs
                case field_6166 -> ModConfig.hideBoots; // feet
                // Any slot outside the four listed is never hidden here.
                default -> false;
            };

            if (!cancel)
                accessor.invokeRenderArmor(matrices, queue, stack, slot, light, state);

            return;
        }

        // Without the override, one toggle decides for every slot at once, and the self flag picks
        // which toggle applies.
        boolean hide =
                access.armorconfigs$isSelf()
                        ? ModConfig.hideOwnArmor
                        : ModConfig.hideOthersArmor;

        if (hide) return;

        accessor.invokeRenderArmor(matrices, queue, stack, slot, light, state);
    }
}
