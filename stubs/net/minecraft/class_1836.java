// Stand-in for the game's class: a tooltip type, a type only.
package net.minecraft;

public class class_1836 {
}
