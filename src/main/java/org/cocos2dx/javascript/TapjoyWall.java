/*
 * Requests the Tapjoy "offerwall" placement and shows it once its content is ready; a failed
 * request is only logged. A new placement is fetched and requested on every call.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;

class TapjoyWall {
    static void show() {
        Tapjoy.getPlacement("offerwall", new TJPlacementListener() {
            @Override
            public void onContentReady(TJPlacement placement) {
                // Shows the content from the ready callback, as soon as Tapjoy reports it.
                placement.showContent();
            }

            @Override
            public void onRequestFailure(TJPlacement placement, TJError error) {
                Log.d("Tapjoy积分墙", "请求失败");
            }
        }).requestContent();
    }
}
