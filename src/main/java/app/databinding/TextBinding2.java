/*
 * Abstract binding for the bullet-point cell layout, holding its TextView and a text variable,
 * with a static inflate helper.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding2 extends ViewDataBinding {
    public static final int defaultId = 0;
    public String text;
    public final TextView textView;

    public TextBinding2(Object obj, View view, TextView textView2) {
        super(obj, view, 0);
        this.textView = textView2;
    }

    public static TextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns the concrete binding class generated for this layout, typed here
        // as TextBinding2.
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_series_bullet_point, parent, attachToParent);
    }
}
