/*
 * Registers a rewarded-video listener and initialises IronSource for rewarded video with isId; no
 * explicit load is made here. show plays a video only when IronSource reports one available.
 * Start, reward and close reach the script and Umeng on the GL thread, while a show failure sends
 * viedioFail straight from the callback thread.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

class IronSourceVideo {
    static void preload() {
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdOpened() {
                Log.d("观看IronSource视频", "视频开始");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.videoShow, "IronSource");
                        AppUtils.activity.sendJS("AdCtr.vedioShow()");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdRewarded(Placement placement) {
                Log.d("观看IronSource视频", "视频结束");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        AppUtils.activity.UmengOnEvent(AdEvents.videoReward, "IronSource");
                        AppUtils.activity.sendJS("AdCtr.videoSuc()");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.d("观看IronSource视频", "视频关闭");
                AppUtils.activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        // Closing only notifies the script; no Umeng event or new load follows.
                        AppUtils.activity.sendJS("AdCtr.VedioClose()");
                    }
                });
            }

            @Override
            public void onRewardedVideoAdShowFailed(IronSourceError error) {
                Log.d("观看IronSource视频", "显示失败");
                AppUtils.activity.sendJS("AdCtr.viedioFail()");
            }
        });
        IronSource.init(AppUtils.activity, AdIds.isId, IronSource.AD_UNIT.REWARDED_VIDEO);
    }

    static void show() {
        // With no video available, the script gets viedioFail at once, with no reload or retry.
        if (IronSource.isRewardedVideoAvailable()) {
            AppUtils.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    IronSource.showRewardedVideo();
                }
            });
        } else {
            Log.d("观看IronSource视频", "没有视频");
            AppUtils.activity.sendJS("AdCtr.viedioFail()");
        }
    }
}
