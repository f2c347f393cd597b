// Stand-in for Google Mobile Ads' interstitial: loads with any non-empty unit id, fetches nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {}
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
    public void loadAd(AdRequest request) {
        handler.post(() -> {
            // A missing unit id reports a load failure here; the real class throws if loadAd runs
            // before setAdUnitId.
            loaded = !TextUtils.isEmpty(adUnitId);
            if (loaded) listener.onAdLoaded(); else listener.onAdFailedToLoad(1);
        });
    }
    public void show() {
        if (!loaded) return;
        loaded = false;
        handler.post(listener::onAdOpened);
        handler.post(listener::onAdClosed);
    }
}
