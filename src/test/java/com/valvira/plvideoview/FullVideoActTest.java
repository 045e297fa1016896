/*
 * Starts FullVideoAct through its own actionStart on the application, builds the activity from the
 * intent that was recorded, and checks its orientation, window flags and video, then what its back
 * button does. Robolectric's ShadowVideoView records the path and play state, so no video is
 * decoded.
 */
package com.valvira.plvideoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.valvira.plvideoview.databinding.ActivityVideoBinding;
import com.valvira.plvideoview.video.FullVideoAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class FullVideoActTest {

    @Test
    public void playsTheUrlInLandscapeFullScreenAndBackStopsAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric this only records the intent; getNextStartedActivity takes it back so
        // the activity runs with the same extras the real start would give it.
        FullVideoAct.actionStart(app, "http://localhost/video/1.mp4");
        Intent started = shadowOf(app).getNextStartedActivity();
        FullVideoAct act = Robolectric.buildActivity(FullVideoAct.class, started).setup().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, act.getRequestedOrientation());
        // Tested by bit mask, as other window flags may be set as well.
        assertTrue((act.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        ActivityVideoBinding binding = act.getDateBingLay();
        ShadowVideoView video = shadowOf(binding.videoView);
        assertEquals("http://localhost/video/1.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // One click must both stop playback and finish the activity.
        binding.backButton.performClick();
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
        assertTrue(act.isFinishing());
    }
}
