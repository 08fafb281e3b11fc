package ze

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

/**
 * Helpers the app calls by this name: Koin parameters and drawables from resources.
 */
object a_2 {

    /** Koin definition parameters holding [values]. */
    @JvmStatic
    fun x0(vararg values: Any?): DefinitionParameters = parametersOf(*values)

    /** The drawable [resId], vector drawables included. */
    @JvmStatic
    fun c0(context: Context, resId: Int): Drawable? = AppCompatResources.getDrawable(context, resId)
}
