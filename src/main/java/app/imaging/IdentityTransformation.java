package app.imaging;

import java.security.MessageDigest;

import t3.k_2;
import v3.w_2;

/* A transformation that hands the resource back unchanged. */
public final class IdentityTransformation<T> implements k_2<T> {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override
    public final w_2 b(com.bumptech.glide.h_2 context, w_2 resource, int width, int height) {
        return resource;
    }

    /**
     * Writes nothing to the digest, so this transformation never changes a cache key.
     */
    @Override
    public final void a(MessageDigest messageDigest) {
    }
}
