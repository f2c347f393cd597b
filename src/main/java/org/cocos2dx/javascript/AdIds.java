/*
 * Ad unit ids and SDK keys that the ad classes read each time they build or initialise an ad; the
 * fields are non-final, so they can be reassigned at run time, and the tests save and restore
 * adVdId around such a change.
 */
package org.cocos2dx.javascript;

class AdIds {
    static String admobInterId = "ca-app-pub-3940256099942544/1033173712";
    static String adxInterId = "/6499/example/interstitial";
    static String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
    static String adVdId = "ca-app-pub-3940256099942544/5224354917";
    static String adxVdId = "/6499/example/rewarded-video";
    static String isId = "";
    static String fbVdId = "";
    static String fbCpId = "";
    static String tjKey = "TAPJOY_SDK_KEY";
}
