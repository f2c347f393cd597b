// Stand-in for Google Mobile Ads' rewarded ad: loads with any non-empty unit id, fetches nothing.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }
    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        handler.post(() -> {
            loaded = !TextUtils.isEmpty(adUnitId);
            if (loaded) callback.onRewardedAdLoaded(); else callback.onRewardedAdFailedToLoad(1);
        });
    }
    public void show(Activity activity, RewardedAdCallback callback) {
        if (!loaded) {
            handler.post(() -> callback.onRewardedAdFailedToShow(1));
            return;
        }
        loaded = false;
        handler.post(callback::onRewardedAdOpened);
        // The reward passed here has no type or amount, unlike the real RewardItem.
        handler.post(() -> callback.onUserEarnedReward(new RewardItem() {}));
        handler.post(callback::onRewardedAdClosed);
    }
}
