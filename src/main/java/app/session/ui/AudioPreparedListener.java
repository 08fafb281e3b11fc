/*
 * Once a SessionAudioPlayerView's MediaPlayer finishes preparing, hides the host activity's
 * progress indicator; it starts no playback itself and does nothing when the view has no host
 * activity.
 */
package app.session.ui;

import android.media.MediaPlayer;

import app.ui.base2.BaseActivity;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

public final class AudioPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SessionAudioPlayerView playerView;

    public AudioPreparedListener(SessionAudioPlayerView sessionAudioPlayerView) {
        this.playerView = sessionAudioPlayerView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        SessionAudioPlayerView sessionAudioPlayerView = this.playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionAudioPlayerView, "this$0");
        // The host is read as a BaseActivity, which is all hideProgress needs here.
        BaseActivity activity = sessionAudioPlayerView.getHostActivity();
        if (activity != null) {
            activity.hideProgress();
        }
    }
}
