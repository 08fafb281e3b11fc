/*
 * Lets one Function1 serve as either a Play services task success listener or an Activity Result
 * callback. Both entry points pass the value they receive to callback unchanged. The selector only
 * picks a branch inside onSuccess, and onActivityResult ignores it.
 */
package app.message.ui;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cyletix.lasting.v2.scenes.reset_password.fragments.ResetPasswordFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import fragments.FragmentRequestCodes;

import com.google.android.gms.tasks.OnSuccessListener;

import splash.BaseSplashFragment;

public final class ValueForwarder implements OnSuccessListener<Object>, ActivityResultCallback<Object> {
    public final int selector;
    public final Function1 callback;

    public ValueForwarder(int selector, Function1 callback) {
        this.selector = selector;
        this.callback = callback;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The cast throws ClassCastException if the result is not an ActivityResult, so register
        // this only with a contract whose output is ActivityResult.
        ActivityResult activityResult = (ActivityResult) obj;
        int i = FragmentRequestCodes.REQUEST_CODE;
        Function1 function1 = this.callback;
        // checkNotNullParameter throws NullPointerException if this instance was built with a null
        // callback.
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(activityResult);
    }

    @Override // OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.selector;
        Function1 function1 = this.callback;
        // Selector 0, selector 1 and every other value reach the same invoke call with obj
        // unchanged. The branches differ only in which static field each one reads first.
        switch (i) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            case 1:
                {
                    int stability = ResetPasswordFragment.defaultIndex;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
            default:
                {
                    int stability = BaseSplashFragment.STABILITY;
                    Intrinsics.checkNotNullParameter(function1, "$tmp0");
                    function1.invoke(obj);
                    return;
                }
        }
    }
}
