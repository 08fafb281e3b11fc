/*
 * Abstract data binding base for the cell_activity layout. It keeps the title text, icon and
 * subtitle text views that a concrete binding hands in, plus the mItemModel variable slot. It also
 * gives callers a typed inflate entry point.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.items.ActivityItemModel;

public abstract class ActivityCellBinding extends ViewDataBinding {

    public static final int NONE;

    public ActivityItemModel mItemModel;
    public final TextView titleText;
    public final AppCompatImageView iconView;
    public final TextView subtitleText;

    static {
        NONE = 0;
    }

    public ActivityCellBinding(Object bindingComponent, View root, TextView titleText,
        AppCompatImageView iconView, TextView subtitleText
    ) {
        // Passes 0 as the local field count, so this base watches no observable fields itself.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
    }

    public static ActivityCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_activity, parent, attachToParent);
    }
}
