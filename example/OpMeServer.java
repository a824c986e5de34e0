// Example start: does Forge's and the server's part on the stand-ins in stubs/, then runs lines such as "alice /opme".
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import aln.opme.OpMe;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public class OpMeServer {	//java [-Dgamemode=0..3] [-Dsingleplayer=true] OpMeServer [world folder]

	public static void main(String[] args) {
		// A gamemode outside 0..3 throws here, because the stub indexes GameType directly. With no
		// argument the world folder is named world.
		MinecraftServer server = new MinecraftServer(new File(args.length > 0 ? args[0] : "world"), WorldSettings.func_77161_a(Integer.getInteger("gamemode", 0)));
		// With a game client set, /opme refuses and answers that it works in multiplayer only.
		if (Boolean.getBoolean("singleplayer"))
			Minecraft.client = new Minecraft(server);
		OpMe mod = new OpMe();
		// The mod is loaded before the server start, the order Forge uses.
		mod.load(new FMLPreInitializationEvent());
		mod.serverStart(new FMLServerStartingEvent(server));
		// Each name keeps one player object. Ops are held as profiles with no equals, so a new
		// object for the same name would not be an op.
		Map<String, EntityPlayerMP> players = new HashMap<>();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			// Limit 2 keeps any spaces inside the command. A line with only a name is skipped.
			String[] words = in.nextLine().trim().split(" +", 2);	//player name, command line
			if (words.length == 2)	//new players join in the default game mode
				server.func_71187_D().func_71556_a(players.computeIfAbsent(words[0], name -> new EntityPlayerMP(server.func_130014_f_(), name, server.func_71265_f())), words[1]); } }

}
