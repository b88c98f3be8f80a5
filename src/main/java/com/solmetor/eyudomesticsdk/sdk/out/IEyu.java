/*
 * Declares what a channel binding offers the game: setup, sign-in, billing, sign-out, user switch
 * and exit, plus hooks the host activity forwards from its lifecycle, permission results and
 * activity results. Sign-in and billing outcomes reach the game through EyuApiCallback, and exit
 * through EyuBoolCallback.
 */
package com.solmetor.eyudomesticsdk.sdk.out;

import android.app.Activity;
import android.content.Intent;

import com.solmetor.eyudomesticsdk.callbacks.EyuApiCallback;
import com.solmetor.eyudomesticsdk.callbacks.EyuBoolCallback;

import java.util.Map;

import org.json.JSONObject;

/** What the SDK offers the game, bound to one channel's SDK. */
public interface IEyu {
    /**
     * The tested binding answers success with {} and accepts a null callback.
     */
    void init(Activity activity, EyuApiCallback iapiCallBack, String gameId, String gameCode, String platform);

    /**
     * The tested binding passes login_type and login_params, holding uid and session, in an
     * RhLoginBean; it fails with the channel's code.
     */
    void login(Activity activity, EyuApiCallback apiCallback, boolean isNeedUI, boolean isLandscape);

    void Pay(Activity activity, EyuApiCallback apiCallback);

    void logout(Activity activity, String srvId);

    void exit(Activity activity, EyuBoolCallback iSdkCallBack);

    void swithUser(EyuApiCallback iapiCallBack);

    void startWelcomeAnim(Activity activity);

    /**
     * Takes a server answer in the {"code", "data"} form; the tested binding keeps the order only
     * from a code-0 answer, and Pay then bills the last kept order.
     */
    void payResult(JSONObject jsonObject);

    void reportToServer(Activity activity, String eventName, Map map);

    void onPermissionResponsee(Activity activity, int requestCode, String[] permissions, int[] grantResults);

    void applicationInit(Activity activity);

    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onRestart(Activity activity);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Activity activity, Intent intent);

    void loginResult(JSONObject jsonObject);
}
