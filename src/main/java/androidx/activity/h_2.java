package androidx.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.SettingsBinding2;
import app.email.RetreatFragment;
import app.util.AppUtils;

/** The app's delayed runnables, one class for several: the id picks what run() does with target. */
public final class h_2 implements Runnable {

    public final int id;
    public final Object target;

    public h_2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (id) {
            case 6:
                // The pre-filled notes title has faded out: it leaves the layout.
                ((SettingsBinding2) target).titleText.setVisibility(View.GONE);
                break;
            case 12: {
                // The retreat was bought: the e-mail confirmation opens over the prompt, which stays
                // and shows the purchase timer.
                RetreatFragment fragment = (RetreatFragment) target;
                FragmentActivity activity = fragment.getActivity();
                if (!AppUtils.isContextAlive(activity)) break;
                Intent intent = new Intent(activity, com.cyletix.lasting.common.PlainActivity.class);
                new RetreatFragment.EmailConfirmationIntentInitializer(fragment).invoke(intent);
                activity.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
