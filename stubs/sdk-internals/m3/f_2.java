package m3;

import android.graphics.PointF;

/** Stand-in for Lottie's MiscUtils private point (pathFromDataCurrentPoint) that app.paint.ClampedAlphaPaint reads. */
public final class f_2 {
    public static final PointF a = new PointF();

    private f_2() {
    }
}
