// Stand-in for the Google Mobile Ads SDK's banner: an empty slot that logs its calls and loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * No ad size or unit id is required here, unlike the SDK's loadAd, which throws without them.
	 */
	public void loadAd(AdRequest request) {
		Log.i(MobileAds.TAG, "banner loadAd");
	}

	public void pause() {
		Log.i(MobileAds.TAG, "banner pause");
	}

	public void resume() {
		Log.i(MobileAds.TAG, "banner resume");
	}

	public void destroy() {
		Log.i(MobileAds.TAG, "banner destroy");
	}
}
