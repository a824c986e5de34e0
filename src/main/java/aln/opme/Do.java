/*
 * Static helpers for the mod: chat messages to a player, error logging to standard error, an op
 * check against the running server's player list, a case-insensitive name lookup, and reading,
 * writing or deleting UTF-8 text files by path string. The file helpers take plain path strings,
 * so callers build paths by concatenation.
 */
package aln.opme;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;

public class Do {

	public static void Say(EntityPlayer player, String message) {
		player.func_145747_a(new TextComponentString(message)); }

	/**
	 * Tells the player first, then logs the same text prefixed with the mod name and the player's
	 * name.
	 */
	public static void Err(EntityPlayer player, String message) {
		Say(player, message);
		System.err.println(ModInfo.NAME + ": " + player.func_70005_c_() + ": " + message); }

	/**
	 * Reads the static OpMe.mcServer, so it works only once that field holds a running server.
	 */
	public static boolean IsOp(EntityPlayer player) {
		return OpMe.mcServer.func_184103_al().func_152596_g(player.func_146103_bH()); }

	/**
	 * Linear scan; an empty array gives false.
	 */
	public static boolean hasItemInArrayIgnoreCase(String item, String[] array) {
		for (String element : array)
			if (element.equalsIgnoreCase(item))
				return true;
		return false; }

	public static boolean fileExists(String path) {
		return new File(path).isFile(); }

	public static boolean folderExists(String path) {	//normalized: "<world>/config/opme/../../x" needs no config/opme
		return Files.isDirectory(Paths.get(path).normalize()); }

	public static String FileToString(String path) {
		try {
			return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
		} catch (IOException e) {	//a missing file reads as ""
			return ""; } }

	/**
	 * Missing parent folders are created first so a fresh world can be written to; any write error
	 * is rethrown unchecked.
	 */
	public static void StringToFile(String path, String text) {
		Path file = Paths.get(path);
		try {
			Files.createDirectories(file.getParent());
			Files.write(file, text.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e); } }

	public static void fileDelete(String path) {	//"<folder>/*" deletes the files in that folder
		File file = Paths.get(path.replaceFirst("/\\*$", "")).normalize().toFile();
		for (File each : path.endsWith("/*") ? file.listFiles() : new File[] {file})
			each.delete(); }

}
