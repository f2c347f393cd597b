/*
 * Wraps one shared AppLovin rewarded interstitial. preload creates it once and requests an ad;
 * show checks that an ad is ready and displays it on the UI thread. The listeners report display,
 * verified reward and close to the script and to Umeng. Closing an ad calls preload again so that
 * a later show can find an ad ready. AppUtils.activity must be set before any call, since creation
 * and every callback read it.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

class AppLovinVideo {
    /**
     * Null until the first preload; the tests set it back to null to force the not-ready path.
     */
    static AppLovinIncentivizedInterstitial incentivizedInterstitial = null;

    static void preload() {
        // The object is created only once, so later preload calls reuse it and only request
        // another ad.
        if (incentivizedInterstitial == null) {
            incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(AppUtils.activity);
        }
        incentivizedInterstitial.preload(new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                Log.d("观看AppLovin视频", "加载成功");
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                Log.d("观看AppLovin视频", "加载失败");
            }
        });
    }

    static void show() {
        // A null instance, meaning preload never ran, counts as no ready ad: the script gets
        // viedioFail and nothing is shown.
        if (incentivizedInterstitial == null || !incentivizedInterstitial.isAdReadyToDisplay()) {
            Log.d("观看AppLovin视频", "没有视频");
            AppUtils.activity.sendJS("AdCtr.viedioFail()");
            return;
        }
        // The ad is displayed on the UI thread, and each callback then moves to the GL thread
        // before it calls Umeng or sendJS.
        AppUtils.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                incentivizedInterstitial.show(AppUtils.activity, new AppLovinAdRewardListener() {
                    @Override
                    public void userRewardVerified(AppLovinAd appLovinAd, Map<String, String> map) {
                        Log.d("观看AppLovin视频", "视频结束");
                        // videoSuc is sent only when AppLovin verifies the reward, separately from
                        // the display and close events.
                        AppUtils.activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.activity.UmengOnEvent(AdEvents.videoReward, "AppLovin");
                                AppUtils.activity.sendJS("AdCtr.videoSuc()");
                            }
                        });
                    }
                }, null, new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd appLovinAd) {
                        Log.d("观看AppLovin视频", "视频开始");
                        AppUtils.activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.activity.UmengOnEvent(AdEvents.videoShow, "AppLovin");
                                AppUtils.activity.sendJS("AdCtr.vedioShow()");
                            }
                        });
                    }

                    @Override
                    public void adHidden(AppLovinAd appLovinAd) {
                        Log.d("观看AppLovin视频", "视频关闭");
                        AppUtils.activity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                AppUtils.activity.sendJS("AdCtr.VedioClose()");
                            }
                        });
                        // Requests the next ad once this one is hidden; preload keeps the existing
                        // instance because it is no longer null.
                        preload();
                    }
                });
            }
        });
    }
}
