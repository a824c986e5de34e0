// Stand-in for Minecraft 1.12's PlayerList.
package net.minecraft.server.management;

import java.util.HashSet;
import java.util.Set;

import com.mojang.authlib.GameProfile;

public class PlayerList {

	/**
	 * Memory only; Minecraft saves ops to ops.json.
	 */
	private final Set<GameProfile> ops = new HashSet<>();

	public void func_152605_a(GameProfile profile) {
		ops.add(profile); }

	public void func_152610_b(GameProfile profile) {
		ops.remove(profile); }

	public boolean func_152596_g(GameProfile profile) {	//is an op
		return ops.contains(profile); }

}
