/*
 * Plays the video whose URL string arrives as the "url" extra, on a black full-screen FrameLayout
 * built in code, and closes itself when playback completes. A missing or empty URL ends the
 * activity before any view is created, so videoView stays null and the lifecycle methods check for
 * that.
 */
package com.pellato.test.ui.tabs.informationFragment.expressFragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays the video of an express item (extra "url") full screen with the standard controls, and
 * closes when it ends. No layout: the screen is one VideoView on black.
 */
public class VideoActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        // finish is followed by return so that no views are built for an empty URL.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        // The video keeps its own height and is centred vertically on the black background.
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // Reaching the end closes the screen; there is no replay.
        videoView.setOnCompletionListener(player -> finish());
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only when something is actually playing.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
