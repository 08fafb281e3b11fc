/*
 * Maps each NotePreFill value to two fixed English strings: a short label and a ready-made note
 * sentence. Both functions use exhaustive when expressions with no else, so a new NotePreFill
 * value fails to compile until it has a case in each.
 */
package app.deeplink

import com.cyletix.lasting.data.NotePreFill
import com.cyletix.lasting.data.NotePreFill.*

object NotePreFillText {
    // The label is the value's name in title case, except SAD_OR_HURT, which becomes "Sad or
    // Hurt". @JvmStatic exposes it as a static call for Java.
    @JvmStatic
    fun labelFor(type: NotePreFill): String {
        return when(type) {
            ACTION -> "Action"
            ANGRY -> "Angry"
            CRITICIZED -> "Criticized"
            CURIOSITY -> "Curiosity"
            EXCITED -> "Excited"
            GENTLENESS -> "Gentleness"
            GRATITUDE -> "Gratitude"
            HAPPY -> "Happy"
            HOPE -> "Hope"
            LOVE -> "Love"
            OVERWHELMED -> "Overwhelmed"
            SAD_OR_HURT -> "Sad or Hurt"
            RESPONSIBILITY -> "Responsibility"
            SURPRISED -> "Surprised"
            UNHEARD -> "Unheard"
        }
    }
    
    // Returns the sentence placed in a note for the chosen value. The texts are hard-coded here
    // rather than read from resources, so changing one means editing this when.
    @JvmStatic
    fun prefillText(type: NotePreFill): String {
        return when(type) {
            ACTION -> "Let's work on this together."
            ANGRY -> "I feel angry seeing this. I need you to know that this elicits a strong reaction from me. Can I explain why?"
            CRITICIZED -> "I want to take responsibility for my part, but I'm feeling defensive right now. Can we talk about this?"
            CURIOSITY -> "I would like to know more about this. Can you give me more details?"
            EXCITED -> "I love that we're on the same page about this!"
            GENTLENESS -> "I want to learn more about why we disagree here."
            GRATITUDE -> "I'm thankful that we're committed to working on us. "
            HAPPY -> "This made my day. Thank you for sharing."
            HOPE -> "I feel hopeful about our progress."
            LOVE -> "I love that about us!"
            OVERWHELMED -> "I feel overwhelmed by seeing this all in writing, but I know we can take it one step at a time."
            SAD_OR_HURT -> "It hurts that you feel this way. Can we talk about this more?"
            RESPONSIBILITY -> "You're right, I need to work on this. Will you help me?"
            SURPRISED -> "I wasn't expecting this. Let's process this together."
            UNHEARD -> "I feel misunderstood here. I want to tell you more about what's behind this for me."
        }
    }
}
