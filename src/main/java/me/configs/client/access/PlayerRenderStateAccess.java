/*
 * Gives player render states a self flag, set by one mixin and read by the renderer mixins.
 */
package me.configs.client.access;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface PlayerRenderStateAccess {
    boolean armorconfigs$isSelf();
    void armorconfigs$setSelf(boolean self);
}
