package views;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/** View helpers the bindings call by this name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Shows [text] in [textView], or hides the view when the text is empty: invisible (keeping its
     * space) when [keepSpace], else gone.
     */
    public static void setTextOrHide(TextView textView, CharSequence text, boolean keepSpace) {
        textView.setText(text);
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(keepSpace ? View.INVISIBLE : View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }
}
