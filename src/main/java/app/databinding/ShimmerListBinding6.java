/*
 * Declares a list layout's RecyclerView and ShimmerFrameLayout, plus a TopicsContainerCell field,
 * for a subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import model.TopicsContainerCell;

@SuppressWarnings("unchecked")
public abstract class ShimmerListBinding6 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public TopicsContainerCell mCell;

    /**
     * Takes the root first and the binding component last, and passes 0 observed slots to the
     * base, so no field changes are tracked.
     */
    public ShimmerListBinding6(View _root
        , RecyclerView recyclerView
        , ShimmerFrameLayout shimmerLayout
        , Object _bindingComponent
        ) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
        this.recyclerView = recyclerView;
    }
}
