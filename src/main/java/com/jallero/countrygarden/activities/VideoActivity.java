/*
 * Plays one video whose address arrives as the "uri" extra, under a toolbar with an up arrow.
 * start packs the address into the intent, and onCreate reads it back under the same key. onStart
 * hands the address to the VideoView, shows a loading dialog, and begins playback. The player's
 * prepared or error callback dismisses the dialog. onStop stops playback, so each return to the
 * foreground sets the URI again and plays from the beginning.
 */
package com.jallero.countrygarden.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jallero.countrygarden.R;
import com.jallero.countrygarden.utils.LoadingDialogBean;

public class VideoActivity
        extends BaseActivity {
    @BindView(R.id.video_view)
    VideoView videoView;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String videoUri;

    /**
     * The "uri" key must match the one read in onCreate, or videoUri stays null.
     */
    public static void start(Context context, String uri) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("uri", uri);
        ActivityCompat.startActivity(context, intent, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        videoUri = getIntent().getStringExtra("uri");
    }

    @Override
    protected final void inject() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home (up) arrow acts like the back key, and the superclass result is still returned
        // for every item.
        switch (item.getItemId()) {
            // 返回按钮
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Uri video = Uri.parse(videoUri);
        videoView.setVideoURI(video);

        videoView.setMediaController(new MediaController(this));

        // The dialog stays up until one of the two listeners below dismisses it.
        LoadingDialogBean.showLoadingDefault(this, R.string.common_loading);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                LoadingDialogBean.dismissDialog();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LoadingDialogBean.dismissDialog();
                Toast.makeText(VideoActivity.this, "播放失败!", Toast.LENGTH_LONG).show();
                return true;
            }
        });

        videoView.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here releases the player, and onStart rebuilds it on the next start.
        videoView.stopPlayback();
    }
}
