/*
 * A vertical LinearLayout that inflates a layout holding a title, a ViewPager and a TabLayout,
 * then fills the pager with pages built from resource arrays. The constructor reads the title
 * attribute, inflates the layout into itself and links the tabs to the pager. showPremiumFeatures
 * builds PremiumFeature items and passes them to setItems, which installs PremiumPagerViewAdapter
 * and then blocks touches on the tab views, so pages change only by swiping. The adapter wraps
 * each item's own data-bound view in a shared page container.
 */
package com.cyletix.lasting.legacy.ui.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cyletix.lasting.R
import com.cyletix.lasting.databinding.PagerViewItemBinding
import com.cyletix.lasting.databinding.PremiumFeatureItemBinding
import com.cyletix.lasting.databinding.PremiumReviewItemBinding
import com.google.android.material.tabs.TabLayout

class PremiumPagerVew : LinearLayout {
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        orientation = VERTICAL
        // Index 0 is the first attribute of the PremiumPagerVew styleable; getString returns null
        // when it is not set.
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PremiumPagerVew, 0, 0)
        val title = typedArray.getString(0)
        typedArray.recycle()

        // With attachToRoot true the children are added to this layout and this view itself is
        // returned, so the lookups below search its children.
        val view = LayoutInflater.from(context).inflate(R.layout.pager_view, this, true)
        view.findViewById<TextView>(R.id.pager_title)?.text = title
        // The !! makes construction fail at once if the layout lacks these ids, while the title
        // lookup uses ?. and tolerates a missing TextView.
        viewPager = view.findViewById<ViewPager>(R.id.view_pager)!!
        tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)!!
        // Needs both views found first; autoRefresh true rebuilds the tabs whenever an adapter is
        // set or its data changes.
        tabLayout.setupWithViewPager(viewPager, true)
    }

    fun addOnPageChangedListener(listener: ViewPager.OnPageChangeListener) {
        viewPager.addOnPageChangeListener(listener)
    }

    fun showPremiumFeatures() {
        setItems(getFeaturesList())
    }

    private fun setItems(items: List<Any>) {
        // An empty list leaves any earlier adapter in place.
        if (items.isNotEmpty()) {
            viewPager.adapter = PremiumPagerViewAdapter(context, items)
            // no touching page tabs:
            if (tabLayout.childCount > 0) {
                // Tab views are taken from the TabLayout's first child; if that is not a
                // LinearLayout the safe cast yields null and no tab is blocked.
                val linearLayout = tabLayout.getChildAt(0) as? LinearLayout
                linearLayout?.let {
                    it.childCount.takeIf { count -> count > 0 }?.let {
                        for (i in 0 until it) {
                            // Returning true consumes every touch event, so tapping a tab never
                            // selects its page.
                            linearLayout.getChildAt(i).setOnTouchListener { _, _ -> true }
                        }
                    }
                }
            }
        }
    }

    private fun getFeaturesList(): List<PremiumFeature> {
        val features = mutableListOf<PremiumFeature>()
        val icons = context.resources.obtainTypedArray(R.array.premium_feature_icons_array)
        val titles = context.resources.getStringArray(R.array.premium_feature_titles_array)
        val descriptions = context.resources.getStringArray(R.array.premium_feature_descriptions_array)

        // descriptions needs at least as many entries as titles or indexing throws; an icon entry
        // that is missing or not a resource gives 0.
        titles.forEachIndexed { index, title ->
            val icon = icons.getResourceId(index, 0)
            val description = descriptions[index]
            features.add(PremiumFeature(icon, title, description))
        }
        // A TypedArray must be recycled after use; string arrays need no recycling.
        icons.recycle()
        return features
    }

    /**
     * Each review string becomes a PremiumReview with the default stars drawable.
     */
    private fun getReviewsList(): List<PremiumReview> {
        val reviews = mutableListOf<PremiumReview>()
        val descriptions = context.resources.getStringArray(R.array.premium_review_descriptions_array)

        descriptions.forEach {
            reviews.add(PremiumReview(it))
        }
        return reviews
    }

    data class PremiumFeature(val icon: Int, val title: String, val description: String)
    data class PremiumReview(val description: String, val stars: Int = R.drawable.premium_stars)

    private class PremiumPagerViewAdapter(private val context: Context, private val items: List<Any>) :
        PagerAdapter() {
        override fun getCount() = items.size

        override fun isViewFromObject(view: View, item: Any): Boolean {
            // instantiateItem returns the page root view as its key, so a page matches only when
            // it is that same view.
            return view == item
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated with the pager as parent for layout params but not attached; it is added to
            // container below.
            val viewPagerItemBinding = inflateBinding<PagerViewItemBinding>(R.layout.pager_view_item, container)
            // 47 and 48 are the generated binding variable ids of the feature and review layouts
            val itemView: View? = with(items[position]) {
                when (this) {
                    is PremiumFeature -> {
                        val premiumFeatureItemBinding =
                            inflateBinding<PremiumFeatureItemBinding>(R.layout.premium_feature_item)
                        premiumFeatureItemBinding.setVariable(47, this)
                        premiumFeatureItemBinding.executePendingBindings()
                        premiumFeatureItemBinding.root
                    }
                    is PremiumReview -> {
                        val premiumReviewItemBinding =
                            inflateBinding<PremiumReviewItemBinding>(R.layout.premium_review_item)
                        premiumReviewItemBinding.setVariable(48, this)
                        premiumReviewItemBinding.executePendingBindings()
                        premiumReviewItemBinding.root
                    }
                    else -> null
                }
            }
            viewPagerItemBinding.viewContainer.addView(itemView)
            container.addView(viewPagerItemBinding.root)
            return viewPagerItemBinding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            // The key is the root view returned by instantiateItem, so the cast holds.
            container.removeView(view as View)
        }

        /**
         * Always inflates with attachToRoot false; parent, when given, only supplies layout
         * params, and the binding type comes from the call site.
         */
        private inline fun <reified VB : ViewDataBinding> inflateBinding(
            @LayoutRes layoutId: Int,
            parent: ViewGroup? = null
        ): VB =
            DataBindingUtil.inflate<VB>(LayoutInflater.from(context), layoutId, parent, false)
    }
}
