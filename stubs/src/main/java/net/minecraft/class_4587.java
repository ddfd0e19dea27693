// Stand-in for the game's matrix stack: the stand-in renderers place nothing.
package net.minecraft;

public class class_4587 {
}
