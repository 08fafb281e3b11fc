/*
 * Abstract binding base for a note-answer cell. It keeps the image and title views handed in by a
 * subclass and a presenter field that subclasses fill, and it inflates cell_note_answer through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.garvovel.lasting.R;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import session.cell.NoteAnswerCell;

public abstract class ItemBindingBase extends ViewDataBinding {
    public static final int sNone = 0;
    public NoteAnswerCell mPresenter;
    public final AppCompatImageView mImageView;
    public final TextView mTitleView;

    public ItemBindingBase(View view, TextView textView, AppCompatImageView appCompatImageView, Object obj) {
        // Zero observable fields are declared to ViewDataBinding.
        super(obj, view, 0);
        this.mImageView = appCompatImageView;
        this.mTitleView = textView;
    }

    /** Inflates cell_note_answer.xml (the layout the mapper binds to this class). */
    public static ItemBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.cell_note_answer, parent, attachToParent);
    }
}
