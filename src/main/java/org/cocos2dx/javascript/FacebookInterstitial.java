/*
 * Drives a Facebook interstitial. preload builds a new InterstitialAd with its listener and loads
 * it, and show displays it on the UI thread once it is loaded. The listener reports show, click
 * and close to the script and to Umeng on the GL thread. Closing the ad reloads the same object,
 * while a failed show rebuilds the object through preload. load depends on the field that preload
 * sets, so preload must run first.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

class FacebookInterstitial {
    static InterstitialAd interstitialAd = null;

    static void preload() {
        // Each preload replaces the previous ad object with a new one for the current fbCpId, so a
        // changed id takes effect here.
        interstitialAd = new InterstitialAd(AppUtils.activity, AdIds.fbCpId);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("观看Facebook插屏", "加载成功");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("观看Facebook插屏", "加载失败");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.d("观看Facebook插屏", "插屏显示");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interShow, "Facebook");
                        AppUtils.activity.sendJS("AdCtr.intersShow()");
                    }
                });
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.d("观看Facebook插屏", "插屏点击");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interClick, "Facebook");
                        AppUtils.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.d("观看Facebook插屏", "插屏关闭");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
                // Loads the next ad into the same object after this one is dismissed.
                load();
            }
        });
        load();
    }

    static void load() {
        interstitialAd.loadAd();
        // interLoad is counted for every load request, whether or not the load later succeeds.
        AppUtils.activity.UmengOnEvent(AdEvents.interLoad, "Facebook");
    }

    static void show() {
        // A null field (preload never ran) and an ad that is still loading both send intersFail
        // and rebuild through preload, so the game has to call show again later.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.show();
                }
            });
        } else {
            Log.d("观看Facebook插屏", "重新加载");
            AppUtils.activity.sendJS("AdCtr.intersFail()");
            preload();
        }
    }
}
