// Stand-in for the game's player-like entity: what it wears.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public class class_11890 {
	public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
}
