/*
 * Drives a second interstitial, built on the adxInterId unit, with the same static pattern as the
 * Admob one but logged to Umeng under the AdmobX label. create wires the listener and issues the
 * first request. The loaded flag gates show, and each close queues a reload. Events go back to the
 * script through sendJS on the GL thread. interstitialAd is null until create runs, so create must
 * come first.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdmobXInterstitial {

    static InterstitialAd interstitialAd = null;
    /**
     * True only between a successful load and the next show. A failed request never sets it.
     */
    static boolean loaded = false;

    static void create() {
        interstitialAd = new InterstitialAd(AppUtils.activity);
        interstitialAd.setAdUnitId(AdIds.adxInterId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("观看Adx插屏", "加载成功");
                loaded = true;
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("观看Adx插屏", "加载失败");
            }

            @Override
            public void onAdOpened() {
                Log.d("观看Adx插屏", "插屏显示");
                // The analytics event and the script notification run on the GL thread, posted
                // from the ad listener.
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interShow, "AdmobX");
                        AppUtils.activity.sendJS("AdCtr.intersShow()");
                    }
                });
            }

            @Override
            public void onAdClicked() {
                Log.d("观看Adx插屏", "插屏点击");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interClick, "AdmobX");
                        AppUtils.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("观看adx插屏", "onAdLeftApplication()");
            }

            @Override
            public void onAdClosed() {
                Log.d("观看Adx插屏", "插屏关闭");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
                // Requesting a new ad as soon as this one closes lets a later show find loaded set
                // again once onAdLoaded fires.
                load();
            }
        });
        load();
    }

    static void load() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        AppUtils.activity.UmengOnEvent(AdEvents.interLoad, "AdmobX");
    }

    static void show() {
        // Clearing the flag before posting the display means a repeated show call cannot display
        // the same ad twice. Without a ready ad, the script gets intersFail and a new request is
        // posted to the UI thread.
        if (loaded) {
            loaded = false;
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.show();
                }
            });
        } else {
            Log.d("观看Adx插屏", "重新加载");
            AppUtils.activity.sendJS("AdCtr.intersFail()");
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    load();
                }
            });
        }
    }

}
