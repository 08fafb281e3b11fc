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

@RunWith(RobolectricTestRunner::class)
class MapperLayoutsTest {
    @Test
    fun everyLayoutTheMapperNamesInflatesThroughIt() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val ids = DataBinderMapperImpl.layoutIds
        val failures = ArrayList<String>()
        for (i in 0 until ids.size()) {
            val layout = ids.keyAt(i)
            val name = context.resources.getResourceEntryName(layout)
            try {
                // As the program does: inflated (a view may bind itself meanwhile), then bound through the mapper.
                val root = inflater.inflate(layout, FrameLayout(context), false)
                val binding = DataBindingUtil.getBinding<ViewDataBinding>(root) ?: DataBindingUtil.bind<ViewDataBinding>(root)
                if (binding == null) failures.add("$name: no binding")
            } catch (e: Throwable) {
                var c: Throwable = e; while (c.cause != null && c.cause !== c) c = c.cause!!
                failures.add("$name: $e | root: $c @ ${c.stackTrace.take(3).joinToString(" < ")}")
            }
        }
        System.err.println("FAILS " + failures.size + "\n" + failures.joinToString("\n"))
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
