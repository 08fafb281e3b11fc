/*
 * Base binding for a keyboard-answer row. It keeps final references to the edit field, the label,
 * two emoji text views and the root layout, plus a Page variable that subclasses store through
 * setPage. The base constructor registers no observed fields, so nothing at this level is
 * refreshed by change callbacks.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.cyletix.lasting.data.session.Page;
import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText;

public abstract class KeyboardInputBinding extends ViewDataBinding {
    public final KeyboardEditText answerEditText;
    public final EmojiAppCompatTextView firstEmojiText;
    public final EmojiAppCompatTextView secondEmojiText;
    public final TextView labelText;
    public final RelativeLayout rootLayout;
    public Page page;

    public KeyboardInputBinding(Object obj, View view, KeyboardEditText keyboardEditText, TextView textView, EmojiAppCompatTextView emojiAppCompatTextView, RelativeLayout relativeLayout, EmojiAppCompatTextView emojiAppCompatTextView2) {
        super(obj, view, 0);
        this.answerEditText = keyboardEditText;
        this.labelText = textView;
        this.firstEmojiText = emojiAppCompatTextView;
        this.rootLayout = relativeLayout;
        this.secondEmojiText = emojiAppCompatTextView2;
    }

    public abstract void setPage(Page page);
}
