/*
 * Holds the views of the cell_workshop_info layout: a GravitySnapRecyclerView list, title,
 * subtitle and footer texts, and an icon. It also carries a WorkshopInfo variable for which no
 * setter is declared here. Instances come from the static inflate, which lets DataBindingUtil
 * build the binding registered for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

import app.workshops.cells.WorkshopInfo;

public abstract class SnapListBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final GravitySnapRecyclerView list;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    public WorkshopInfo mViewModel;

    static {
        NONE = 0;
    }

    public SnapListBinding(Object _bindingComponent, View _root, GravitySnapRecyclerView list,
                           TextView titleText, AppCompatImageView iconImage, TextView subtitleText, TextView footerText) {
        // Zero observed fields, so nothing observable triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * With attachToParent false, the parent only supplies layout parameters, and the caller must
     * add the returned root itself.
     */
    public static SnapListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_workshop_info, parent, attachToParent);
    }
}
