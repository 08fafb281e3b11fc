package app.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyletix.lasting.DataBinderMapperImpl
import com.garvovel.lasting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Issue 5: the layouts bind through the program's mapper (DataBindingUtil -> com.cyletix.lasting.DataBinderMapperImpl). */
@RunWith(RobolectricTestRunner::class)
class MapperLayoutsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(inflater, layout, FrameLayout(context), false)

    private fun assertInTree(binding: ViewDataBinding, vararg views: View?) {
        for (v in views) {
            var p: View? = v
            while (p != null && p !== binding.root) p = p.parent as? View
            assertTrue("$v not in ${binding.javaClass.simpleName}'s tree", p === binding.root)
        }
    }

    @Test
    fun signInScreenLayoutBindsItsFields() {
        val login: LoginBinding = inflate(R.layout.fragment_login)
        assertEquals(FragmentLoginBinding::class.java, login.javaClass)
        assertInTree(login, login.headerLayout, login.titleView, login.subtitleView,
            login.buttonPanel.input, login.buttonPanel.secondaryInput, login.messageInput.root)
    }

    @Test
    fun mainScreenLayoutsBindTheTabsAndTheHomeFeed() {
        val main: MainBinding = inflate(R.layout.activity_main_new)
        assertInTree(main, main.viewPager, main.bottomNavigation)
        val tabs = (0 until main.bottomNavigation.menu.size()).map { main.bottomNavigation.menu.getItem(it).itemId }
        assertTrue("tabs $tabs", tabs.containsAll(listOf(R.id.action_home, R.id.action_explore, R.id.action_activity_feed)))
        val home: HomeFragmentBinding = inflate(R.layout.fragment_home_new)
        assertInTree(home, home.recyclerView, home.refreshLayout, home.premiumBanner, home.headerLayout.root)
    }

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
