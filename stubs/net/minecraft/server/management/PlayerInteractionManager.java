// Stand-in for Minecraft 1.12's PlayerInteractionManager.
package net.minecraft.server.management;

import net.minecraft.world.GameType;

public class PlayerInteractionManager {

	private final GameType gameType;

	/**
	 * Minecraft's takes a World instead.
	 */
	public PlayerInteractionManager(GameType gameType) {
		this.gameType = gameType; }

	public GameType func_73081_b() {
		return gameType; }

}
