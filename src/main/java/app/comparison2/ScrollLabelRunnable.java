/*
 * Runnable posted by the completed-session fragment that does one of two jobs, chosen by the
 * variant. Variant 0 reads the cached user from the shared DataController and, while that user
 * exists and is not paired, asks the fragment's view model to fetch the profile and reposts the
 * fragment's runnable on its handler. Any other variant compares the container's scroll offset
 * with the series title view's vertical extent and sends the fragment's scroll callback a label
 * built from the session's series title and position, with a progress of 0, a fraction or 1. Both
 * variants create the shared DataController on first use and register it with the default
 * EventBus.
 */
package app.comparison2;

import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.session.Session;
import com.cyletix.lasting.session.vm.SessionCompletedViewModel;
import com.garvovel.core.domain.model.User;
import com.garvovel.lasting.R;

import app.controller.CommonDataCache;
import app.controller.DataController;
import app.databinding.SessionDetailBinding;
import app.scroll.ScrollIndicatorCallback;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public final class ScrollLabelRunnable implements Runnable
{
    /**
     * 0 selects the profile polling job; any other value selects the scroll label job.
     */
    public final int variant;
    /**
     * Owner whose handler, binding, view model, callback and current session both jobs read.
     */
    public final SessionCompletedFragment fragment;

    public ScrollLabelRunnable(SessionCompletedFragment sessionCompletedFragment, int variant)
    {
        this.variant = variant;
        this.fragment = sessionCompletedFragment;
    }

    @Override
    public final void run()
    {
        // The variant is fixed at construction, so a given instance always runs the same job.
        int i = this.variant;
        SessionCompletedFragment fragment = this.fragment;
        switch (i)
        {
        case 0:
        {
            int i3 = SessionCompletedFragment.defaultFlag;
            // Fails fast if the captured fragment is null.
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Lazily creates the shared data controller and subscribes it to the event bus
            if (DataController.dataController == null)
            {
                // The singleton is assigned before registration, so if registration throws, the
                // controller still exists and later runs skip this whole block.
                DataController.dataController = new DataController();
                try
                {
                    EventBus eventBus = EventBus.getDefault();
                    DataController controller = DataController.dataController;
                    if (controller == null)
                    {
                        // Only reached if the field were null, which the assignment just above
                        // rules out on a single thread.
                        Intrinsics.throwUninitializedPropertyAccessException("dataController");
                        throw null;
                    }
                    // Checking isRegistered first keeps register from being called for an object
                    // the bus already holds.
                    if (!eventBus.isRegistered(controller))
                    {
                        EventBus eventBus2 = EventBus.getDefault();
                        DataController controller2 = DataController.dataController;
                        if (controller2 == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("dataController");
                            throw null;
                        }
                        eventBus2.register(controller2);
                    }
                }
                catch (EventBusException e)
                {
                    // registration failures are ignored
                }
            }
            // The controller is used through its CommonDataCache type for the cached user and for
            // series lookups.
            CommonDataCache cache = DataController.dataController;
            if (cache == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("dataController");
                throw null;
            }
            // A null user ends the polling just as a paired one does, since neither path reposts.
            User user = cache.getUser();
            // Keeps polling the profile every 5 seconds until the user is paired
            if (user != null && !user.isPaired())
            {
                // The fetch is requested before the repost, so each tick triggers one profile
                // request.
                fragment.getViewModel().fetchUserProfile();
                // The fragment's stored runnable is reposted, not necessarily this instance; if
                // that field is null the loop stops after this fetch.
                ScrollLabelRunnable runnable = fragment.scrollRunnable;
                if (runnable != null)
                {
                    // Each run schedules at most one further run after 5000 ms, so a chain has
                    // only one poll pending at a time.
                    fragment.handler.postDelayed(runnable, 5000L);
                }
            }
            return;
        }
        default:
        {
            int i3 = SessionCompletedFragment.defaultFlag;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // When the context check fails, no callback is made on this run.
            if (AppUtils.isContextAlive(fragment.getContext()))
            {
                // scrollY is the container's vertical scroll offset in pixels, compared directly
                // with the title view's top and bottom coordinates.
                int scrollY = fragment.getMBinding().completedSessionScrollContainer.getScrollY();
                int top = fragment.getMBinding().seriesTitleText.getTop();
                int bottom = fragment.getMBinding().seriesTitleText.getBottom();
                // Worked example: title top 200 and bottom 300 give halfHeight 50 and middle 250;
                // integer division drops an odd pixel, so a 101-pixel title also gives halfHeight
                // 50.
                int halfHeight = (bottom - top) / 2;
                int middle = top + halfHeight;
                // Reports how far the subtitle has been scrolled past its middle
                if (scrollY < middle)
                {
                    Session session = fragment.getCurrentSession();
                    if (session != null)
                    {
                        // Without a series id no lookup is made and the label is built with a null
                        // title.
                        Number seriesId = session.getSeriesId();
                        Series series;
                        if (seriesId != null)
                        {
                            long longValue = seriesId.longValue();
                            // Same lazy creation and registration as in the polling job, repeated
                            // in each of the three branches.
                            if (DataController.dataController == null)
                            {
                                DataController.dataController = new DataController();
                                try
                                {
                                    EventBus eventBus = EventBus.getDefault();
                                    DataController controller = DataController.dataController;
                                    if (controller == null)
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                        throw null;
                                    }
                                    if (!eventBus.isRegistered(controller))
                                    {
                                        EventBus eventBus2 = EventBus.getDefault();
                                        DataController controller2 = DataController.dataController;
                                        if (controller2 == null)
                                        {
                                            Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                            throw null;
                                        }
                                        eventBus2.register(controller2);
                                    }
                                }
                                catch (EventBusException e)
                                {
                                    // registration failures are ignored
                                }
                            }
                            CommonDataCache cache = DataController.dataController;
                            if (cache == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                throw null;
                            }
                            // A series not found also leaves series null, which the label treats
                            // the same way as a missing id.
                            series = cache.findSeriesById(longValue);
                        }
                        else
                        {
                            series = null;
                        }
                        // mCallback must be assigned before this runnable is posted, otherwise the
                        // run throws UninitializedPropertyAccessException.
                        ScrollIndicatorCallback callback = fragment.mCallback;
                        if (callback == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                            throw null;
                        }
                        // The label format gets the series title, possibly null, and the session
                        // position as a decimal string; it is built the same way in all three
                        // branches, and only the progress differs.
                        String label = fragment.getString(R.string.series_number_p_label,
                                series != null ? series.getTitle() : null, String.valueOf(session.getPosition()));
                        // Throws if getString returned null, so the callback never receives a null
                        // label.
                        Intrinsics.checkNotNullExpressionValue(label, "getString(\n             \u2026                        )");
                        callback.onScrollProgress(label, 0.0F);
                    }
                }
                else if ((middle <= scrollY) && (scrollY <= bottom))
                {
                    Session session = fragment.getCurrentSession();
                    if (session != null)
                    {
                        Number seriesId = session.getSeriesId();
                        Series series;
                        if (seriesId != null)
                        {
                            long longValue = seriesId.longValue();
                            if (DataController.dataController == null)
                            {
                                DataController.dataController = new DataController();
                                try
                                {
                                    EventBus eventBus = EventBus.getDefault();
                                    DataController controller = DataController.dataController;
                                    if (controller == null)
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                        throw null;
                                    }
                                    if (!eventBus.isRegistered(controller))
                                    {
                                        EventBus eventBus2 = EventBus.getDefault();
                                        DataController controller2 = DataController.dataController;
                                        if (controller2 == null)
                                        {
                                            Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                            throw null;
                                        }
                                        eventBus2.register(controller2);
                                    }
                                }
                                catch (EventBusException e)
                                {
                                    // registration failures are ignored
                                }
                            }
                            CommonDataCache cache = DataController.dataController;
                            if (cache == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                throw null;
                            }
                            series = cache.findSeriesById(longValue);
                        }
                        else
                        {
                            series = null;
                        }
                        // Example: scrollY 275 gives (275 - 250) / 50 = 0.5 and scrollY 300 gives
                        // 1.0; with a 101-pixel title the bottom gives 51 / 50 = 1.02. The cast
                        // makes this a float division, so a halfHeight of 0 yields NaN or infinity
                        // rather than an ArithmeticException.
                        float progress = (float) (scrollY - middle) / halfHeight;
                        ScrollIndicatorCallback callback = fragment.mCallback;
                        if (callback == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                            throw null;
                        }
                        String label = fragment.getString(R.string.series_number_p_label,
                                series != null ? series.getTitle() : null, String.valueOf(session.getPosition()));
                        Intrinsics.checkNotNullExpressionValue(label, "getString(\n             \u2026                        )");
                        // Here the progress runs from 0 at the middle to about 1 at the bottom,
                        // meeting the fixed values of the neighbouring branches.
                        callback.onScrollProgress(label, progress);
                    }
                }
                else
                {
                    // Past the title's bottom (scrollY 350 in the example) the progress is pinned
                    // at 1.
                    Session session = fragment.getCurrentSession();
                    if (session != null)
                    {
                        Number seriesId = session.getSeriesId();
                        Series series;
                        if (seriesId != null)
                        {
                            long longValue = seriesId.longValue();
                            if (DataController.dataController == null)
                            {
                                DataController.dataController = new DataController();
                                try
                                {
                                    EventBus eventBus = EventBus.getDefault();
                                    DataController controller = DataController.dataController;
                                    if (controller == null)
                                    {
                                        Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                        throw null;
                                    }
                                    if (!eventBus.isRegistered(controller))
                                    {
                                        EventBus eventBus2 = EventBus.getDefault();
                                        DataController controller2 = DataController.dataController;
                                        if (controller2 == null)
                                        {
                                            Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                            throw null;
                                        }
                                        eventBus2.register(controller2);
                                    }
                                }
                                catch (EventBusException e)
                                {
                                    // registration failures are ignored
                                }
                            }
                            CommonDataCache cache = DataController.dataController;
                            if (cache == null)
                            {
                                Intrinsics.throwUninitializedPropertyAccessException("dataController");
                                throw null;
                            }
                            series = cache.findSeriesById(longValue);
                        }
                        else
                        {
                            series = null;
                        }
                        ScrollIndicatorCallback callback = fragment.mCallback;
                        if (callback == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("mCallback");
                            throw null;
                        }
                        String label = fragment.getString(R.string.series_number_p_label,
                                series != null ? series.getTitle() : null, String.valueOf(session.getPosition()));
                        Intrinsics.checkNotNullExpressionValue(label, "getString(\n             \u2026                        )");
                        callback.onScrollProgress(label, 1.0F);
                    }
                }
            }
            return;
        }
        }
    }
}
