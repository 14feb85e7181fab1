/*
 * Manages a bottom banner ad. init_ad adds a vertical container at the bottom center of the
 * activity, creates a VivoBannerAd with a 30-second refresh, places the banner's view inside and
 * hides the container. show_ad and close_ad, both run on the UI thread, only change the
 * container's visibility. The banner listener only logs, so banner events never change state or
 * run the fail and close callbacks.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_banner implements Ad_Interface
{

    private static final String TAG = "qrj";
    static Ad_banner _interface = null;

    int state = 0;

    Runnable _fail_event;
    Runnable _close_event;

    /**
     * Created once in initVivoBanner; show and close never rebuild it.
     */
    private VivoBannerAd mBottomVivoBannerAd;// 底部banner
    /**
     * Container for the banner view; null until init_ad runs, which show_banner and close_banner
     * check for.
     */
    private LinearLayout adMiniLayout;

    public static Ad_banner get_interface() {
        if(_interface == null)
        {
            _interface = new Ad_banner();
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
        initVivoBanner(app);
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
                show_banner();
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
                close_banner();
            }
        });
    }

    @Override
    public void set_fail_event(Runnable event) {
        _fail_event = event;
    }

    public void do_fail_event() {
        if (_fail_event != null) {
            _fail_event.run();
            _fail_event = null;
        }
    }

    @Override
    public void set_close_event(Runnable event) {
        _close_event = event;
    }

    public void do_close_event()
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

    private void initVivoBanner(AppActivity app) {

        adMiniLayout = new LinearLayout(app);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParam1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Anchors the container to the bottom, centered horizontally.
        layoutParam1.gravity = Gravity.BOTTOM | Gravity.CENTER;
        app.addContentView(adMiniLayout, layoutParam1);

        // vivo banner广告位id
        BannerAdParams.Builder builder = new BannerAdParams.Builder(get_ad_id());
        // 广告刷新
        builder.setRefreshIntervalSeconds(30);

        mBottomVivoBannerAd = new VivoBannerAd(app, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                Log.d("test", "onAdShow: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("test", "reason: Bottom" + vivoAdError);
            }

            @Override
            public void onAdReady() {
                Log.d("test", "onAdReady: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test", "onAdClick: Bottom");
            }

            @Override
            public void onAdClosed() {
                Log.d("test", "onAdClosed: Bottom");
            }
        });
        // The banner's own view is added to the container; showing and hiding act on the
        // container, not the ad object.
        View bottomAdView = mBottomVivoBannerAd.getAdView();
        adMiniLayout.addView(bottomAdView);

        // Starts as GONE, so it takes no space until the first show.
        adMiniLayout.setVisibility(View.GONE);
    }

    private void show_banner() {

            // Without init_ad the container is null and showing does nothing.
            if (adMiniLayout != null)
                adMiniLayout.setVisibility(View.VISIBLE);
    }

    private void close_banner()
    {
        // Hidden as INVISIBLE, so after a close it still keeps its layout space, unlike the first
        // hidden state.
        if(adMiniLayout != null)
            adMiniLayout.setVisibility(View.INVISIBLE);
    }
    @Override
    public String get_ad_id()
    {

            return Mapplication.BANNER_ID ;

    }
}
