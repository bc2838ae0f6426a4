/* Stand-in: the vanilla items that the host's players use, registered under minecraft:. */
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /** IRON_SWORD */
    public static final Item f_42383_ = register("iron_sword", new Item(new Item.Properties().m_41503_(250)));
    /** DIAMOND_SWORD */
    public static final Item f_42388_ = register("diamond_sword", new Item(new Item.Properties().m_41503_(1561)));
    /** IRON_CHESTPLATE */
    public static final Item f_42469_ = register("iron_chestplate", new Item(new Item.Properties().m_41503_(240)));
    /** SHIELD */
    public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
