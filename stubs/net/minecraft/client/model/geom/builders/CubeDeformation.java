/* Stand-in: Minecraft's cube grow amount. */
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}
