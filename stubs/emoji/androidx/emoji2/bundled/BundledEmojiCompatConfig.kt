// Stand-in for androidx.emoji2:emoji2-bundled (not served by the registry): loads the bundled emoji font's metadata from the app's assets; without the font, EmojiCompat reports a failed load and text is shown as it is.
package androidx.emoji2.bundled

import android.content.Context
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import kotlin.concurrent.thread

class BundledEmojiCompatConfig(context: Context) : EmojiCompat.Config(Loader(context.applicationContext ?: context)) {

    private class Loader(private val context: Context) : EmojiCompat.MetadataRepoLoader {
        override fun load(callback: EmojiCompat.MetadataRepoLoaderCallback) {
            thread(name = "EmojiCompatInitializer") {
                try {
                    callback.onLoaded(MetadataRepo.create(context.assets, FONT_NAME))
                } catch (t: Throwable) {
                    callback.onFailed(t)
                }
            }
        }
    }

    private companion object {
        const val FONT_NAME = "NotoColorEmojiCompat.ttf"
    }
}
