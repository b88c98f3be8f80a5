// Stand-in for the Xiaomi game SDK (sign-in and billing service): not the real SDK.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

/**
 * Answers sign-in, billing and exit at once from fields the tests set, unlike the Xiaomi SDK,
 * whose calls first show their own screens.
 */
public class MiCommplatform {
    private static final MiCommplatform INSTANCE = new MiCommplatform();

    /** The account signed in on this device, set by the host; null: none. */
    public MiAccountInfo account;
    /** The player's answer to sign-in: 0 signed in, -12 cancelled, -18006 busy. */
    public int loginCode;
    /** The billing answer: unpaid (-18003) unless a test sets 0. */
    public int payCode = -18003;
    public boolean userAgreed;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void onUserAgreed(Activity activity) {
        userAgreed = true;
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        if (account == null) {
            listener.finishLoginProcess(-102, null);
        } else {
            listener.finishLoginProcess(loginCode, account);
        }
    }

    public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
        boolean valid = !TextUtils.isEmpty(info.getCpOrderId()) && !TextUtils.isEmpty(info.getProductCode())
                && info.getCount() >= 1;
        listener.finishPayProcess(valid ? payCode : -18003);
    }

    // 10001: the player confirmed leaving.
    public void miAppExit(Activity activity, OnExitListner listener) {
        listener.onExit(10001);
    }
}
