/*
 * Plays a video from a URL in a full-screen VideoView with standard playback controls. One
 * launcher starts a plain stream from an activity. The other starts it from a fragment for a
 * launch step and also sends the step itself. When playback ends for a step, RESULT_WATCHED and
 * that step are set as the result for the fragment.
 */
package com.renlenor.mybuilder.features.videoplayer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStep;

/**
 * Plays a video stream. Opened for a launch step, it returns RESULT_WATCHED with the step
 * ("launch_step_extra") once the video has played to its end, and the step is marked.
 */
public class VideoActivity extends BaseActivity {

    /**
     * Result code the fragment receives in onActivityResult, for request code 0.
     */
    public static final int RESULT_WATCHED = 14;
    private static final String EXTRA_URL = "video_url";
    private static final String EXTRA_TITLE = "video_title";
    private static final String EXTRA_STEP = "launch_step_extra";

    public static void openStream(Activity activity, String url, String title) {
        activity.startActivity(new Intent(activity, VideoActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title));
    }

    /**
     * The step's action data is used as the stream URL, and the step travels as a parcelable
     * extra.
     */
    public static void openStream(Fragment fragment, LaunchStep step) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), VideoActivity.class)
                .putExtra(EXTRA_URL, step.getActionData())
                .putExtra(EXTRA_TITLE, step.getTitle())
                .putExtra(EXTRA_STEP, step), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        VideoView videoView = new VideoView(this);
        videoView.setMediaController(new MediaController(this));
        setContentView(videoView);
        // setResult does not close the screen, so the result reaches the caller only when the user
        // leaves. If the user leaves before playback ends, the default RESULT_CANCELED comes back.
        videoView.setOnCompletionListener(player -> {
            if (getIntent().hasExtra(EXTRA_STEP)) {
                setResult(RESULT_WATCHED, new Intent().putExtra(EXTRA_STEP, getIntent().<LaunchStep>getParcelableExtra(EXTRA_STEP)));
            }
        });
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_URL)));
        videoView.start();
    }
}
