/*
 * Drives EyuRhImp against the MiCommplatform test double: each test sets its account, loginCode
 * and payCode, then reads the outcome from a recording callback. MiCommplatform is one static
 * instance, so field values carry across tests, and each test sets the fields it relies on.
 */
package com.solmetor.eyudomesticsdk.sdk.out;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Process;

import com.solmetor.eyudomesticsdk.callbacks.EyuApiCallback;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EyuRhImpTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MiCommplatform mi = MiCommplatform.getInstance();
    private final EyuRhImp eyu = new EyuRhImp();
    private final Answer answer = new Answer();

    /**
     * Keeps the last result of each kind; a null field means that branch never ran.
     */
    static class Answer implements EyuApiCallback {
        JSONObject success;
        JSONObject fail;

        public void EyuApiSuccessCallBack(JSONObject result) {
            success = result;
        }

        public void EyuApiFailCallBack(JSONObject error) {
            fail = error;
        }
    }

    @Test
    public void initAnswersSuccessAndSkipsNullCallback() {
        eyu.init(activity, answer, "game", "code", "xiaomi");
        assertEquals("{}", answer.success.toString());
        // The second call has no callback and passes only if it does not throw.
        eyu.init(activity, null, "game", "code", "xiaomi");
    }

    @Test
    public void loginHandsOnTheSignedInAccount() throws Exception {
        mi.account = new MiAccountInfo("42", "player", "s1");
        mi.loginCode = 0;
        eyu.login(activity, answer, true, true);
        // Only uid and session reach login_params, and the nickname is dropped; user is written as
        // {} because UserBean has no fields.
        assertEquals("{\"user\":{},\"data\":{\"login_type\":\"xiaomi\",\"login_params\":{\"uid\":\"42\",\"session\":\"s1\"}}}",
                answer.success.toString());
    }

    @Test
    public void loginWithoutAccountToastsAndFails() throws Exception {
        // With no account the double answers -102, which the binding passes on as the failure code
        // and shows in a toast.
        mi.account = null;
        eyu.login(activity, answer, true, true);
        assertEquals(-102, answer.fail.getInt("code"));
        assertEquals("小米登录失败 错误码:-102", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledLoginFailsWithoutToast() throws Exception {
        mi.account = new MiAccountInfo("42", "player", "s1");
        // A code of -12 still fails with that code, but no toast is shown.
        mi.loginCode = -12;
        eyu.login(activity, answer, true, true);
        assertEquals(-12, answer.fail.getInt("code"));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void payUsesTheOrderOfTheLastSuccessfulAnswer() throws Exception {
        eyu.payResult(new JSONObject("{\"code\":0,\"data\":{\"cpOrderId\":\"o1\",\"cpUserInfo\":\"u\",\"productCode\":\"p1\",\"count\":1}}"));
        // This code-5 answer carries an empty order; it must not replace the order o1 from the
        // code-0 answer before it.
        eyu.payResult(new JSONObject("{\"code\":5,\"data\":{\"cpOrderId\":\"\",\"productCode\":\"\",\"count\":0}}"));
        mi.payCode = -18003;
        eyu.Pay(activity, answer);
        assertEquals(-18003, answer.fail.getInt("code"));
        // The double bills only a valid order, so success here shows that o1 was kept; fail still
        // holds -18003 from the first Pay.
        mi.payCode = 0;
        eyu.Pay(activity, answer);
        assertEquals("{}", answer.success.toString());
    }

    @Test
    public void confirmedExitKillsTheProcess() {
        // The double answers 10001 at once, and the binding then kills the process even though the
        // callback is null.
        eyu.exit(activity, null);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
