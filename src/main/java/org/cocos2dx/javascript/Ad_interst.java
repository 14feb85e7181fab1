/*
 * Shows a system interstitial ad on demand. Each show_ad, run on the UI thread, creates a new
 * VivoInterstitialAd, starts loading it and sets state to 1; once ready it is shown, which sets
 * state to 2 and drops the fail callback. A failure runs the fail callback and a close runs the
 * close callback, and both set state to 0. As written, get_ad_id returns null, so show_ad returns
 * before anything loads.
 */
package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class Ad_interst implements Ad_Interface
{

    int state = 0;
    private static final String TAG = "qrj";
    static Ad_interst _interface = null;

    Runnable _fail_event;
    Runnable _close_event;

    /**
     * Replaced on every show; onAdReady shows the ad through this field.
     */
    private VivoInterstitialAd mVivoInterstitialAd;

    public static Ad_interst get_interface() {
        if(_interface == null)
        {
            _interface = new Ad_interst();
        }
        return _interface;
    }

    @Override
    public void init_ad(final AppActivity app)
    {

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
                showVivoInstAD(app);
            }
        });
    }

    @Override
    public void close_ad(final AppActivity app)
    {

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

    private void showVivoInstAD(AppActivity mainActivity) {
        // vivo插屏广告id
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(get_ad_id());
        // Callbacks arrive after load is issued and move state from 1 to 2 or back to 0.
        mVivoInterstitialAd = new VivoInterstitialAd(mainActivity, builder.build(), new IAdListener() {
            @Override
            public void onAdShow() {
                _fail_event = null;
                state = 2;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.e("test", "vivoAdError " + vivoAdError.getErrorMsg());
                do_fail_event();
                state = 0;
            }

            @Override
            public void onAdReady() {
                mVivoInterstitialAd.showAd();
            }

            @Override
            public void onAdClosed() {
                do_close_event();
                state = 0;
            }

            @Override
            public void onAdClick() {
            }
        });
        mVivoInterstitialAd.load();
        // Marks a load in progress; this is set after load() is called.
        state = 1;
    }

    @Override
    public String get_ad_id()
    {
        return null;
    }
}
