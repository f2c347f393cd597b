// Stand-in for a Tapjoy placement: content is ready once Tapjoy is connected with a non-empty key.
package com.tapjoy;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }
    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (Tapjoy.connected && !TextUtils.isEmpty(name)) listener.onContentReady(this);
            else listener.onRequestFailure(this, new TJError());
        });
    }
    public void showContent() {
        Log.i("Tapjoy", name + " shown");
    }
}
