/*
 * Binding for the video layout. The constructor looks up a back button and a VideoView by id once,
 * and a missing id leaves its field null.
 */
package com.valvira.plvideoview.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.valvira.plvideoview.R;

public class ActivityVideoBinding extends ViewDataBinding {

    public final View backButton;
    public final VideoView videoView;

    public ActivityVideoBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        videoView = root.findViewById(R.id.videoView);
    }
}
