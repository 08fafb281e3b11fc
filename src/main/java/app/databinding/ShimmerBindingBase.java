/*
 * Abstract binding base for the today's-conversation cell. It keeps the icon, two linear layouts,
 * the title and subtitle texts and the shimmer layout handed in by a subclass, plus two variable
 * fields. It inflates cell_todays_conversation. Subclasses must supply setRateState and
 * setViewModel, and both take a VisibilityCallback.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import app.home.cells2.TodaysConversationCell;
import app.callbacks.VisibilityCallback;

public abstract class ShimmerBindingBase extends ViewDataBinding {
    public final AppCompatImageView mIconView;
    public final LinearLayout mContainer;
    public TodaysConversationCell mRateState;
    public VisibilityCallback mSubscription;
    public final ShimmerFrameLayout mShimmer;
    public final TextView mSubtitleView;
    public final TextView mTitleView;
    public final LinearLayout mFooter;
    public static final int sNone = 0;

    public abstract void setRateState(VisibilityCallback visibilityCallback);

    public ShimmerBindingBase(Object obj, View view, AppCompatImageView appCompatImageView, LinearLayout linearLayout, TextView textView, TextView textView2, ShimmerFrameLayout shimmerFrameLayout, LinearLayout linearLayout2) {
        // Zero observable fields are declared to ViewDataBinding.
        super(obj, view, 0);
        this.mIconView = appCompatImageView;
        this.mContainer = linearLayout;
        this.mTitleView = textView;
        this.mSubtitleView = textView2;
        this.mShimmer = shimmerFrameLayout;
        this.mFooter = linearLayout2;
    }

    public abstract void setViewModel(VisibilityCallback viewModel);

    /**
     * DataBindingUtil returns the binding made for cell_todays_conversation, and its type here is
     * inferred from the return type. attachToParent decides whether the inflated root is added to
     * parent.
     */
    public static ShimmerBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_todays_conversation, parent, attachToParent);
    }
}
