/* Stand-in: Forge's mod loading context; the stand-in loader sets the mod being built. */
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private final List<ModConfig> configs = new ArrayList<>();
    private String activeModId;
    private IEventBus activeBus;

    /**
     * One instance serves all threads here; Forge keeps one context per thread.
     */
    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void setActiveContainer(String modId, IEventBus modBus) {
        activeModId = modId;
        activeBus = modBus;
    }

    public IEventBus getActiveBus() {
        return activeBus;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec, activeModId));
    }

    public List<ModConfig> getConfigs() {
        return configs;
    }
}
