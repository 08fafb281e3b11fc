/*
 * Builds a concept tile in code, with a fixed-size image above a centred label. setKeyConceptValue
 * fills the label, loads the thumbnail through Glide and fades the whole tile when the concept is
 * locked.
 */
package com.cyletix.lasting.legacy.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.model.KeyConcept

/**
 * One key concept in the profile's grid (root of profile_concept_view): its thumbnail above its
 * name. A locked concept is shown faded.
 */
class ProfileConceptView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val image = ImageView(context)
    private val name = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // 72 dp converted to pixels, so at density 2.0 the image is 144 by 144 px.
        val size = (72 * resources.displayMetrics.density).toInt()
        addView(image, LayoutParams(size, size))
        name.gravity = Gravity.CENTER
        addView(name, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setKeyConceptValue(keyConcept: KeyConcept) {
        name.text = keyConcept.name
        GlideApp.with(context).load(keyConcept.thumbnailURL).into(image)
        // Alpha applies to the whole view, so image and name both dim to half when locked.
        alpha = if (keyConcept.isUnlocked) 1.0f else 0.5f
    }
}
