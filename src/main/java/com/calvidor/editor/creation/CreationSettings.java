package com.calvidor.editor.creation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Settings the screens share: screen metrics, the app name, where the Share screen takes its
 * picture from and the name of the last saved one.
 */
public class CreationSettings {
	public static int screenWidth, screenHeight;
	public static float screenDensity;
	public static String appName;
	/**
	 * 1: ShareImage shows ShowImage.imagePath; any other value: the saved picture named by
	 * savedImageName.
	 */
	public static int imageSource;
	public static String savedImageName;
	public static String encryptedAdBaseUrl = "AD_BASE_URL_PLACEHOLDER";

	/**
	 * Ads show only while the device has a connected network.
	 */
	public static boolean shouldShowAds(Context context) {
		NetworkInfo network = ((ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
