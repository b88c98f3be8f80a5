/*
 * Checks that LoadResActivity opens full screen with a LoadResDialog, finishes once the assets are
 * read, and kills its own process when destroyed.
 */
package com.solmetor.eyudomesticsdk.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.WindowManager;

import com.solmetor.eyudomesticsdk.i.LoadResDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class LoadResActivityTest {
    @Test
    public void loadsFullScreenThenFinishesAndEndsTheProcess() {
        ActivityController<LoadResActivity> controller = Robolectric.buildActivity(LoadResActivity.class).setup();
        LoadResActivity activity = controller.get();
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadResDialog);
        // The asset read runs on a real worker thread, so the test polls up to 100 times, 50 ms
        // apart, for about 5 seconds. Idling the main looper runs whatever runOnUiThread posted.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            SystemClock.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Robolectric's ShadowProcess records the kill instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
