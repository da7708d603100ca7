// Stand-in for AdMob's MobileAds (com.google.android.gms:play-services-ads): there is no ad network here, so
// initialising has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
