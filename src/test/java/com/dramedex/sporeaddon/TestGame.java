package com.dramedex.sporeaddon;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;

import standin.host.ForgeHost;

/**
 * Loads the mod through the stand-in host with a config file written from the given TOML lines.
 */
final class TestGame {
    private TestGame() {
    }

    static MinecraftServer start(String... tomlLines) {
        try {
            Path configDir = Files.createTempDirectory("config");
            Files.write(configDir.resolve("spore_nightmare-common.toml"), List.of(tomlLines));
            return ForgeHost.start(configDir, Dist.CLIENT);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static <T extends Entity> T spawn(Level level, RegistryObject<EntityType<T>> type) {
        return spawn(level, type.get());
    }

    static <T extends Entity> T spawn(Level level, EntityType<T> type) {
        T entity = type.m_20615_(level);
        level.m_7967_(entity);
        return entity;
    }

    static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        return player;
    }

    /** A hit by a mob, past the hurt cooldown of the last one. */
    static void hitBy(LivingEntity victim, LivingEntity attacker, float amount) {
        victim.f_19802_ = 0;
        victim.m_6469_(victim.m_269291_().m_269333_(attacker), amount);
    }

    /** A player's attack, past the hurt cooldown of the last hit; whether it landed. */
    static boolean hitByPlayer(LivingEntity victim, ServerPlayer player, float amount) {
        victim.f_19802_ = 0;
        return victim.m_6469_(victim.m_269291_().m_269075_(player), amount);
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.m_8793_(() -> true);
        }
    }
}
