// Stand-in for the Facebook Audience Network SDK, which is not served: tells an empty text.
package com.facebook.ads.internal.util;

import android.text.TextUtils;

public class s_2 {
    public static boolean a(String text) {
        return TextUtils.isEmpty(text);
    }
}
