/*
 * Reacts to a MediaPlayer error on a SessionAudioPlayerView by hiding the host activity's progress
 * indicator, then comparing position with duration to decide whether to queue the recovery branch
 * of AudioPlayerRunnable.
 */
package app.session.ui;

import android.media.MediaPlayer;

import com.cyletix.lasting.legacy.ui.session.SessionActivity;
import com.cyletix.lasting.legacy.ui.session.SessionAudioPlayerView;

public final class AudioErrorListener implements MediaPlayer.OnErrorListener {
    public final SessionAudioPlayerView playerView;

    public AudioErrorListener(SessionAudioPlayerView sessionAudioPlayerView) {
        this.playerView = sessionAudioPlayerView;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        SessionAudioPlayerView sessionAudioPlayerView = this.playerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionAudioPlayerView, "this$0");
        SessionActivity sessionActivity = sessionAudioPlayerView.getHostActivity();
        if (sessionActivity != null) {
            sessionActivity.hideProgress();
        }
        MediaPlayer mediaPlayer2 = sessionAudioPlayerView.getMediaPlayer();
        // Position and duration are boxed so a missing player compares as null; with no player
        // both sides are null, they count as equal, and no recovery is queued.
        Integer valueOf = mediaPlayer2 != null ? Integer.valueOf(mediaPlayer2.getCurrentPosition()) : null;
        MediaPlayer mediaPlayer3 = sessionAudioPlayerView.getMediaPlayer();
        // An error before the end of the track is reported on the UI thread
        if (!kotlin.jvm.internal.Intrinsics.areEqual(valueOf, mediaPlayer3 != null ? Integer.valueOf(mediaPlayer3.getDuration()) : null)) {
            // With no host activity there is no thread to post to, so the error ends here.
            if (sessionActivity != null) {
                sessionActivity.runOnUiThread(new AudioPlayerRunnable(sessionAudioPlayerView, 1));
            }
        }
        // Returning true tells MediaPlayer the error was handled, so the completion listener is
        // not called for it.
        return true;
    }
}
