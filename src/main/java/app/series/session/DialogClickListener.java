/*
 * Handles a dialog button press by running one of four fragment-specific actions, chosen by the
 * action code fixed at construction: adding the shown series to the user's list, emailing support
 * with an entered organisation code, retrying a password reset, or rebuilding a picker dialog. The
 * stored fragment is cast to the type its action expects, so the code and the fragment must be
 * paired correctly or the cast throws ClassCastException. The which argument is never read, so
 * every button this listener is attached to triggers the same action.
 */
package app.series.session;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.k0_2;

import app.api.ApiCallback;
import app.api.ApiClient;
import app.databinding.OrganisationCodeBinding;
import app.organisation.OrganisationCodeBaseFragment;
import app.welterio.remote.UserSeriesApi;
import app.util.AppUtils;

import collections.CollectionUtils;

import com.cyletix.lasting.data.series.Series;
import com.cyletix.lasting.data.user_series.requests.AddUserSeriesRequest;
import com.cyletix.lasting.data.user_series.responses.UserSeriesResponse;
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel;
import com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment;
import com.garvovel.lasting.R;

import extensions.EditTextExtensions;

import java.util.Objects;

import picker.PickerDialogFragment;
import picker.PickerState;

import retrofit2.Callback;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0, 1 and 2 select the series, organisation-code and forgot-password actions; any other value
     * selects the picker action.
     */
    public final int action;
    public final Fragment fragment;

    public DialogClickListener(int action,Fragment fragment){
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        switch (action){
            case 0:
                SeriesSessionFragment session =(SeriesSessionFragment) fragment;
                // Buttons are disabled before the series is checked and the request sent; this
                // method does not re-enable them.
                session.setButtonsEnabled(false);
                Series series = session.series;
                if (series != null) {
                    long id = series.getId();
                    AddUserSeriesRequest request = new AddUserSeriesRequest(new AddUserSeriesRequest.UserSeries(id));
                    // The callback receives both the series id and the fragment; ApiCallback wraps
                    // it so Retrofit can run the request asynchronously, and the double cast only
                    // satisfies the generic type.
                    AddUserSeriesCallback callback = new AddUserSeriesCallback(id, session);
                    ApiClient.retrofit.create(UserSeriesApi.class).addUserSeries(request)
                            .enqueue((Callback<UserSeriesResponse>) (Callback) new ApiCallback(callback));
                }
                break;
            case 1:
                OrganisationCodeBaseFragment organisation =(OrganisationCodeBaseFragment) fragment;
                ViewDataBinding binding = organisation.mBinding;
                // A missing binding throws NullPointerException here rather than failing later at
                // the cast.
                Objects.requireNonNull(binding);
                AppCompatEditText codeInput = ((OrganisationCodeBinding) binding).code;
                String code = EditTextExtensions.textOf(codeInput);
                Context context = organisation.a1();
                // When a1() returns no context, no email is composed.
                if (context != null) {
                    String helpEmail = context.getString(R.string.help_email);
                    String subject = context.getString(R.string.email_feedback_subject);
                    // The body is built from the context, the view model's firebase token result,
                    // and one extra line carrying the entered subscription code.
                    AppUtils.sendEmail(context, helpEmail, subject,
                            AppUtils.buildEmailBody(context, null,
                                    (String) k0_2.q0(((OrganisationCodeViewModel) organisation.getViewModel()).firebaseTokenResult()),
                                    CollectionUtils.listOf("Subscription Code: " + code), 1));
                }
                break;
            case 2:
                ForgotPasswordFragment forgot = (ForgotPasswordFragment) fragment;
                // When no network is available, the retry is skipped without any message.
                if (AppUtils.isNetworkAvailable(forgot.a1())) {
                    forgot.getForgotPasswordViewModel().retry();
                }
                break;
            default:
                PickerDialogFragment picker = (PickerDialogFragment) fragment;
                View view = picker.buildContentView(false);
                Dialog dialog = picker.A0;
                // The rebuilt content view is set only when the dialog A0 exists; any saved
                // selection is then reapplied after the rebuild.
                if (dialog != null) {
                    dialog.setContentView(view);
                }
                PickerState.Selection selection = picker.selection;
                if (selection != null) {
                    picker.applySelection(selection);
                }
        }
    }
}
