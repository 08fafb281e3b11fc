package render

import android.renderscript.RenderScript

/**
 * One RenderScript context for the process, created by the application at start.
 */
class RenderScriptSingleton {

    companion object {
        var instance: RenderScriptSingleton? = null
        var renderScript: RenderScript? = null
    }
}
