/*
 * Loads an image file as a bitmap scaled down toward a target size and turned upright by its EXIF
 * orientation. loadScaledBitmap resolves the path, reads only the bounds, gets a divisor from
 * computeSampleSize, decodes, then rotates. applyExifRotation applies the same rotation to a
 * bitmap already in memory.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;

public class BitmapUtils {
	
	/**
	 * Needs options filled by a bounds-only decode; imgOrientation is the raw EXIF value, where 6
	 * and 8 are the 90 and 270 degree rotations.
	 */
	public static int computeSampleSize(BitmapFactory.Options options,
			int targetWidth, int targetHeight, int imgOrientation) {

		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		// This branch runs for every orientation except 6 and 8, and for those two only when the
		// image already fits the swapped target.
		if ((height <= targetWidth && width <= targetHeight)
				|| (imgOrientation != 8 && imgOrientation != 6)) {

			// An image within both targets keeps a divisor of 1.
			if (height > targetHeight || width > targetWidth) {

				final int heightRatio = Math.round((float) height / (float) targetHeight);
				final int widthRatio = Math.round((float) width / (float) targetWidth);

				// The smaller of the two rounded ratios is kept; for example, a 3000 high by 4000
				// wide image into 800 high by 1000 wide gives round(3.75)=4 and round(4.0)=4, so
				// 4.
				inSampleSize = heightRatio < widthRatio ? heightRatio
						: widthRatio;
			}

		} else {

			// Rotated image: compare against swapped target dimensions
			final int heightRatio = Math.round((float) height / (float) targetWidth);
			final int widthRatio = Math.round((float) width / (float) targetHeight);

			inSampleSize = heightRatio < widthRatio ? heightRatio
					: widthRatio;
		}

		// Snaps the divisor down in steps: 3 and 4 become 2, 5 to 8 become 4, 9 to 16 become 8,
		// and anything above 16 becomes 16. Values 0, 1 and 2 stay as they are, and the 4 from the
		// example above ends as 2.
		if (inSampleSize <= 16) {
			if (inSampleSize > 8) {
				inSampleSize = 8;
			} else if (inSampleSize > 4) {
				inSampleSize = 4;
			} else if (inSampleSize > 2) {
				inSampleSize = 2;
			}
		} else {
			inSampleSize = 16;
		}

		return inSampleSize;
	}

	/**
	 * A given filePath is used as is. Otherwise the path comes from the provider's DATA column
	 * when isContentUri is set, or from the URI's path. If the query returns no row, the path
	 * stays null.
	 */
	public static Bitmap loadScaledBitmap(Context context, int width, int height,
			boolean isContentUri, Uri fileUri, String filePath) {
		Bitmap bmp;

		if (filePath == null) {
			if (isContentUri) {
				String[] pathColumn = { MediaStore.Images.Media.DATA };

				Cursor cursor = context.getContentResolver().query(fileUri,
						pathColumn, null, null, null);

				if (cursor.moveToFirst()) {
					filePath = cursor.getString(cursor
							.getColumnIndexOrThrow(pathColumn[0]));
				}

				cursor.close();
			} else {
				filePath = fileUri.getPath();
			}
		}

		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;

		// Fills only outWidth and outHeight, which computeSampleSize reads.
		BitmapFactory.decodeFile(filePath, o);

		int orientation = 0;
		// If EXIF cannot be read, orientation stays 0 and sizing takes the unrotated branch.
		try {
			ExifInterface exif = new ExifInterface(filePath);

			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
		} catch (IOException e) {
		}

		o.inSampleSize = BitmapUtils.computeSampleSize(o, width, height,
				orientation);
		// Must be reset, or the next decode would again return only bounds and no pixels.
		o.inJustDecodeBounds = false;

		bmp = BitmapFactory.decodeFile(filePath, o);

		ExifInterface exif;
		// Any failure from here on returns the decoded bitmap unrotated.
		try {
			exif = new ExifInterface(filePath);

			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			Matrix mat = new Matrix();
			float angle = 0;
			// Only the three plain rotations are handled; any other orientation value leaves the
			// bitmap as decoded.
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				angle = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				angle = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				angle = 270;
			}
			if (angle != 0) {
				mat.postRotate(angle);
				Bitmap oldBmp = bmp;
				bmp = Bitmap.createBitmap(oldBmp, 0, 0, oldBmp.getWidth(),
						oldBmp.getHeight(), mat, true);
				// The unrotated source is recycled once the rotated copy exists.
				oldBmp.recycle();
			}
		} catch (Exception e) {
		}

		return bmp;
	}
	
	/**
	 * Returns the input itself when no rotation applies or the EXIF data cannot be read. When it
	 * does rotate, the input bitmap is recycled, and the caller must not use it afterwards.
	 */
	public static Bitmap applyExifRotation(Bitmap bmp, String filePath) {
		try {
			ExifInterface exif = new ExifInterface(filePath);

			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);

			Matrix matrix = new Matrix();
			float angle = 0;
			if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
				angle = 90;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
				angle = 180;
			} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
				angle = 270;
			}
			if (angle != 0) {
				matrix.postRotate(angle);
				Bitmap oldBmp = bmp;
				bmp = Bitmap.createBitmap(oldBmp, 0, 0, oldBmp.getWidth(),
						oldBmp.getHeight(), matrix, true);
				oldBmp.recycle();
			}
		} catch (Exception e) {
		}

		return bmp;
	}
}
