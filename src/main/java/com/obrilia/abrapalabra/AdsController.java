/*
 * Declares Wi-Fi checking and the banner and interstitial ad display operations.
 */
package com.obrilia.abrapalabra;

public interface AdsController {
    public boolean isWifiConnected();
    public void showBannerAd();
    public void hideBannerAd();
    public void showInterstitialAd(Runnable then);
}
