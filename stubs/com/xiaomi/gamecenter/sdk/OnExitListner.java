// Stand-in for the Xiaomi game SDK (sign-in and billing service): not the real SDK.
package com.xiaomi.gamecenter.sdk;

public interface OnExitListner {
    void onExit(int code);
}
