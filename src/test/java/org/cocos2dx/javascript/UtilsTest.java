/*
 * Robolectric tests for the utility entry points: clipboard round trip with JS quoting, toast, the
 * system-info JSON, share and email choosers, store and app-launch intents, the vibration pattern
 * and installed-app queries. Started intents are read back from the shadow activity in the order
 * they were started.
 */
package org.cocos2dx.javascript;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Vibrator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a new activity, and
     * its onCreate points AppUtils.activity at it.
     */
    final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

    @Test
    public void clipboardToastAndSysInfo() throws Exception {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).clearPrimaryClip();
        // The first paste runs on a cleared clipboard and yields an empty string literal.
        WebInter.paste();
        WebInter.copy("a\"b");
        WebInter.paste();
        // The copied a"b comes back with its quote escaped by JSONObject.quote.
        assertEquals(asList("AdCtr.pasteText(\"\")", "AdCtr.pasteText(\"a\\\"b\")"), AdsTest.js());
        WebInter.showToast("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
        JSONObject info = new JSONObject(WebInter.getSysInfo());
        // The system info JSON is expected to carry 13 keys.
        assertEquals(13, info.length());
        assertEquals(35, info.get("sdk_ver"));
        assertEquals(0, info.get("root"));
    }

    @Test
    public void intentsVibratorAndApps() {
        ShadowActivity shadow = shadowOf(activity);
        WebInter.openShare("t");
        Intent chooser = shadow.getNextStartedActivity();
        // createChooser wraps the share intent, so the text is read from the EXTRA_INTENT inside
        // the chooser.
        assertEquals("t", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        WebInter.sendEmail("a@b.c", "s", "c");
        Intent mail = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:a@b.c s c", mail.getDataString() + " " + mail.getStringExtra(Intent.EXTRA_SUBJECT) + " " + mail.getStringExtra(Intent.EXTRA_TEXT));
        WebInter.launchAppDetail("a.b", "");
        Intent market = shadow.getNextStartedActivity();
        // An empty market package leaves the intent's package null.
        assertEquals("market://details?id=a.b null", market.getDataString() + " " + market.getPackage());
        WebInter.launchAppDetail("a.b", "com.android.vending");
        assertEquals("com.android.vending", shadow.getNextStartedActivity().getPackage());
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "a.b";
        app.activityInfo.name = "a.b.Main";
        // Registers a launcher activity for a.b so that getLaunchIntentForPackage finds it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("a.b"), app);
        WebInter.openApp("a.b");
        assertEquals("a.b.Main", shadow.getNextStartedActivity().getComponent().getClassName());
        WebInter.setVibrator(100, 2);
        // vibrate(100, 2) is expected to produce a zero start delay, then 100 in each of the three
        // remaining slots.
        assertArrayEquals(new long[] {0, 100, 100, 100}, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
        // The app's own package must appear, quoted, in the returned JSON array.
        assertTrue(WebInter.getAvilible().contains("\"" + activity.getPackageName() + "\""));
        assertEquals(1, WebInter.isAvilible(activity.getPackageName()));
        // A package that is not installed gives 0 instead of an exception.
        assertEquals(0, WebInter.isAvilible("no.such.app"));
    }
}
