// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served: ads never fill here.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
