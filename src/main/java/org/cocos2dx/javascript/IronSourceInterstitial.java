/*
 * Works through the IronSource SDK's global interstitial state instead of a field. preload
 * registers the listener, initialises the SDK for interstitials with isId and requests an ad, and
 * show plays the ad on the UI thread if it is ready. The callbacks report show, click and close on
 * the GL thread, and each close loads the next ad. The listener is registered before init and
 * load, so it is already in place for the first callbacks.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

class IronSourceInterstitial {
    static void preload() {
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                Log.d("观看IronSource插屏", "加载成功");
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError error) {
                Log.d("观看IronSource插屏", "加载失败");
            }

            @Override
            public void onInterstitialAdOpened() {
                Log.d("观看IronSource插屏", "插屏显示");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interShow, "IronSource");
                        AppUtils.activity.sendJS("AdCtr.intersShow()");
                    }
                });
            }

            @Override
            public void onInterstitialAdClicked() {
                Log.d("观看IronSource插屏", "插屏点击");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interClick, "IronSource");
                        AppUtils.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }

            @Override
            public void onInterstitialAdClosed() {
                Log.d("观看IronSource插屏", "插屏关闭");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
                // Requests the next interstitial after each close.
                load();
            }
        });
        IronSource.init(AppUtils.activity, AdIds.isId, IronSource.AD_UNIT.INTERSTITIAL);
        load();
    }

    static void load() {
        IronSource.loadInterstitial();
        AppUtils.activity.UmengOnEvent(AdEvents.interLoad, "IronSource");
    }

    static void show() {
        // When no ad is ready, the script gets intersFail and only a new load is issued; unlike
        // FacebookInterstitial, the SDK is not initialised again.
        if (IronSource.isInterstitialReady()) {
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IronSource.showInterstitial();
                }
            });
        } else {
            Log.d("观看IronSource插屏", "重新加载");
            AppUtils.activity.sendJS("AdCtr.intersFail()");
            load();
        }
    }
}
