/*
 * AdMob listener that makes the supplied banner layout visible once an ad has loaded, so the
 * layout can stay hidden until there is something to show.
 */
package com.calmerix.transportregion;

import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;

public class AdLoadedListener extends AdListener {

    private final MainActivity activity;
    private final RelativeLayout adLayout;

    public AdLoadedListener(MainActivity activity, RelativeLayout adLayout) {
        this.activity= activity;
        this.adLayout=adLayout;
    }

    @Override
    public void onAdLoaded() {
        adLayout.setVisibility(View.VISIBLE);
        super.onAdLoaded();

    }

}
