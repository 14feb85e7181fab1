package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qk.elmnq.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;
    private ViewGroup content;
    private final AtomicInteger fails = new AtomicInteger();
    private final AtomicInteger closes = new AtomicInteger();

    @Before
    public void start() {
        // the ads are singletons that outlive an activity: each test starts the game anew
        Ad_banner._interface = null;
        Ad_Native_Interst._interface = null;
        Ad_Native_icon._interface = null;
        Ad_RewardVideo._interface = null;
        // The flag is static, so a test that sets it would otherwise make every later test's loads
        // fail.
        AdParams.failLoads = false;
        // setup() takes the activity through onCreate to resume, so the ads exist and their first
        // loads are posted.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    @After
    public void let_native_load_end() throws InterruptedException {
        // the native interstitial loads on a thread that first sleeps a second: let it end before the next test
        Thread.sleep(1200);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Joins every message logged under the bridge's tag, which the tests compare against the
     * scripts the Java side evaluated.
     */
    private static String script() {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            all.append(item.msg);
        }
        return all.toString();
    }

    /**
     * Counts 'onAdReady' lines logged under tag 'test'; the tests read this as the number of
     * native interstitial loads that have finished.
     */
    private static int native_loads() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("test")) {
            if (item.msg.equals("onAdReady................")) {
                n++;
            }
        }
        return n;
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), idling the looper each time so posted
     * results land. It then asserts the count is exactly loads, so an extra load fails the test
     * too.
     */
    private static void wait_native_load(int loads) throws InterruptedException {
        for (int i = 0; i < 100 && native_loads() < loads; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(loads, native_loads());
    }

    /**
     * Fails the test if no dialog has been shown yet.
     */
    private static AlertDialog latest_dialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void start_signs_in_and_lays_out_the_ads() {
        assertNotNull(Mapplication.getInstance());
        // This toast is expected once the sign-in and real-name callbacks posted during onCreate
        // have run.
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        View banner = content.getChildAt(0);
        assertEquals(View.GONE, banner.getVisibility());
        // The native layout is fl_container's parent and sits directly in content, hidden until a
        // native ad is shown.
        View native_layout = (View) activity.findViewById(R.id.fl_container).getParent();
        assertEquals(content, native_layout.getParent());
        assertEquals(View.INVISIBLE, native_layout.getVisibility());
    }

    @Test
    public void lost_sign_in_asks_to_sign_in_again() {
        VivoUnionSDK.accountCallback.onVivoAccountLogout(0);
        AlertDialog dialog = latest_dialog();
        assertEquals("请登录vivo账号，拒绝将退出游戏", message(dialog));
        // Cleared so the next check can only pass on a toast from the new sign-in.
        ShadowToast.reset();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());

        VivoUnionSDK.accountCallback.onVivoAccountLoginCancel();
        // Cancelling sign-in must raise a fresh dialog rather than reuse the first.
        assertNotSame(dialog, latest_dialog());
        assertEquals("请登录vivo账号，拒绝将退出游戏", message(latest_dialog()));
    }

    @Test
    public void back_key_opens_the_exit_guide_and_cancel_keeps_the_game() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = latest_dialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void banner_shows_and_closes() {
        View banner = content.getChildAt(0);
        AppActivity.show_ad(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        AppActivity.close_ad(0);
        // Closing gives INVISIBLE, while at start the banner is GONE.
        assertEquals(View.INVISIBLE, banner.getVisibility());
    }

    @Test
    public void native_interstitial_shows_reloads_and_closes() throws InterruptedException {
        ViewGroup container = activity.findViewById(R.id.fl_container);
        View native_layout = (View) container.getParent();
        // Waits for the load started in onCreate; it runs off the main thread, so idling alone
        // cannot finish it.
        wait_native_load(1);
        Ad_Interface ad = Ad_Native_Interst.get_interface();
        ad.set_close_event(new Runnable() {
            @Override
            public void run() {
                closes.incrementAndGet();
            }
        });
        AppActivity.show_ad(2);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, native_layout.getVisibility());
        // The test expects state 2 while the ad is shown and 0 once it is closed.
        assertEquals(2, ad.get_state());
        // A second load is expected after showing, while the first ad is still on screen.
        wait_native_load(2);

        container.getChildAt(0).performClick();
        assertEquals(1, closes.get());
        assertEquals(View.INVISIBLE, native_layout.getVisibility());
        assertEquals(0, container.getChildCount());
        assertEquals(0, ad.get_state());
    }

    @Test
    public void native_interstitial_with_no_ad_fails() {
        Ad_Interface ad = Ad_Native_Interst.get_interface();
        ad.set_fail_event(new Runnable() {
            @Override
            public void run() {
                fails.incrementAndGet();
            }
        });
        // The ad is shown before the first load can finish, so the fail event runs at once, before
        // any idle, and the layout stays hidden.
        AppActivity.show_ad(2);
        assertEquals(1, fails.get());
        assertEquals(0, ad.get_state());
        assertEquals(View.INVISIBLE, ((View) activity.findViewById(R.id.fl_container).getParent()).getVisibility());
    }

    @Test
    public void native_icon_shows_and_closes() {
        int views = content.getChildCount();
        AppActivity.show_ad(3);
        // Delivers the posted load and show callbacks before the state and views are checked.
        idle();
        assertEquals(2, Ad_Native_icon.get_interface().get_state());
        // The icon is added to content as one extra child, and closing removes it.
        assertEquals(views + 1, content.getChildCount());
        AppActivity.close_ad(3);
        assertEquals(views, content.getChildCount());
    }

    @Test
    public void native_icon_load_failure_runs_fail_event() {
        AdParams.failLoads = true;
        Ad_Native_icon.get_interface().set_fail_event(new Runnable() {
            @Override
            public void run() {
                fails.incrementAndGet();
            }
        });
        AppActivity.show_ad(3);
        idle();
        assertEquals(1, fails.get());
        assertEquals(0, Ad_Native_icon.get_interface().get_state());
    }

    @Test
    public void reward_video_rewards_the_game() {
        AppActivity.show_ad(4);
        idle();
        assertEquals("cc.game.emit('video_end', true);", script());
    }

    @Test
    public void reward_video_load_failure_tells_the_game() {
        AdParams.failLoads = true;
        AppActivity.show_ad(4);
        idle();
        // A failed load shows this toast and sends false to the script.
        assertEquals("暂无广告", ShadowToast.getTextOfLatestToast());
        assertEquals("cc.game.emit('video_end', false);", script());
    }
}
