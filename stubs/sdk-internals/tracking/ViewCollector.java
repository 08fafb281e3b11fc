package tracking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Facebook SDK's view hierarchy helper: the views under a root and their text. */
public final class ViewCollector {
    public static List<View> getAllChildren(View view) {
        List<View> views = new ArrayList<>();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.add(group.getChildAt(i));
                views.addAll(getAllChildren(group.getChildAt(i)));
            }
        }
        return views;
    }

    public static String getText(View view) {
        return view instanceof TextView && ((TextView) view).getText() != null ? ((TextView) view).getText().toString() : "";
    }
}
