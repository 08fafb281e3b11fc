/*
 * Abstract holder for a search bar: an edit text for the query, a clear icon and their
 * ConstraintLayout container, with no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {
    public final AppCompatImageView clearIcon;
    public final ConstraintLayout searchContainer;
    public final AppCompatEditText searchInput;

    public SearchBarBinding(Object nearestViewHierarchy, View view, AppCompatImageView clearIcon, AppCompatEditText searchInput, ConstraintLayout searchContainer) {
        // Zero means the base binding sets up no local-field observers for this layout.
        super(nearestViewHierarchy, view, 0);
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
    }
}
