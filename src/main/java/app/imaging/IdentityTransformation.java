/*
 * A Glide transformation shared through the single INSTANCE, so one object serves every type
 * argument; transform ignores the context and the requested width and height.
 */
package app.imaging;

import java.security.MessageDigest;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

/* A transformation that hands the resource back unchanged. */
public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        return resource;
    }

    /**
     * Writes no bytes to the digest, so this transformation contributes nothing to the disk cache
     * key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
