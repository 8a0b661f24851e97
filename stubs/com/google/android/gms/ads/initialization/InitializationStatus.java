// Stand-in for Google's ads SDK, which is not served here: the status handed to
// OnInitializationCompleteListener. The app reads none of it.
package com.google.android.gms.ads.initialization;

/**
 * The real interface declares getAdapterStatusMap, which is empty here.
 */
public interface InitializationStatus {
}
