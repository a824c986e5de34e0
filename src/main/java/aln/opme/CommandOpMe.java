package aln.opme;

import com.mojang.authlib.GameProfile;

import java.util.Arrays;
import java.util.List;

import net.minecraft.command.ICommand;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldSettings;

/**
 * Toggles op status and creative mode together, but only for players named in the config list.
 */
public class CommandOpMe implements ICommand {

    @Override
    public int compareTo(ICommand other) {
        return 0; }

    @Override
    public String func_71517_b() {
        return "opme"; }
    
    @Override
    public String func_71518_a(ICommandSender sender) {
        return "/opme   If preauthorized, your op status & creative mode will be toggled on/off.";  }
    
    @Override
    public List<String> func_71514_a() {
        // Alias so the command also works when typed in capitals.
        return Arrays.asList("OPME"); }

    /**
     * Senders that are not players, such as the console, fall through with no message. Within this
     * method, the config list is the only check before opping.
     */
    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] params) {
    	EntityPlayerMP playerMp = null;	//stays null unless multiplayer
    	
        if ( sender instanceof EntityPlayer ) {
        	EntityPlayer player = (EntityPlayer)sender;

        	// playerMp is used only after the singleplayer return below, so it is never null where
        	// it is dereferenced.
        	if (OpMe.isMultiplayer)
        		playerMp = (EntityPlayerMP) sender;

        	String playerName = player.func_70005_c_();
                        	
        	if (OpMe.isSingleplayer) {
        		Do.Say(player, "Multiplayer §4only§r. Sorry.");
        		return;
        	}
        	
            if(player.field_70170_p.field_72995_K)	//client side world
                return;
                    	
        	// Any argument aborts with the usage text, so the command only ever acts on the
        	// sender.
        	if (params.length != 0) {
        		Do.Say(player,"§4/opme   If preauthorized, your op status & creative mode will ï¿½§4be toggled on/off.§r");
        		return;
        	}
        	
        	Do.Say(player," "); //just to add a blank line for more readability of next messages
    		// Stored inside the world folder, so each world remembers its own pre-op game mode per
    		// player name.
    		String lastGameTypeFile = OpMe.worldConfigBasePath + ModInfo.ID + "/" + playerName + "-lastGameType.txt";
        	// E.g. "ab,\n  cd" becomes "ab,,cd". The empty entry from a line break after a comma
        	// stays in the list.
        	String opMeOpsList = Do.FileToString(OpMe.configFileNameAndPath).replaceAll("[\\r\\n]", ",").replaceAll("[\\s]",""); //replace carriage return and/or newline (any OS format) with comma, remove whitespace in case of indents in config file
    		GameProfile playerGameProfile = player.func_146103_bH();
        	
    		if (Do.hasItemInArrayIgnoreCase(playerName, opMeOpsList.split(","))) {    			
        		// Already op: this branch undoes the earlier toggle and restores the stored mode
        		// before deopping.
        		if (Do.IsOp(player)) {
        			int gameModeBefore;
        			try {
        				gameModeBefore = Integer.parseInt(Do.FileToString(lastGameTypeFile)); //game mode stored when last opped
        			} catch (NumberFormatException e) {
        					gameModeBefore = 0;	//fall back to survival when no valid stored game mode
        			}
        			
        			// Cleared before the mode is applied, so a later toggle never reads a stale
        			// value.
        			Do.fileDelete(lastGameTypeFile);	//delete any creative mode last game type memory
        			
        			if (gameModeBefore == 1) {	//a stored creative mode falls back to the server default
        				gameModeBefore = OpMe.serverDefaultGameModeID; //get default game type
        			}
        			
        			playerMp.func_71033_a(WorldSettings.func_77161_a(gameModeBefore)); //0=Survival, 1=Creative, 2=Adventure, 3=Spectator
        			
                	Do.Say(player, "You are now in §2" + WorldSettings.func_77161_a(gameModeBefore).func_77149_b() + "§r game mode");
                	
                	// The game mode has already changed, so this failure leaves the player opped
                	// but no longer in the restored mode.
                	if (playerGameProfile == null) {
                		Do.Err(player, "Deop §cfailed§r");
                		return;
                	}
        	    	OpMe.mcServer.func_184103_al().func_152610_b(playerGameProfile); //deop

                	Do.Say(player, "You are now §cdeopped§r");
                	return;
        		}

        		//aka currently not op
        		int playerGameTypeNow = playerMp.field_71134_c.func_73081_b().func_77148_a(); //returns int 0,1,2 or 3 corresponding to gameType Survival(0), Creative(1), Adventure(2) or Spectator(3)
        		// Saved before switching, because afterwards the current mode would always read 1
        		// (creative).
        		Do.StringToFile(lastGameTypeFile, ""+playerGameTypeNow);

        		playerMp.func_71033_a(WorldSettings.func_77161_a(1)); //0=Survival, 1=Creative, 2=Adventure, 3=Spectator

            	Do.Say(player, "You are now in §2" + WorldSettings.func_77161_a(1).func_77149_b() + "§r game mode");
            	
            	// Creative is already applied when a missing profile stops the opping.
            	if (playerGameProfile == null) {
            		Do.Err(player, "Op §cfailed§r");
            		return;
            	}
            	OpMe.mcServer.func_184103_al().func_152605_a(playerGameProfile);  //op

            	Do.Say(player, "You are now §2opped§r");
            	return;
    		} else {	//playerName not found in opMeOpsList
    	    	
        		// Unlisted players get status messages only. Nothing is changed, not even for
        		// existing ops.
        		if (Do.IsOp(player))
        			 Do.Say(player, "You are §2already an op§r (game operator)");
        			
            	Do.Say(player, "You are now in §2" + playerMp.field_71134_c.func_73081_b().func_77149_b() + "§r game mode");
        		Do.Say(player, "You are §cnot§r preauthorized to use /opme");
    			return;
    		}
    	
    	} //end of if player
    }

    @Override
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return true; }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
        return null; }

    @Override
    public boolean func_82358_a(String[] args, int index) {
        return false; }

}
