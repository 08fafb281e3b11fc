// Stand-in for androidx.emoji:emoji-bundled v1 (not served by the registry): the v1 config over emoji2's bundled config.
package androidx.emoji.bundled

import android.content.Context
import androidx.emoji.text.EmojiCompat

class BundledEmojiCompatConfig(context: Context) :
    EmojiCompat.Config(androidx.emoji2.bundled.BundledEmojiCompatConfig(context))
