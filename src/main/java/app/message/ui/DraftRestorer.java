/*
 * Runnable that puts a saved draft back into an activity's search input, with selector picking the
 * step. Selector 0 compares the draft with the field's current trimmed text and writes it only
 * when they differ. Any other selector passes the activity and the draft to a_2.A0 without
 * touching the field.
 */
package app.message.ui;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.SeriesListBinding;
import app.ui.base.BaseBindingActivity;

import app.ui.anim.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DraftRestorer implements Runnable {
    public final int selector;
    public final MessageActivityBase activity;
    public final String draft;

    public DraftRestorer(MessageActivityBase activity, String draft, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.draft = draft;
    }

    @Override
    public final void run() {
        int selector = this.selector;
        String str = this.draft;
        BaseBindingActivity activity = this.activity;
        switch (selector) {
            case 0:
                {
                    // Both checks throw NullPointerException on null, so a null draft fails here
                    // before the field is read.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(str, "$draft");
                    Editable text = ((SeriesListBinding) activity.getMBinding()).headerBinding.searchInput.getText();
                    CharSequence sequence;
                    // A null Editable counts as empty text. Because of the trim, a field holding "
                    // hi " matches a draft of "hi", so the field is left alone and the cursor
                    // stays where it was.
                    if (text == null || (sequence = StringsKt.trim(text)) == null) {
                        sequence = "";
                    }
                    if (!Intrinsics.areEqual(sequence.toString(), str)) {
                        ((SeriesListBinding) activity.getMBinding()).headerBinding.searchInput.setText(str);
                        AppCompatEditText messageText = ((SeriesListBinding) activity.getMBinding()).headerBinding.searchInput;
                        Intrinsics.checkNotNullExpressionValue(messageText, "mBinding.headerBinding.searchInput");
                        ViewUtils.moveCursorToEnd(messageText);
                    }
                    return;
                }
            default:
                {
                    // Only the activity is null-checked on this path; the draft is passed on as it
                    // is.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    android.support.v4.media.a_2.A0(activity, null, str);
                    return;
                }
        }
    }
}
