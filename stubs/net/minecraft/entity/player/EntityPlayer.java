// Stand-in for Minecraft 1.12's EntityPlayer.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityPlayer implements ICommandSender {

	public World field_70170_p;
	private final GameProfile gameProfile;

	/**
	 * Takes a name, unlike Minecraft, whose constructor takes a GameProfile.
	 */
	public EntityPlayer(World world, String name) {
		field_70170_p = world;
		gameProfile = new GameProfile(name); }

	public String func_70005_c_() {
		return gameProfile.getName(); }

	public GameProfile func_146103_bH() {
		return gameProfile; }

	@Override
	public void func_145747_a(ITextComponent message) {	//shown on standard output
		System.out.println("[" + func_70005_c_() + "] " + message.func_150260_c()); }

}
