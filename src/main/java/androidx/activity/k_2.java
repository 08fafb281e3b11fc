/*
 * Consumer whose behaviour depends on kind. Kind 0 treats the target as an
 * OnBackPressedDispatcher, and any other kind treats it as a FragmentActivity. The accepted
 * Boolean or Intent is cast but not otherwise used.
 */
package androidx.activity;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public final class k_2 implements androidx.core.util.Consumer {

    public final int a;
    public final Object b;

    public k_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void accept(Object value) {
        switch (this.a) {
            case 0: {
                OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.b;
                Boolean enabled = (Boolean) value;
                dispatcher.getClass();
                // isAtLeastT limits the call to c to Android 13 and later; on earlier releases
                // nothing happens.
                if (androidx.core.os.BuildCompat.isAtLeastT()) {
                    dispatcher.c();
                }
                return;
            }
            default: {
                FragmentActivity fragment = (FragmentActivity) this.b;
                Intent intent = (Intent) value;
                // Each accepted Intent makes the activity call onStateNotSaved.
                fragment.onStateNotSaved();
                return;
            }
        }
    }
}
