/*
 * Binds a workshop section to a MyWorkshopsCell state and a RangeCallback. From the state's
 * getClickable() flag and its cell list, executeBindings decides which of four areas are visible:
 * the whole section, a placeholder coordinator layout, the RecyclerView list or the shimmer
 * layout. Two included shimmer carousels are registered as contained bindings. They receive
 * invalidation, pending checks, the lifecycle owner and each binding pass from this class. A click
 * on the content layout calls onComplete on whichever callback is set at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import app.callbacks.RangeCallback;
import callback.ClickHandler;
import ui.header.BaseHeaderCell;
import app.home.cells2.MyWorkshopsCell;
import adapters.BindingAdapters;

import java.util.List;

//@formatter:off
public final class WorkshopsBinding extends ShimmerListBinding implements ClickHandler.ClickListener {

    // 根布局
    public final LinearLayout rootLayout;

    /**
     * 布局中包含的子布局
     */
    public final EmptyLayoutBinding carouselFirst;
    public final EmptyLayoutBinding carouselSecond;
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout contentLayout;

    /**
     * A single handler with id 1; onClick ignores the id.
     */
    public final ClickHandler clickListener;

    /**
     * Bits: 1 means the callback changed, 2 the state and 4 a full invalidation. executeBindings
     * adds local bits 8/16 (not clickable/clickable), 128/256 (the reverse), 512/1024 (cells
     * null/non-null) and 32/64 (cells non-null/null).
     */
    public long dirtyFlags; // 用于统计是否有局部数据变化

    /**
     * 布局中包含的子布局，以及对应子布局的ViewIds
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray VIEW_IDS;

    static {
        // View slot 2, the inner LinearLayout, includes two shimmer_carousel_workshops layouts
        // whose bindings are placed in slots 6 and 7.
        INCLUDES.setIncludes(
                2,
                new String[]{"shimmer_carousel_workshops", "shimmer_carousel_workshops"}
        ,
                new int[]{6, 7},
                new int[]{
                        com.garvovel.lasting.R.layout.shimmer_carousel_workshops,
                        com.garvovel.lasting.R.layout.shimmer_carousel_workshops
                });

        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.garvovel.lasting.R.id.reflection_title, 8);
    }

    /**
     * 构造方法
     */
    public WorkshopsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private WorkshopsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root,
                ((RecyclerView) bindings[3]),
                ((ShimmerFrameLayout) bindings[1]),
                bindingComponent);

        // -1 marks every bit until invalidateAll sets the flags to 4 at the end of the
        // constructor.
        this.dirtyFlags = -1;
        TextView textView = (TextView) bindings[8];

        // 根布局
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // 容器布局
        LinearLayout container2 = (LinearLayout) bindings[2];
        container2.setTag(null);

        // 第一个包含的子布局
        this.carouselFirst = (EmptyLayoutBinding) bindings[6];
        if (this.carouselFirst != null) {
            setContainedBinding(this.carouselFirst);
        }

        // 第二个包含的子布局
        this.carouselSecond = (EmptyLayoutBinding) bindings[7];
        if (this.carouselSecond != null) {
            setContainedBinding(this.carouselSecond);
        }

        // CoordinatorLayout
        this.coordinatorLayout = (CoordinatorLayout) bindings[4];
        this.coordinatorLayout.setTag(null);

        // contentLayout布局
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);

        this.itemList.setTag(null);
        this.shimmerLayout.setTag(null);

        root.setTag(com.garvovel.lasting.R.id.dataBinding, this);
        // 回调监听器设置
        this.clickListener = new ClickHandler(this, 1);

        // Sets the flags to 4, which marks both carousels dirty and makes the first pass compute
        // visibility and attach the click listener.
        this.invalidateAll();
    }

    /**
     * 对View内的数据进行更新，并绑定点击事件
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MyWorkshopsCell state = this.listState;
        boolean hasContentViews = true;
        boolean showPlaceholder = false;
        List<BaseHeaderCell> reflections = null;
        // Bits 2 and 4 both mean the state must be re-read. With neither set, only the carousels
        // are rebound.
        long stateFlags = dirtyFlags & 6;
        boolean hasState;
        boolean isShimmer;
        boolean isReflections;
        boolean anyViews;
        if (stateFlags != 0) {
            hasState = state != null;
            if (state != null) {
                // true leads to the shimmer layout and false to the placeholder whenever there are
                // no cells to list.
                isShimmer = state.getClickable();
                reflections = state.getCells();
            } else {
                isShimmer = false;
            }

            if (stateFlags != 0) {
                dirtyFlags |= isShimmer ? 16L : 8L;
            }

            isReflections = !isShimmer;
            anyViews = reflections != null;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= isReflections ? 256L : 128L;
            }

            if ((dirtyFlags & 6) != 0) {
                if (anyViews) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            hasState = false;
            isShimmer = false;
            isReflections = false;
            anyViews = false;
        }

        boolean anyContentViews;
        boolean listEmpty;
        boolean showList;
        if ((dirtyFlags & 1296) != 0) {

            if (state != null) {
                reflections = state.getCells();
            }

            // 16 and 256 are set for opposite values of the same flag, so this mask is nonzero
            // whenever the state was re-read.
            long contentFlags = dirtyFlags & 272;
            if (contentFlags != 0) {
                anyContentViews = reflections == null;
                if (contentFlags != 0) {
                    dirtyFlags |= anyContentViews ? 64L : 32L;
                }
            } else {
                anyContentViews = false;
            }

            // 1024 means the cell list is non-null; the list is shown only when it also holds at
            // least one cell.
            if ((dirtyFlags & 1024) != 0) {
                if (reflections != null) {
                    listEmpty = reflections.isEmpty();
                } else {
                    listEmpty = false;
                }
                showList = !listEmpty;
            } else {
                listEmpty = false;
                showList = false;
            }
        } else {
            listEmpty = false;
            showList = false;
            anyContentViews = false;
        }

        long visibilityFlags = dirtyFlags & 6;
        // Without a state re-read, or with a null list, the list stays hidden.
        if (visibilityFlags == 0 || !anyViews) {
            showList = false;
        }

        if ((dirtyFlags & 32) != 0 && reflections != null) {
            listEmpty = reflections.isEmpty();
        }

        // 列表为空或不存在时，显示加载动画或占位布局
        if ((dirtyFlags & 272) != 0) {
            // A null list keeps hasContentViews true; otherwise it is true only for an empty list.
            // So the shimmer or the placeholder shows whenever there are no cells to list.
            if (!anyContentViews) {
                hasContentViews = listEmpty;
            }
        } else {
            hasContentViews = false;
        }

        boolean showShimmer;
        if (visibilityFlags != 0) {
            // At most one of shimmer and placeholder can be visible: the shimmer when the state is
            // clickable, the placeholder when it is not.
            showShimmer = isShimmer ? hasContentViews : false;
            if (isReflections) {
                showPlaceholder = hasContentViews;
            }
        } else {
            showShimmer = false;
        }
        // Example: a non-clickable state with an empty list sets bits 8, 256, 1024 and 32, with
        // listEmpty true and hasContentViews true. So the section and the placeholder show, while
        // the list and the shimmer are hidden. A null state passes false for rootLayout.
        if (visibilityFlags != 0) {
            // 设置控件是否显示
            BindingAdapters.setVisible(this.rootLayout, hasState);
            BindingAdapters.setVisible(this.coordinatorLayout, showPlaceholder);
            BindingAdapters.setVisible(this.itemList, showList);
            BindingAdapters.setVisible(this.shimmerLayout, showShimmer);
        }
        // The listener reads listViewModel at click time, so setting a new callback needs no
        // reattachment.
        if ((dirtyFlags & 4) != 0) {
            // 设置contentLayout的点击监听
            this.contentLayout.setOnClickListener(this.clickListener);
        }
        // Carousels are rebound on every pass, whatever this binding's flags are.
        executeBindingsOn(this.carouselFirst);
        executeBindingsOn(this.carouselSecond);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either carousel also counts as pending here.
        if (this.carouselFirst.hasPendingBindings()) {
            return true;
        }
        if (this.carouselSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Forces both carousels to rebind along with this binding.
        this.carouselFirst.invalidateAll();
        this.carouselSecond.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.carouselFirst.setLifecycleOwner(lifecycleOwner);
        this.carouselSecond.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 变量设置方法
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 41 is the click callback. Variable 7 is the state, which sets bit 2 and so
        // triggers a visibility recompute.
        if (41 == variableId) {
            // 设置回调对象
            setListViewModel((RangeCallback) variable);
        } else if (7 == variableId) {
            // 设置状态数据对象
            this.listState = (MyWorkshopsCell) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            // 通知该变量已变化，并请求重新绑定
            this.notifyPropertyChanged(7);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 点击回调方法
     */
    @Override
    public final void onClick(View v, int index) {
        RangeCallback listViewModel = this.listViewModel;
        boolean handlerNonNull = listViewModel != null;
        if (handlerNonNull) {
            // Does nothing when no callback is set.
            listViewModel.onComplete();
        }
    }

    /**
     * 设置回调对象
     */
    @Override
    public final void setListViewModel(RangeCallback listViewModel) {
        this.listViewModel = listViewModel;
        synchronized (this) {
            // Bit 1 alone skips every view update in executeBindings, since the callback is only
            // read on click.
            this.dirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(41);
        super.requestRebind();
    }
}
//@formatter:on
