/*
 * Adapts a single Kotlin Function1 to two callback interfaces: LiveData's Observer and the Google
 * Play services task OnSuccessListener. The kind number picks a branch, and onChanged and
 * onSuccess read it independently, so the same value leads to different branches in each method.
 * In onChanged, kinds 0 to 21 hand the callback and value to static delegate methods on three home
 * view models, while the other kinds invoke the callback directly; in onSuccess every kind invokes
 * it directly.
 */
package app.session.ui;

import com.cyletix.lasting.v2.scenes.main.home.vm.CommonHomeViewModel;
import com.cyletix.lasting.v2.scenes.main.home.vm.CommonPartnerHomeViewModel;
import com.cyletix.lasting.v2.scenes.main.home.vm.HomeViewModel;
import com.cyletix.lasting.v2.scenes.moments.fragments.MomentDetailFragment;
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity;
import com.cyletix.lasting.v2.scenes.premium.PremiumActivity;
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumBlockerFragment;
import com.cyletix.lasting.v2.scenes.premium.fragments.PremiumDiscountFragment;

import app.click.OnboardingIntroFragment;
import app.click.OnboardingWebRecommendationsFragment;
import app.click.OnboardingWebWorkshopsFragment;
import app.home3.CommonMainActivity;
import app.createaccount.ui.MagicLinkFragment;
import app.pairing.PairedFragment;
import app.premium.PremiumFragmentBase;
import settings.CommonSettingsFragment2;

/**
 * Implementing both interfaces lets the same kind-plus-callback pair be registered either as an
 * observer or as a success listener.
 */
public final class ObserverCallback implements com.google.android.gms.tasks.OnSuccessListener<Object>, androidx.lifecycle.Observer<Object> {
    /**
     * Selects the branch in whichever method is called; onChanged has cases 0 to 28 and a default,
     * while onSuccess has cases 0 to 4 and a default.
     */
    public final int kind;
    /**
     * The function every branch ends up using, either directly or through a view model delegate;
     * it is shared by both methods and, being final, is fixed at construction.
     */
    public final kotlin.jvm.functions.Function1 callback;

    public ObserverCallback(int i, kotlin.jvm.functions.Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public void onChanged(Object obj) {
        int i = this.kind;
        kotlin.jvm.functions.Function1 function1 = this.callback;
        // Cases 0 to 21 pass both the callback and the observed value to a static delegate on
        // CommonHomeViewModel, CommonPartnerHomeViewModel or HomeViewModel.
        switch (i) {
            case 0:
                CommonHomeViewModel.delegateLambda0(function1, obj);
                return;
            case 1:
                CommonHomeViewModel.delegateLambda1(function1, obj);
                return;
            case 2:
                CommonHomeViewModel.delegateLambda2(function1, obj);
                return;
            case 3:
                CommonHomeViewModel.delegateLambda3(function1, obj);
                return;
            case 4:
                // CommonPartnerHomeViewModel is reached through delegateLambda0 and
                // delegateLambda2 only; kind 5 maps to delegateLambda2.
                CommonPartnerHomeViewModel.delegateLambda0(function1, obj);
                return;
            case 5:
                CommonPartnerHomeViewModel.delegateLambda2(function1, obj);
                return;
            case 6:
                // Kinds 6 to 21 map in order to HomeViewModel.delegateLambda0 through
                // delegateLambda15, so kind k uses delegateLambda(k - 6); for example kind 10
                // calls delegateLambda4.
                HomeViewModel.delegateLambda0(function1, obj);
                return;
            case 7:
                HomeViewModel.delegateLambda1(function1, obj);
                return;
            case 8:
                HomeViewModel.delegateLambda2(function1, obj);
                return;
            case 9:
                HomeViewModel.delegateLambda3(function1, obj);
                return;
            case 10:
                HomeViewModel.delegateLambda4(function1, obj);
                return;
            case 11:
                HomeViewModel.delegateLambda5(function1, obj);
                return;
            case 12:
                HomeViewModel.delegateLambda6(function1, obj);
                return;
            case 13:
                HomeViewModel.delegateLambda7(function1, obj);
                return;
            case 14:
                HomeViewModel.delegateLambda8(function1, obj);
                return;
            case 15:
                HomeViewModel.delegateLambda9(function1, obj);
                return;
            case 16:
                HomeViewModel.delegateLambda10(function1, obj);
                return;
            case 17:
                HomeViewModel.delegateLambda11(function1, obj);
                return;
            case 18:
                HomeViewModel.delegateLambda12(function1, obj);
                return;
            case 19:
                HomeViewModel.delegateLambda13(function1, obj);
                return;
            case 20:
                HomeViewModel.delegateLambda14(function1, obj);
                return;
            case 21:
                HomeViewModel.delegateLambda15(function1, obj);
                return;
            case 22:
                // From kind 22 on, each branch checks that the callback is not null and invokes it
                // with the observed value; the fragment constant read beforehand does not feed
                // into the call.
                int i2 = MomentDetailFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // The value is passed as is, including null when LiveData holds null; only the
                // callback is null-checked.
                function1.invoke(obj);
                return;
            case 23:
                int i3 = OnboardingIntroFragment.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 24:
                int i4 = OnboardingWebRecommendationsFragment.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 25:
                int i5 = OnboardingWebWorkshopsFragment.errorCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 26:
                int i6 = PairedFragment.Companion.getDefaultPosition();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 27:
                int i7 = PremiumFragmentBase.defaultIndex;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 28:
                int i8 = PremiumBlockerFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Kind 29, any larger kind and any negative kind all land here and behave exactly like
            // kinds 22 to 28.
            default:
                int i9 = PremiumDiscountFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        int i = this.kind;
        kotlin.jvm.functions.Function1 function1 = this.callback;
        // Kind numbers here are unrelated to those in onChanged: every branch, including the
        // default for kinds other than 0 to 4, invokes the callback directly with the task result.
        switch (i) {
            case 0:
                // A null callback makes the Kotlin null check throw before the result is
                // delivered.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 1:
                int i2 = MagicLinkFragment.defaultRequestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 2:
                int i3 = CommonMainActivity.ZERO_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 3:
                int i4 = PartnerPairingActivity.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            case 4:
                int i5 = PremiumActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            // Kinds 5 and above, and negative kinds, are handled here.
            default:
                int i6 = CommonSettingsFragment2.defaultCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
