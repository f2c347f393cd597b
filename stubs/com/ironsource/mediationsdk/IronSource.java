// Stand-in for the IronSource SDK: an init with a non-empty app key readies its units; fetches nothing.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL }

    private static final Set<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
    private static RewardedVideoListener videoListener;
    private static InterstitialListener interstitialListener;
    private static boolean interstitialLoaded;
    private static String userId;

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
    public static void setUserId(String id) {
        userId = id;
    }
    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        videoListener = listener;
    }
    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        post(() -> {
            if (TextUtils.isEmpty(appKey)) units.removeAll(Arrays.asList(adUnits));
            else units.addAll(Arrays.asList(adUnits));
        });
    }
    public static boolean isRewardedVideoAvailable() {
        return units.contains(AD_UNIT.REWARDED_VIDEO);
    }
    public static void showRewardedVideo() {
        if (!isRewardedVideoAvailable()) {
            post(() -> videoListener.onRewardedVideoAdShowFailed(new IronSourceError()));
            return;
        }
        post(videoListener::onRewardedVideoAdOpened);
        post(() -> videoListener.onRewardedVideoAdRewarded(new Placement()));
        post(videoListener::onRewardedVideoAdClosed);
    }
    public static void loadInterstitial() {
        post(() -> {
            interstitialLoaded = units.contains(AD_UNIT.INTERSTITIAL);
            if (interstitialLoaded) interstitialListener.onInterstitialAdReady();
            else interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
        });
    }
    public static boolean isInterstitialReady() {
        return interstitialLoaded;
    }
    /**
     * Showing while not ready returns silently here; the real SDK reports a show failure to the
     * interstitial listener.
     */
    public static void showInterstitial() {
        if (!interstitialLoaded) return;
        interstitialLoaded = false;
        post(interstitialListener::onInterstitialAdOpened);
        post(interstitialListener::onInterstitialAdClosed);
    }
    public static boolean isOfferwallAvailable() {
        return units.contains(AD_UNIT.OFFERWALL);
    }
    /**
     * Only logs the user id; unlike the real SDK, it opens no offerwall screen and skips the
     * availability check.
     */
    public static void showOfferwall() {
        Log.i("IronSource", "offerwall shown for user " + userId);
    }
}
