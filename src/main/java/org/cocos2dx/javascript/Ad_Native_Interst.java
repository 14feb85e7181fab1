/*
 * Wraps a native express interstitial ad as a lazily created singleton. init_ad inflates a
 * full-screen overlay for the current orientation, hides it, and starts a background preload.
 * show_ad, run on the UI thread, puts the preloaded view into the overlay, reveals it and
 * immediately preloads the next ad. close_ad or the ad's own close hides the overlay again. The
 * fail and close callbacks are one-shot and are cleared after they run.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class Ad_Native_Interst implements Ad_Interface
{

    /**
     * Set to 2 when an ad is put on screen, and back to 0 on a miss or a close; get_state reports
     * it.
     */
    int state = 0;
    public static final String TAG = "qrj";
    /**
     * Shared instance, created on the first get_interface call and reused after that.
     */
    static  Ad_Native_Interst _interface = null;

    /**
     * One-shot callbacks: each runs at most once and is then nulled, so callers must set them
     * again before each show.
     */
    Runnable _fail_event;
    Runnable _close_event;

    /**
     * The preloaded ad view, set by onAdReady and cleared once shown so the same view is never
     * shown twice.
     */
    private VivoNativeExpressView ad_data;
    private FrameLayout nativeExpressContainer;
    /**
     * Overlay built by init_layout; show_native and close_native dereference it, so init_ad must
     * run before show_ad or close_ad.
     */
    private View ad_layout_root = null;

    public static Ad_Native_Interst get_interface() {
        if(_interface == null)
        {
            _interface = new Ad_Native_Interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(final AppActivity app)
    {
        // A null ad id turns this ad type off: every public entry point returns early on it.
        if(get_ad_id() == null)
        {
            return;
        }

        // The layout is built first because the loaded ad is later placed into its container.
        init_layout(app);

        load_native_interst(app);
    }

    @Override
    public void show_ad(final AppActivity app)
    {
        if(get_ad_id() == null)
        {
            return;
        }

        // show_native changes views, so it is posted to the UI thread.
        app.runOnUiThread(new Runnable() {
            public void run() {
               show_native(app);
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
                close_native(app);
            }
        });
    }

    @Override
    public void set_fail_event(Runnable event) {
        _fail_event = event;
    }

    private void do_fail_event(){

        Log.v(TAG,"do_fail_event!!!");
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
        Log.v(TAG,"do_close_event!!!");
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

    /**
     * Inflates the landscape or portrait layout, adds it over the activity content filling the
     * window, looks up the ad container inside it and leaves it invisible until a show.
     */
    public void init_layout(final AppActivity app)
    {
        if(UiHelper.isLandscape(app)){
            ad_layout_root = app.getLayoutInflater().inflate(com.qk.elmnq.vivo.R.layout.activity_native_express_l, null);
        }
        else{
            ad_layout_root = app.getLayoutInflater().inflate(com.qk.elmnq.vivo.R.layout.activity_native_express_p, null);
        }

        FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParam.gravity = Gravity.CENTER;
        app.addContentView(ad_layout_root, layoutParam);

        // Looked up after addContentView so that the container inside the new overlay is already
        // attached to the activity.
        nativeExpressContainer = app.findViewById(com.qk.elmnq.vivo.R.id.fl_container);

        ad_layout_root.setVisibility(View.INVISIBLE);
    }

     /**
      * Non-null while a load is pending; the guard below merges repeated load requests into a
      * single thread.
      */
     private Thread _load_ad_thread = null;
    /**
     * synchronized so two callers cannot both see a null thread and start two loads at once.
     */
    private synchronized void load_native_interst(final AppActivity app)
    {
        if(_load_ad_thread != null)
        {
            return;
        }

        _load_ad_thread =  new Thread()
        {
            public void run()
            {
                try {
                    // Each request waits one second first, so a failure followed by the retry in
                    // onAdFailed repeats at most about once a second.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                LoadVivoNativeExpressAd(app);
                // Cleared once loadAd returns, which only issues the request; the result arrives
                // later through the listener.
                _load_ad_thread = null;
            }
        };

        _load_ad_thread.start();
    }


    private void LoadVivoNativeExpressAd(final AppActivity app) {

        AdParams.Builder builder = new AdParams.Builder(get_ad_id());
        builder.setVideoPolicy(2);

        UnifiedVivoNativeExpressAd mAd = new UnifiedVivoNativeExpressAd(app,
                builder.build(),
                new UnifiedVivoNativeExpressAdListener() {

                            // The view handed to this listener; it lets onAdFailed and onAdClose
                            // destroy it. Each load creates its own listener, so this never refers
                            // to an older ad.
                            VivoNativeExpressView _data;
                    @Override
                    public void onAdReady(VivoNativeExpressView adModel) {
                        Log.i("test", "onAdReady................");

                        // A ready callback with no model is handled like a failure and starts
                        // another load.
                        if(adModel != null)
                        {
                            Ad_Native_Interst.this.ad_data = adModel;
                            _data = adModel;
                        }
                        else
                        {
                            load_native_interst(app);
                        }
                    }

                    @Override
                    public void onAdFailed(VivoAdError error) {
                        Log.i("test", "onAdFailed................"+error.getMsg()+"---"+error.getCode());
                        if( _data != null)
                        {
                            _data.destroy();
                            _data = null;
                        }
                        load_native_interst(app);

                    }

                    @Override
                    public void onAdShow(VivoNativeExpressView adModel) {

                    }

                    @Override
                    public void onAdClose(VivoNativeExpressView adModel) {

                        // The close callback runs first; close_native then sets state to 0 and
                        // hides the overlay.
                        do_close_event();
                        close_native(app);

                        if( _data != null)
                        {
                            _data.destroy();
                            _data = null;
                        }
                    }

                    @Override
                    public void onAdClick(VivoNativeExpressView adModel) {

                    }
                });
        mAd.loadAd();
    }

    /**
     * The parameter shadows the field; show_native passes the field before clearing it.
     */
    private void display_native_ad(VivoNativeExpressView ad_data)
    {
        if(ad_data == null)
            return;

        ad_data.setMediaListener(new MediaListener() {

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoError(VivoAdError error) {
                Log.i("test", "onVideoError................"+error.getMsg());
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoPlay() {
            }

            @Override
            public void onVideoPause() {
            }

            @Override
            public void onVideoCompletion() {
            }

        });

        // Clearing first keeps at most one ad view in the container.
        nativeExpressContainer.removeAllViews();
        nativeExpressContainer.addView(ad_data, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void show_native(final AppActivity app)
    {
        // Miss: the fail callback runs, state goes to 0 and a load starts so that a later show can
        // succeed.
        if(ad_data == null )
        {
            do_fail_event();
            state = 0;
            load_native_interst(app);
        }
        else
        {
            display_native_ad(ad_data);
            ad_layout_root.setVisibility(View.VISIBLE);
            // Dropped once displayed, so the next show needs the fresh ad requested on the
            // following line.
            ad_data = null;
            load_native_interst(app);
            state = 2;
            // The show succeeded, so the pending fail callback is dropped and a later miss cannot
            // run it.
            _fail_event = null;
        }
    }

    private void close_native(final AppActivity app)
    {
        state = 0;
        nativeExpressContainer.removeAllViews();
        ad_layout_root.setVisibility(View.INVISIBLE);
    }

    @Override
    public String get_ad_id()
    {
        return Mapplication.NATIVED_INSTERST ;
    }
}
