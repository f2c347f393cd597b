// Stand-in for AppLovin's interstitial dialog: reports the display and the hide.
package com.applovin.adview;

import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }
    /**
     * Click and playback listeners are dropped, so neither is ever called, unlike the real dialog.
     */
    public void setAdClickListener(AppLovinAdClickListener listener) {}
    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener listener) {}
    public void showAndRender(AppLovinAd ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            displayListener.adDisplayed(ad);
            displayListener.adHidden(ad);
        });
    }
}
