/*
 * Shows a floating icon ad at a fixed spot on the screen. init_ad records the screen size in
 * pixels; each show_ad, run on the UI thread, destroys any earlier icon, loads a new one and shows
 * it as soon as it is ready, at x and y fractions of that size. A displayed icon sets state to 2
 * and drops the fail callback, a load failure runs it and sets state to 0, and close_ad destroys
 * the icon.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class Ad_Native_icon implements Ad_Interface
{

    int state = 0;
    public static final String TAG = "qrj";
    static  Ad_Native_icon _interface = null;

    Runnable _fail_event;
    Runnable _close_event;

    private UnifiedVivoFloatIconAd vivoFloatIconAd;

    /**
     * Fractions of screen width and height for the icon position; with x = 1 and y = 0, a 1080 by
     * 2340 screen gives (1080, 0), the right edge at the top.
     */
    public static final float x = 1f;
    public static final float y = 0;

    /**
     * Static and filled only by init_ad; while it has not run they stay 0 and the icon goes to (0,
     * 0).
     */
    private static int screenWidth;
    private static int screenHeight;

    public static Ad_Native_icon get_interface() {
        if(_interface == null)
        {
            _interface = new Ad_Native_icon();
        }
        return _interface;
    }

    @Override
    public void init_ad(final AppActivity app)
    {
        if(get_ad_id() == null)
        {
            return;
        }

        WindowManager wm = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);

        // 获取屏幕分辨率。
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    @Override
    public void show_ad(final AppActivity app)
    {
        if(get_ad_id() == null)
        {
            return;
        }

        app.runOnUiThread(new Runnable() {
            public void run() {
                showNativeIcon(app);
            }
        });
    }

    @Override
    public void close_ad(final AppActivity app)
    {
        if(get_ad_id() == null)
        {
            return;
        }

        app.runOnUiThread(new Runnable() {
            public void run() {
                hideNativeIcon();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable event) {
        _fail_event = event;
    }

    private void do_fail_event(){
        if(_fail_event != null)
        {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable event) {
        _close_event = event;
    }

    private void do_close_event()
    {
        if(_close_event != null)
        {
            _close_event.run();
            _close_event = null;
        }
    }

    @Override
    public int get_state()
    {
        return state;
    }

    public void showNativeIcon(final AppActivity app) {
        // A new icon replaces the old one, so at most one icon ad exists at a time.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
        // 广告位id
        AdParams adParams = new AdParams.Builder(get_ad_id()).build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(app, adParams, new UnifiedVivoFloatIconAdListener() {
            @Override
            public void onAdReady() {
                // Shown right after loading, with the fractions converted to whole pixels by
                // truncation.
                vivoFloatIconAd.showAd(app, (int) (screenWidth * x), (int) (screenHeight * y));
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError error) {
                do_fail_event();
                state = 0;
            }

            @Override
            public void onAdShow() {

                // Once shown, the fail callback can no longer apply and is dropped.
                _fail_event = null;
                state = 2;
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                do_close_event();
            }
        });
        vivoFloatIconAd.loadAd();
    }

    /**
     * Destroys the current icon and forgets it; does nothing if none exists.
     */
    public void hideNativeIcon()
    {
        if( vivoFloatIconAd != null)
        {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
    }

    @Override
    public String get_ad_id()
    {
        return Mapplication.NATIVED_ICON ;
    }
}
