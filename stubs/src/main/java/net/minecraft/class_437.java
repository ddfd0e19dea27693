// Stand-in for the game's screen: what Mod Menu opens.
package net.minecraft;

public class class_437 {
}
