package com.bratarex.manly.body.muscle.editor.stylish.look;

/**
 * First half of Items4.key. The real value is not part of this source.
 */
public class KeyPartOne {
	public static String keyPart = "KEY_PART_ONE_PLACEHOLDER";
}
