/*
 * Holds the shared activity reference plus small device helpers for the game: clipboard, toast,
 * vibration, store and app launching, email, installed-package queries and the IronSource user id.
 * Every helper reads the static activity, so it must be set first, as AppActivity.onCreate does.
 * Most results are return values, but pasteText answers later through a JS call.
 */
package org.cocos2dx.javascript;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.ironsource.mediationsdk.IronSource;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Arrays;

class AppUtils {
    /**
     * Set in AppActivity.onCreate and read by the ad and utility classes in this package.
     */
    static AppActivity activity;

    static void copyText(String text) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", text));
    }

    static void pasteText() {
        ClipData clip = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // An empty clipboard yields an empty string, and coerceToText turns non-text items such as
        // URIs into text.
        String text = clip == null ? "" : clip.getItemAt(0).coerceToText(activity).toString();
        // JSONObject.quote turns the text into a valid JS string literal, so a"b is sent as
        // AdCtr.pasteText("a\"b").
        activity.sendJS("AdCtr.pasteText(" + JSONObject.quote(text) + ")");
    }

    static void showToast(final String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    static void setUserId(String uid) {
        IronSource.setUserId(uid);
    }

    static void vibrate(int time, int repeat) {
        // Index 0 stays 0, the start delay, and the rest is filled with time, so vibrate(100, 2)
        // gives {0, 100, 100, 100}: buzz, pause, buzz. Passing -1 plays the pattern once without
        // repeating.
        long[] pattern = new long[2 * repeat];
        Arrays.fill(pattern, 1, pattern.length, time);
        ((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(pattern, -1);
    }

    static void launchAppDetail(String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        // With no market package given, the intent stays open to any app that handles market:
        // links.
        if (!TextUtils.isEmpty(marketPkg)) intent.setPackage(marketPkg);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no store app can handle the link, the failure is only logged and the game gets no
            // callback.
            Log.d("应用市场", "打开失败");
        }
    }

    static String getAvailableApps() {
        JSONArray apps = new JSONArray();
        // Collects every package name the package manager returns, as a JSON array string.
        for (PackageInfo info : activity.getPackageManager().getInstalledPackages(0)) {
            apps.put(info.packageName);
        }
        return apps.toString();
    }

    /**
     * Returns 1 or 0 rather than a boolean, depending on whether getPackageInfo finds the package.
     */
    static int isAppInstalled(String pkg) {
        try {
            activity.getPackageManager().getPackageInfo(pkg, 0);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    static void sendEmail(String email, String subject, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // createChooser with a null title lets the user pick the mail app.
        activity.startActivity(Intent.createChooser(intent, null));
    }

    static void openApp(String pkg) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkg);
        // A null launch intent means the package has no launchable activity, and the call then
        // only logs.
        if (intent == null) {
            Log.d("打开APP", "未安装");
            return;
        }
        activity.startActivity(intent);
    }
}
