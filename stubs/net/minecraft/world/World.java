// Stand-in for Minecraft 1.12's World.
package net.minecraft.world;

import net.minecraft.world.storage.ISaveHandler;

public class World {

	public boolean field_72995_K;	//false on a server
	private final ISaveHandler saveHandler;

	public World(ISaveHandler saveHandler) {
		this.saveHandler = saveHandler; }

	public ISaveHandler func_72860_G() {
		return saveHandler; }

}
