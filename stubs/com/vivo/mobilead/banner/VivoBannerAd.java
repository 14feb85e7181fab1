// Stand-in for the vivo ad SDK's banner: serves one banner view, a labelled blue bar.
package com.vivo.mobilead.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Load success or failure comes from AdParams.loadFails alone; no ad is requested from a server as
 * the real SDK does.
 */
public class VivoBannerAd {
    private final View adView;

    public VivoBannerAd(Activity activity, final BannerAdParams params, final IAdListener listener) {
        TextView label = new TextView(activity);
        label.setText("横幅广告");
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0xFF1565C0);
        label.setGravity(Gravity.CENTER);
        label.setPadding(48, 16, 48, 16);
        adView = label;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (params.loadFails()) {
                    listener.onAdFailed(new VivoAdError("no banner ad for '" + params.positionId + "'"));
                    return;
                }
                listener.onAdReady();
                listener.onAdShow();
            }
        });
    }

    public View getAdView() {
        return adView;
    }
}
