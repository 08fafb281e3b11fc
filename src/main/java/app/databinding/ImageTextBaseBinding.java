/*
 * Abstract base that holds one image view and one text view for subclasses, and gives
 * ViewDataBinding zero observable local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final TextView textView;

    public ImageTextBaseBinding(View view, TextView textView, AppCompatImageView imageView, Object obj) {
        super(obj, view, 0);
        this.textView = textView;
        this.imageView = imageView;
    }
}
