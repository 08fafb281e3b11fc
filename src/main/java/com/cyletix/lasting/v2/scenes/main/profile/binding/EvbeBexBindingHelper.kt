package com.cyletix.lasting.v2.scenes.main.profile.binding

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.cyletix.lasting.ReduxLastingApplication
import com.cyletix.lasting.data.key_concepts.EvbeBexContent
import com.cyletix.lasting.legacy.lib.GlideApp
import com.cyletix.lasting.legacy.util.Util
import com.cyletix.lasting.v2.scenes.main.profile.cells.EvbeBexContentSectionCell
import com.cyletix.lasting.v2.scenes.main.profile.components.EvbeBexSection

class EvbeBexBindingHelper {
    companion object {
        @JvmStatic
        @BindingAdapter("bind:evbeBexUrl")
        fun setUserAndPartnerNames(imageView: AppCompatImageView, evbeBexUrl: String?) {
            // A null URL loads nothing and leaves the image view unchanged.
            evbeBexUrl?.let {
                GlideApp.with(ReduxLastingApplication.context)
                        .load(it)
                        .placeholder(Util.getCirclularProgressDrawableForImageLoading(imageView.context))
                        .into(imageView)
            }
        }
        @JvmStatic
        @BindingAdapter("bind:data")
        fun populateEvbeBexContent(layout: LinearLayout, evbeBexContents: List<EvbeBexContent>?) {
            // A null list keeps the current views; any other list rebuilds the layout from
            // scratch.
            evbeBexContents ?: return
            layout.removeAllViews()
            // Entries with a null or blank subject or content add no section.
            evbeBexContents.forEachIndexed { index, evbeBexContent ->
                val title = evbeBexContent.subject ?: return@forEachIndexed
                val description = evbeBexContent.content ?: return@forEachIndexed
                if (title.isNotBlank() && description.isNotBlank()) {
                    val section = EvbeBexSection(layout.context)
                    section.bind(EvbeBexContentSectionCell(title, description))
                    // Sections sharing the previous section's background drop their top padding
                    if (index > 0 && evbeBexContents[index - 1].backgroundColor == evbeBexContent.backgroundColor) {
                        section.setPadding(section.paddingLeft, 0, section.paddingRight, section.paddingBottom)
                    }
                    layout.addView(section)
                }
            }
        }
    }
}
