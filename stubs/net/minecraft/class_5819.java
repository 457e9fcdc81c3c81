// Stand-in for Minecraft's Random; nothing here draws from it.
package net.minecraft;

public class class_5819 {
}
