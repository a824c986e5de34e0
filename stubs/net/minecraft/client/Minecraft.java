// Stand-in for Minecraft 1.12's game client, there only in a single-player game.
package net.minecraft.client;

import net.minecraft.server.MinecraftServer;

public class Minecraft {

	public static Minecraft client;	//null where no game client runs (a dedicated server)
	private final MinecraftServer integratedServer;

	public Minecraft(MinecraftServer integratedServer) {
		this.integratedServer = integratedServer; }

	public static Minecraft func_71410_x() {
		return client; }

	public MinecraftServer func_71401_C() {
		return integratedServer; }

}
