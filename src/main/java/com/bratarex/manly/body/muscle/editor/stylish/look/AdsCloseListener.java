/*
 * Click handler that finishes the Ads activity it was given, closing that screen.
 */
package com.bratarex.manly.body.muscle.editor.stylish.look;

import android.view.View;

class AdsCloseListener implements View.OnClickListener
{

	final Ads ads;

	AdsCloseListener(Ads ads)
	{
		this.ads = ads;
	}

	@Override
	public void onClick(View view) {
		ads.finish();
	}



}
