/*
 * Presenter of the video screen; it adds nothing to BasePresenter, whose addNoLoadShow runs
 * requests off the main thread.
 */
package com.valvira.plvideoview.video;

import com.valvira.library.base.mvp.BasePresenter;
import com.valvira.plvideoview.databinding.ActivityVideoBinding;

public class FullVideoViewModel extends BasePresenter<ActivityVideoBinding, FullVideoView> {

    public FullVideoViewModel(FullVideoView mView) {
        super(mView);
    }
}
