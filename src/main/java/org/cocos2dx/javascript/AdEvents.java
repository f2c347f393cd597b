/*
 * Event names passed to UmengOnEvent when interstitials load, show or are clicked, and when
 * rewarded videos show or grant their reward.
 */
package org.cocos2dx.javascript;

class AdEvents {
    static String interShow = "inter_show";
    static String interClick = "inter_click";
    static String interLoad = "inter_load";
    static String videoShow = "video_show";
    static String videoReward = "video_reward";
}
