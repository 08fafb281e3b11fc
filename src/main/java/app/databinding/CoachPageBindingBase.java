/*
 * Declares the views and the coach page variable shared by bindings of a coach page layout: an
 * image, a name text and an included next-button binding. Subclasses implement setCoachPage. The
 * constructor reserves one local observable field slot in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.data.coaching.CoachPage;

public abstract class CoachPageBindingBase extends ViewDataBinding {


    public CoachPageBindingBase(Object _bindingComponent, View _root, AppCompatImageView imageView, TextView nameText, TitleTextBinding2 nextButton) {
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.nameText = nameText;
        this.nextButton = nextButton;
    }

    public abstract void setCoachPage(CoachPage coachPage);

    public final AppCompatImageView imageView;

    public final TextView nameText;

    public final TitleTextBinding2 nextButton;

    public CoachPage coachPage;

}
