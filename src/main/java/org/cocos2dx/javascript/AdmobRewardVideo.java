/*
 * Manages one rewarded video for the adVdId unit through static fields. load creates a new
 * RewardedAd and requests it, and the load callback sets ready. tryShow checks ready and hands off
 * to show on the UI thread. show registers callbacks that report open, reward, close and show
 * failure to the script side. The loading flag stops overlapping requests. Both close and show
 * failure start the next load, so the cycle repeats after each viewing.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

class AdmobRewardVideo {
    static RewardedAd rewardedAd=null;
    static RewardedAdLoadCallback loadCallback;
    static RewardedAdCallback showCallback;
    /**
     * ready means rewardedAd holds a loaded ad that has not been shown yet. loading means a
     * request is in flight. Both are boxed Booleans that start at false.
     */
    static Boolean ready = false;
    static Boolean loading = false;
    static void preload(){
        load();
    }
    static void load(){
        // Prevents overlapping requests: a call made while loading is still true returns without
        // replacing rewardedAd. The flag clears in either load callback.
        if(loading)return;
        loading = true;
        // Each load builds a fresh RewardedAd, which replaces the one just shown.
        rewardedAd = new RewardedAd(AppUtils.activity , AdIds.adVdId);
        loadCallback = new RewardedAdLoadCallback(){
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                ready = true;
                loading = false;
                Log.d("观看Admob视频" ,"加载成功");
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
                loading = false;
                Log.d("观看Admob视频" ,"加载失败");
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
    }

    static void show(){
        showCallback = new RewardedAdCallback(){
            @Override
            public void onRewardedAdOpened() {
                Log.d("观看Admob视频" ,"视频开始");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.videoShow, "Admob");
                        AppUtils.activity.sendJS("AdCtr.vedioShow()");
                    }
                });
            }

            @Override
            public void onRewardedAdClosed() {
                Log.d("观看Admob视频" ,"视频关闭");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
                // Starting the next load on close, after the script gets VedioClose, lets a later
                // tryShow find ready true again.
                load();
            }

            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // The reward event sends videoSuc, not the close event, so the script hears of
                // success only when the SDK reports that the reward was earned.
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.videoReward, "Admob");
                        AppUtils.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
                Log.d("观看Admob视频" ,"视频结束");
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
                Log.d("观看Admob视频" ,"显示失败");
            }
        };
        rewardedAd.show(AppUtils.activity, showCallback);

    }

    static void tryShow(){
        if(ready){
            // ready is cleared before show is posted. A second tryShow before the next load
            // finishes therefore reports viedioFail instead of showing the same ad twice.
            ready = false;
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    show();
                }
            });
        }
        else {
            Log.d("观看Admob视频" ,"重新加载");
            // Example: tryShow called right after startup, while the first request is still in
            // flight, sends viedioFail. The posted load then returns at once because loading is
            // true.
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
