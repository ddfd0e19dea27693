// Stand-in for the game's render queue: remembers what is submitted to it, in order.
package net.minecraft;

import java.util.ArrayList;

public class class_11659 extends ArrayList<String> {
}
