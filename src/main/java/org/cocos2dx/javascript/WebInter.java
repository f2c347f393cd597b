/*
 * Static bridge methods called from the game's script side, each forwarding to an ad wrapper,
 * AppUtils, SystemInfo, ShareUtils or the activity. The video and interstitial open methods each
 * pick one network. setVedioAd and setIntersAd preload a network chosen by a short code. setAdId
 * stores unit ids in AdIds, which the Admob reward video wrappers read each time they create an
 * ad. getSysInfo packs device details into a JSON string, and setUserId forwards only the first id
 * it receives.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebInter {

    /**
     * Latch for setUserId. Once it is true, later ids are ignored for the rest of the process.
     */
    static Boolean userIdSet =false;

    public static void openRewardVedioAd(){
        IronSourceVideo.show();
        System.out.println("这个就是点击的测试了");
    };

    public static void openInterstitialAd(){
        IronSourceInterstitial.show();
        System.out.println("这个就是点击的测试了");
    };

    public static void openBannerAd(){
        Log.d("Bnaner  ","来了");
        BannerAd.show();
    }

    public static void closeBannerAd(){
        BannerAd.hide();
    }

    public static void copy(String con){
        AppUtils.copyText(con);
    }

    public static void paste(){
        AppUtils.pasteText();
   }

    public static String getSysInfo(){
        Map<String, Object> map = new HashMap<String, Object>();
        String sysversion = SystemInfo.SystemVersion();
        int sdk = SystemInfo.SystemSDK();
        String lang = SystemInfo.SystemLanguage();
        String mfr = SystemInfo.SystemFrom();
        String model = SystemInfo.SystemModel();
        String network = SystemInfo.getNetWorkStates(AppUtils.activity);
        String resolution = SystemInfo.getScreenInfo(AppUtils.activity);
        int  root = SystemInfo.isRoot();
        String  tz = SystemInfo.SystemTimeZone();
        String  imsi = SystemInfo.getIMSI(AppUtils.activity);
        String  netConfig = SystemInfo.NetConfig();
        String  aid = SystemInfo.AndroidID();
        String  uid = SystemInfo.UID();

        // sdk_ver and root are ints, so they stay numbers in the JSON output. The other values go
        // in as the strings SystemInfo returns.
        map.put("sdk_ver", sdk);
        map.put("os_ver", sysversion);
        map.put("lang", lang);
        map.put("mrf", mfr);
        map.put("model", model);
        map.put("network",network);
        map.put("resolution",resolution);
        map.put("root",root);
        map.put("tz",tz);
        map.put("imsi",imsi);
        map.put("network_config",netConfig);
        map.put("aid",aid);
        map.put("uid",uid);

        return new JSONObject(map).toString();
    }

    public static void exit()
    {
        // finish closes the activity, and System.exit(0) then ends the whole process.
        AppUtils.activity.finish();
        System.exit(0);
    }

    public static void UmengOnEvent(String  event,String label)
    {
        AppUtils.activity.UmengOnEvent(event,label);
    }

    public static void showToast(String  msg)
    {
        AppUtils.showToast(msg);
    }

    public static void openIronSourceWall()
    {
        IronSourceWall.show();
    }

    public static void openTapjoyWall()
    {
        TapjoyWall.show();
    }

    public static void openFaceBookVedioAd()
    {
        FacebookVideo.show();
    }

    public static void openAdmobVedioAd()
    {
        // The Admob video methods call tryShow, which checks that an ad is ready before posting
        // show to the UI thread.
        AdmobRewardVideo.tryShow();
    }
    public static void openAdmobXVedioAd()
    {
        AdmobXRewardVideo.tryShow();
    }

    public static void openIronSourceVedioAd()
    {
        IronSourceVideo.show();
    }

    public static void openApplovinVedio()
    {
        IronSourceVideo.show();
    }

    public static void openFaceBookIntersAd() {
        FacebookInterstitial.show();
    }

    public static void openAdmobIntersAd() {
        AdmobInterstitial.show();
    }

    public static void openAdmobXIntersAd() {
        AdmobXInterstitial.show();
    }

    public static void openIronSourceInters()
    {
        IronSourceInterstitial.show();
    }

    public static void openAppLovinInters()
    {
        AppLovinInterstitial.show();
    }

    public static void openAppLovinVedioAd()
    {
        AppLovinVideo.show();
    }

    public static void setUserId(String  uid)
    {
        // Example: setUserId("a") followed by setUserId("b") forwards only "a" to AppUtils.
        if(userIdSet==false){
            userIdSet=true;
            AppUtils.setUserId(uid);
        }
    }
    public static void openShare(String str)
    {
        ShareUtils.share(str);
    }

    public static void setVibrator(int time,int repeat)
    {
        AppUtils.vibrate(time,repeat);
    }

    public static void launchAppDetail(String  appPkg,String marketPkg)
    {
          AppUtils.launchAppDetail(appPkg,marketPkg);
     }

    public static String getAvilible()
    {
        return AppUtils.getAvailableApps();
    }

    public static int isAvilible(String str)
    {
        return AppUtils.isAppInstalled(str);
    }

    public static void sendEmail(String email,String subject,String content)
    {
        AppUtils.sendEmail(email,subject,content);
    }

    public static void setVedioAd(String platform)
    {
        Log.d("观看setVedioAd   ",platform);
        // Codes are matched exactly against "is", "fb" and "al". Any other value, including an
        // upper-case variant, preloads nothing.
        if(platform.equals("is"))
        {
            IronSourceVideo.preload();
        }
        else if(platform.equals("fb"))
        {
            FacebookVideo.preload();
        }
        else if(platform.equals("al"))
        {
            AppLovinVideo.preload();
        }
    }
    public static void setIntersAd(String platform)
    {
        Log.d("观看setIntersAd   ",platform);
        // Uses the same three codes as setVedioAd. "al" starts the AppLovin load, whose ad
        // AppLovinInterstitial.show later needs.
        if(platform.equals("is"))
        {
            IronSourceInterstitial.preload();
        }
        else if(platform.equals("fb"))
        {
            FacebookInterstitial.preload();
        }
        else if(platform.equals("al"))
        {
            AppLovinInterstitial.preload();
        }
    }

    public static void setAdId(String isId,String  adxVdId,String adVdId,String fbVdId,String fbCpId)
    {
        // Only these five ids are assigned here. The reward wrappers read adVdId and adxVdId when
        // load creates a RewardedAd, so a new id applies to the next load after this call.
        AdIds.isId  = isId;
        Log.d("广告ID", "isId"+isId);
        AdIds.adxVdId = adxVdId;
        Log.d("广告ID", "adxVdId"+adxVdId);
        AdIds.adVdId = adVdId;
        Log.d("广告ID", "adVdId"+adVdId);
        AdIds.fbVdId = fbVdId;
        Log.d("广告ID", "fbVdId"+fbVdId);
        AdIds.fbCpId = fbCpId;
        Log.d("广告ID", "fbCpId"+fbCpId);
    }

    public static void openApp(String  packageName)
    {
        Log.d("打开APP", packageName);
        // The package name is logged and then passed to AppUtils.openApp.
        AppUtils.openApp(packageName);
    }
}
