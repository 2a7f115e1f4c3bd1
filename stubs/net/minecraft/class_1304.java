// Stand-in for the game's class: an equipment slot, a type only.
package net.minecraft;

public class class_1304 {
}
