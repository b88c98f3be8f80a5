/*
 * Bridges the IEyu interface to the Xiaomi MiCommplatform SDK for login, payment and exit,
 * reporting results through EyuApiCallback. login passes miLogin's uid and session to the callback
 * inside a serialized RhLoginBean. payResult parses a server response into a stored order, which
 * Pay turns into a MiBuyInfo for miUniPay. The fields mActivity, rhXiaoOrderBean and
 * apiPayCallBack carry state between calls. Most lifecycle hooks only log, and init, login,
 * onCreate and onNewIntent refresh the stored activity.
 */
package com.solmetor.eyudomesticsdk.sdk.out;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.solmetor.eyudomesticsdk.EyuTool;
import com.solmetor.eyudomesticsdk.callbacks.EyuApiCallback;
import com.solmetor.eyudomesticsdk.callbacks.EyuBoolCallback;
import com.solmetor.eyudomesticsdk.core.base.bean.ResponseEntity;
import com.solmetor.eyudomesticsdk.core.base.bean.RhLoginBean;
import com.solmetor.eyudomesticsdk.core.base.bean.UserBean;
import com.solmetor.eyudomesticsdk.core.base.http.ApiResponseFactory;
import com.solmetor.eyudomesticsdk.core.base.util.EyuErrorUtil;
import com.solmetor.eyudomesticsdk.core.base.util.EyuGsonUtil;
import com.solmetor.eyudomesticsdk.sdk.out.bean.RhXiaoOrderBean;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EyuRhImp implements IEyu {

    public static String TAG = "EyuRhImp";
    /**
     * Latest activity passed to init, login, onCreate or onNewIntent; login hands it to
     * MiCommplatform and to RhLoginBean.create.
     */
    private Activity mActivity;
    private RhXiaoOrderBean rhXiaoOrderBean; //米 订单信息
    /**
     * Each Pay call replaces this field, and the pay listener reads the field rather than its own
     * parameter, so a pay result goes to whichever callback the most recent Pay stored.
     */
    private  EyuApiCallback apiPayCallBack;
    @Override
    public void init(Activity activity, EyuApiCallback iapiCallBack, String gameId, String gameCode,
                     String platform) {
        Log.i(TAG, "init");
        mActivity = activity;
        // Here the callback may be null, whereas login and Pay call theirs without a check.
        if (iapiCallBack != null){
            iapiCallBack.EyuApiSuccessCallBack(new JSONObject());
        }
    }

    @Override
    public void login(final Activity activity, final EyuApiCallback apiCallback, boolean isNeedUI, boolean isLandscape) {
        Log.i(TAG, "login");
        mActivity = activity;
        MiCommplatform.getInstance().onUserAgreed(mActivity);
        MiCommplatform.getInstance().miLogin(mActivity,  new OnLoginProcessListener() {
            // miLogin reports back asynchronously through this listener, and the code decides
            // which single callback, success or failure, the caller receives.
            public void finishLoginProcess(int code,  MiAccountInfo miAccountInfo) {
                //-12 取消登录
                //-18006 登录操作正在进行
                switch (code) {
                    case 0:
                        Log.i(TAG, " finishLoginProcess " + miAccountInfo.getUid() + " " + miAccountInfo.getNikename() + " " + miAccountInfo.getSessionId());
                        // Only uid and session go to the server, under these keys, as the bean's
                        // login_params.
                        HashMap<Object, Object> map = new HashMap<>();
                        map.put("uid", miAccountInfo.getUid());
                        map.put("session",miAccountInfo.getSessionId());

                        // The whole bean is turned into a JSON string by Gson and then parsed into
                        // a JSONObject. If that throws, the error is only logged and apiCallback
                        // gets no call.
                        RhLoginBean rsBean = new RhLoginBean().create(mActivity);
                        rsBean.user = new UserBean();
                        rsBean.data.login_type =  "xiaomi";
                        rsBean.data.login_params = map;
                        try {
                            JSONObject jsonObject = new JSONObject(EyuGsonUtil.toJson(rsBean));
                            apiCallback.EyuApiSuccessCallBack(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.i(TAG, " finishLoginProcess " + e.getMessage());
                        }
                        break;
                    // -102 and the default branch both show a toast and fail with the code and the
                    // same text. -18006 gets its own text. -12 fails without a toast.
                    case -102:
                        EyuTool.toast(activity, "小米登录失败 错误码:" + code,false);
                        apiCallback.EyuApiFailCallBack(EyuErrorUtil.eyubuildError(code, "登录失败", 0, ""));
                        break;
                    case -18006:
                        EyuTool.toast(activity, "小米登录失败 错误码:" + code,false);
                        apiCallback.EyuApiFailCallBack(EyuErrorUtil.eyubuildError(-18006, "登录操作正在进", 0, ""));
                        break;
                    case -12:
                        apiCallback.EyuApiFailCallBack(EyuErrorUtil.eyubuildError(-12, "取消登录", 0, ""));
                        break;
                    // Unlisted codes show a toast and fail with their own code.
                    default:
                        EyuTool.toast(activity, "小米登录失败 错误码:" + code,false);
                        apiCallback.EyuApiFailCallBack(EyuErrorUtil.eyubuildError(code, "登录失败", 0, ""));
                        break;
                }
            }
        });
    }



    @Override
    public void Pay(final Activity activity, final EyuApiCallback apiCallback) {
        Log.i(TAG, "Pay");
        // The callback is stored before the order check, so even a call that fails early replaces
        // the previous one.
        apiPayCallBack=apiCallback;
        MiBuyInfo miBuyInfo = new MiBuyInfo();
        // Pay reads the order stored by payResult, so a successful payResult must come first;
        // without one, rhXiaoOrderBean is null and Pay fails.
        if (rhXiaoOrderBean == null) {
            apiCallback.EyuApiFailCallBack(EyuErrorUtil.eyubuildError(-1, "订单无效", 0, ""));
            return;
        }
        // Only these four order fields are copied into the purchase request.
        miBuyInfo.setCpOrderId(rhXiaoOrderBean.cpOrderId);
        miBuyInfo.setCpUserInfo(rhXiaoOrderBean.cpUserInfo);
        miBuyInfo.setProductCode(rhXiaoOrderBean.productCode);
        miBuyInfo.setCount(rhXiaoOrderBean.count);

        // miUniPay finishes asynchronously. Each branch below calls the stored callback exactly
        // once.
        MiCommplatform.getInstance().miUniPay(activity, miBuyInfo, new OnPayProcessListener() {
            public void finishPayProcess(int code) {
                // Any code not listed fails with its own code.
                switch(code){
                    case 0:
                        // A successful payment reports an empty JSON object with no order details.
                        apiPayCallBack.EyuApiSuccessCallBack(new JSONObject());
                        break;
                    case -18004:
                        apiPayCallBack.EyuApiFailCallBack(EyuErrorUtil.eyubuildError(-18004, "取消购买", 0, ""));
                        break;
                     case -18003:
                        apiPayCallBack.EyuApiFailCallBack(EyuErrorUtil.eyubuildError(-18003, "购买失败", 0, ""));
                         break;
                     case -18006:
                        apiPayCallBack.EyuApiFailCallBack(EyuErrorUtil.eyubuildError(-18006, "操作正在执\u2f8f", 0, ""));
                         break;
                     default:
                        apiPayCallBack.EyuApiFailCallBack(EyuErrorUtil.eyubuildError(code, "购买失败", 0, ""));
                         break;
                }
            }
        });
    }

    @Override
    public void logout(Activity activity, String srvId) {

    }

    @Override
    public void exit(Activity activity, EyuBoolCallback iSdkCallBack) {
        // The result arrives in onExit. Any code other than 10001 leaves the app running and
        // triggers no further action.
        MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {

            @Override
            public void onExit(int code) {
                // 10001: the player confirmed leaving the game
                if (code == 10001) {

                     // Killing the process ends the app at once, so no later lifecycle hooks such
                     // as onDestroy run after this.
                     android.os.Process.killProcess(android.os.Process.myPid());
                }
            }

        });
    }

    @Override
    public void swithUser(EyuApiCallback iapiCallBack) {

    }

    @Override
    public void startWelcomeAnim(Activity activity) {

    }

    @Override
    public void payResult(JSONObject jsonObject) {
        try {
            // An exception from handleResponse, from reading data, or from Gson parsing falls
            // through to the catch below.
            ResponseEntity apiResponse = ApiResponseFactory.handleResponse(jsonObject);
            if (apiResponse.isSuccess()) {
                // The stored order is replaced only on a successful response; a failed one keeps
                // the previous order, and an unparseable one drops it.
                rhXiaoOrderBean = EyuGsonUtil.getGson().fromJson(apiResponse.data.toString(), RhXiaoOrderBean.class);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            rhXiaoOrderBean = null;
        }
    }

    @Override
    public void reportToServer(Activity activity, String eventName, Map map) {

    }

    @Override
    public void onPermissionResponsee(Activity activity, int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void applicationInit(Activity activity) {

    }

    @Override
    public void onCreate(Activity activity) {
        // onCreate and onNewIntent both update mActivity, so a later login or toast uses the most
        // recent activity.
        Log.i(TAG, "onCreate");

        mActivity = activity;
    }

    @Override
    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");

    }

    @Override
    public void onRestart(Activity activity) {
        Log.i(TAG, "onRestart");

    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Unlike the other lifecycle hooks, this one logs at error level. The request and result
        // codes are not read.
        Log.e(TAG, "onActivityResult ");
    }

    @Override
    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        Log.i(TAG, "onStop");

    }

    @Override
    public void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        Log.i(TAG, "onNewIntent");
        mActivity = activity;
    }

    @Override
    public void loginResult(JSONObject jsonObject) {
        // Only logs the server's login response. A null argument would throw here when toString is
        // called.
        Log.i(TAG, "loginResult " + jsonObject.toString());
    }


}
