// Stand-in for the Facebook Audience Network SDK, which is not served: a native ad never fills;
// a load answers with its failure callback, and the ad holds no content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class NativeAd implements Ad {
    public AdListener adListener;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * In this stub loadAd calls onError at once, inside the call, unlike the Facebook SDK, which
     * answers later.
     */
    public void loadAd() {
        if (adListener != null) {
            adListener.onError(this, new AdError("No fill (stand-in SDK)"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public String getAdBody() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public Image getAdCoverImage() {
        return null;
    }

    public Image getAdChoicesIcon() {
        return null;
    }

    public String getAdChoicesLinkUrl() {
        return null;
    }

    public void registerViewForInteraction(View view) {
    }

    /** The ad's delivery settings. */
    public Settings a() {
        return new Settings();
    }

    /** The AdChoices label text. */
    public String b() {
        return null;
    }

    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
    }

    public static class Settings {
        /** Whether the AdChoices view shows. */
        public boolean g() {
            return false;
        }
    }

    public static class Image {
        public final String url;
        public final int width;
        public final int height;

        public Image(String url, int width, int height) {
            this.url = url;
            this.width = width;
            this.height = height;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
