/*
 * Shows the detail screen for one series, first settling the series id, analytics properties and
 * recommendations-flow flag on the view model. They come from the fragment arguments, else from
 * the host activity's intent extras; the id alone can also come from the first segment of the
 * intent's data URI, and the router navigates back when none yields one. With those set, it binds
 * the view model, wires the header's back, close and avatar actions, and passes the series and
 * session results to handler objects for as long as the view lives.
 */
package com.cyletix.lasting.v2.scenes.series.fragments

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.Observer
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import com.garvovel.lasting.R
import activity.contract.StartActivityForResultContract
import app.databinding.SeriesDetailBinding2
import app.base.PartnerBindingFragment
import ui.header.HeaderCell
import ui.header.HeaderTheme
import app.navigation.GraphRouter
import app.seriesdetail.SeriesEventHandler
import app.seriesdetail.SessionSelectHandler
import ui.setNavigationBarColor
import extensions.changeStatusBarColor

class SeriesDetailFragment : PartnerBindingFragment<GraphRouter, SeriesDetailBinding2, SeriesDetailViewModel>(
        clazz = SeriesDetailViewModel::class
) {
    /**
     * Registered as a property so the launcher exists before the fragment starts, as the Activity
     * Result API requires; its result callback does nothing.
     */
    val activityLauncher = registerForActivityResult(StartActivityForResultContract()) { }

    override fun getLayoutId(): Int = R.layout.fragment_series_detail

    override fun onViewReady() {
        // Fetch the arguments
        arguments?.run {
            // A missing key gives -1L, which the app-link check below treats the same as null.
            viewModel.seriesId = getLong("SESSION_ID_EXTRA", -1L)
            // The cast is unchecked, so only the map type is checked, not its entries; any
            // exception while reading or casting, including a null stored under the key, leaves an
            // empty map.
            viewModel.mAnalyticProperties =  try {
                if (containsKey("ANALYTICS_PROPERTIES_EXTRA")) {
                    getSerializable("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any>
                } else {
                    mutableMapOf()
                }
            }catch (e: Exception) {
                mutableMapOf()
            }
            viewModel.isPartOfRecommendationsFlow = getBoolean("FROM_RECOMMENDATIONS_EXTRA", false)
        }?: run {
            // Without this extra nothing here is set, so seriesId keeps its prior value and the
            // app-link check decides.
            if(activity?.intent?.hasExtra("SESSION_ID_EXTRA") == true) {
                viewModel.seriesId = activity?.intent?.getLongExtra("SESSION_ID_EXTRA", -1L)
                viewModel.mAnalyticProperties = try {
                    if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true) {
                        activity?.intent?.getSerializableExtra("ANALYTICS_PROPERTIES_EXTRA") as MutableMap<String, Any>
                    } else {
                        mutableMapOf()
                    }
                } catch(e: Exception) {
                    mutableMapOf()
                }
                // The fallback false covers a missing activity or intent.
                viewModel.isPartOfRecommendationsFlow = activity?.intent?.getBooleanExtra("FROM_RECOMMENDATIONS_EXTRA", false) ?: false
            }
        }
        // Without a series id, take it from the first path segment of the app link
        if(viewModel.seriesId == null || viewModel.seriesId == -1L) {
            val appLinkData: Uri? = activity?.intent?.data
            try {
                if (appLinkData != null) {
                    // For a path such as /123/intro the id becomes 123; an empty path or a
                    // non-numeric first segment throws and leads to navigateBack, after which the
                    // binding setup below still runs.
                    viewModel.seriesId = appLinkData.pathSegments.first().toLong()
                } else {
                    router.navigateBack()
                }
            } catch (e: Exception) {
                router.navigateBack()
            }
        }
        binding.run {
            setViewModel(this@SeriesDetailFragment.viewModel)

            // Exactly one of close and back is shown, chosen by whether the screen was opened from
            // recommendations.
            header.applyConfig(HeaderCell(HeaderTheme.DARK, showClose = this@SeriesDetailFragment.viewModel.isPartOfRecommendationsFlow, showBack = !this@SeriesDetailFragment.viewModel.isPartOfRecommendationsFlow))
            header.mBinding.run {
                if(!this@SeriesDetailFragment.viewModel.isPartOfRecommendationsFlow) {
                    backButton.setOnClickListener {
                        router.navigateBack()
                    }
                }
                avatarView.setOnClickListener {
                    // When navigateUp returns false, the host activity is finished instead.
                    if(!router.navigateUp()) {
                        activity?.finish()
                    }
                }
            }
        }
        // Both observers are bound to the view lifecycle, so they detach when the view is
        // destroyed and are added again on the next onViewReady.
        viewModel.seriesResult().observe(viewLifecycleOwner, Observer(SeriesEventHandler(this)))
        viewModel.sessionResult().observe(viewLifecycleOwner, Observer(SessionSelectHandler(this)))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? Activity)?.run {
            changeStatusBarColor(R.color.black)
            setNavigationBarColor()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
