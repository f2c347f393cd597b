// Stand-in for AppLovin's rewarded video: every preload succeeds, and fetches nothing.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.HashMap;

public class AppLovinIncentivizedInterstitial {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AppLovinAd ad;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }
    public void preload(AppLovinAdLoadListener listener) {
        handler.post(() -> {
            ad = new AppLovinAd() {};
            listener.adReceived(ad);
        });
    }
    public boolean isAdReadyToDisplay() {
        return ad != null;
    }
    /**
     * Ignores the playback listener and always verifies the reward with an empty map; the real SDK
     * reports playback and can reject rewards.
     */
    public void show(Context context, AppLovinAdRewardListener rewardListener,
            AppLovinAdVideoPlaybackListener playbackListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd shown = ad;
        ad = null;
        handler.post(() -> displayListener.adDisplayed(shown));
        handler.post(() -> rewardListener.userRewardVerified(shown, new HashMap<String, String>()));
        handler.post(() -> displayListener.adHidden(shown));
    }
}
