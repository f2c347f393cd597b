// Stand-in for the Tapjoy SDK: connects with any non-empty key, fetches nothing.
package com.tapjoy;

import android.content.Context;
import android.text.TextUtils;

public class Tapjoy {
    static boolean connected;

    public static void connect(Context context, String sdkKey) {
        connected = !TextUtils.isEmpty(sdkKey);
    }
    public static TJPlacement getPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }
}
