/*
 * Stand-in host: Forge's loader. It finds the mods in each class folder that holds a
 * META-INF/mods.toml, constructs every @Mod class with its own mod event bus, registers every
 * @Mod.EventBusSubscriber class on the bus it names (client-only ones on a client only), fills
 * the DeferredRegisters, posts the attribute and, on a client, the renderer events, then loads
 * each mod's config file from the config folder. Mods load once per JVM; each start re-reads the
 * configs and gives a fresh server (and, on a client, a fresh client level watching its overworld).
 */
package standin.host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ForgeHost {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    private static Dist loadedDist;
    private static final Map<String, IEventBus> modBuses = new LinkedHashMap<>();

    private ForgeHost() {
    }

    public static synchronized MinecraftServer start(Path configDir, Dist dist) {
        boolean first = loadedDist == null;
        if (first) {
            loadMods(dist);
        } else if (loadedDist != dist) {
            throw new IllegalStateException("The mods are loaded for " + loadedDist + " already");
        }
        // Every config, whatever its type, loads from configDir, and later starts post Reloading;
        // Forge reads SERVER configs from each world's serverconfig folder and posts Loading for
        // them on each world load.
        for (ModConfig config : ModLoadingContext.get().getConfigs()) {
            config.getSpec().load(configDir.resolve(config.getFileName()));
            modBuses.get(config.getModId()).post(first ? new ModConfigEvent.Loading() : new ModConfigEvent.Reloading());
        }
        ClientLevel client = null;
        if (dist == Dist.CLIENT) {
            client = new ClientLevel(Level.f_46428_);
            Minecraft.m_91087_().f_91073_ = client;
        }
        return new MinecraftServer(client);
    }

    private static void loadMods(Dist dist) {
        loadedDist = dist;
        // the game's own registries are filled before any mod's
        Stream.of(Items.class, EntityType.class).forEach(ForgeHost::initialize);
        List<Class<?>> mods = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        try {
            for (URL modsToml : Collections.list(ForgeHost.class.getClassLoader().getResources("META-INF/mods.toml"))) {
                Path root = Path.of(new URL(modsToml, "..").toURI());
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                        List<String> annotations = annotations(Files.readAllBytes(file));
                        String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", "");
                        if (annotations.contains(MOD)) {
                            mods.add(Class.forName(name));
                        }
                        if (annotations.contains(SUBSCRIBER)) {
                            subscribers.add(Class.forName(name));
                        }
                    }
                }
            }
            for (Class<?> mod : mods) {
                IEventBus bus = new EventBus();
                String modId = mod.getAnnotation(Mod.class).value();
                modBuses.put(modId, bus);
                ModLoadingContext.get().setActiveContainer(modId, bus);
                mod.getConstructor().newInstance();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ModLoadingContext.get().setActiveContainer(null, null);
        for (Class<?> subscriber : subscribers) {
            Mod.EventBusSubscriber where = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            // The modid is used as written; Forge gives a class with an empty modid to the mod
            // whose files held it.
            if (List.of(where.value()).contains(dist)) {
                (where.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBuses.get(where.modid()) : MinecraftForge.EVENT_BUS).register(subscriber);
            }
        }
        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            postToMods(new RegisterEvent(registry));
        }
        // The event writes straight into the default table; Forge collects into a fresh map and
        // merges it afterwards.
        postToMods(new EntityAttributeCreationEvent(DefaultAttributes.SUPPLIERS));
        if (dist == Dist.CLIENT) {
            Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new HashMap<>();
            Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
            postToMods(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
            postToMods(new EntityRenderersEvent.RegisterRenderers(renderers));
            Map<ModelLayerLocation, LayerDefinition> baked = new HashMap<>();
            layers.forEach((layer, definition) -> baked.put(layer, definition.get()));
            new Minecraft(new EntityRenderDispatcher(renderers, baked));
        }
    }

    private static void postToMods(Event event) {
        modBuses.values().forEach(bus -> bus.post(event));
    }

    /** The descriptors of a class's annotations, read without loading it. */
    private static List<String> annotations(byte[] bytes) {
        List<String> found = new ArrayList<>();
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                found.add(descriptor);
                return null;
            }
        }, ClassReader.SKIP_CODE);
        return found;
    }

    private static void initialize(Class<?> type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
