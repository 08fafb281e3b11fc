/*
 * Abstract base binding for the cell_answer_section layout. It holds final references to the
 * layout's header, form, input and footer views, plus the model and flag variables that its layout
 * expressions read. Setting those variables is left to a concrete subclass through the abstract
 * setters. inflate builds an instance through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.answers.AnswerSectionView;
import session.cell.AnswerSectionCell;

public abstract class FormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final LinearLayout headerContainer;

  public final ConstraintLayout contentContainer;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final LinearLayout formContainer;

  public final AppCompatEditText inputField;

  public final TextView inputHint;

  public final View divider;

  public final ConstraintLayout footerContainer;

  public final LinearLayout leftColumn;

  public final LinearLayout rightColumn;

  public final TextView leftLabel;

  public final TextView rightLabel;

  public final LinearLayout bottomContainer;

  public final TextView bottomLabel;

  /**
   * The model and flag fields are not assigned here, so they hold their defaults (null or false)
   * until a subclass setter stores a value.
   */
  public AnswerSectionView mPageModel;

  public AnswerSectionCell mHeaderModel;

  public boolean mHasLoaded;

  public boolean mHasChanged;

  public FormBinding(Object _bindingComponent, View _root, LinearLayout headerContainer,
      ConstraintLayout contentContainer, TextView firstLabel, TextView secondLabel,
      LinearLayout formContainer, AppCompatEditText inputField, TextView inputHint, View divider,
      ConstraintLayout footerContainer, LinearLayout leftColumn, LinearLayout rightColumn,
      TextView leftLabel, TextView rightLabel, LinearLayout bottomContainer, TextView bottomLabel) {
    // The 0 passed to the superclass is the number of observable local fields, so this class
    // itself registers no observers.
    super(_bindingComponent, _root, 0);
    this.headerContainer = headerContainer;
    this.contentContainer = contentContainer;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.formContainer = formContainer;
    this.inputField = inputField;
    this.inputHint = inputHint;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.bottomContainer = bottomContainer;
    this.bottomLabel = bottomLabel;
  }

  public abstract void setPageModel(AnswerSectionView pageModel);

  public abstract void setHeaderModel(AnswerSectionCell headerModel);

  public abstract void setHasLoaded(boolean hasLoaded);

  public abstract void setHasChanged(boolean hasChanged);

    /**
     * setEditable and setLoading have no backing field in this class; what they do is left to the
     * implementation.
     */
    public abstract void setEditable(boolean editable);

    public abstract void setLoading(boolean loading);

    /** Inflates cell_answer_section.xml (the layout the mapper binds to this class). */
    public static FormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The returned binding is inferred as FormBinding, so this works only if the binding
        // generated for that layout is a FormBinding. With attachToParent true, the inflated root
        // is added to parent.
        return DataBindingUtil.inflate(inflater, R.layout.cell_answer_section, parent, attachToParent);
    }
}
