package com.calmerix.transportregion;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the flags and strings that remote config sets and the screens read.
 */
public class MyApplication extends Application {
    /** "admob": the AdMob banner may show. */
    public static boolean isAdmobOn = false;
    /** "facebook": the Facebook native ad loads on the home screen. */
    public static boolean isFacebookOn = false;
    /** "ahome": the home screen uses the AdMob banner. */
    public static boolean isHomeAdmob = false;
    /** "adetail": the region detail uses the AdMob banner. */
    public static boolean isDetailAdmob = false;
    /** "force": the update dialog's close button also finishes. */
    public static boolean isForceUpdate = false;
    /** "link": the address the update dialog opens. */
    public static String updateLink = "";
    /** The registration look-up page; remote config "url" replaces it. */
    public static String apiBaseUrl = "http://app.vr.org.vn/ptpublic/thongtinptpublic.aspx";

    /**
     * Mutes the media stream, so that an interstitial starts silent.
     */
    public void muteAudio() {
        // This is the media stream, the one interstitial audio plays on.
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Flags 0 shows no volume panel. The stream stays muted until something unmutes it, and
        // this class never does.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
    }
}
