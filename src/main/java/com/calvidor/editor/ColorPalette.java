package com.calvidor.editor;

/**
 * The colours of the sticker colour bar: colors[N-1] is the colour of hair_color_N.
 */
public class ColorPalette {
	public static String[] colors = { "#000000", "#3b2219", "#4e342e", "#6d4c41", "#8d6e63",
			"#a1665e", "#b55239", "#d2691e", "#e6be8a", "#f5deb3", "#ffd700", "#ff8c00", "#ff4500",
			"#b22222", "#8b0000", "#c71585", "#800080", "#4b0082", "#0000cd", "#1e90ff", "#00bfff",
			"#008b8b", "#2e8b57", "#228b22", "#9acd32", "#808000", "#708090", "#a9a9a9", "#d3d3d3",
			"#ffffff" };
}
