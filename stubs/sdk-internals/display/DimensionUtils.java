package display;

/** Stand-in for androidx.core's package-private CamUtils: the members app.dispatch.ColorAppearanceModel reads. */
public final class DimensionUtils {
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};
    public static final float[][] XYZ_TO_RGB = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    private DimensionUtils() {
    }

    /** Y of the default background, CamUtils.yFromLStar(50). */
    public static float backgroundY() {
        return (float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d) * 100.0f;
    }
}
