// Stand-in for androidx.emoji:emoji v1 (not served by the registry): EmojiCompat.init hands the config on to androidx.emoji2, which AppCompat's text views use.
package androidx.emoji.text

import androidx.emoji2.text.EmojiCompat as EmojiCompat2

class EmojiCompat private constructor(private val delegate: EmojiCompat2) {

    /** A v1 config wraps the emoji2 config that does the loading. */
    abstract class Config protected constructor(internal val delegate: EmojiCompat2.Config)

    companion object {
        @JvmStatic
        fun init(config: Config): EmojiCompat = EmojiCompat(EmojiCompat2.init(config.delegate))
    }
}
