/* Stand-in: the Spore mod's entity types, each under spore:<name>. */
package com.Harbinger.Spore.Core;

import com.Harbinger.Spore.Sentities.BaseEntities.Calamity;
import com.Harbinger.Spore.Sentities.BaseEntities.EvolvedInfected;
import com.Harbinger.Spore.Sentities.BaseEntities.Experiment;
import com.Harbinger.Spore.Sentities.BaseEntities.Hyper;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Brute;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Griefer;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Howler;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Knight;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Scamper;
import com.Harbinger.Spore.Sentities.EvolvedInfected.Slasher;
import com.Harbinger.Spore.Sentities.Experiments.Plagued;
import com.Harbinger.Spore.Sentities.Hyper.Brot;
import com.Harbinger.Spore.Sentities.Hyper.Inquisitor;
import com.Harbinger.Spore.Sentities.Hyper.Ogre;
import com.Harbinger.Spore.Sentities.Hyper.Wendigo;
import com.Harbinger.Spore.Sentities.Organoids.Brauerei;
import com.Harbinger.Spore.Sentities.Organoids.Vigil;
import com.Harbinger.Spore.Sentities.Utility.GastGeber;
import com.Harbinger.Spore.Sentities.Utility.Specter;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Sentities {
    public static final DeferredRegister<EntityType<?>> SPORE_ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "spore");
    public static final RegistryObject<EntityType<Calamity>> CALAMITY = register("calamity", Calamity::new);
    public static final RegistryObject<EntityType<EvolvedInfected>> EVOLVED_INFECTED = register("evolved_infected", EvolvedInfected::new);
    public static final RegistryObject<EntityType<Experiment>> EXPERIMENT = register("experiment", Experiment::new);
    public static final RegistryObject<EntityType<Hyper>> HYPER = register("hyper", Hyper::new);
    public static final RegistryObject<EntityType<Brute>> BRUTE = register("brute", Brute::new);
    public static final RegistryObject<EntityType<Griefer>> GRIEFER = register("griefer", Griefer::new);
    public static final RegistryObject<EntityType<Howler>> HOWLER = register("howler", Howler::new);
    public static final RegistryObject<EntityType<Knight>> KNIGHT = register("knight", Knight::new);
    public static final RegistryObject<EntityType<Scamper>> SCAMPER = register("scamper", Scamper::new);
    public static final RegistryObject<EntityType<Slasher>> SLASHER = register("slasher", Slasher::new);
    public static final RegistryObject<EntityType<Plagued>> PLAGUED = register("plagued", Plagued::new);
    public static final RegistryObject<EntityType<Brot>> BROT = register("brot", Brot::new);
    public static final RegistryObject<EntityType<Inquisitor>> INQUISITOR = register("inquisitor", Inquisitor::new);
    public static final RegistryObject<EntityType<Ogre>> OGRE = register("ogre", Ogre::new);
    public static final RegistryObject<EntityType<Wendigo>> WENDIGO = register("wendigo", Wendigo::new);
    public static final RegistryObject<EntityType<Brauerei>> BRAUEREI = register("brauerei", Brauerei::new);
    public static final RegistryObject<EntityType<Vigil>> VIGIL = register("vigil", Vigil::new);
    public static final RegistryObject<EntityType<GastGeber>> GAST_GEBER = register("gast_geber", GastGeber::new);
    public static final RegistryObject<EntityType<Specter>> SPECTER = register("specter", Specter::new);

    /**
     * This stub gives every type the same 0.9 by 2.0 box and the MONSTER category, while the Spore
     * mod sizes its mobs one by one.
     */
    private static <T extends Mob> RegistryObject<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory) {
        return SPORE_ENTITIES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(0.9F, 2.0F).m_20712_(name));
    }
}
