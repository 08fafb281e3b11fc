/*
 * Sets up the pair screen: the title text, plus click handlers on the flag view's title, subtitle
 * and root. The title passes INITIAL_STATE and the subtitle passes 1 to PairActionListener.
 * playFadeAnimation briefly swaps the flag view for the message view by chaining four alpha
 * animations.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.TextView
import app.click.ClickDispatcher
import com.garvovel.lasting.R
import app.core.ui.BasePairFragment
import partner.PairActionListener

class PartnerPairFragment : BasePairFragment() {

    override fun onViewReady() {
        super.onViewReady()

        binding!!.run {
            (titleView as TextView).text = getString(R.string.pair_your_app_label)

            flag.titleView.setOnClickListener(PairActionListener(this@PartnerPairFragment, INITIAL_STATE))
            flag.root.setOnClickListener(ClickDispatcher(5, this@PartnerPairFragment))
            flag.subtitleView.setOnClickListener(PairActionListener(this@PartnerPairFragment, 1))
        }
    }

    /**
     * Fades the footer out, shows the message briefly, then fades the footer back in.
     */
    fun playFadeAnimation() {
        // The platform's medium animation time sets each fade's length and also the hold between
        // the message fading in and fading out.
        val mLongAnimationDuration: Int? = resources.getInteger(
            android.R.integer.config_mediumAnimTime
        )
        val binding = this.binding!!

        val fadeFirstItem = ObjectAnimator.ofFloat(binding.flag.root, "alpha", 0f).apply {
            repeatCount = 0
            duration = mLongAnimationDuration?.toLong()?:0
        }
        val fadeNextItem = ObjectAnimator.ofFloat(binding.messageView, "alpha", 1f).apply {
            repeatCount = 0
            duration = mLongAnimationDuration?.toLong()?:0
        }
        val fadeFirstItem2 = ObjectAnimator.ofFloat(binding.messageView, "alpha", 0f).apply {
            repeatCount = 0
            duration = mLongAnimationDuration?.toLong()?:0
            startDelay = mLongAnimationDuration?.toLong()?:0
        }
        val fadeNextItem2 = ObjectAnimator.ofFloat(binding.flag.root, "alpha", 1f).apply {
            repeatCount = 0
            duration = mLongAnimationDuration?.toLong()?:0
        }
        // The chain runs flag out, message in, message held for one duration through startDelay,
        // message out, then flag in. With a 400 ms duration, the whole sequence takes 2000 ms.
        val growMyAnimatorSetPL: AnimatorSet? = AnimatorSet().apply {
            play(fadeFirstItem).before(fadeNextItem)
            play(fadeNextItem).before(fadeFirstItem2)
            play(fadeFirstItem2).before(fadeNextItem2)
        }
        growMyAnimatorSetPL?.run {
            this.start()
        }

    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
