/*
 * Checks under Robolectric, with the app theme applied, that each layout id the binding mapper
 * lists inflates and ends up with a data binding, and that three workshop cell layouts show what
 * the bound cell holds. The first test gathers every failure into a list, each as the layout's
 * entry name plus its innermost cause and first stack frame, so one assertion reports all broken
 * layouts at once.
 */
package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.DataBinderMapperImpl
import com.cyletix.lasting.workshops.cells.WorkshopBannerCell
import com.cyletix.lasting.workshops.cells.WorkshopDescriptionCell
import com.cyletix.lasting.workshops.cells.WorkshopEventHostCell
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
        // layoutIds is walked by index with keyAt, so only its keys, the layout resource ids, are
        // used.
        for (i in 0 until ids.size()) {
            val name = context.resources.getResourceEntryName(ids.keyAt(i))
            try {
                // As the program does: inflated (a view may bind itself meanwhile), then bound through the mapper.
                val root = inflater.inflate(ids.keyAt(i), FrameLayout(context), false)
                // A binding the view created for itself during inflation is taken first; bind is
                // tried only when there is none, and null from both counts as a failure.
                val binding = DataBindingUtil.getBinding<ViewDataBinding>(root) ?: DataBindingUtil.bind<ViewDataBinding>(root)
                if (binding == null) failures.add("$name: no binding")
            } catch (e: Throwable) {
                var c: Throwable = e
                // Walks to the deepest cause; the identity check stops a cause that refers to
                // itself from looping forever.
                while (c.cause != null && c.cause !== c) c = c.cause!!
                failures.add("$name: $c at ${c.stackTrace.firstOrNull()}")
            }
        }
        // The message holds one failure per line, so a single run names every layout that failed.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /** The workshop cells' bindings show what the cell holds: the host's name, the banner's picture, the description. */
    @Test
    fun workshopCellsShowWhatTheyHold() {
        // Inflates into an unattached FrameLayout so layout params resolve, then runs pending
        // bindings at once so the views hold the cell's values before the asserts read them.
        fun <T : ViewDataBinding> bound(layout: Int, cell: Any): T =
            DataBindingUtil.inflate<T>(inflater, layout, FrameLayout(context), false)!!.apply { setVariable(7, cell); executePendingBindings() }
        assertEquals("Hosted by Ann", bound<TextWithImagesBinding>(R.layout.cell_workshop_event_host, WorkshopEventHostCell(null, "Ann")).textView.text.toString())
        assertNotNull((bound<ViewBindingBase>(R.layout.cell_workshop_image_banner, WorkshopBannerCell(R.drawable.ic_mountain)).rootView as ImageView).drawable)
        assertEquals("Meet your coach", bound<TextOnlyBindingBase>(R.layout.cell_workshop_description, WorkshopDescriptionCell("Meet your coach")).rootView.text.toString())
    }
}
