/*
 * Builds the mod's settings screen for Mod Menu with Cloth Config, making a fresh screen each time
 * the factory runs. The General category holds the master switch and the own/others toggles, and
 * the Armor category holds the per-slot override toggles. Each toggle starts from the current
 * static ModConfig value, and its save consumer writes the edited value back to that same field.
 * The saving runnable then persists the fields through ModConfig.save(). The renderer mixins read
 * these static fields while drawing, so saved changes take effect without a restart.
 */
package me.configs.client.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lambda receives the screen to return to. It runs every time the screen is opened, so
        // each toggle's starting value is whatever the field holds at that moment.
        return parent -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(class_2561.method_43470("Armor Configs"));

            ConfigEntryBuilder entryBuilder = builder.entryBuilder();
            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_43470("General"));

            // Enable Mod is the master switch: when it is false, both renderer mixins draw armor
            // and elytra unchanged, whatever the other toggles say.
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Enable Mod"), ModConfig.enabled)
                    .setSaveConsumer(val -> ModConfig.enabled = val)
                    .build());

            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Own Armor"), ModConfig.hideOwnArmor)
                    .setSaveConsumer(val -> ModConfig.hideOwnArmor = val)
                    .build());

            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Others Armor"), ModConfig.hideOthersArmor)
                    .setSaveConsumer(val -> ModConfig.hideOthersArmor = val)
                    .build());

            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Own Elytra"), ModConfig.hideOwnElytra)
                    .setSaveConsumer(val -> ModConfig.hideOwnElytra = val)
                    .build());

            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Others Elytra"), ModConfig.hideOthersElytra)
                    .setSaveConsumer(val -> ModConfig.hideOthersElytra = val)
                    .build());

            ConfigCategory armorCategory = builder.getOrCreateCategory(class_2561.method_43470("Armor"));

            // When this override is on, the renderers ignore the own/others toggles. They use only
            // the per-slot toggles below, and they apply them to every player alike.
            armorCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Hide Specific Armor (Override)"), ModConfig.hideSpecificArmor)
                    .setSaveConsumer(val -> ModConfig.hideSpecificArmor = val)
                    .build());

            armorCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Helmet"), ModConfig.hideHelmet)
                    .setSaveConsumer(val -> ModConfig.hideHelmet = val)
                    .build());

            armorCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Chestplate"), ModConfig.hideChestplate)
                    .setSaveConsumer(val -> ModConfig.hideChestplate = val)
                    .build());

            armorCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Leggings"), ModConfig.hideLeggings)
                    .setSaveConsumer(val -> ModConfig.hideLeggings = val)
                    .build());

            armorCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Boots"), ModConfig.hideBoots)
                    .setSaveConsumer(val -> ModConfig.hideBoots = val)
                    .build());

            // Only the elytra mixin reads this field, and only while the override is on.
            armorCategory.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43470("Elytra"), ModConfig.hideElytraSpecific)
                    .setSaveConsumer(val -> ModConfig.hideElytraSpecific = val)
                    .build());

            // Persists the fields that the save consumers above have set.
            builder.setSavingRunnable(() -> {
                ModConfig.save();
            });

            return builder.build();
        };
    }
}
