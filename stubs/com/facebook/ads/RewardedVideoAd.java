// Stand-in for Audience Network's rewarded video: loads with any non-empty placement id, fetches nothing.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RewardedVideoAd implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }
    public void setAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }
    public void loadAd() {
        handler.post(() -> {
            loaded = !TextUtils.isEmpty(placementId);
            if (loaded) listener.onAdLoaded(this); else listener.onError(this, new AdError());
        });
    }
    public boolean isAdLoaded() {
        return loaded;
    }
    public void show() {
        if (!loaded) return;
        loaded = false;
        handler.post(() -> listener.onLoggingImpression(this));
        handler.post(listener::onRewardedVideoCompleted);
        handler.post(listener::onRewardedVideoClosed);
    }
}
