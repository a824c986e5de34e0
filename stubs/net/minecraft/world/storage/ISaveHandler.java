// Stand-in for Minecraft 1.12's ISaveHandler.
package net.minecraft.world.storage;

import java.io.File;

public interface ISaveHandler {

	File func_75765_b();

}
