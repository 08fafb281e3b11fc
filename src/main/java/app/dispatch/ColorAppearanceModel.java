/*
 * Stores one fixed set of viewing-condition values for a color appearance calculation, and builds
 * a shared default set once in the static initializer from DimensionUtils' white point, XYZ-to-RGB
 * matrix and background Y. The initializer converts the white point to RGB, derives a clamped
 * adaptation degree, per-channel scalars, a luminance-level factor and background factors, then
 * passes them by position to the constructor, which only stores them.
 */
package app.dispatch;

import display.DimensionUtils;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel defaultConditions;
    public final float adaptingLuminance;
    public final float achromaticResponse;
    public final float backgroundFactor;
    public final float chromaticInduction;
    public final float discountFactor;
    public final float fLevel;
    public final float fLevelRoot;
    public final float[] rgbScalars;
    public final float surroundFactor;
    public final float zFactor;

    public ColorAppearanceModel(float adaptingLuminance, float achromaticResponse, float backgroundFactor, float chromaticInduction, float surroundFactor, float discountFactor, float[] rgbScalars, float fLevel, float fLevelRoot, float zFactor) {
        this.adaptingLuminance = adaptingLuminance;
        this.achromaticResponse = achromaticResponse;
        this.backgroundFactor = backgroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.discountFactor = discountFactor;
        // The array reference is stored as given, so later writes to the caller's array change
        // this instance's scalars.
        this.rgbScalars = rgbScalars;
        this.fLevel = fLevel;
        this.fLevelRoot = fLevelRoot;
        this.zFactor = zFactor;
    }

    // Default conditions derived from the white point and the background luminance.
    static {
        float[] whitePoint = DimensionUtils.WHITE_POINT;
        // The adapting luminance is background Y times the constant, divided by 100.
        float luminance = (float) (DimensionUtils.backgroundY() * 63.66197723675813d / 100.0d);
        float[][] matrix = DimensionUtils.XYZ_TO_RGB;
        float whiteX = whitePoint[0];
        float[] row0 = matrix[0];
        // rWhite, gWhite and bWhite are each one matrix row dotted with the white point, so
        // together they give the white point in RGB.
        float rX = row0[0] * whiteX;
        float whiteY = whitePoint[1];
        float rXY = row0[1] * whiteY + rX;
        float whiteZ = whitePoint[2];
        float rWhite = row0[2] * whiteZ + rXY;
        float[] row1 = matrix[1];
        float gX = row1[0] * whiteX;
        float gXY = row1[1] * whiteY + gX;
        float gWhite = row1[2] * whiteZ + gXY;
        float[] row2 = matrix[2];
        float bX = whiteX * row2[0];
        float bXY = whiteY * row2[1] + bX;
        float bWhite = whiteZ * row2[2] + bXY;
        float surroundOffset;
        float surroundBase;
        if (1.0f >= 0.9d) {
            surroundOffset = 0.100000046f;
            surroundBase = 0.59f;
        } else {
            surroundOffset = 0.12999998f;
            surroundBase = 0.525f;
        }
        // The comparison is between two constants, so the first branch is taken and surround comes
        // to about 0.69.
        float surround = surroundOffset + surroundBase;
        float degree = (1.0f - (((float) Math.exp(((-luminance) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        double degreeValue = degree;
        // Clamps the degree to [0, 1]. At luminance 0 it is 1 − e^(−42/92) × 0.2778 ≈ 0.824, which
        // is already in range.
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Each scalar blends 100/white with 1 by the degree: degree 1 gives 100/white and degree 0
        // gives 1.
        float[] rgbD = {100.0f / rWhite * degree + 1.0f - degree, 100.0f / gWhite * degree + 1.0f - degree, 100.0f / bWhite * degree + 1.0f - degree};
        float k = 1.0f / ((5.0f * luminance) + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // At luminance 1, k = 1/6 and fl ≈ 0.1715. At luminance 0, k⁴ is 1, so fl is 0.
        float fl = (0.1f * k4F * k4F * ((float) Math.cbrt(luminance * 5.0d))) + (k4 * luminance);
        float n = DimensionUtils.backgroundY() / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48f;
        // For n = 0.2, z = √0.2 + 1.48 ≈ 1.927 and nbb = 0.725 / 0.2^0.2 ≈ 1.0.
        float nbb = 0.725f / ((float) Math.pow(nValue, 0.2d));
        float[] rgbAFactors = new float[3];
        rgbAFactors[0] = (float) Math.pow(rgbD[0] * fl * rWhite / 100.0d, 0.42d);
        rgbAFactors[1] = (float) Math.pow(rgbD[1] * fl * gWhite / 100.0d, 0.42d);
        float blueFactor = (float) Math.pow(rgbD[2] * fl * bWhite / 100.0d, 0.42d);
        rgbAFactors[2] = blueFactor;
        float redFactor = rgbAFactors[0];
        float greenFactor = rgbAFactors[1];
        // Arguments follow the constructor's order, so n goes into adaptingLuminance and nbb fills
        // both backgroundFactor and chromaticInduction. The achromatic response is (2·R + G +
        // 0.05·B) × nbb, with each channel adapted as 400f / (f + 27.13).
        defaultConditions = new ColorAppearanceModel(n,
                (400.0f * blueFactor / (blueFactor + 27.13f) * 0.05f
                + (redFactor * 400.0f / (redFactor + 27.13f) * 2.0f + greenFactor * 400.0f / (greenFactor + 27.13f))) * nbb, nbb, nbb, surround, 1.0f,
                rgbD, fl, (float) Math.pow(fl, 0.25d), z);
    }
}
