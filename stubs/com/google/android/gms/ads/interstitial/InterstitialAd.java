// Stand-in for the Google Mobile Ads SDK's interstitial: every load gives an ad, and a shown ad is
// closed at once. Callbacks come on the main thread after the call has returned, as the SDK's do.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
	private FullScreenContentCallback callback;

	public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
		Log.i(MobileAds.TAG, "interstitial load " + adUnitId);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loadCallback.onAdLoaded(new InterstitialAd());
			}
		});
	}

	public void show(Activity activity) {
		Log.i(MobileAds.TAG, "interstitial show");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				// With no callback set, show here only logs, while the SDK would still put the ad
				// on screen.
				if (callback != null) {
					Log.i(MobileAds.TAG, "interstitial shown and dismissed");
					callback.onAdShowedFullScreenContent();
					callback.onAdDismissedFullScreenContent();
				}
			}
		});
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}
}
