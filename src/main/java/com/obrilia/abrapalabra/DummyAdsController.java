/*
 * Lets code written against AdsController run unchanged where no ads exist; DesktopLauncher hands
 * it to MyGdxGame.
 */
package com.obrilia.abrapalabra;

/**
 * Stand-in for the ad service on the desktop, where there is none: no wifi, no banner and no
 * interstitial. showInterstitialAd goes straight on with then.
 */
public class DummyAdsController implements AdsController {
    @Override
    public boolean isWifiConnected() {
        return false;
    }

    @Override
    public void showBannerAd() {
    }

    @Override
    public void hideBannerAd() {
    }

    @Override
    public void showInterstitialAd(Runnable then) {
        // The continuation runs on the caller's thread before this method returns, so it is never
        // delayed.
        then.run();
    }
}
