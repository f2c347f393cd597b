// Part of the Audience Network stand-in: the loading that its interstitial and rewarded video share.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

abstract class LoadableAd<L extends AdListener> implements Ad {
    final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    L listener;
    boolean loaded;

    LoadableAd(String placementId) {
        this.placementId = placementId;
    }
    public void setAdListener(L listener) {
        this.listener = listener;
    }
    public void loadAd() {
        handler.post(() -> {
            loaded = !TextUtils.isEmpty(placementId);
            // The error here carries no code or message, while the real AdError reports both.
            if (loaded) listener.onAdLoaded(this); else listener.onError(this, new AdError());
        });
    }
    public boolean isAdLoaded() {
        return loaded;
    }
}
