/*
 * Opens the IronSource offerwall when it is available; otherwise it only initialises the SDK for
 * offerwalls, so the wall can appear on a later call.
 */
package org.cocos2dx.javascript;

import com.ironsource.mediationsdk.IronSource;

class IronSourceWall {
    static void show() {
        if (IronSource.isOfferwallAvailable()) {
            IronSource.showOfferwall();
        } else {
            IronSource.init(AppUtils.activity, AdIds.isId, IronSource.AD_UNIT.OFFERWALL);
        }
    }
}
