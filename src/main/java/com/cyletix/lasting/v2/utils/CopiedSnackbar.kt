/*
 * Builds a bottom bar whose whole content is an inflated CopiedSnackBarView. make finds an anchor
 * parent from any view and inflates the layout against it without attaching it. It hands that view
 * to the base class as both the content and the animation callback, so CopiedSnackBarView must
 * implement the content callback. The init block then strips the default background and padding so
 * only the custom layout shows.
 */
package com.cyletix.lasting.v2.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cyletix.lasting.R
import com.cyletix.lasting.extensions.findSuitableParent
import com.cyletix.lasting.views.CopiedSnackBarView
import com.google.android.material.snackbar.BaseTransientBottomBar

class CopiedSnackbar(parent: ViewGroup, content: CopiedSnackBarView) :
    BaseTransientBottomBar<CopiedSnackbar>(parent, content, content) {

    companion object {

        /**
         *
         * @param view: current view on your screen
         * @throws IllegalArgumentException if no suitable parent was found to anchor the [Snackbar]
         *
         */
        fun make(view: View): CopiedSnackbar {
            // When no parent is found nothing is inflated, and the exception is the only result.
            val parent = view.findSuitableParent() ?: throw IllegalArgumentException(
                "No suitable parent found from the given view. Please provide a valid view."
            )
            val customView = LayoutInflater.from(view.context)
                .inflate(R.layout.layout_snackbar_copied, parent, false) as CopiedSnackBarView
            return CopiedSnackbar(parent, customView)
        }

    }

    init {
        // remove default background
        getView().setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.transparent
            )
        )
        getView().setPadding(0, 0, 0, 0)
    }

}
