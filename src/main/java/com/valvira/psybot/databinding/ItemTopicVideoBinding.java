/*
 * Looks up one topic row's title, inline video view, play button and full-screen button;
 * EncyclopediaAdapter compares the video view's identity to tell which row owns the current
 * playback.
 */
package com.valvira.psybot.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import com.valvira.psybot.R;

public class ItemTopicVideoBinding extends ViewDataBinding {

    public final TextView tvTitle;
    public final VideoView videoView;
    public final View btnPlay;
    public final View btnFullScreen;

    public ItemTopicVideoBinding(View root) {
        super(root);
        tvTitle = root.findViewById(R.id.tvTitle);
        videoView = root.findViewById(R.id.videoView);
        btnPlay = root.findViewById(R.id.btnPlay);
        btnFullScreen = root.findViewById(R.id.btnFullScreen);
    }
}
