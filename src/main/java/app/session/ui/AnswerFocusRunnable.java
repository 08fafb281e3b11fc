/*
 * A Runnable that changes focus on a QuizTextFragment's answer field: action 0 clears the focus,
 * and any other action requests focus and then asks ViewUtils to show the keyboard for that field.
 */
package app.session.ui;

import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText;

import app.ui.anim.ViewUtils;

public final class AnswerFocusRunnable implements Runnable {
    public final int action;
    public final QuizTextFragment fragment;

    public AnswerFocusRunnable(QuizTextFragment quizTextFragment, int i) {
        this.action = i;
        this.fragment = quizTextFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        QuizTextFragment quizTextFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = QuizTextFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizTextFragment, "this$0");
                // Only focus is cleared in this branch; no keyboard call is made.
                quizTextFragment.getBinding().answerEditText.clearFocus();
                return;
            default:
                int i3 = QuizTextFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(quizTextFragment, "this$0");
                // Focus is requested before showKeyboardWhenFocused is called, so the field
                // already holds focus when the keyboard helper runs.
                quizTextFragment.getBinding().answerEditText.requestFocus();
                KeyboardEditText keyboardEditText = quizTextFragment.getBinding().answerEditText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(keyboardEditText, "binding.answerEditText");
                ViewUtils.showKeyboardWhenFocused(keyboardEditText);
                return;
        }
    }
}
