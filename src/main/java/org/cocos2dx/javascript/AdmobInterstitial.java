/*
 * Wraps one Google Mobile Ads interstitial in static state. create builds the ad from
 * AdIds.admobInterId, attaches a listener and starts the first load. show displays the ad only
 * after the listener has marked a load as finished. Listener events reach the script side through
 * sendJS on the GL thread, and every close starts another load so that the next show has an ad
 * ready. create must run before load or show, because both use interstitialAd.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class AdmobInterstitial {

    static InterstitialAd interstitialAd = null;
    /**
     * Set true by onAdLoaded and cleared by show before it displays the ad, so each loaded ad is
     * shown at most once. A failed load leaves it false.
     */
    static boolean loaded = false;

    static void create() {
        interstitialAd = new InterstitialAd(AppUtils.activity);
        interstitialAd.setAdUnitId(AdIds.admobInterId);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("观看Admob插屏", "加载成功");
                loaded = true;
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.d("观看Admob插屏", "加载失败");
            }

            @Override
            public void onAdOpened() {
                Log.d("观看Admob插屏", "插屏显示");
                // UmengOnEvent and the script callback are posted to the GL thread rather than run
                // on the thread that delivered the ad event.
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interShow, "Admob");
                        AppUtils.activity.sendJS("AdCtr.intersShow()");
                    }
                });
            }

            @Override
            public void onAdClicked() {
                Log.d("观看Admob插屏", "插屏点击");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interClick, "Admob");
                        AppUtils.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }

            @Override
            public void onAdLeftApplication() {
                Log.d("观看插屏ad", "onAdLeftApplication()");
            }

            @Override
            public void onAdClosed() {
                Log.d("观看Admob插屏", "插屏关闭");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
                // Reloading on close keeps an ad queued. The next show succeeds only after
                // onAdLoaded sets loaded again.
                load();
            }
        });
        load();
    }

    static void load() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
        AppUtils.activity.UmengOnEvent(AdEvents.interLoad, "Admob");
    }

    static void show() {
        // When no ad is ready, intersFail tells the script at once, and a fresh load is posted to
        // the UI thread instead of waiting.
        if (loaded) {
            loaded = false;
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    interstitialAd.show();
                }
            });
        } else {
            Log.d("观看Admob插屏", "重新加载");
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
