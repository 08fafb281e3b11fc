package androidx.activity;

import android.view.View;

import app.databinding.SettingsBinding2;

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
            default:
                break;
        }
    }
}
