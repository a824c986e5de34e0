// Stand-in for Minecraft 1.12's ServerCommandManager.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class ServerCommandManager {

	private final Map<String, ICommand> commands = new HashMap<>();
	private final MinecraftServer server;

	public ServerCommandManager(MinecraftServer server) {
		this.server = server; }

	public void func_71560_a(ICommand command) {	//under its name and each alias
		commands.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a())
			commands.put(alias, command); }

	/**
	 * Unlike Minecraft, which sends separate unknown-command and no-permission messages, this stub
	 * sends one line for both.
	 */
	public void func_71556_a(ICommandSender sender, String line) {	//e.g. "/opme"
		String[] words = line.replaceFirst("^/", "").split(" +");
		ICommand command = commands.get(words[0]);
		if (command != null && command.func_184882_a(server, sender))
			command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
		else
			sender.func_145747_a(new TextComponentString("Unknown command or no permission")); }

}
