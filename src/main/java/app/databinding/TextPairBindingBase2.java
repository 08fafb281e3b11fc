/*
 * Abstract binding base that holds a title TextView, a subtitle TextView and an image view for
 * subclasses, and declares no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase2 extends ViewDataBinding {
    public final AppCompatImageView mImageView;
    public final TextView mSubtitleView;
    public final TextView mTitleView;

    public TextPairBindingBase2(View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, Object obj) {
        super(obj, view, 0);
        this.mTitleView = textView;
        this.mImageView = appCompatImageView;
        this.mSubtitleView = textView2;
    }
}
