// Stand-in for the vivo ad SDK's float icon: a small orange square over the activity, labelled; a click on it closes it.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Load results come from AdParams.loadFails alone, and showAd draws a local 96-pixel square;
 * nothing is fetched from an ad server as the real SDK would.
 */
public class UnifiedVivoFloatIconAd {
    private static final int SIZE = 96;
    private final AdParams params;
    private final UnifiedVivoFloatIconAdListener listener;
    private View iconView;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams params, UnifiedVivoFloatIconAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (params.loadFails()) {
                    listener.onAdFailed(new VivoAdError(1, "no float icon ad for '" + params.positionId + "'"));
                } else {
                    listener.onAdReady();
                }
            }
        });
    }

    public void showAd(Activity activity, int x, int y) {
        TextView label = new TextView(activity);
        label.setText("关闭广告");
        label.setTextColor(Color.WHITE);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, SIZE / 5f);
        label.setGravity(Gravity.CENTER);
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(0xFF7F2408));
        background.addState(new int[0], new ColorDrawable(0xFFBF360C));
        label.setBackground(background);
        iconView = label;
        // the icon stays whole on the screen, whatever the point it is given
        iconView.setX(Math.min(x, activity.getResources().getDisplayMetrics().widthPixels - SIZE));
        iconView.setY(Math.min(y, activity.getResources().getDisplayMetrics().heightPixels - SIZE));
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
                listener.onAdClose();
            }
        });
        activity.addContentView(iconView, new ViewGroup.LayoutParams(SIZE, SIZE));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
        if (iconView != null && iconView.getParent() != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
        iconView = null;
    }
}
