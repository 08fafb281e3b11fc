/*
 * Click handler for a quiz selection button that either selects the option directly or first
 * confirms that a typed answer will be discarded. The confirm path runs only in single-selection
 * mode when the fragment's input is focused or already holds an answer, and it shows a
 * non-cancelable DiscardAnswerDialog with the typed text and a callback carrying the fragment,
 * button and item. Otherwise the click goes straight to the fragment's onOptionSelected.
 */
package app.comparison2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.cyletix.lasting.data.session.QuizItem;
import com.cyletix.lasting.legacy.ui.session.SessionSelectionButton;
import com.cyletix.lasting.session.components.SessionSelectionInputButton;

import app.dialogs.DiscardAnswerDialog;
import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionClickListener implements View.OnClickListener {
    public final SessionQuizSelectionFragment this$0;
    public final SessionSelectionButton $button;
    public final QuizItem $item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = SessionQuizSelectionFragment.DEFAULT_MODE;
        SessionQuizSelectionFragment sessionQuizSelectionFragment = this.this$0;
        Intrinsics.checkNotNullParameter(sessionQuizSelectionFragment, "this$0");
        SessionSelectionButton sessionSelectionButton = this.$button;
        Intrinsics.checkNotNullParameter(sessionSelectionButton, "$button");
        QuizItem quizItem = this.$item;
        Intrinsics.checkNotNullParameter(quizItem, "$item");
        // Reduces to singleSelectionMode && (inputFocused || hasInputAnswer); for example, outside
        // single-selection mode the option is always selected directly.
        if ((!sessionQuizSelectionFragment.getSingleSelectionMode() || (!sessionQuizSelectionFragment.getInputFocused() && !sessionQuizSelectionFragment.hasInputAnswer())) ? false : true) {
            Context context = sessionQuizSelectionFragment.requireContext();
            SessionSelectionInputButton inputButton = sessionQuizSelectionFragment.getInputButton();
            String inputText;
            if (inputButton != null) {
                inputText = inputButton.getInputText();
            } else {
                inputText = null;
            }
            // The callback receives the same fragment, button and item as the direct path.
            SessionQuizSelectionFragment.ClearAndSelectCallback callback = new SessionQuizSelectionFragment.ClearAndSelectCallback(sessionQuizSelectionFragment, sessionSelectionButton, quizItem);
            // Asks before discarding the typed answer
            if (inputText != null) {
                try {
                    // When inputText is null, neither the dialog nor onOptionSelected runs, so the
                    // click is dropped.
                    DiscardAnswerDialog dialog = new DiscardAnswerDialog(inputText, callback);
                    dialog.setCancelable(false);
                    // The context is cast to Activity and then to AppCompatActivity; a failed
                    // cast, like any failure in show, lands in the catch and is reported instead
                    // of propagating.
                    if (!((Activity) context).isFinishing()) {
                        dialog.show(((androidx.appcompat.app.AppCompatActivity) context).getSupportFragmentManager(), "d");
                    }
                } catch (Exception exception) {
                    Logger2.instance.report(exception);
                }
            }
        } else {
            sessionQuizSelectionFragment.onOptionSelected(sessionSelectionButton, quizItem);
        }
    }

    public SelectionClickListener(SessionQuizSelectionFragment _self$_this, SessionSelectionButton button, QuizItem item) {
        this.this$0 = _self$_this;
        $button = button;
        $item = item;
    }
}
