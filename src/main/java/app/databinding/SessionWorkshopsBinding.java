/*
 * Holds a workshops screen: two included bindings, loadingState and sessionsHeader, and the
 * workshops list. A subclass fills the view model field through setViewModel. Five observable
 * local fields are reserved for that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyletix.lasting.v2.scenes.workshops.vm.SessionWorkshopsViewModel;

public abstract class SessionWorkshopsBinding extends ViewDataBinding {
    public SessionWorkshopsBinding(Object bindingComponent, View root, TitleTextBinding2 loadingState,
            SmallProgressBinding sessionsHeader, RecyclerView workshopsList) {
        super(bindingComponent, root, 5);
        this.loadingState = loadingState;
        this.sessionsHeader = sessionsHeader;
        this.workshopsList = workshopsList;
    }
    public final TitleTextBinding2 loadingState;
    public final SmallProgressBinding sessionsHeader;
    public final RecyclerView workshopsList;
    public SessionWorkshopsViewModel viewModel;
    public abstract void setViewModel(SessionWorkshopsViewModel vm);
}
