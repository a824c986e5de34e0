// Stand-in for Minecraft 1.12's EntityPlayerMP.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {

	public PlayerInteractionManager field_71134_c;

	public EntityPlayerMP(World world, String name, GameType gameType) {
		super(world, name);
		func_71033_a(gameType); }

	/**
	 * Swaps managers; Minecraft updates the existing one instead.
	 */
	public void func_71033_a(GameType gameType) {
		field_71134_c = new PlayerInteractionManager(gameType); }

}
