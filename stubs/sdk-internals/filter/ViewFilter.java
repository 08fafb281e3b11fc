package filter;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;

/** Stand-in for the Facebook SDK's sensitive-data check: password inputs are left out. */
public final class ViewFilter {
    public static boolean isExcluded(View view) {
        return view instanceof EditText && (((EditText) view).getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0;
    }
}
