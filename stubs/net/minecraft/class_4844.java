// Stand-in for the game's class: the UUID codecs, placeholders since nothing here saves or sends.
package net.minecraft;

public class class_4844 {
	public static final Object field_40825 = new Object();
	public static final Object field_48453 = new Object();
}
