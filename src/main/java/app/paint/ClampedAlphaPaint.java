/*
 * A Paint whose alpha setter clamps the value to 0..255 on every API level and whose text locale
 * setter does nothing.
 */
package app.paint;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import m3.f_2;

public final class ClampedAlphaPaint extends Paint {
    public ClampedAlphaPaint() {
    }

    public ClampedAlphaPaint(int flags) {
        super(flags);
    }

    public ClampedAlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public ClampedAlphaPaint(PorterDuff.Mode mode, int flags) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override // android.graphics.Paint
    public final void setAlpha(int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Before API 30 the clamped alpha is written straight into the colour's top byte
            int color = getColor();
            PointF point = f_2.a;
            // Keeps the low 24 RGB bits and ORs in the clamped alpha; for example, colour
            // 0x80112233 with alpha 300 becomes 0xFF112233.
            setColor(Math.max(0, Math.min(255, alpha)) << 24 | (color & 0xffffff));
            return;
        }
        PointF point = f_2.a;
        // From API 30 the base setter receives the clamped value, so an alpha of -5 arrives as 0.
        super.setAlpha(Math.max(0, Math.min(255, alpha)));
    }

    /**
     * Empty body: any locale list passed in is ignored, and the paint's text locales stay as they
     * were.
     */
    @Override // android.graphics.Paint
    public final void setTextLocales(LocaleList localeList) {
    }
}
