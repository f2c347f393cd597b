/*
 * A single Robolectric run that plays the script's side from start to end, with logs streamed to
 * stdout. It starts the activity, sets ad ids and networks, opens an AppLovin interstitial, an
 * AdMob video and an IronSource video, then prints getSysInfo. The main looper is idled after each
 * step, so UI-thread work and the JS it sends are printed in order.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: runs the app and plays the game script's part, printing the log and the JS sent back. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    @Test
    public void play() {
        // Sends all log output, including evalString, to the console as well as keeping it in
        // memory.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        WebInter.setAdId("is-app-key", AdIds.adxVdId, AdIds.adVdId, "fb-video", "fb-inters");
        WebInter.setIntersAd("al");
        WebInter.setVedioAd("is");
        shadowOf(Looper.getMainLooper()).idle();
        WebInter.openAppLovinInters();
        shadowOf(Looper.getMainLooper()).idle();
        WebInter.openAdmobVedioAd();
        shadowOf(Looper.getMainLooper()).idle();
        WebInter.openIronSourceVedioAd();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("getSysInfo: " + WebInter.getSysInfo());
    }
}
