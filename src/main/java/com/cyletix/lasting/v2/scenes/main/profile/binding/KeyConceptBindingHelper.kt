/*
 * Data-binding adapters for key concept views. One loads an image URL into an image view with a
 * circular progress placeholder. The other rebuilds a LinearLayout from a list of content entries,
 * adding one KeyConceptSection per entry that has both text fields filled.
 */
package com.cyletix.lasting.v2.scenes.main.profile.binding

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.key_concepts.KeyConceptContent
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.v2.scenes.main.profile.cells.KeyConceptContentSectionCell
import com.cyletix.lasting.v2.scenes.main.profile.components.KeyConceptSection

class KeyConceptBindingHelper {
    companion object {
        @JvmStatic
        @BindingAdapter("bind:evbeBexUrl")
        fun setUserAndPartnerNames(imageView: AppCompatImageView, keyConceptUrl: String?) {
            // A null URL does nothing, so the view keeps whatever image it had.
            keyConceptUrl?.let {
                GlideApp.with(ReduxLastingApplication.context)
                        .load(it)
                        .placeholder(Util.getCirclularProgressDrawableForImageLoading(imageView.context))
                        .into(imageView)
            }
        }
        @JvmStatic
        @BindingAdapter("bind:data")
        fun populateKeyConceptContent(layout: LinearLayout, keyConceptContents: List<KeyConceptContent>?) {
            // A null list leaves the current sections untouched; an empty list clears them all.
            keyConceptContents ?: return
            // Cleared first so that binding again replaces the sections instead of appending
            // duplicates.
            layout.removeAllViews()
            keyConceptContents.forEachIndexed { index, keyConceptContent ->
                val title = keyConceptContent.subject ?: return@forEachIndexed
                // Entries with a null subject or content are skipped; the checks below also skip
                // blank ones.
                val description = keyConceptContent.content ?: return@forEachIndexed
                if (title.isNotBlank() && description.isNotBlank()) {
                    val section = KeyConceptSection(layout.context)
                    section.bind(KeyConceptContentSectionCell(title, description))
                    // Sections sharing the previous section's background drop their top padding
                    if (index > 0 && keyConceptContents[index - 1].backgroundColor == keyConceptContent.backgroundColor) {
                        section.setPadding(section.paddingLeft, 0, section.paddingRight, section.paddingBottom)
                    }
                    layout.addView(section)
                }
            }
        }
    }
}
