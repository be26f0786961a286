// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served: ads never fill here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }

    /** The answer every load gets from this stand-in. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill (stand-in SDK)");
    }
}
