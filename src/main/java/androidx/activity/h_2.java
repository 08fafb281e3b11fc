package androidx.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.email.RetreatFragment;
import app.util.AppUtils;

/**
 * Runnables posted by the screens, told apart by kind; target is the screen that posted it.
 */
public final class h_2 implements Runnable {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12: {
                // After the retreat purchase: the e-mail confirmation opens over the prompt, which
                // stays and shows the purchase timer.
                RetreatFragment fragment = (RetreatFragment) target;
                FragmentActivity activity = fragment.getActivity();
                if (!AppUtils.isContextAlive(activity)) return;
                Intent intent = new Intent(activity, com.cyletix.lasting.common.PlainActivity.class);
                new RetreatFragment.EmailConfirmationIntentInitializer(fragment).invoke(intent);
                activity.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
