/*
 * Abstract binding for a session detail layout with title and subtitle TextViews and a
 * NestedScrollView; the Session is kept in mSession and set through the abstract setSession, and
 * no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cyletix.lasting.data.session.Session;

public abstract class SessionDetailBinding2 extends ViewDataBinding {

    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.core.widget.NestedScrollView scrollView;
    public Session mSession;

    public SessionDetailBinding2(Object _bindingComponent, View _root,
                                 TextView titleView, TextView subtitleView, NestedScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.scrollView = scrollView;
    }

    public abstract void setSession(Session session);

}
