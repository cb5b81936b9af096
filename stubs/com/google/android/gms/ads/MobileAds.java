// Stand-in for the Google Mobile Ads SDK, which no registry here serves: it logs what the app asks of it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
	public static final String TAG = "Ads";

	public static void initialize(Context context) {
		Log.i(TAG, "initialize");
	}
}
