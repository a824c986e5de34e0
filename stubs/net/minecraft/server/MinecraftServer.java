// Stand-in for Minecraft 1.12's MinecraftServer.
package net.minecraft.server;

import java.io.File;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class MinecraftServer {

	private final World world;
	private final GameType gameType;
	private final ServerCommandManager commandManager = new ServerCommandManager(this);
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer(File worldDirectory, GameType gameType) {
		world = new World(() -> worldDirectory);
		this.gameType = gameType; }

	public World func_130014_f_() {
		return world; }

	public GameType func_71265_f() {	//the default game mode
		return gameType; }

	public ServerCommandManager func_71187_D() {
		return commandManager; }

	public PlayerList func_184103_al() {
		return playerList; }

	/**
	 * Derived from the save folder's name; Minecraft returns its stored folder name.
	 */
	public String func_71270_I() {
		return world.func_72860_G().func_75765_b().getName(); }

}
