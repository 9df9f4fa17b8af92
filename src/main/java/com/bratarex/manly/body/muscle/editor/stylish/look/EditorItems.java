package com.bratarex.manly.body.muscle.editor.stylish.look;

/**
 * The editor's sticker categories and text colours.
 */
public class EditorItems {
	public static int[] firstCategoryImages = { R.drawable.hair_1, R.drawable.hair_2, R.drawable.hair_3 };
	public static int[] secondCategoryImages = { R.drawable.beard_1, R.drawable.beard_2, R.drawable.beard_3 };
	public static int[] thirdCategoryImages = { R.drawable.mustache_1, R.drawable.mustache_2, R.drawable.mustache_3 };
	public static int[] fourthCategoryImages = { R.drawable.goggles_1, R.drawable.goggles_2, R.drawable.goggles_3 };
	public static int[] fifthCategoryImages = { R.drawable.cap_1, R.drawable.cap_2, R.drawable.cap_3 };
	public static int[] sixthCategoryImages = { R.drawable.tattoo_1, R.drawable.tattoo_2, R.drawable.tattoo_3 };
	public static int[] seventhCategoryImages = { R.drawable.face_mask_1, R.drawable.face_mask_2, R.drawable.face_mask_3 };
	public static int[] eighthCategoryImages = { R.drawable.chest_1, R.drawable.chest_2, R.drawable.chest_3 };
	public static int[] ninthCategoryImages = { R.drawable.muscles_1, R.drawable.muscles_2, R.drawable.muscles_3 };
	public static int[] tenthCategoryImages = { R.drawable.six_pack_1, R.drawable.six_pack_2, R.drawable.six_pack_3 };

	/**
	 * colors[0] (#123123) opens the picker for the text and clears the background; colors[1]
	 * (#f2f1f0) opens the picker for the background (see ManEditor). The rest are plain swatches.
	 */
	public static int[] colors = { 0xff123123, 0xfff2f1f0, 0xff000000, 0xffffffff, 0xfff44336,
			0xffe91e63, 0xff9c27b0, 0xff3f51b5, 0xff2196f3, 0xff00bcd4, 0xff4caf50, 0xffcddc39,
			0xffffeb3b, 0xffff9800, 0xff795548, 0xff9e9e9e };
}
