/*
 * Plays a rewarded video and reports the result to the game script. Each show_ad, run on the UI
 * thread, builds a new VivoVideoAd, loads it and shows it as soon as it has loaded.
 * AppActivity.callJs_video_end gets true when the reward is verified and false when loading fails,
 * or when the video closes, errors or hits a network error before that. init_ad and close_ad do
 * nothing, and no method here changes state, so get_state always returns 0.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class Ad_RewardVideo implements Ad_Interface
{

    int state = 0;
    public static final String TAG = "qrj";
    static  Ad_RewardVideo _interface = null;

    Runnable _fail_event = null;
    Runnable _close_event = null;

    /**
     * The most recently created video ad; onAdLoad shows it through this field.
     */
    private VivoVideoAd mVivoVideoAd;//VivoVideoAd类是激励视频对象

    public static Ad_RewardVideo get_interface() {
        if(_interface == null)
        {
            _interface = new Ad_RewardVideo();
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
                showVivoVideo(app);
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


    /**
     * Builds the video ad with this ad id and starts loading; the listener decides what the game
     * is told.
     */
    private void showVivoVideo(final AppActivity mainActivity)
    {
        VideoAdParams.Builder videoAdParamsBuilder = new VideoAdParams.Builder(get_ad_id());
        mVivoVideoAd = new VivoVideoAd(mainActivity, videoAdParamsBuilder.build(), new VideoAdListener() {

            // Each show gets a new listener, so this flag starts false per video. Once the reward
            // is verified, later close, error or network callbacks do not send false; for example,
            // verify then close-after-complete sends only true.
            boolean is_reward_verify = false;

            @Override
            public void onAdLoad() {
                mVivoVideoAd.showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                Log.e("test", "video onAdFailed " + errorMsg);
                // A load failure comes before any reward, so false is sent with no check of the
                // flag, after a long toast.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoCompletion() {
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int playTime) {
                Log.e("test", "video onVideoClose " + playTime);

                if(!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test", "video onVideoCloseAfterComplete ");

                if(!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onRewardVerify() {
                is_reward_verify = true;
                // Reported at once, before the video closes.
                AppActivity.callJs_video_end(true);
            }

            @Override
            public void onVideoError(String errorMsg) {
                Log.e("test", "video onVideoError " + errorMsg);

                if(!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onFrequency() {

            }

            @Override
            public void onNetError(String netErrMsg) {
                Log.e("test", "video onNetError " + netErrMsg);

                if(!is_reward_verify)
                    AppActivity.callJs_video_end(false);
            }
        });
        mVivoVideoAd.loadAd();
    }

    @Override
    public String get_ad_id()
    {
        // Ad id comes from Mapplication.
        return Mapplication.VIDEO_ID ;
    }
}
