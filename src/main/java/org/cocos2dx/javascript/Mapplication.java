/*
 * Application subclass that holds the app and ad ids as constants and keeps a static reference to
 * itself. The ad classes read their ids from here through get_ad_id.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {
    public static final String APP_ID = "YOUR_VIVO_APP_ID";
    public static final String KAIPING_ID = "YOUR_SPLASH_AD_ID";
    public static final String GAME_ID = "YOUR_GAME_ID";
    public static final String BANNER_ID = "YOUR_BANNER_AD_ID";
    public static final String NATIVED_BANNER_ID = "";
    public static final String INTERST_ID = "";
    public static final String NATIVED_INSTERST ="YOUR_NATIVE_INTERSTITIAL_AD_ID";
    public static final String VIDEO_ID ="YOUR_REWARD_VIDEO_AD_ID";
    public static final String NATIVED_ICON ="YOUR_NATIVE_ICON_AD_ID";
    public static final String UM_ID = "YOUR_UMENG_APP_KEY";
    /**
     * Null until onCreate runs; getInstance returns this value as it is.
     */
    private static Mapplication instance;
    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;
    }


    public static Mapplication getInstance() {
        return instance;
    }

}
