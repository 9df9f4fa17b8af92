/*
 * Android activity for a photo editor. ImageLoadTask fills a gallery view, and a static touch
 * layer sized to match it holds StickerView children that are added from an items dialog. A text
 * dialog styles an Items4 editor's font, colour, background and alignment, with callbacks from the
 * grid adapters routed back through the listener interfaces this class implements. Palette taps
 * recolour whichever ImageView selectImage last recorded. Saving renders imageLayout to a bitmap
 * and passes it to SavePhotoTask, while saveBitmapToFile writes a PNG and asks the media scanner
 * to index it. onCreate must run before everything else, and the text or items dialog must be
 * opened before the callbacks that touch its views.
 */
package com.calvidor.editor;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.bratarex.manly.body.muscle.editor.stylish.look.ColorAdapter;
import com.bratarex.manly.body.muscle.editor.stylish.look.FontColorAdapter;
import com.bratarex.manly.body.muscle.editor.stylish.look.ItemSelectionListener;
import com.bratarex.manly.body.muscle.editor.stylish.look.Items4;
import com.bratarex.manly.body.muscle.editor.stylish.look.KeyPartTwo;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;
import com.bratarex.manly.body.muscle.editor.stylish.look.SelectionListener;
import com.calvidor.editor.creation.CreationSettings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Passes itself as the context, the click listener and the selection listener to the adapters, the
 * layout helper and the many small listener classes, so all of their callbacks end up in the
 * methods below.
 */
