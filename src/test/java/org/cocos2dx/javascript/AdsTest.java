/*
 * Robolectric tests that drive the ad flows through the WebInter entry points and check the JS
 * strings sent to the script. log idles the main looper so that posted UI work runs, then collects
 * the messages for one log tag. js reads the "evalString" tag and clears all logs, so each
 * assertion sees only what happened since the previous js(). Each test starts from a new activity
 * and the ids set in start.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Expected JS sequence for a rewarded video that shows, grants its reward and closes.
     */
    static final List<String> VIDEO = asList("AdCtr.vedioShow()", "AdCtr.videoSuc()", "AdCtr.VedioClose()");
    /**
     * Expected JS sequence for an interstitial that shows and then closes.
     */
    static final List<String> INTERS = asList("AdCtr.intersShow()", "AdCtr.IntersClose()");

    static List<String> log(String tag) {
        // Runnables posted with runOnUiThread run only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) out.add(item.msg);
        return out;
    }

    static List<String> js() {
        List<String> out = log("evalString");
        // Clears the logs of every tag, not just evalString.
        ShadowLog.clear();
        return out;
    }

    @Before
    public void start() {
        Robolectric.buildActivity(AppActivity.class).setup();
        // Sets ids through the same entry point the game uses; js() then discards the JS produced
        // during setup.
        WebInter.setAdId("", AdIds.adxVdId, AdIds.adVdId, "", "");
        js();
    }

    @Test
    public void admob() {
        WebInter.openAdmobIntersAd();
        WebInter.openAdmobIntersAd();
        // The first open is expected to fail and the second to produce a full show and close.
        assertEquals(asList("AdCtr.intersFail()", "AdCtr.intersShow()", "AdCtr.IntersClose()"), js());
        WebInter.openAdmobXIntersAd();
        assertEquals(INTERS, js());
        WebInter.openAdmobXVedioAd();
        assertEquals(VIDEO, js());
        // Saved here and restored at the end, so the static adVdId keeps its starting value after
        // the setAdId call below, which passes an empty third argument.
        String id = AdIds.adVdId;
        WebInter.setAdId("", AdIds.adxVdId, "", "", "");
        WebInter.openAdmobVedioAd();
        WebInter.openAdmobVedioAd();
        assertEquals(asList("AdCtr.viedioFail()", "AdCtr.vedioShow()", "AdCtr.videoSuc()", "AdCtr.VedioClose()"), js());
        // A third call is expected to fail again, producing only viedioFail.
        WebInter.openAdmobVedioAd();
        assertEquals(asList("AdCtr.viedioFail()"), js());
        AdIds.adVdId = id;
    }

    @Test
    public void appLovin() {
        // Resets the static AppLovin state so the not-ready branches are taken; with a null
        // instance, AppLovinVideo.show sends viedioFail.
        AppLovinInterstitial.loadedAd = null;
        AppLovinVideo.incentivizedInterstitial = null;
        // Selects the network "x" for both ad types; js() then drops whatever JS that produced
        // before the opens are checked.
        WebInter.setIntersAd("x");
        WebInter.setVedioAd("x");
        js();
        WebInter.openAppLovinInters();
        WebInter.openAppLovinVedioAd();
        assertEquals(asList("AdCtr.intersFail()", "AdCtr.viedioFail()"), js());
        WebInter.setIntersAd("al");
        WebInter.setVedioAd("al");
        js();
        WebInter.openAppLovinInters();
        assertEquals(INTERS, js());
        WebInter.openAppLovinVedioAd();
        assertEquals(VIDEO, js());
        WebInter.UmengOnEvent("e", "l");
        // Because js() above cleared every tag, the MobclickAgent log holds only the "e l" entry
        // from this call.
        assertEquals(asList("e l"), log("MobclickAgent"));
    }

    @Test
    public void ironSourceAndFacebook() {
        // The IronSource and Facebook ids are still empty from start, so all four opens are
        // expected to fail.
        WebInter.setVedioAd("is");
        WebInter.setIntersAd("is");
        WebInter.setVedioAd("fb");
        WebInter.setIntersAd("fb");
        js();
        WebInter.openIronSourceVedioAd();
        WebInter.openIronSourceInters();
        WebInter.openFaceBookVedioAd();
        WebInter.openFaceBookIntersAd();
        assertEquals(asList("AdCtr.viedioFail()", "AdCtr.intersFail()", "AdCtr.viedioFail()", "AdCtr.intersFail()"), js());
        // With non-empty IronSource and Facebook ids set, the networks are selected again and the
        // same opens are expected to succeed.
        WebInter.setAdId("key", AdIds.adxVdId, AdIds.adVdId, "fbv", "fbi");
        WebInter.setVedioAd("is");
        WebInter.setIntersAd("is");
        WebInter.setVedioAd("fb");
        WebInter.setIntersAd("fb");
        js();
        WebInter.openRewardVedioAd();
        assertEquals(VIDEO, js());
        WebInter.openInterstitialAd();
        WebInter.openIronSourceInters();
        // As in the AdMob case, a failure is expected first, followed by a show and close.
        assertEquals(asList("AdCtr.intersFail()", "AdCtr.intersShow()", "AdCtr.IntersClose()"), js());
        WebInter.openFaceBookVedioAd();
        assertEquals(VIDEO, js());
        WebInter.openFaceBookIntersAd();
        assertEquals(INTERS, js());
    }

    @Test
    public void bannerAndOfferwalls() {
        WebInter.openBannerAd();
        // isShown is true only if the banner is visible and attached to the window.
        assertTrue(BannerAd.adView.isShown());
        WebInter.closeBannerAd();
        assertEquals(View.GONE, BannerAd.adView.getVisibility());
        WebInter.setUserId("u1");
        WebInter.setUserId("u2");
        WebInter.setAdId("key", AdIds.adxVdId, AdIds.adVdId, "", "");
        WebInter.openIronSourceWall();
        // js() clears the log of the first wall call, so the checks below cover only the second
        // wall call and the Tapjoy call.
        js();
        WebInter.openIronSourceWall();
        WebInter.openTapjoyWall();
        // The recorded user is u1, the first of the two setUserId calls.
        assertEquals(asList("offerwall shown for user u1"), log("IronSource"));
        assertEquals(asList("offerwall shown"), log("Tapjoy"));
    }
}
