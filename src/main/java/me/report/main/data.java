/*
 * Holds the shared message prefix and fixed texts for the plugin's chat output.
 */
package me.report.main;

public class data {
	
	public static String pr = "§8|§cReport ";
	public static String no = "§8|§cReport §cDazu hast du keine Rechte!";
	public static String at = "----------§8[§aSkyPvP§8]----------";

}
