/*
 * Static setters that data binding calls with a view and a bound value, most of them aliases
 * funnelling into a few shared rules. Visibility aliases end in setVisible, text aliases in
 * TextBindingAdapter.setText, and URL loaders in the three-argument setImage, which falls back to
 * the placeholder for a null URL and otherwise hands the load to Glide. No state is kept between
 * calls.
 */
package adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * View setters the binding classes call from executeBindings.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /** Glide options for key-concept thumbnails: a spinning progress circle until the image arrives. */
    public static RequestOptions thumbnailOptions(Context context) {
        // A new drawable is built for each call, so every thumbnail spins on its own, and it stays
        // still until start is called; the stroke width and radius are in pixels, not dp.
        CircularProgressDrawable progress = new CircularProgressDrawable(context);
        progress.setStrokeWidth(5f);
        progress.setCenterRadius(30f);
        progress.setColorSchemeColors(ContextCompat.getColor(context, com.garvovel.lasting.R.color.turquoise));
        progress.start();
        return new RequestOptions().placeholder(progress);
    }

    /** Shows the view when visible is true, otherwise removes it from the layout. */
    public static void setVisible(View view, boolean visible) {
        // GONE frees the view's space in the layout, unlike setVisibleOrInvisible.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * This and the four setters below it are aliases of setVisible, so different binding names
     * share one rule.
     */
    public static void setViewVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setShown(View view, boolean shown) {
        setVisible(view, shown);
    }

    public static void bindImageState(ImageView view, boolean visible) {
        setVisible(view, visible);
    }

    /** Shows the image only while there is something to show next to it. */
    public static void setImageVisible(View view, Object value) {
        // Any non-null value shows the view; null gives GONE.
        setVisible(view, value != null);
    }

    public static void setHeaderGone(View view, boolean gone) {
        // Inverted: gone true hides the view with GONE, false shows it.
        setVisible(view, !gone);
    }

    /** Like setVisible, but keeps the view's space when hidden. */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Sets the activated state, which state-list drawables and colors can react to; setActive does
     * the same.
     */
    public static void setViewActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    public static void setActive(View view, boolean active) {
        view.setActivated(active);
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setText(TextView view, CharSequence text) {
        // This and the next two delegate to TextBindingAdapter.setText, which skips text equal to
        // what is shown.
        TextBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextBindingAdapter.setText(view, text);
    }

    public static void bindMessageText(TextView view, CharSequence text) {
        TextBindingAdapter.setText(view, text);
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setIconDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setImage(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    public static void setDrawable(ImageView view, int drawableRes) {
        view.setImageResource(drawableRes);
    }

    /** Loads the image at url into the view; a null url leaves the placeholder. */
    public static void setImage(ImageView view, String url, Drawable placeholder) {
        // A null URL starts no Glide request; with a null placeholder this clears the image.
        if (url == null) {
            view.setImageDrawable(placeholder);
            return;
        }
        // Glide.with(view) ties the request to the lifecycle of the view's host, and the
        // placeholder shows until the load ends.
        Glide.with(view).load(url).placeholder(placeholder).into(view);
    }

    public static void setImageUrl(ImageView view, String url, Drawable placeholder) {
        setImage(view, url, placeholder);
    }

    public static void setImageUrl(ImageView view, String url) {
        // No placeholder is passed, so a null url clears the image.
        setImage(view, url, null);
    }

    public static void loadImage(ImageView view, String url) {
        setImage(view, url, null);
    }

    public static void setDrawableTint(TextView view, int color) {
        // color is a color int, not a resource id; the one tint applies to every compound
        // drawable.
        TextViewCompat.setCompoundDrawableTintList(view, ColorStateList.valueOf(color));
    }
}
