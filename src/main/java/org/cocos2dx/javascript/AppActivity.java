/*
 * Hosts the game and connects its native side: onCreate stores the activity in AppUtils.activity,
 * which the ad and utility classes read, then starts ad loading and connects Tapjoy. sendJS and
 * UmengOnEvent carry results back, to the script and to analytics.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.tapjoy.Tapjoy;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before the ad calls below, because they read AppUtils.activity.
        AppUtils.activity = this;
        AdmobInterstitial.create();
        AdmobXInterstitial.create();
        AdmobRewardVideo.preload();
        AdmobXRewardVideo.preload();
        Tapjoy.connect(this, AdIds.tjKey);
    }

    public void sendJS(final String js) {
        // evalString is posted to the GL thread, so callers on the UI thread or on SDK callback
        // threads can use sendJS.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }

    public void UmengOnEvent(String event, String label) {
        MobclickAgent.onEvent(this, event, label);
    }
}
