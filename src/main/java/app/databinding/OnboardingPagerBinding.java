/*
 * Abstract binding that pairs a ViewPager2 with a CircleIndicator3. It observes no fields, and
 * what updatePager does is left to the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public abstract class OnboardingPagerBinding extends ViewDataBinding {
    public final CircleIndicator3 indicator;

    public final ViewPager2 pager;

    public OnboardingPagerBinding(Object _bindingComponent, View view
            , CircleIndicator3 indicator, ViewPager2 pager) {
        super(_bindingComponent, view, 0);
        this.indicator = indicator;
        this.pager = pager;
    }

    public abstract void updatePager();
}
