/*
 * Runs one of two actions on a SessionAudioPlayerView. Action 0 is a timer tick: it refreshes the
 * time display and, while playing, reposts the view's time handler on the play view after 250 ms,
 * so ticks stop once playing turns false. Any other action is recovery after a playback error: it
 * passes the no-internet message string to a helper, then pauses if audio is still playing, or
 * otherwise resets the controls and swaps the MediaPlayer for a new one.
 */
package app.session.ui;

import android.media.MediaPlayer;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;
import com.garvovel.lasting.R;

public final class AudioPlayerRunnable implements Runnable {
    public final int action;
    public final SessionAudioPlayerView playerView;

    public AudioPlayerRunnable(SessionAudioPlayerView sessionAudioPlayerView, int i) {
        this.action = i;
        this.playerView = sessionAudioPlayerView;
    }

    @Override
    public final void run() {
        int i = this.action;
        SessionAudioPlayerView sessionAudioPlayerView = this.playerView;
        switch (i) {
            case 0:
                int i2 = SessionAudioPlayerView.NO_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionAudioPlayerView, "this$0");
                sessionAudioPlayerView.updateTimeDisplay();
                if (sessionAudioPlayerView.getPlaying()) {
                    View view = sessionAudioPlayerView.getPlay();
                    if (view != null) {
                        // With no play view nothing is reposted and the ticks end.
                        view.postDelayed(sessionAudioPlayerView.getTimeHandler(), 250L);
                        return;
                    }
                    return;
                }
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionAudioPlayerView, "this$0");
                android.support.v4.media.a_2.A0(sessionAudioPlayerView.getContext(), null, sessionAudioPlayerView.getContext().getString(R.string.error_no_internet_message));
                MediaPlayer mediaPlayer = sessionAudioPlayerView.getMediaPlayer();
                boolean z = false;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    z = true;
                }
                // A player that is still playing is only paused and flagged as stopped; the player
                // object is kept and no rebuild happens.
                if (z) {
                    sessionAudioPlayerView.pausePlayback();
                    sessionAudioPlayerView.setPlaying(false);
                    return;
                }
                AppCompatImageView playPauseImage = sessionAudioPlayerView.getPlayPauseImage();
                if (playPauseImage != null) {
                    playPauseImage.setImageResource(R.drawable.play);
                }
                // With no live playback, the play icon is shown, seek buttons are disabled and the
                // view is flagged as preparing for a fresh load.
                sessionAudioPlayerView.setSeekButtonsEnabled(false);
                sessionAudioPlayerView.setPlaying(false);
                sessionAudioPlayerView.setPreparing(true);
                // Replace the failed player with a fresh one
                MediaPlayer mediaPlayer1 = sessionAudioPlayerView.getMediaPlayer();
                // The old player is reset and released before being dropped, so its resources are
                // freed before the replacement is created.
                if (mediaPlayer1 != null) {
                    mediaPlayer1.reset();
                }
                MediaPlayer mediaPlayer3 = sessionAudioPlayerView.getMediaPlayer();
                if (mediaPlayer3 != null) {
                    mediaPlayer3.release();
                }
                // Clearing the field after release keeps the released player from staying stored
                // before the new one is set.
                sessionAudioPlayerView.setMediaPlayer(null);
                sessionAudioPlayerView.setMediaPlayer(new MediaPlayer());
                MediaPlayer mediaPlayer2 = sessionAudioPlayerView.getMediaPlayer();
                if (mediaPlayer2 != null) {
                    mediaPlayer2.setAudioStreamType(3);
                    return;
                }
                return;
        }
    }
}
