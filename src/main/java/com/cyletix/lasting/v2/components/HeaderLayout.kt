/*
 * A header view whose child views come from a ToolbarBinding3 inflated into this layout.
 * onFinishInflate assigns mBinding, and every other member reads it, so they can only run after
 * inflation. applyConfig binds a HeaderCell, sets the title typeface and wires the back, avatar
 * and title clicks. With no listeners given, these clicks fall back to the hosting Activity's back
 * press or finish. updateHeader ties title text, title opacity and app bar elevation to a single
 * scroll offset.
 */
package com.cyletix.lasting.v2.components

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import app.ui.base.BindingLinearLayout
import com.garvovel.lasting.R
import app.databinding.ToolbarBinding3
import ui.header.HeaderCell
import timber.log.Timber

class HeaderLayout(context: Context, attr: AttributeSet?) : BindingLinearLayout<HeaderCell, ToolbarBinding3>(context, attr, 0, 0) {
    interface IndexCallback {
        fun onIndexSelected(index: Int)
    }

    private fun setHeaderElevation(elevation: Float) {
        // Any exception from setting elevation is caught and passed to Timber.e, so a header
        // update never throws.
        try {
            ViewCompat.setElevation(mBinding.appBar, elevation)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun setTitleOpacity(alpha: Float) {
        mBinding.subtitleView.alpha = alpha
    }

    fun applyConfig(config: HeaderCell) {
        bindItem(config)
        // A false boldTitle leaves the current typeface unchanged, so a header that was configured
        // bold before stays bold.
        if (config.boldTitle) {
            mBinding.subtitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        }
        // With no backListener, a click triggers back navigation only when the view's context is
        // an Activity; otherwise the click does nothing.
        if (config.backListener == null) {
            mBinding.backButton.setOnClickListener {
                if (context is Activity) {
                    (context as Activity).onBackPressed()
                }
            }
        } else {
            mBinding.backButton.setOnClickListener(config.backListener)
        }
        // With no closeListener the two views act differently: the avatar finishes the Activity,
        // while the title triggers a back press.
        if (config.closeListener == null) {
            mBinding.avatarView.setOnClickListener { (context as? Activity)?.finish() }
            mBinding.titleView.setOnClickListener {
                if (context is Activity) {
                    (context as Activity).onBackPressed()
                }
            }
        } else {
            mBinding.avatarView.setOnClickListener(config.closeListener)
            mBinding.titleView.setOnClickListener(config.closeListener)
        }


    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val inflater = LayoutInflater.from(context)
        mBinding =
            ToolbarBinding3.inflate(inflater, this, true)
    }

    fun setBackIconColor(@ColorInt color: Int) {
        // The color filter is applied on a later pass of the view's message queue, not during this
        // call.
        post { mBinding.backButton.setColorFilter(color) }
    }

    fun setCloseIconColor(@ColorInt color: Int) {
        post { mBinding.avatarView.setColorFilter(color) }
    }

    fun setTitle(title: String?) {
        // A null, empty or whitespace-only title hides the subtitle view, and null is stored as an
        // empty string.
        mBinding.subtitleView.visibility = if (title != null && !title.isBlank()) VISIBLE else GONE
        mBinding.subtitleView.text = title ?: ""


    }

    companion object {
        fun updateHeader(it: HeaderLayout, title: String, offset: Float) {
            it.setTitle(title)
            it.setTitleOpacity(offset)
            // The elevation is 20 times the offset: an offset of 0.1 gives 2, and 1.0 gives 20.
            // The same offset is used as the title alpha, so offsets from 0 to 1 fade the title
            // from invisible to opaque.
            it.setHeaderElevation(offset / 0.2f * 4)
        }
    }
}
