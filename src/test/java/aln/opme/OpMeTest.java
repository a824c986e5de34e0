/*
 * JUnit tests that drive the mod through the stubbed server. Each test builds a fresh world under
 * a temporary folder, points the mod at a list file there, loads the mod, writes the list, starts
 * the server, then types commands as alice. Each typed line returns every chat line she got,
 * followed by her game mode and whether she is an op, so one string checks all three.
 */
package aln.opme;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class OpMeTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	MinecraftServer server;

	/**
	 * Alice, whose chat is collected in said instead of being printed; she always starts in
	 * SURVIVAL, whatever the server's default.
	 */
	class Player extends EntityPlayerMP {
		String said;
		Player() {
			super(server.func_130014_f_(), "alice", GameType.SURVIVAL); }
		@Override
		public void func_145747_a(ITextComponent message) {
			said += message.func_150260_c() + "\n"; }
		String type(String line) {	//what she is told, her game mode, whether op
			// Reset so that only this line's messages are returned.
			said = "";
			server.func_71187_D().func_71556_a(this, line);
			return said + field_71134_c.func_73081_b() + " " + server.func_184103_al().func_152596_g(func_146103_bH()); } }

	File file(String path) {
		return new File(tmp.getRoot(), path); }

	Player start(GameType defaultMode, String names, boolean singleplayer) throws Exception {	//as Forge: load, then the server starts
		// Set before load, which creates the file when it is missing (see the first test).
		OpMe.configFileNameAndPath = file("config/list").getPath();
		server = new MinecraftServer(file("world"), defaultMode);
		// Set or cleared on every start, so a single-player test does not leak its client into
		// later ones.
		Minecraft.client = singleplayer ? new Minecraft(server) : null;
		new OpMe().load(new FMLPreInitializationEvent());
		// Written between load and server start, so it replaces whatever load created.
		Files.write(file("config/list").toPath(), names.getBytes());
		new OpMe().serverStart(new FMLServerStartingEvent(server));
		return new Player(); }

	@Test
	public void loadMakesAnEmptyListAndKeepsAnExistingOne() throws Exception {
		start(GameType.SURVIVAL, "alice", false);
		new OpMe().load(new FMLPreInitializationEvent());
		// 5 is the length of "alice", so the second load kept the existing list.
		assertEquals(5, file("config/list").length());
		file("config/list").delete();
		new OpMe().load(new FMLPreInitializationEvent());
		assertEquals("", new String(Files.readAllBytes(file("config/list").toPath()))); }

	@Test
	public void serverStartSetsTheWorldFolderRemovesTheOldOneAndRegistersBothNames() throws Exception {
		file("world/OpMe-config-folder").mkdirs();
		file("world/OpMe-config-folder/old").createNewFile();
		Player alice = start(GameType.ADVENTURE, "", false);
		assertEquals(file("world") + "/config/opme/", OpMe.worldConfigBasePath);
		assertFalse(file("world/OpMe-config-folder").exists());
		// ADVENTURE is ordinal 2.
		assertEquals(2, OpMe.serverDefaultGameModeID);
		assertTrue(alice.type("/opme").contains("preauthorized"));
		assertTrue(alice.type("/OPME").contains("preauthorized")); }

	@Test
	public void opmeTogglesOpAndCreativeOnThenOff() throws Exception {
		Player alice = start(GameType.ADVENTURE, "alice", false);
		File last = file("world/config/opme/opme/alice-lastGameType.txt");
		// The stored "0" is SURVIVAL, her mode before the toggle; the second toggle restores it
		// and deletes the file.
		assertEquals(" \nYou are now in §2creative§r game mode\nYou are now §2opped§r\nCREATIVE true", alice.type("/opme"));
		assertEquals("0", new String(Files.readAllBytes(last.toPath())));
		assertEquals(" \nYou are now in §2survival§r game mode\nYou are now §cdeopped§r\nSURVIVAL false", alice.type("/opme"));
		assertFalse(last.exists()); }

	@Test
	public void opmeIsRefusedOffTheListWithArgumentsAndInSinglePlayer() throws Exception {
		Player alice = start(GameType.SURVIVAL, "bob", false);
		server.func_184103_al().func_152605_a(alice.func_146103_bH());
		// An op who is not on the list stays an op in survival and is told she is not
		// preauthorized.
		assertTrue(alice.type("/opme").matches("(?s) .*already an op.*§2survival§r game mode.*§cnot§r preauthorized.*SURVIVAL true"));
		// Any argument gets the usage text and no change.
		assertTrue(start(GameType.SURVIVAL, "alice", false).type("/opme x").matches("§4/opme   If preauthorized.*\nSURVIVAL false"));
		assertEquals("Multiplayer §4only§r. Sorry.\nSURVIVAL false", start(GameType.SURVIVAL, "alice", true).type("/opme")); }

	@Test
	public void listIgnoresCaseAndWhitespaceAndAStoredModeFallsBack() throws Exception {
		// Commas, spaces, CR, LF and tab all separate names, and ALICE still matches alice.
		Player alice = start(GameType.ADVENTURE, "bob, \r\n\tALICE\ncarol", false);
		assertTrue(alice.type("/opme").endsWith("CREATIVE true"));
		// Stores 1, creative, as her earlier mode.
		Files.write(file("world/config/opme/opme/alice-lastGameType.txt").toPath(), "1".getBytes());
		assertTrue(alice.type("/opme").endsWith("ADVENTURE false"));	//stored creative: the server's default
		server.func_184103_al().func_152605_a(alice.func_146103_bH());
		assertTrue(alice.type("/opme").endsWith("SURVIVAL false")); }	//an op with no stored mode: survival

}
