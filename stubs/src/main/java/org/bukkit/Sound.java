// Stand-in for the Bukkit API: only the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
	ARROW_HIT, ANVIL_BREAK, LEVEL_UP, BLAZE_DEATH
}
