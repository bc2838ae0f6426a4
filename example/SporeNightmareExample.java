import com.Harbinger.Spore.Core.Sentities;
import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;
import com.dramedex.sporeaddon.capabilities.AdaptationProvider;
import com.dramedex.sporeaddon.capabilities.IAdaptationData;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;

import standin.host.ForgeHost;

/**
 * The host's part and no more: loads the mod through the stand-in loader with a config folder
 * (the first argument), puts a player with a diamond sword and a Hyper in the overworld, lets the
 * player hit the Hyper a few times and prints what came back on the server and on the client.
 */
public class SporeNightmareExample {
    public static void main(String[] args) {
        MinecraftServer server = ForgeHost.start(Path.of(args.length > 0 ? args[0] : "config"), Dist.CLIENT);
        ServerLevel level = server.m_129783_();
        ServerPlayer player = new ServerPlayer(level);
        player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42388_));
        level.m_7967_(player);
        Hyper hyper = Sentities.HYPER.get().m_20615_(level);
        hyper.m_6034_(1.0, 0.0, 0.0);
        // The engine's random for this mob, seeded so that the roll on joining makes it adapt
        hyper.f_19796_ = RandomSource.m_216335_(0L);
        level.m_7967_(hyper);
        IAdaptationData data = AdaptationProvider.get(hyper).resolve().orElseThrow();
        System.out.println("A Hyper joined the overworld; it adapts to weapons: " + data.isActive());
        for (int hit = 1; hit <= 5; hit++) {
            float before = hyper.m_21223_();
            hyper.m_6469_(player.m_269291_().m_269075_(player), 3.0F);
            LivingEntity seen = (LivingEntity) Minecraft.m_91087_().f_91073_.m_6815_(hyper.m_19879_());
            float known = AdaptationProvider.get(seen).resolve().orElseThrow().getAdaptation(Items.f_42388_);
            System.out.printf("hit %d: health %.2f -> %.2f, adaptation to the diamond sword %.2f (the client knows %.2f)%n",
                    hit, before, hyper.m_21223_(), data.getAdaptation(Items.f_42388_), known);
            for (int tick = 0; tick < 11; tick++) {
                level.m_8793_(() -> true);
            }
        }
    }
}
