/*
 * Runs the rewarded video cycle for the adxVdId unit, mirroring the Admob wrapper but logging
 * under the AdmobX label. load creates a RewardedAd and requests it, and its callback marks the ad
 * ready. tryShow consumes that mark and posts show to the UI thread. show attaches callbacks that
 * forward open, reward, close and failure to the script side. A loading flag blocks concurrent
 * requests. Closing the video or failing to show it queues the next load.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class AdmobXRewardVideo {
    static RewardedAd rewardedAd=null;
    static RewardedAdLoadCallback loadCallback;
    static RewardedAdCallback showCallback;
    /**
     * ready is true once an ad has loaded and tryShow has not yet used it. loading stays true from
     * the request until either load callback runs.
     */
    static Boolean ready = false;
    static Boolean loading = false;
    static void preload(){
        load();
    }
    static void load(){
        // An early return while a request is pending keeps the current RewardedAd and callback in
        // place instead of starting a second request.
        if(loading)return;
        loading = true;
        // The unit id is read at each load, so a value stored in AdIds.adxVdId applies from the
        // next load onward.
        rewardedAd = new RewardedAd(AppUtils.activity , AdIds.adxVdId);
        loadCallback = new RewardedAdLoadCallback(){
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                ready = true;
                loading = false;
                Log.d("观看Adx视频" ,"加载成功");
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
                loading = false;
                Log.d("观看Adx视频" ,"加载失败");
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }

    static void show(){
        showCallback = new RewardedAdCallback(){
            @Override
            public void onRewardedAdOpened() {
                Log.d("观看Adx视频" ,"视频开始");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.videoShow, "AdmobX");
                        AppUtils.activity.sendJS("AdCtr.vedioShow()");
                    }
                });
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d("观看Adx视频" ,"视频关闭");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
                // The follow-up load after close is what makes the next tryShow succeed, once
                // onRewardedAdLoaded sets ready.
                load();
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // videoSuc is sent from the reward callback, so the script receives success only
                // when the SDK reports an earned reward, independent of the later close.
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.videoReward, "AdmobX");
                        AppUtils.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
                Log.d("观看Adx视频" ,"视频结束");
            }

            @Override
            public void onRewardedAdFailedToShow(int errorCode) {
                AppUtils.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.sendJS("AdCtr.viedioFail()");
                        load();
                    }
                });
                // Ad failed to display
                Log.d("观看Adx视频" ,"显示失败");
            }
        };
        rewardedAd.show(AppUtils.activity, showCallback);

    }

    static void tryShow(){
        if(ready){
            // ready is reset before the ad is shown, so the same ad is never handed to show twice.
            ready = false;
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
        }
        else {
            Log.d("观看Adx视频" ,"重新加载");
            // Example: the previous load failed, so ready is false and loading is false. The
            // script gets viedioFail, and the posted load starts a new request.
            AppUtils.activity.sendJS("AdCtr.viedioFail()");
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    load();
                }
            });

        }
    }
}
