/*
 * Shows and hides a single AdMob banner at the bottom centre of the screen. The view is created,
 * added to the content and loaded only on the first show; later calls only change its visibility.
 * Both methods post their work to the UI thread, so they can be called from the game thread.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

class BannerAd {
    static AdView adView = null;

    static void show() {
        AppUtils.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created once, so later shows reuse the view that is already loaded instead of
                // sending a new request.
                if (adView == null) {
                    adView = new AdView(AppUtils.activity);
                    adView.setAdSize(AdSize.BANNER);
                    adView.setAdUnitId(AdIds.admobBannerId);
                    AppUtils.activity.addContentView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
                    adView.loadAd(new AdRequest.Builder().build());
                }
                adView.setVisibility(View.VISIBLE);
            }
        });
    }

    static void hide() {
        AppUtils.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hiding before any show does nothing, because the view does not exist yet.
                if (adView != null) adView.setVisibility(View.GONE);
            }
        });
    }
}
