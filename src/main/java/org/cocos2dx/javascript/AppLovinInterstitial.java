/*
 * Loads AppLovin interstitials through the SDK ad service and shows them in a dialog. load stores
 * the received ad in the static loadedAd. show sends intersFail while that field is null;
 * otherwise it builds a new dialog, wires the display, click and video playback listeners, and
 * renders the stored ad. Display, close and click events reach the script through sendJS on the GL
 * thread, and display and click are also sent to UmengOnEvent. Nothing in this class starts a new
 * load after the ad closes.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;

class AppLovinInterstitial {
    /**
     * Holds the last ad delivered to adReceived. It is null until the first successful load, and a
     * failed load leaves any earlier ad in place.
     */
    static AppLovinAd loadedAd = null;
    static void preload() {
        load();
    }
    static void load() {
        AppLovinSdk.getInstance(AppUtils.activity)
                .getAdService()
                .loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
                    @Override
                    public void adReceived(AppLovinAd appLovinAd) {
                        loadedAd = appLovinAd;
                        Log.d("观看AppLovin插屏", "加载成功");
                    }

                    @Override
                    public void failedToReceiveAd(int errorCode) {
                        Log.d("观看AppLovin插屏", "加载失败");
                    }
                });
    }

    static void show() {
        // With no received ad, the script is told at once and no dialog is created.
        if (loadedAd == null) {
            AppUtils.activity.sendJS("AdCtr.intersFail()");
            return;
        }
        // A new dialog is built on every show, so the listeners set below apply only to this one
        // display.
        AppLovinInterstitialAdDialog interstitialAdDialog = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(AppUtils.activity),AppUtils.activity);
        interstitialAdDialog.setAdDisplayListener(new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                Log.d("观看AppLovin插屏", "插屏显示");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interShow, "AppLovin");
                        AppUtils.activity.sendJS("AdCtr.intersShow()");
                    }
                });
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                Log.d("观看AppLovin插屏", "插屏关闭");
                // Only the script callback is sent on close. No analytics event is logged for this
                // case, unlike display and click.
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.sendJS("AdCtr.IntersClose()");
                    }
                });
            }
        });
        interstitialAdDialog.setAdClickListener(new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
                Log.d("观看AppLovin插屏", "插屏点击");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.interClick, "AppLovin");
                        AppUtils.activity.sendJS("AdCtr.IntersClick()");
                    }
                });
            }
        });
        interstitialAdDialog.setAdVideoPlaybackListener(new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                Log.d("观看AppLovin插屏", "开始播放");
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double percentViewed, boolean fullyWatched) {
                Log.d("观看AppLovin插屏", "播放结束");
            }
        });
        // Renders the ad already stored by load rather than requesting a new one from the SDK.
        interstitialAdDialog.showAndRender(loadedAd);
    }
}
