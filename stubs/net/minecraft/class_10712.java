// Stand-in for the game's class: a tooltip display, a type only.
package net.minecraft;

public class class_10712 {
}
