/*
 * Static readers of device and environment values, each returning a plain string or int: OS
 * version and SDK level, language, maker and model, network type, screen size, a root check, time
 * zone, subscriber id, proxy, Android ID and process uid. Methods that take a Context use the
 * context passed in, while AndroidID reads AppUtils.activity.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;

class SystemInfo {
    static String SystemVersion() {
        return Build.VERSION.RELEASE;
    }

    static int SystemSDK() {
        return Build.VERSION.SDK_INT;
    }

    static String SystemLanguage() {
        return Locale.getDefault().getLanguage();
    }

    static String SystemFrom() {
        return Build.MANUFACTURER;
    }

    static String SystemModel() {
        return Build.MODEL;
    }

    static String getNetWorkStates(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network, or one that is not connected, gives "none"; any connected type other
        // than Wi-Fi counts as "mobile".
        if (info == null || !info.isConnected()) return "none";
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    static String getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width first, then height, in pixels, for example 1080x2340.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    static int isRoot() {
        // Returns 1 if an su binary exists at either of the two system paths, otherwise 0.
        return new File("/system/bin/su").exists() || new File("/system/xbin/su").exists() ? 1 : 0;
    }

    static String SystemTimeZone() {
        return TimeZone.getDefault().getID();
    }

    static String getIMSI(Context context) {
        try {
            // Without the phone-state permission, getSubscriberId throws SecurityException; that
            // case and a null id both become an empty string.
            String imsi = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    static String NetConfig() {
        String host = System.getProperty("http.proxyHost");
        return TextUtils.isEmpty(host) ? "" : host + ":" + System.getProperty("http.proxyPort");
    }

    static String AndroidID() {
        return Settings.Secure.getString(AppUtils.activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    static String UID() {
        // The Linux uid of this app's process, as text.
        return String.valueOf(Process.myUid());
    }
}
