/*
 * Sets a link URI on a ContentInfo.Builder, passing the given Uri through unchanged.
 */
package app.clipboard;

import android.net.Uri;
import android.view.ContentInfo;

public final class ClipLinkHelper {
    public static void setClipLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
