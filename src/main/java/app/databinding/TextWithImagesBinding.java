/*
 * Abstract binding for the cell_workshop_event_host layout, made of a ConstraintLayout, a
 * TextViewWithImages and an AppCompatImageView. It also has an mItem field for the
 * WorkshopEventHostCell that subclasses bind.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.views.TextViewWithImages;

import com.cyletix.lasting.workshops.cells.WorkshopEventHostCell;

public abstract class TextWithImagesBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout rootLayout;
    public final TextViewWithImages textView;
    public WorkshopEventHostCell mItem;
    public static final int NO_ID = 0;
    /**
     * Parameters arrive in layout, text, image order and are stored unchanged. Zero observed
     * fields are passed to ViewDataBinding.
     */
    public TextWithImagesBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, TextViewWithImages textView, AppCompatImageView imageView) {
        super(_bindingComponent, _root, 0
        );
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.imageView = imageView;
    }

    /**
     * DataBindingUtil inflates cell_workshop_event_host and returns its generated binding, cast to
     * this type.
     */
    public static TextWithImagesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_workshop_event_host, parent, attachToParent);
    }
}
