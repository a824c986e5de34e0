/*
 * Constants shared by the mod: ID is the mod id and names the config file and per-world folder,
 * while NAME and VERSION appear in the startup message.
 */
package aln.opme;

public class ModInfo {

	public static final String ID = "opme";
	public static final String NAME = "OpMe";
	public static final String VERSION = "1.0.4";
	public static final String COMMONPROXY = "aln.opme.CommonProxy";
	public static final String CLIENTPROXY = "aln.opme.ClientProxy";
	public static final String DESCRIPTION = "A command to toggle operator status and creative game mode for players you preauthorize in a config file. I like to play as a normal player but be easily opped when needed. For security, nothing can add anyone to the list from in-game.";
	public static final String URL = "https://minecraft.curseforge.com/members/example-author/projects";
	public static final String MCVERS = "1.12";
	
}
