/*
 * Exposes the armor renderer's method_4169 as an interface call. This lets the redirect in
 * ArmorFeatureRendererMixin perform the draw it replaced, with the same arguments.
 */
package me.configs.client.mixin.access;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10034;
import net.minecraft.class_11659;
import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_970.class)
public interface ArmorFeatureRendererAccessor {
    /**
     * The parameter types and order must match the target method's descriptor for the invoker to
     * bind.
     */
    @Invoker("method_4169")
    void invokeRenderArmor(
            class_4587 matrices,
            class_11659 queue,
            class_1799 stack,
            class_1304 slot,
            int light,
            class_10034 state
    );
}
