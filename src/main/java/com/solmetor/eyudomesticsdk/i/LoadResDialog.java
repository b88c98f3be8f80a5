/*
 * Shows a spinner with a wait message while a worker thread reads every asset file of the app,
 * then closes itself and hands the outcome to its callback. onStart starts the read, load walks
 * the asset tree recursively, and report switches back to the UI thread. setApiCallback must be
 * called before the dialog is shown, since report calls the callback without a null check. Because
 * onStart runs on every start, showing the dialog again starts another full read.
 */
package com.solmetor.eyudomesticsdk.i;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.AssetManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solmetor.eyudomesticsdk.callbacks.EyuApiCallback;
import com.solmetor.eyudomesticsdk.core.base.util.EyuErrorUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

import org.json.JSONObject;

/** The loading dialog: reads the game's assets on a worker thread, then tells its callback. */
public class LoadResDialog extends Dialog {
    private final Activity activity;
    private EyuApiCallback apiCallback;

    public LoadResDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // The back key cannot close it, so the dialog closes only through report.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("资源加载中，请稍候…");
        layout.addView(text);
        setContentView(layout);
    }

    public void setApiCallback(EyuApiCallback apiCallback) {
        this.apiCallback = apiCallback;
    }

    @Override
    protected void onStart() {
        super.onStart();
        new Thread(new Runnable() {
            public void run() {
                try {
                    // On success the callback gets {"count": n}; for the assets a.txt, fonts/x.ttf
                    // and fonts/y.ttf that is {"count":3}.
                    report(true, new JSONObject(Collections.singletonMap("count", load(activity.getAssets(), ""))));
                } catch (IOException e) {
                    // e.getMessage() may be null, in which case the error has no "msg" key.
                    report(false, EyuErrorUtil.eyubuildError(-1, e.getMessage(), 0, ""));
                }
            }
        }).start();
    }

    // On the UI thread: closes the dialog and tells the callback.
    private void report(final boolean loaded, final JSONObject result) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The dialog is dismissed before the callback runs, so a callback that finishes
                // the activity no longer has the dialog open.
                dismiss();
                if (loaded) {
                    apiCallback.EyuApiSuccessCallBack(result);
                } else {
                    apiCallback.EyuApiFailCallBack(result);
                }
            }
        });
    }

    // Reads every file under path once, walking into folders; returns how many were read.
    private static int load(AssetManager assets, String path) throws IOException {
        int count = 0;
        byte[] buffer = new byte[8192];
        for (String name : assets.list(path)) {
            // The root path is "", so top-level names are used as they are, and deeper ones are
            // joined with "/".
            String child = path.isEmpty() ? name : path + "/" + name;
            // Only an entry that lists children is walked into; anything else is opened and read
            // as a file.
            if (assets.list(child).length > 0) {
                count += load(assets, child);
                continue;
            }
            InputStream in = assets.open(child);
            try {
                // Reads each file to its end and discards the bytes; the one buffer is reused for
                // every file in this call.
                while (in.read(buffer) != -1) {
                }
            } finally {
                // The stream is closed even when read throws, and the IOException still reaches
                // onStart.
                in.close();
            }
            count++;
        }
        return count;
    }
}
