// Stand-in for Google's ads SDK (com.google.android.gms:play-services-ads), which is not served
// here: only what Displaysearched calls. It serves no ads and uses no network.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {}

    /** Reports at once that initialisation is complete. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The real SDK calls back later, asynchronously, after starting its adapters.
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
