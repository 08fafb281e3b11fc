/*
 * Handles the end of playback for a SessionAudioPlayerView: it marks the view as preparing and not
 * playing, stops and resets its MediaPlayer, disables the seek buttons, and moves the host
 * activity to its next page.
 */
package app.session.ui;

import android.media.MediaPlayer;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

public final class AudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SessionAudioPlayerView playerView;

    public AudioCompletionListener(SessionAudioPlayerView sessionAudioPlayerView) {
        this.playerView = sessionAudioPlayerView;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SessionAudioPlayerView sessionAudioPlayerView = this.playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionAudioPlayerView, "this$0");
        sessionAudioPlayerView.setPreparing(true);
        sessionAudioPlayerView.setPlaying(false);
        MediaPlayer mediaPlayer2 = sessionAudioPlayerView.getMediaPlayer();
        // The player is fetched and null-checked before each call, since the view may hold no
        // MediaPlayer.
        if (mediaPlayer2 != null) {
            mediaPlayer2.stop();
        }
        MediaPlayer mediaPlayer3 = sessionAudioPlayerView.getMediaPlayer();
        if (mediaPlayer3 != null) {
            mediaPlayer3.reset();
        }
        sessionAudioPlayerView.setSeekButtonsEnabled(false);
        SessionBaseActivity2 sessionBaseActivity2 = sessionAudioPlayerView.getHostActivity();
        // With no host activity the page does not advance.
        if (sessionBaseActivity2 != null) {
            sessionBaseActivity2.showNextPage();
        }
    }
}
