/*
 * Card for one recommended series, showing a cover image, a title and an add-to-home button.
 * setRecommendedSeries fills these in and must run after onFinishInflate has found the child
 * views. Tapping the cover posts the series as a sticky EventBus event and opens SeriesActivity in
 * recommendation-flow mode. Tapping the button disables it and shows loading, then creates the
 * user series and, if that succeeds, fetches the series again. The button shows the added state
 * only when both requests succeed. A failure at either step re-enables the button and reports the
 * error, and loading is hidden on each path.
 */
package com.cyletix.lasting.legacy.ui.session

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.cyletix.lasting.R
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.Series
import com.cyletix.lasting.legacy.ui.base.BaseActivity
import com.cyletix.lasting.legacy.ui.series.SeriesActivity
import com.cyletix.lasting.legacy.webservice.data.base.BaseResponse
import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponse
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceResponseHandler
import com.cyletix.lasting.legacy.webservice.data.user_series.UserSeriesRequest
import com.cyletix.lasting.legacy.webservice.handlers.SeriesHandler
import com.cyletix.lasting.legacy.webservice.handlers.UserSeriesHandler

import org.greenrobot.eventbus.EventBus

class SessionResultsRecommendationView(context: Context, attrs: AttributeSet) : CardView(context, attrs) {
    var icon: AppCompatImageView? = null
    var title: TextView? = null
    var addToHomeButton: LinearLayout? = null
    var addToHomeButtonIcon: AppCompatImageView? = null
    var addToHomeButtonText: TextView? = null
    var series: Series? = null
    var activity: BaseActivity? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        icon = findViewById<View>(R.id.icon) as AppCompatImageView?
        title = findViewById<View>(R.id.title) as TextView?
        addToHomeButton = findViewById<View>(R.id.add_to_home_button) as LinearLayout?
        addToHomeButtonIcon = findViewById<View>(R.id.add_to_home_button_icon) as AppCompatImageView?
        addToHomeButtonText = findViewById<View>(R.id.add_to_home_button_text) as TextView?

        icon?.setOnClickListener {
            // The sticky post keeps the series available so it can be read after SeriesActivity
            // starts.
            EventBus.getDefault().postSticky(series)
            context?.let {
                val intent = Intent(it, SeriesActivity::class.java)
                intent.putExtra("isPartOfRecommendationsFlow", true)
                intent.data = null
                it.startActivity(intent, null)
            }
        }

        addToHomeButton?.setOnClickListener {
            activity?.showLoading(false)
            // Disabling the button first stops repeated taps from starting another create while
            // one is in progress.
            addToHomeButton?.isEnabled = false
            // series?.id!! throws if the button is tapped before setRecommendedSeries has given
            // the card a series.
            UserSeriesHandler.createUserSeries(
              UserSeriesRequest.createUserSeries(series?.id!!),
              object : WebserviceResponseHandler {
                  // A failed create re-enables the button; otherwise the outcome shown depends on
                  // the getSeries response below.
                  override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                      if (response == null) {
                          addToHomeButton?.isEnabled = true
                          ErrorResponse.handleCommonErrors(context, error)
                          activity?.hideLoading()
                          return
                      }
                      // The series is fetched only after a non-null create response, and this
                      // second response alone decides whether the added state is shown.
                      SeriesHandler.getSeries(series?.id!!, false, object : WebserviceResponseHandler {
                          override fun handleResponse(response: BaseResponse?, error: ErrorResponse?) {
                              if (response != null) {
                                  addToHomeButtonText?.text = resources.getString(R.string.added_to_home)
                                  addToHomeButtonIcon?.setImageResource(R.drawable.ic_added_to_home_tick)
                              } else {
                                  addToHomeButton?.isEnabled = true
                                  ErrorResponse.handleCommonErrors(context, error)
                              }
                              // Called in both branches, so loading always ends once the fetch
                              // responds.
                              activity?.hideLoading()
                          }
                      })

                  }
              })
        }
    }

    fun setRecommendedSeries(s: Series?) {
        // A null series leaves the card unchanged.
        s?.let {
            series = it
            title?.text = it.title
            // A series the user already added shows the added state with the button disabled;
            // otherwise the button keeps the state it was inflated with.
            if (it.isAddedByUser) {
                addToHomeButtonText?.text = resources.getString(R.string.added_to_home)
                addToHomeButtonIcon?.setImageResource(R.drawable.ic_added_to_home_tick)
                addToHomeButton?.isEnabled = false
            }
            context?.let {
                // The grey background fills the image area until Glide draws the cover.
                icon?.setBackgroundColor(ContextCompat.getColor(it, R.color.placeholder_grey))
            }
            var url: String? = null
            if (series != null) {
                url = series!!.libraryCoverUrl
            }
            // Glide is bound to the application context here, so the load is not tied to the
            // hosting activity's lifecycle.
            icon?.let { iconView ->
                GlideApp.with(ReduxLastingApplication.context).load(url).into(iconView)
            }
        }
    }
}
