/*
 * Abstract binding for a screen made of a header, a small progress include and a recycler view,
 * with a NotificationRemindersViewModel that a subclass binds through setViewModel. The base only
 * stores the passed views; the subclass assigns the view model and the snackbar anchor.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.settings.vm.NotificationRemindersViewModel;

public abstract class NotificationRemindersBinding extends ViewDataBinding {

    public final HeaderLayout headerLayout;
    public final ContainerBinding2 smallProgress;
    public final RecyclerView recyclerView;
    public NotificationRemindersViewModel viewModel;
    /** Where the screen's snackbars are anchored; set by the subclass from the layout's snackbar_anchor. */
    public CoordinatorLayout snackbarAnchor;

    public NotificationRemindersBinding(Object obj, View view, HeaderLayout headerLayout2, ContainerBinding2 containerBinding, RecyclerView recyclerView2) {
        // This reserves three observed-field slots, which a subclass's onFieldChange is expected
        // to handle by index.
        super(obj, view, 3);
        this.headerLayout = headerLayout2;
        this.smallProgress = containerBinding;
        this.recyclerView = recyclerView2;
    }

    public abstract void setViewModel(NotificationRemindersViewModel notificationRemindersViewModel);
}