public class ManEditor extends Activity implements View.OnClickListener,
		SelectionListener, ItemSelectionListener {
	
	/**
	 * Colour palette strip. selectImage shows or hides it; adding a sticker or opening the text or
	 * items dialog hides it.
	 */
	View colorBar;
	RelativeLayout gridLayout;
	private LinearLayout hairLayout;
	GridView fontGrid;
	LinearLayout mainLayout, textLayout;
	Items4 textEditor;
	private LinearLayout beardLayout;
	private LinearLayout mustacheLayout;
	private LinearLayout gogglesLayout;
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the activity,
	 * which for an Activity is the main thread.
	 */
	Handler handler = new Handler();
	private LinearLayout capLayout;
	private LinearLayout tattooLayout;
	private LinearLayout faceMaskLayout;
	private LinearLayout closeLayout;
	private LinearLayout musclesLayout;
	private LinearLayout sixPackLayout;
	private LinearLayout chestsLayout;
	private LinearLayout mainLayout2;
	/**
	 * Text background colour last applied; 0 is the ARGB value of fully transparent and means no
	 * background.
	 */
	int bgColor;
	private int columnCount;
	ColorAdapter textAdapter;
	FontColorAdapter textBgGrid;
	KeyPartTwo fontAdapter;
	Dialog textDialog;
	private ImageView plusButton;
	private SeekBar transparencySeekBar, bgOpacitySeekBar;
	GridView textGridSecond, textStyleGrid;
	private ImageView itemsButton, textButton, saveButton;
	
	private RelativeLayout imageLayout;
	/**
	 * Static so that the static deselectAllStickers can reach it. It holds the StickerView
	 * children placed over the photo.
	 */
	static RelativeLayout touchLayer;
	
	private int viewWidth;
	private int viewHeight;
	Dialog itemsDialog;
	
	/**
	 * applyHairColor compares this case-insensitively with "vectorstrfile" to choose between
	 * SRC_ATOP and MULTIPLY filtering.
	 */
	private String currentType;//for changing color
	ProgressDialog progressDialog;
	ItemGridAdapter gridAdapter;
	
	/**
	 * Fifteen paths relative to the APK assets folder, the form Typeface.createFromAsset expects.
	 */
	String[] fontPaths = { "fonts/text_type_face_1.ttf",
			"fonts/text_type_face_2.ttf", "fonts/text_type_face_3.TTF",
			"fonts/text_type_face_4.ttf", "fonts/text_type_face_5.ttf",
			"fonts/text_type_face_6.ttf", "fonts/text_type_face_7.ttf",
			"fonts/text_type_face_8.ttf", "fonts/text_type_face_9.TTF",
			"fonts/text_type_face_10.ttf", "fonts/text_type_face_11.ttf",
			"fonts/text_type_face_12.ttf", "fonts/text_type_face_13.ttf",
			"fonts/text_type_face_14.TTF", "fonts/text_type_face_15.ttf" };
	int textAlignIndex=1;
	StickerView stickerView;
	ImageView selectedImage;
	
	GridView stickerGrid;
	ManItem7 galleryView;
	
	/**
	 * Records which view and item type the next colour applies to. The colour bar is shown
	 * only while visible is true.
	 */
	@Override
	public void selectImage(int id, boolean visible, String type) {
		// Stored before the view lookup so that applyHairColor, which reads both fields, sees the
		// type that belongs to this selection.
		currentType=type;
		// findViewById searches only the activity's content view and returns null when the id is
		// not there, which would make the next applyHairColor call fail.
		selectedImage=(ImageView) findViewById(id);
		if(visible)
			colorBar.setVisibility(View.VISIBLE);
		else{	
			colorBar.setVisibility(View.GONE);
		}
		
	}

	/**
	 * Only StickerView children are deselected; any other child of touchLayer is skipped.
	 * touchLayer is set in onCreate, so this must not run before it.
	 */
	public static void deselectAllStickers() {
		for (int i = 0; i < touchLayer.getChildCount(); i++) {
			if (touchLayer.getChildAt(i) instanceof StickerView) {
				((StickerView) touchLayer.getChildAt(i)).deselect();
			}
		}
	}

	/**
	 * Returns as soon as execute() starts SavePhotoTask; the file is written by that task, not
	 * here.
	 */
	private void saveCollage(Bitmap b) {
		new SavePhotoTask(ManEditor.this, ManEditor.this, b).execute();
	}

	/**
	 * Draws imageLayout and its child views at their current laid-out size into an ARGB_8888
	 * bitmap, which costs 4 bytes per pixel; for example, 1080 by 1080 gives 4,665,600 bytes. A
	 * width or height of 0 (before layout) makes createBitmap throw IllegalArgumentException,
	 * which onClick catches.
	 */
	private Bitmap captureEditorBitmap() {

		Bitmap image = Bitmap.createBitmap(imageLayout.getWidth(),
				imageLayout.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		// draw() uses each view's state at this moment, which is why onClick deselects all
		// stickers before capturing.
		imageLayout.draw(canvas);

		return image;

	}

	/**
	 * Builds a new Dialog on each call and rebinds every layout field to the views of that new
	 * dialog; the earlier dialog's views are no longer referenced by these fields.
	 */
	private void showItemsDialog() {
		itemsDialog = new Dialog(ManEditor.this, R.style.Theme_AppCompat);
		itemsDialog.setContentView(R.layout.item_13);
		itemsDialog.setCancelable(true);
		itemsDialog.setCanceledOnTouchOutside(true);

		plusButton = (ImageView) itemsDialog.findViewById(R.id.imgPlus);
		mainLayout = (LinearLayout) itemsDialog.findViewById(R.id.linMain);
		mainLayout2 = (LinearLayout) itemsDialog.findViewById(R.id.linMain2);
		gridLayout=(RelativeLayout) itemsDialog.findViewById(R.id.relGrid);
		hairLayout = (LinearLayout) itemsDialog.findViewById(R.id.linHair);
		beardLayout = (LinearLayout) itemsDialog.findViewById(R.id.linBeard);
		mustacheLayout = (LinearLayout) itemsDialog
				.findViewById(R.id.linMustache);
		gogglesLayout = (LinearLayout) itemsDialog.findViewById(R.id.linGoggles);
		capLayout = (LinearLayout) itemsDialog.findViewById(R.id.linCap);
		tattooLayout = (LinearLayout) itemsDialog.findViewById(R.id.linTattoo);
		faceMaskLayout = (LinearLayout) itemsDialog.findViewById(R.id.linFaceMask);
		sixPackLayout = (LinearLayout) itemsDialog.findViewById(R.id.linSixPack);
		musclesLayout = (LinearLayout) itemsDialog.findViewById(R.id.linMuscles);
		chestsLayout = (LinearLayout) itemsDialog.findViewById(R.id.linChests);
		closeLayout = (LinearLayout) itemsDialog.findViewById(R.id.linClose);

		// stickerGrid is only located here; its adapter is set outside this method.
		stickerGrid = (GridView) itemsDialog.findViewById(R.id.tattostickeras);

		
		mainLayout2.setOnClickListener(new ShowPanelClickListener(this));
		plusButton.setOnClickListener(new HidePanelClickListener(this));
	
		hairLayout.setOnClickListener(new HairClickListener(this));
		beardLayout.setOnClickListener(new BeardClickListener(this));
		mustacheLayout.setOnClickListener(new MustacheClickListener(this));
		gogglesLayout.setOnClickListener(new GogglesClickListener(this));
		capLayout.setOnClickListener(new CapClickListener(this));
		tattooLayout.setOnClickListener(new TattooClickListener(this));
		faceMaskLayout.setOnClickListener(new FaceMaskClickListener(this));
		chestsLayout.setOnClickListener(new ChestClickListener(this));
		musclesLayout.setOnClickListener(new MusclesClickListener(this));
		sixPackLayout.setOnClickListener(new SixPackClickListener(this));
		closeLayout.setOnClickListener(new CloseClickListener(this));
		// Shown only after every listener is attached, so no tap can arrive at a view that has no
		// handler yet.
		itemsDialog.show();

	}
	
	/**
	 * The new StickerView goes into touchLayer, which sits over the photo and is drawn along with
	 * it when saved. itemsDialog must have been created by showItemsDialog, because it is
	 * dereferenced without a null check.
	 */
	@Override
	public void addSticker(int resourceId, String assetsTxtPath) {

		// Each new sticker starts with the palette hidden; a later selectImage call with visible
		// true shows it again.
		colorBar.setVisibility(View.GONE);
		stickerView = new StickerView(ManEditor.this, resourceId,
				ManEditor.this, null, "sticker", assetsTxtPath);
			
		touchLayer.addView(stickerView);

		if (itemsDialog.isShowing()) {
			itemsDialog.dismiss();
		}

	}

	/**
	 * Creates a new text dialog on each call. textEditor, the grids and bgOpacitySeekBar are
	 * rebound to its views, so onColorSelected, onBackgroundColorSelected and onSelectionChanged
	 * need this method to have run first.
	 */
	private void showTextDialog() {
		textDialog = new Dialog(ManEditor.this, R.style.AppTheme);
		textDialog.setContentView(R.layout.item_2);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		
		RelativeLayout mainRrelative=(RelativeLayout) textDialog.findViewById(R.id.textRelative);
		// Integer division gives half the screen height; for example, 1920 and 1921 both give 960.
		// The dialog is laid out after this method returns, so the first layout already uses this
		// height.
		mainRrelative.getLayoutParams().height=CreationSettings.screenHeight/2;
		keyboardButton = (ImageView) textDialog.findViewById(R.id.imgKeyboard);
		fontButton = (ImageView) textDialog.findViewById(R.id.imgFont);
		textColorButton = (ImageView) textDialog.findViewById(R.id.imgTextColor);
		textBgColorButton = (ImageView) textDialog.findViewById(R.id.imgTextBgColor);
		alignButton = (ImageView) textDialog.findViewById(R.id.imgALighn);
		doneButton = (ImageView) textDialog.findViewById(R.id.imgDone);
		fontStyleButton = (ImageView) textDialog.findViewById(R.id.imgFontStyle);

		textEditor = (Items4) textDialog.findViewById(R.id.mainEditText);
		fontGrid = (GridView) textDialog.findViewById(R.id.textgv1);
	
		textGridSecond = (GridView) textDialog.findViewById(R.id.textgv2);
		textStyleGrid = (GridView) textDialog.findViewById(R.id.textgv3);
	
		textLayout = (LinearLayout) textDialog.findViewById(R.id.textLinear);
		bgOpacitySeekBar = (SeekBar) textDialog.findViewById(R.id.textSeekbar);
		// Text is centred at first; TextAlignClickListener handles later alignment changes.
		textEditor.setGravity(Gravity.CENTER);
	
		bgOpacitySeekBar.setOnSeekBarChangeListener(new BackgroundOpacityListener(this));
	
		doneButton.setOnClickListener(new DoneClickListener(this));
		textBgColorButton.setOnClickListener(new BgColorClickListener(this));

		alignButton.setOnClickListener(new TextAlignClickListener(this));
		textColorButton.setOnClickListener(new ItemListClickListener(this));
		fontButton.setOnClickListener(new TabSwitchClickListener(this));
		// SHOW_FORCED opens the soft keyboard right away, without the user having to tap the
		// editor.
		keyboardButton.setOnClickListener(new KeyboardToggleClickListener(this));
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
				.toggleSoftInput(InputMethodManager.SHOW_FORCED,
						InputMethodManager.HIDE_IMPLICIT_ONLY);

	}
	
	/**
	 * object.toString() must be an asset path such as "fonts/text_type_face_1.ttf".
	 * createFromAsset throws a RuntimeException if the asset cannot be found. A new Typeface is
	 * created on every call.
	 */
	@Override
	public void onSelectionChanged(Object object) {

		Typeface face = Typeface.createFromAsset(getAssets(),
				object.toString());
		textEditor.setTypeface(face);
	}

	@Override
	public void onStyleSelected(int id) {
		// ignore
	}

	ImageView keyboardButton, fontButton, textColorButton,
		textBgColorButton, alignButton, doneButton, fontStyleButton;

	int selectedIndex=0;
	
	/**
	 * Writes to <external storage>/DCIM/<app_name>/saved/<CreationSettings.savedImageName>.PNG. A
	 * second save with the same savedImageName reuses that file name.
	 */
	public boolean saveBitmapToFile(String string, int i, Bitmap b) {

		// Directory path built from the external storage root, for example
		// /storage/emulated/0/DCIM/<app_name>/saved/, with a trailing slash.
		String savedDirPath = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/"
				+ (getApplicationContext().getResources().getString(R.string.app_name)
						+ "/" + "saved" + "/");
		
		// FileNotFoundException is a subclass of IOException, so its catch must come before the
		// IOException catch. Either one sets ok to false.
		boolean ok = true;
		try {
			File dir = new File(savedDirPath);
			if (!dir.exists()) {
				// The result of mkdirs is ignored. If the directory still does not exist, the
				// FileOutputStream below throws FileNotFoundException and the method returns
				// false.
				dir.mkdirs();
			}

			// The whole PNG is encoded into memory first, then written to the file in a single
			// write call.
			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			// The scan intent is prepared early but sent only after the write and close succeed,
			// so the scanner is never pointed at a file that failed to write.
			Intent media = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			File file = new File(savedDirPath, CreationSettings.savedImageName+".PNG");
			Uri contentUri = Uri.fromFile(file);
			media.setData(contentUri);

			// createNewFile returns false when the file already exists, and FileOutputStream then
			// truncates it, so an earlier file with the same name is overwritten.
			file.createNewFile();
			FileOutputStream fo = new FileOutputStream(file);
			// PNG is lossless, and Bitmap.compress ignores the quality argument for that format.
			b.compress(Bitmap.CompressFormat.PNG, 100, stream);
			try {
				fo.write(stream.toByteArray());
			} finally {
				fo.close();
			}
			this.sendBroadcast(media);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			ok = false;
		} catch (IOException e) {
			e.printStackTrace();
			ok = false;
		}
		// True only when the write and the broadcast both finished. An exception that is not an
		// IOException, for example one thrown by compress, propagates out instead.
		return ok;
	}

	
	@Override
	public void onColorSelected(int colorId) {
		// the "#123123" swatch opens the colour picker
		if (Color.parseColor("#123123") == colorId) {
			// Color.parseColor("#123123") gives the opaque int 0xFF123123. colorId is compared as
			// an ARGB value, so the adapter must pass colour values, not resource ids. The picker
			// opens on red, and its result goes to TextColorPickerListener.
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
					new TextColorPickerListener(this)).show();

		} else
			textEditor.setTextColor(colorId);// change text edittext color
		
	}

	
	@Override
	public void onBackgroundColorSelected(int colorId) {
		// "#f2f1f0" opens the colour picker, "#123123" clears the background
		if (Color.parseColor("#f2f1f0") == colorId) {
			new yuku.ambilwarna.AmbilWarnaDialog(this, Color.RED, true,
					new BackgroundColorPickerListener(this))
					.show();
		} else if (Color.parseColor("#123123") == colorId) {
			// 0 is transparent ARGB, so this removes the text background.
			bgColor = 0;
			textEditor.setBackgroundColor(bgColor);
		} else {
			bgColor = colorId;
			textEditor.setBackgroundColor(bgColor);
		}
		// Runs after every background choice, including the picker branch. bgOpacitySeekBar belongs
		// to the text dialog, so that dialog must have been opened.
		bgOpacitySeekBar.setProgress(255);
	}

	/**
	 * Uses v's window token, so v must be attached to a window. Flag 0 hides the keyboard however
	 * it was opened.
	 */
	public static void hideKeyboard(Context con, View v) {
		InputMethodManager imm = (InputMethodManager) con
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}

	/**
	 * Renders a view into a new bitmap in one of two ways. If the view has never been measured, it
	 * is measured and laid out at its natural size. Otherwise its current size is used.
	 */
	public static Bitmap captureView(View view ) {
	    Bitmap bitmap ;

	    // Only the measured height is checked. A view with height but a measured width of 0 takes
	    // the second path, and createBitmap throws on any zero dimension.
	    if(view.getMeasuredHeight() <= 0) {
	        // The MeasureSpec.UNSPECIFIED constant used as a whole spec means size 0 with mode
	        // UNSPECIFIED, so the view reports the size it wants, with no limit.
	        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
	         bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
	        Canvas c = new Canvas(bitmap);
	        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
	        view.draw(c);

	    }else{
	    	 bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
	 	    Canvas c = new Canvas(bitmap);
	 	    // Lays the view out again at its existing bounds, so drawing works without moving it.
	 	    view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
	 	    view.draw(c);
	    }
	    return bitmap ;
	}
	
	/**
	 * Maps the drawable id of palette swatch N (1 to 30) to ColorPalette.colors[N-1]; for example,
	 * hair_color_3 uses colors[2]. selectImage must have set currentType and selectedImage first,
	 * and ColorPalette.colors needs 30 strings in the format parseColor accepts.
	 */
	@Override
	public void applyHairColor(int colorId) {
		switch (colorId) {
		//CHANGE COLOR OF THE SELECTED ITEM (HAIR, BEARD ETC)
		case R.drawable.hair_color_1:
			// For vectorstrfile items, SRC_ATOP paints the solid colour over every opaque pixel
			// and keeps the pixel's alpha, so the shape is filled flat.
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[0]), Mode.SRC_ATOP));
			}else{
				// For other items, MULTIPLY multiplies each channel, which keeps the shading:
				// white pixels take on the palette colour and black pixels stay black.
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[0]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_2:
			
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[1]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[1]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_3:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[2]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[2]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_4:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[3]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[3]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_5:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[4]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[4]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_6:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[5]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[5]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_7:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[6]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[6]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_8:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[7]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[7]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_9:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[8]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[8]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_10:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[9]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[9]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_11:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[10]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[10]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_12:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[11]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[11]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_13:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[12]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[12]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_14:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[13]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[13]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_15:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[14]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[14]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_16:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[15]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[15]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_17:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[16]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[16]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_18:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[17]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[17]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_19:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[18]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[18]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_20:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[19]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[19]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_21:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[20]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[20]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_22:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[21]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[21]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_23:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[22]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[22]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_24:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[23]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[23]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_25:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[24]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[24]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_26:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[25]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[25]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_27:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[26]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[26]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_28:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[27]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[27]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_29:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[28]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[28]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		case R.drawable.hair_color_30:
			if(currentType.equalsIgnoreCase("vectorstrfile")){
				selectedImage.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ColorPalette.colors[29]), Mode.SRC_ATOP));
			}else{
				selectedImage.setColorFilter(Color.parseColor(ColorPalette.colors[29]), PorterDuff.Mode.MULTIPLY);
			}
			
			break;
		
		// Ids outside hair_color_1 to hair_color_30 leave the current filter untouched.
		default:
			break;
		}
		
	}

	@Override
	public void onClick(View v) {

		// The three bottom buttons share this handler and are told apart by view id.
		if (v.getId() == R.id.imgText) {
			
			// Stickers are deselected before the dialog opens, so none stays selected behind it.
			deselectAllStickers();
			colorBar.setVisibility(View.GONE);
			showTextDialog();
		}  else  if (v.getId() == R.id.imgItems) {
			colorBar.setVisibility(View.GONE);
			deselectAllStickers();
			showItemsDialog();

		}else if (v.getId() == R.id.imgSave) {
			deselectAllStickers();
			try {
				// The editor is captured twice: the first bitmap is used only for the null check,
				// and the second is the one saved. A zero-sized layout makes createBitmap throw,
				// and the empty catch swallows that, so nothing is saved and no message appears.
				if (captureEditorBitmap() != null)
					saveCollage(captureEditorBitmap());
				else
					Toast.makeText(ManEditor.this,
							"Please Add photo and create collage !!!",
							Toast.LENGTH_LONG).show();
			} catch (Exception e) {

			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_editor);

		// All of these views must be found before ImageLoadTask and the listeners below, because
		// they read these fields.
		colorBar=findViewById(R.id.clorincuderas);
		imageLayout = (RelativeLayout) findViewById(R.id.imviewrelas);
		touchLayer = (RelativeLayout) findViewById(R.id.touchviewas);
		galleryView = (ManItem7) findViewById(R.id.gallviewas);
		new ImageLoadTask(this).execute("hi");
		
		
		// This local variable shadows the mainLayout field, which is left for showItemsDialog to
		// fill.
		LinearLayout mainLayout = (LinearLayout) findViewById(R.id.lincols);
		
		// columnCount is passed as it stands at this point.
		LayoutSetup.setup(this, mainLayout, this, columnCount);

		transparencySeekBar = (SeekBar) findViewById(R.id.seekTrans);
		// Range 0 to 100, starting at 100; TransparencyListener turns the progress into the
		// applied transparency.
		transparencySeekBar.setMax(100);
		transparencySeekBar.setProgress(100);
		transparencySeekBar.setOnSeekBarChangeListener(new TransparencyListener(this));

		// Taps on the empty touch layer, not on a sticker, go to HideOptionsClickListener.
		touchLayer.setOnClickListener(new HideOptionsClickListener(this));

		itemsButton = (ImageView) findViewById(R.id.imgItems);
		textButton = (ImageView) findViewById(R.id.imgText);
		saveButton = (ImageView) findViewById(R.id.imgSave);

		itemsButton.setOnClickListener(this);
		textButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
	}

@Override
public void onDestroy() {
	// Dismissed before super.onDestroy so that no dialog window outlives the activity.
	if(progressDialog!=null){
		if(progressDialog.isShowing()){
			progressDialog.dismiss();
		}
	}
	super.onDestroy();
}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// This runs on every focus change, whether focus is gained or lost. After the first
		// layout, galleryView has its real size, for example 1080 by 1350, and touchLayer is given
		// the same size so that stickers cover exactly the photo area.
		viewWidth=galleryView.getWidth();
		viewHeight=galleryView.getHeight();
		
		touchLayer.getLayoutParams().width =viewWidth;
		touchLayer.getLayoutParams().height=viewHeight;
		// requestLayout is needed because changing the layout params directly does not trigger a
		// new layout pass.
		touchLayer.requestLayout();
	}

}
