/*
 * Base for session pages that keep their Page across recreation by saving its id in the state
 * bundle and looking it up again through the shared DataController. restorePage runs from both
 * onCreate and onActivityCreated. It loads only when no page is set and a bundle exists, so the
 * second call does nothing once the first has found the page. onAttach records the SessionActivity
 * that sessionActivity later returns.
 */
package app.session.ui

import android.content.Context
import android.os.Bundle
import app.controller.DataController
import app.ui.base2.BaseFragment
import com.cyletix.lasting.data.session.Page
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

open class SessionPageFragment : BaseFragment() {
    var page: Page? = null
    private lateinit var activity: SessionActivity
    protected fun restorePage(savedInstanceState: Bundle?) {
        if (page == null && savedInstanceState != null) {
            // Bundle.getLong gives 0 when the key is absent, as happens when page was null at save
            // time.
            val id = savedInstanceState.getLong("pageID")
            // The shared controller is created and registered on the event bus on first use
            val dataController = try {
                DataController.dataController
            } catch (e: UninitializedPropertyAccessException) {
                DataController.dataController = DataController()
                try {
                    // The controller is registered only if it is not on the bus yet, and an
                    // EventBusException raised anyway is ignored.
                    if (!EventBus.getDefault().isRegistered(DataController.dataController)) {
                        EventBus.getDefault().register(DataController.dataController)
                    }
                } catch (ignored: EventBusException) {
                }
                DataController.dataController
            }
            page = dataController.findPageById(id)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        val page = page
        if (page != null) {
            outState.putLong("pageID", page.id)
        }
    }

    /**
     * Reading this before onAttach has seen a SessionActivity throws, because the lateinit field
     * is still unset.
     */
    val sessionActivity: SessionActivity
        get() = activity

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restorePage(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SessionActivity) {
            activity = context
        }
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        restorePage(savedInstanceState)
    }
}
