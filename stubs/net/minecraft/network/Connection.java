/* Stand-in: Minecraft's network connection; client and server share one JVM, so it carries nothing itself. */
package net.minecraft.network;

public class Connection {
}
