package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import series.SeriesModel;

//@formatter:off
public abstract class RecommendationsBindingBase extends ViewDataBinding {

    public final TextView titleView;

    public final LinearLayout rowLayout;

    public final TextView subtitleView;

    // 绑定的数据对象
    public SeriesModel viewModel;

    /**
     * Passed to ViewDataBinding as the local field count. Zero means no observable fields are
     * registered for this binding.
     */
    public static final int DEFAULT_FLAG = 0x0;

    /**
     * 构造方法
     */
    public RecommendationsBindingBase(Object bindingComponent, View root, TextView titleView, LinearLayout rowLayout,
                          TextView subtitleView) {
        super(bindingComponent, root, DEFAULT_FLAG);
        this.titleView = titleView;
        this.rowLayout = rowLayout;
        this.subtitleView = subtitleView;
    }
}
//@formatter:on
