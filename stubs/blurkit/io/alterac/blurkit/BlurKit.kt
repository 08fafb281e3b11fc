// Stand-in for BlurKit (io.alterac.blurkit, not served by the registry): init once, then blur a view's snapshot (box blur in Kotlin, no RenderScript).
package io.alterac.blurkit

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

class BlurKit private constructor() {

    /** Draws [src] into a bitmap of its size and blurs it with [radius] (1..25, as RenderScript allows). */
    fun blur(src: View, radius: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(src.width, src.height, Bitmap.Config.ARGB_8888)
        src.draw(Canvas(bitmap))
        return blur(bitmap, radius)
    }

    /** Blurs [bitmap] in place: three box-blur passes each way approximate a Gaussian of [radius]. */
    private fun blur(bitmap: Bitmap, radius: Int): Bitmap {
        val r = radius.coerceIn(1, 25) / 3 + 1
        val w = bitmap.width; val h = bitmap.height
        if (w == 0 || h == 0) return bitmap
        val px = IntArray(w * h)
        bitmap.getPixels(px, 0, w, 0, 0, w, h)
        val tmp = IntArray(px.size)
        repeat(3) {
            boxPass(px, tmp, w, h, r, 1, w)   // rows
            boxPass(tmp, px, h, w, r, w, 1)   // columns
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h)
        return bitmap
    }

    /** One moving-average pass over [lines] lines of [len] pixels; [step] walks a line, [lineStep] the lines. */
    private fun boxPass(src: IntArray, dst: IntArray, len: Int, lines: Int, r: Int, step: Int, lineStep: Int) {
        val span = 2 * r + 1
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0; var rr = 0; var g = 0; var b = 0
            fun add(i: Int, sign: Int) {
                val c = src[base + i.coerceIn(0, len - 1) * step]
                a += sign * (c ushr 24); rr += sign * (c shr 16 and 0xFF); g += sign * (c shr 8 and 0xFF); b += sign * (c and 0xFF)
            }
            for (i in -r..r) add(i, 1)
            for (i in 0 until len) {
                dst[base + i * step] = (a / span shl 24) or (rr / span shl 16) or (g / span shl 8) or (b / span)
                add(i + r + 1, 1); add(i - r, -1)
            }
        }
    }

    companion object {
        @Volatile private var instance: BlurKit? = null

        @JvmStatic
        fun init(context: Context) {
            if (instance == null) synchronized(this) { if (instance == null) instance = BlurKit() }
        }

        @JvmStatic
        fun getInstance(): BlurKit = instance ?: throw RuntimeException("BlurKit not initialized!")
    }
}
