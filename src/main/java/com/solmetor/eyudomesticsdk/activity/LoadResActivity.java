/*
 * Shows a full-screen, title-less screen whose only content is a resource-loading dialog, hands
 * that dialog a callback built from this activity, and ends the whole app process once the screen
 * is destroyed.
 */
package com.solmetor.eyudomesticsdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.solmetor.eyudomesticsdk.c.LoadResCallback;
import com.solmetor.eyudomesticsdk.i.LoadResDialog;
import com.solmetor.eyudomesticsdk.requests.NetWorkConst;

/**
 * 游戏资源加载界面
 */
public class LoadResActivity extends Activity {
    public Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is added, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Log.i(NetWorkConst.EYUTAG,"LoadResActivity is start");
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        LoadResDialog mDialog = new LoadResDialog(this);
        mDialog.setApiCallback(new LoadResCallback(LoadResActivity.this));
        mDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the entire process, taking any other activities or services in it down too.
        Process.killProcess(Process.myPid());
    }

}
