/*
 * Lists the files of the saved folder in a grid and opens the tapped one in ShowImage by absolute
 * path. onCreate sets up the grid, the display options and the click handler once. onResume
 * rereads the folder into files and sets a new adapter, so pictures added or deleted elsewhere
 * show on return. The inner adapter and the click handler both index the same files field, so a
 * position means the same file to each.
 */
package com.calvidor.editor.creation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bratarex.manly.body.muscle.editor.stylish.look.R;
import com.bratarex.manly.body.muscle.editor.stylish.look.ShowImage;

import java.io.File;

/**
 * The saved pictures under DCIM/<app name>/saved, listed again each time the screen comes to the
 * front. A tap opens ShowImage.
 */
public class Creation extends Activity implements AdapterView.OnItemClickListener {
	private GridView grid;
	private File[] files;
	private DisplayImageOptions displayOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.creation);
		grid = (GridView) findViewById(R.id.creationGrid);
		displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_stub)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
		grid.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// listFiles returns null when the folder is missing or can't be read. The empty array
		// keeps getCount at 0 instead of failing.
		File[] saved = new File(Environment.getExternalStorageDirectory() + "/DCIM/"
				+ getString(R.string.app_name) + "/saved").listFiles();
		files = saved == null ? new File[0] : saved;
		grid.setAdapter(new CreationAdapter());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, ShowImage.class);
		// position indexes files directly in listFiles order, which Java does not define, so only
		// the adapter's order links a row to its file.
		intent.putExtra("imgPath", files[position].getAbsolutePath());
		startActivity(intent);
	}

	private class CreationAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return files.length;
		}

		@Override
		public Object getItem(int position) {
			return files[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A new cell is inflated from item_8 on each call. Its root must be an ImageView.
			ImageView cell = (ImageView) LayoutInflater.from(Creation.this).inflate(R.layout.item_8,
					parent, false);
			ImageLoader.getInstance().displayImage("file://" + files[position], cell, displayOptions);
			return cell;
		}
	}
}
