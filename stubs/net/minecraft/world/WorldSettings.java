// Stand-in for Minecraft 1.12's WorldSettings.
package net.minecraft.world;

public class WorldSettings {

	/**
	 * Unknown ids throw here. Minecraft's gives survival.
	 */
	public static GameType func_77161_a(int id) {
		return GameType.values()[id]; }

}
