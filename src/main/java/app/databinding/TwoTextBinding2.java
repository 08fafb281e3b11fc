/*
 * Abstract binding for a results section row showing a title and a subtitle from a
 * ResultsSectionCell. Its static inflate builds one from the cell_results_section layout.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import session.cell.ResultsSectionCell;

public abstract class TwoTextBinding2 extends ViewDataBinding {
	public static final int NONE;
	public ResultsSectionCell mViewModel;
	public final TextView subtitleText;
	public final TextView titleText;
	
	static {
		NONE = 0;
	}
	
	public TwoTextBinding2(Object bindingComponent,
	                       View root,
	                       TextView subtitleText,
	                       TextView titleText) {
		super(bindingComponent, root, 0);
		this.subtitleText = subtitleText;
		this.titleText = titleText;
	}

    /**
     * The generic result of DataBindingUtil.inflate is cast to TwoTextBinding2 on return, so a
     * layout producing another binding type fails with ClassCastException.
     */
    public static TwoTextBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, com.garvovel.lasting.R.layout.cell_results_section, parent, attachToParent);
    }
}
