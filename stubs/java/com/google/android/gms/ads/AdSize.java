// Stand-in for AdMob's AdSize (com.google.android.gms:play-services-ads): only the fluid size the app uses.
package com.google.android.gms.ads;

public final class AdSize {
    /** Full width, height from the content. */
    public static final AdSize FLUID = new AdSize();

    private AdSize() {
    }
}
