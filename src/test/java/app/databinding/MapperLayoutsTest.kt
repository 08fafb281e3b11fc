package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.DataBinderMapperImpl
import com.garvovel.lasting.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The layouts bind through the program's mapper (DataBindingUtil -> com.cyletix.lasting.DataBinderMapperImpl). */
@RunWith(RobolectricTestRunner::class)
class MapperLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyLayoutTheMapperNamesInflatesThroughIt() {
        val ids = DataBinderMapperImpl.layoutIds
        val failures = ArrayList<String>()
        for (i in 0 until ids.size()) {
            val name = context.resources.getResourceEntryName(ids.keyAt(i))
            try {
                // As the program does: inflated (a view may bind itself meanwhile), then bound through the mapper.
                val root = inflater.inflate(ids.keyAt(i), FrameLayout(context), false)
                val binding = DataBindingUtil.getBinding<ViewDataBinding>(root) ?: DataBindingUtil.bind<ViewDataBinding>(root)
                if (binding == null) failures.add("$name: no binding")
            } catch (e: Throwable) {
                var c: Throwable = e
                while (c.cause != null && c.cause !== c) c = c.cause!!
                failures.add("$name: $c at ${c.stackTrace.firstOrNull()}")
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
