package aln.opme;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * acceptableRemoteVersions "*" lets clients without this mod join, since the command runs only on
 * the server.
 */
@Mod(modid = ModInfo.ID, name = ModInfo.NAME, version = ModInfo.VERSION, acceptedMinecraftVersions = "*", acceptableRemoteVersions = "*")

public class OpMe {

    @SidedProxy(clientSide = ModInfo.CLIENTPROXY, serverSide = ModInfo.COMMONPROXY)
    public static CommonProxy proxy;
    @Mod.Instance(ModInfo.ID)
    public static OpMe instance;
    /**
     * Kept as opposites and both reassigned in serverStart. The defaults assume singleplayer until
     * a server starts.
     */
    public static boolean isSingleplayer = true;
    public static boolean isMultiplayer = false;
    public static String worldConfigBasePath = "./";    //initially root folder, set per world on server start
    public static String configBasePath = "./config/";  //used for config file that stores /opme preauth list
    public static String configFileNameAndPath = configBasePath + ModInfo.ID + "-CommaSeparatedOperatorNamesList.config";   //ex. "./config/opme-CommaSeparatedOperatorNamesList.config"
    public static int serverDefaultGameModeID = 0;  //0=Survival, 1=Creative, 2=Adventure, 3=Spectator
	/**
	 * Null until the first serverStart. CommandOpMe changes the op list through it.
	 */
	public static MinecraftServer mcServer = null;

	@Mod.EventHandler
    public void load(FMLPreInitializationEvent event) {
    	// Runs in preinit, before any world loads. The list is global, while stored game modes are
    	// per world.
    	if (!Do.fileExists(configFileNameAndPath)) {	//create an empty preauth list if none exists
    		Do.StringToFile(configFileNameAndPath, "");
    	}	//operators config file in main config folder
    }
		
    @Mod.EventHandler
    public void serverStart(FMLServerStartingEvent event) {
    	mcServer = event.getServer();
    	
        try {
        	isSingleplayer = (Minecraft.func_71410_x() != null); //the Minecraft client class only exists on the client
        } catch (NoClassDefFoundError err) { //thrown on a dedicated server
        	isSingleplayer = false;
        }
		isMultiplayer = !isSingleplayer;
		
		if (isMultiplayer) {
			// Both paths end with a slash because CommandOpMe appends to it directly.
			worldConfigBasePath = event.getServer().func_130014_f_().func_72860_G().func_75765_b().getPath() + "/config/" + ModInfo.ID + "/";  //ex. "<world folder>/config/opme/"
		} else {
			// Reached only when isSingleplayer, so the client class is present.
			worldConfigBasePath = "./saves/" + Minecraft.func_71410_x().func_71401_C().func_71270_I() + "/config/" + ModInfo.ID + "/";  //ex "./saves/<world name>/config/opme/"
		}
		
		// "../../" climbs from <world>/config/opme/ back up to the world folder.
		if (Do.folderExists(worldConfigBasePath + "../../" + ModInfo.NAME + "-config-folder")) {   //remove old config folder if present
			Do.fileDelete(worldConfigBasePath + "../../" + ModInfo.NAME + "-config-folder/*");
			Do.fileDelete(worldConfigBasePath + "../../" + ModInfo.NAME + "-config-folder");
		}
    	
        //get default server game mode
        serverDefaultGameModeID = event.getServer().func_71265_f().func_77148_a(); //0=Survival, 1=Creative, 2=Adventure, 3=Spectator
	
        // Runs on every server start, so each singleplayer world load registers a new instance.
        ServerCommandManager manager = (ServerCommandManager) mcServer.func_71187_D();
        manager.func_71560_a(new CommandOpMe());
        
        System.out.println(ModInfo.NAME + " v" + ModInfo.VERSION + " ready");
    }

}
