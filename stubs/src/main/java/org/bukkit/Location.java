// Stand-in for the Bukkit API: a place in the world, which the plug-in only hands on to playSound.
package org.bukkit;

public class Location {
}
