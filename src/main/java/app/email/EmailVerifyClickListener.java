/*
 * Handles the two buttons of an e-mail confirmation screen, chosen by a type code: type 0
 * navigates back. Any other type reads the typed address, compares it with the e-mail of the user
 * held in the view model's current result, and either navigates back when they match or asks the
 * view model to update the e-mail.
 */
package app.email;

import android.view.View;

import com.cyletix.lasting.legacy.ui.base.widgets.KeyboardEditText;
import com.garvovel.core.domain.model.User;

import app.core.resource.Resource;
import app.databinding.ProfileEditBinding;

import kotlin.text.StringsKt;

public final class EmailVerifyClickListener implements View.OnClickListener {

    /**
     * 0 means go back; any other value submits the typed address.
     */
    public final int type;
    public final RetreatEmailConfirmationFragment screen;

    public EmailVerifyClickListener(RetreatEmailConfirmationFragment screen, int type) {
        this.type = type;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                RetreatEmailConfirmationFragment retreatEmailConfirmationFragment = screen;

                int UNUSED_FLAG = RetreatEmailConfirmationFragment.UNUSED_FLAG;

                retreatEmailConfirmationFragment.navigateBack();
                break;
            default:
                RetreatEmailConfirmationFragment retreatEmailConfirmationFragment2 = screen;

                int UNUSED_FLAG2 = RetreatEmailConfirmationFragment.UNUSED_FLAG;

                KeyboardEditText keyboardEditText = retreatEmailConfirmationFragment2.getMBinding().nameInput;

                String input = kv.d0.M(keyboardEditText);
                // Only the cached value is read, so before the user result loads the resource and
                // user are null.
                Resource resource = (Resource) retreatEmailConfirmationFragment2.getViewModel().userResult().getValue();
                User user = resource != null ? (User) resource.data : null;
                // Unchanged e-mail (ignoring case) needs no update
                if (StringsKt.equals(user != null ? user.getEmail() : null, input, false)) {
                    retreatEmailConfirmationFragment2.navigateBack();
                } else {
                    retreatEmailConfirmationFragment2.getViewModel().updateEmail(input);
                }
                break;
        }
    }
}
