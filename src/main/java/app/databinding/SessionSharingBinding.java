/*
 * Declares a session sharing binding that holds a comparison auto-play layout, a sharing text view
 * and a share toggle layout. Titles, enabled flags and cell items are supplied through abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.session.components.ComparisonAutoPlayLayout;
import com.cyletix.lasting.session.components.ShareSessionToggleLayout;

import session.cell.ComparisonAutoPlayCell;
import session.cell.ShareSessionToggleCell;

public abstract class SessionSharingBinding extends ViewDataBinding {
    public String shareTitle;
    public String shareSubtitle;
    /**
     * shareEnabled is a boxed Boolean and can be null, unlike the primitive comparisonEnabled.
     */
    public Boolean shareEnabled;
    public boolean comparisonEnabled;
    public ComparisonAutoPlayCell comparisonItem;
    public ShareSessionToggleCell comparisonStatus;
    public final ComparisonAutoPlayLayout comparisonAutoPlayLayout;
    public final TextView sharingText;
    public final ShareSessionToggleLayout shareSessionToggleLayout;

    public SessionSharingBinding(Object bindingComponent, View root, ComparisonAutoPlayLayout comparisonAutoPlayLayout, TextView sharingText, ShareSessionToggleLayout shareSessionToggleLayout) {
        // Zero observable slots: this binding watches no LiveData of its own, and values reach it
        // only through its setters.
        super(bindingComponent, root, 0);
        this.comparisonAutoPlayLayout = comparisonAutoPlayLayout;
        this.sharingText = sharingText;
        this.shareSessionToggleLayout = shareSessionToggleLayout;
    }

    public abstract void setComparisonItem(ComparisonAutoPlayCell comparisonItemCell);

    public abstract void setComparisonStatus(ShareSessionToggleCell comparisonStatusCell);

    public abstract void setComparisonEnabled(boolean comparisonEnabled);

    public abstract void setShareTitle(String shareTitle);

    public abstract void setShareEnabled(Boolean shareEnabled);

    public abstract void setShareSubtitle(String shareSubtitle);
}
