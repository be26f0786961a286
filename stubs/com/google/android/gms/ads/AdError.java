// Stand-in for the Google Mobile Ads SDK (AdMob), which is not served: ads never fill here.
package com.google.android.gms.ads;

public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
