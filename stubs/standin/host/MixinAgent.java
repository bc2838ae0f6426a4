/*
 * Stand-in host: applies the mods' mixins, as Forge's launcher does. At JVM start (-javaagent) it
 * starts Mixin, adds the configs named under MixinConfigs in the manifest beside each
 * META-INF/mods.toml, and then passes every class of the Spore mod through Mixin's transformer as
 * it loads.
 */
package standin.host;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.Collections;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent {
    private MixinAgent() {
    }

    public static void premain(String arguments, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        for (URL modsToml : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/mods.toml"))) {
            try (InputStream in = new URL(modsToml, "MANIFEST.MF").openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                for (String config : configs == null ? new String[0] : configs.split(",")) {
                    Mixins.addConfiguration(config.trim());
                }
            } catch (FileNotFoundException e) {
                // a mod without a manifest has no mixins
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("com/Harbinger/")) {
                    return null;
                }
                try {
                    return MixinService.transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (RuntimeException | Error e) {
                    // the JVM would drop this silently and load the class unchanged
                    e.printStackTrace();
                    throw e;
                }
            }
        });
    }
}
