/*
 * Plays one video full screen in landscape. actionStart puts a URL into the launching Intent under
 * the key "url", and initView reads that same key back, hands it to the layout's video view and
 * starts playback at once. The back button stops playback, finishes the activity, and then reports
 * the click to the analytics helper.
 */
package com.valvira.plvideoview.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import com.valvira.library.navigation.ActivityLauncher;
import com.valvira.library.ui.activity.BaseActivity;
import com.valvira.plvideoview.R;
import com.valvira.plvideoview.databinding.ActivityVideoBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FullVideoAct extends BaseActivity<ActivityVideoBinding, FullVideoViewModel> implements FullVideoView {

    /**
     * The extra key "url" must match the one read in initView, and the url is passed through
     * without any check, so a null value reaches the video view unchanged.
     */
    public static void actionStart(Context context, String url) {
        Intent starter = new Intent(context, FullVideoAct.class);
        starter.putExtra("url", url);
        ActivityLauncher.startActivity(context, starter);
    }


    @Override
    protected void initView(Bundle saveInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        showMToolbar(false);
        setFullScreen();
        getDateBingLay().videoView.setVideoPath(getIntent().getStringExtra("url"));
        getDateBingLay().videoView.start();
        getDateBingLay().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Stopping here ends playback as soon as the button is pressed, before finish()
                // starts tearing the activity down.
                getDateBingLay().videoView.stopPlayback();
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    @Override
    protected FullVideoViewModel createViewModel() {
        return new FullVideoViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

}
