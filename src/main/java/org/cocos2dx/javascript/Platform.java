/*
 * Connects a game activity to the vivo union SDK, the vivo ad SDK and Umeng analytics, all through
 * static entry points. The init_* methods set up each library against the application instance
 * held by Mapplication. onInit starts the account flow: it registers login callbacks and asks for
 * login, and each successful login leads on to real-name verification. Refusing to log in again, a
 * failed or unknown real-name status, or a confirmed exit prompt finishes the activity and exits
 * the process.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qk.elmnq.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

/**
 * Holds no state beyond the lazily created singleton; its instance methods run the account,
 * real-name and exit flows.
 */
public class Platform {
    private static Platform instance;

    /**
     * Initializes the union SDK with a config object. onInit later makes a second initSdk call
     * without one, through init_vivo.
     */
    public static void init_game_core() {

        VivoConfigInfo ci = new VivoConfigInfo();
        ci.setPassPrivacy(true);
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.APP_ID, false, ci);

    }

    public static void init_game_ad() {
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                // Each failure starts a fresh init with the same arguments, so initialization
                // repeats until the success callback fires.
                Platform.init_game_ad();
            }
        });
        VOpenLog.setEnableLog(true);

    }

    public static void init_um() {
        // preInit runs first, then consent is recorded as granted, then full init runs with the
        // "vivo" channel, the phone device type and an empty push secret.
        UMConfigure.preInit(Mapplication.getInstance(), Mapplication.UM_ID, "vivo");
        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);
        UMConfigure.init(Mapplication.getInstance(), Mapplication.UM_ID, "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        // Page views are collected automatically rather than through manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    /**
     * Takes the game's main activity. It initializes the account SDK, then registers callbacks on
     * that activity and starts login.
     */
    public static void onInit(Activity activity) {
        getInstance().init_vivo(activity);
        getInstance().setLoginListener(activity);
    }

    /**
     * Routes leaving the game through the SDK's exit prompt instead of closing directly.
     */
    public static void onExit(Activity activity) {
        getInstance().close_yindao(activity);
    }

    /**
     * Creates the single shared instance on the first call; later calls return the same object.
     */
    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    private void init_vivo(Activity activity) {
        VivoUnionSDK.initSdk(Mapplication.getInstance(), Mapplication.APP_ID,false);
    }

    private void setLoginListener(final Activity mainActivity) {

        // The callbacks are registered before the login call below, so the result of that login
        // reaches them.
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String authToken, String userName) {
                // Real-name verification runs after every successful login.
                fillRealName(mainActivity);
                Log.d("test","onVivoAccountLogin: "+openId+userName);
            }

            @Override
            public void onVivoAccountLogout(int code) {
                Log.d("test","onVivoAccountLogout: "+code);
                // A logout and a cancelled login both reopen the blocking login prompt.
                showLoginTips(mainActivity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
            }
        });
        VivoUnionSDK.login(mainActivity);
    }

    private void showLoginTips(final Activity mainActivity) {
        // The dialog cannot be dismissed with back or an outside touch, so the user must choose.
        // Confirming retries login; refusing finishes the activity and ends the process.
        new AlertDialog.Builder(mainActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VivoUnionSDK.login(mainActivity);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mainActivity.finish();
                        System.exit(0);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * 实名制
     */
    public void fillRealName(Activity acti) {
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int status) {
                // Statuses 0 and 1 let play continue. Statuses 2 through 5 show a toast, then
                // finish the activity and exit the process. Any other value does nothing.
                switch (status) {
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        System.exit(0);
                        break;
                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        System.exit(0);
                        break;
                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        System.exit(0);
                        break;
                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        System.exit(0);
                        break;
                }
            }
        });
    }

    /**
     * 退出引导
     * 弹出退出界面，游戏是否需要退出
     */
    public void close_yindao(Activity acti) {
        // Shows the SDK's exit prompt. Confirming finishes the activity and exits the process;
        // cancelling leaves the game running.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                acti.finish();
                System.exit(0);
            }

            @Override
            public void onExitCancel() {
            }
        });

    }

    public static void moreGame(Activity mainActivity) {

    }
}
