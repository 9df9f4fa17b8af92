package yuku.ambilwarna;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Stand-in for the colour picker dialog: a seek bar for each channel (alpha too where supported)
 * under a preview of the colour. OK reports the colour, Cancel reports cancel.
 */
public class AmbilWarnaDialog implements SeekBar.OnSeekBarChangeListener {
	public interface OnAmbilWarnaListener {
		void onCancel(AmbilWarnaDialog dialog);

		void onOk(AmbilWarnaDialog dialog, int color);
	}

	final AlertDialog dialog;
	private final View preview;
	private int color;

	public AmbilWarnaDialog(Context context, int initialColor, boolean supportsAlpha,
			final OnAmbilWarnaListener listener) {
		color = supportsAlpha ? initialColor : initialColor | 0xff000000;
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		preview = new View(context);
		preview.setBackgroundColor(color);
		layout.addView(preview, LinearLayout.LayoutParams.MATCH_PARENT, 96);
		// Bit shifts of the channels: alpha, red, green, blue.
		for (int shift = supportsAlpha ? 24 : 16; shift >= 0; shift -= 8) {
			SeekBar channel = new SeekBar(context);
			channel.setMax(255);
			channel.setProgress(color >>> shift & 0xff);
			channel.setTag(shift);
			channel.setOnSeekBarChangeListener(this);
			layout.addView(channel);
		}
		dialog = new AlertDialog.Builder(context).setView(layout)
				.setPositiveButton("OK", (d, which) -> listener.onOk(this, color))
				.setNegativeButton("Cancel", (d, which) -> listener.onCancel(this)).create();
	}

	public void d() {
		dialog.show();
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		int shift = (Integer) seekBar.getTag();
		color = color & ~(0xff << shift) | progress << shift;
		preview.setBackgroundColor(color);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
