/*
 * Declares the views and view-model slot for an organisation-code screen: a code input, a header,
 * a subtitle and an included small-progress binding. A generated subclass implements the
 * view-model setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.v2.components.HeaderLayout;
import com.cyletix.lasting.v2.scenes.code.vm.OrganisationCodeViewModel;

public abstract class OrganisationCodeBinding extends ViewDataBinding {
    public final AppCompatEditText codeInput;
    public final HeaderLayout header;
    public final TextView subtitle;
    public final SmallProgressBinding smallProgress;
    public OrganisationCodeViewModel viewModel;

    public OrganisationCodeBinding(View view, TextView textView, AppCompatEditText appCompatEditText, SmallProgressBinding smallProgressBinding, HeaderLayout headerLayout, Object obj) {
        // The 4 is the number of local observable slots the subclass may register.
        super(obj, view, 4);
        this.codeInput = appCompatEditText;
        this.header = headerLayout;
        this.subtitle = textView;
        this.smallProgress = smallProgressBinding;
    }

    public abstract void setViewModel(OrganisationCodeViewModel viewModel);
}
