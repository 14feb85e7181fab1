/*
 * Starts the platform services in a fixed order, then builds the five ad kinds and calls init_ad
 * on each. The game's script shows or closes an ad by index through static methods that act on the
 * most recently created activity. Reward video outcomes go back to the script as a 'video_end'
 * event. The back key goes to Platform.onExit instead of the default handling.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AppActivity extends Cocos2dxActivity
{

    /**
     * Set in onCreate; show_ad, close_ad and callJs_video_end all read it, so they need onCreate
     * to have run first.
     */
    private static AppActivity app = null;

    // the game's script names an ad by its index here: 0 banner, 1 interstitial, 2 native interstitial, 3 native icon, 4 reward video
    private static Ad_Interface[] ads;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        app = this;

        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
        Platform.onInit(this);

        ads = new Ad_Interface[] {
                Ad_banner.get_interface(),
                Ad_interst.get_interface(),
                Ad_Native_Interst.get_interface(),
                Ad_Native_icon.get_interface(),
                Ad_RewardVideo.get_interface()
        };
        for (Ad_Interface ad : ads)
        {
            ad.init_ad(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            Platform.onExit(this);
            // Returning true stops the default back handling, which would finish the activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // called by the game's script through jsb.reflection.callStaticMethod
    public static void show_ad(int type)
    {
        ads[type].show_ad(app);
    }

    public static void close_ad(int type)
    {
        ads[type].close_ad(app);
    }

    public static void callJs_video_end(final boolean is_ok)
    {
        // The script is posted to the GL thread; for example, is_ok false yields
        // cc.game.emit('video_end', false);
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("cc.game.emit('video_end', " + is_ok + ");");
            }
        });
    }
}
