/*
 * Abstract binding for a form row made of a label, a hint and two AppCompatEditText inputs. The
 * constructor only stores the views, while mEditable and the abstract setEditable leave the
 * editable state to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditFieldsBinding extends ViewDataBinding {
	public boolean mEditable;
	public final TextView label;
	public final AppCompatEditText input;
	public final TextView hint;
	public final AppCompatEditText secondaryInput;
	
	public EditFieldsBinding(Object bindingComponent,
	                         View root,
	                         TextView label,
	                         AppCompatEditText input,
	                         TextView hint,
	                         AppCompatEditText secondaryInput) {
		// No observable local fields are tracked at this level.
		super(bindingComponent, root, 0);
		this.label = label;
		this.input = input;
		this.hint = hint;
		this.secondaryInput = secondaryInput;
	}
	
	public abstract void setEditable(boolean editable);
}
