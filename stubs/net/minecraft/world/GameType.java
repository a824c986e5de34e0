// Stand-in for Minecraft 1.12's GameType.
package net.minecraft.world;

/**
 * Lacks Minecraft's NOT_SET, id -1.
 */
public enum GameType {

	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

	public int func_77148_a() {
		return ordinal(); }

	public String func_77149_b() {	//e.g. "creative"
		return name().toLowerCase(); }

}
