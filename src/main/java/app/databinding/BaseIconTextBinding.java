/*
 * Abstract data-binding base for an icon-and-text row. It keeps the icon, container and title
 * views passed in by a concrete binding, along with four public state fields. It declares eight
 * setters that a concrete binding must implement to push state into those views, and only four of
 * those setters have a matching field here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseIconTextBinding extends ViewDataBinding {
  public boolean expanded;

  public boolean selected;

  public boolean visibleState;

  public String label;

  public final AppCompatImageView iconView;

  public final ConstraintLayout containerLayout;

  public final TextView titleView;

  /**
   * The third super argument, 0, tells ViewDataBinding that there are no observable local fields
   * to track.
   */
  public BaseIconTextBinding(View paramView, TextView paramTextView, AppCompatImageView paramAppCompatImageView, ConstraintLayout paramConstraintLayout, Object paramObject) {
    super(paramObject, paramView, 0);
    this.iconView = paramAppCompatImageView;
    this.containerLayout = paramConstraintLayout;
    this.titleView = paramTextView;
  }

  public abstract void setExpanded(boolean paramBoolean);

  public abstract void setLabel(String paramString);

  public abstract void setSelected(boolean paramBoolean);

  public abstract void setVisibleState(boolean paramBoolean);

    public abstract void setInHome(boolean inHome);

    public abstract void setSessionsText(String sessionsText);

    public abstract void setActionEnabled(boolean actionEnabled);

    public abstract void setShowSessions(boolean showSessions);
}
