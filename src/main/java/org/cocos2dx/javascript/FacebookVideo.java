/*
 * Same pattern for a Facebook rewarded video. preload creates a new RewardedVideoAd with its
 * listener and starts loading, and show plays it on the UI thread if it is loaded. The listener
 * forwards start, completion and close to the script and to Umeng on the GL thread. The start is
 * reported from onLoggingImpression and the reward from onRewardedVideoCompleted.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

class FacebookVideo {
    static RewardedVideoAd rewardedVideoAd = null;

    static void preload() {
        // A new object on each call, built from the current fbVdId.
        rewardedVideoAd = new RewardedVideoAd(AppUtils.activity, AdIds.fbVdId);
        rewardedVideoAd.setAdListener(new RewardedVideoAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("观看Facebook视频", "加载成功");
            }

            @Override
            public void onError(Ad ad, AdError error) {
                Log.d("观看Facebook视频", "加载失败");
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.d("观看Facebook视频", "视频开始");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.videoShow, "Facebook");
                        AppUtils.activity.sendJS("AdCtr.vedioShow()");
                    }
                });
            }

            @Override
            public void onRewardedVideoCompleted() {
                Log.d("观看Facebook视频", "视频结束");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.videoReward, "Facebook");
                        AppUtils.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
            }

            @Override
            public void onRewardedVideoClosed() {
                Log.d("观看Facebook视频", "视频关闭");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
                // Reloads the same object once the video is closed, ready for the next show.
                rewardedVideoAd.loadAd();
            }
        });
        rewardedVideoAd.loadAd();
    }

    static void show() {
        // Whether the ad is not loaded or was never created, the result is viedioFail plus a
        // rebuild through preload.
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rewardedVideoAd.show();
                }
            });
        } else {
            Log.d("观看Facebook视频", "重新加载");
            AppUtils.activity.sendJS("AdCtr.viedioFail()");
            preload();
        }
    }
}
