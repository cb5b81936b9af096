// Stand-in for the Google Mobile Ads SDK's error.
package com.google.android.gms.ads;

public class AdError {
	/**
	 * The code and message are dropped here, unlike the SDK's AdError, which keeps them for
	 * getCode and getMessage.
	 */
	public AdError(int code, String message) {
	}
}
