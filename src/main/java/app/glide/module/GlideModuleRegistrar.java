package app.glide.module;

import com.bumptech.glide.Registry;

/**
 * Registers components in Glide's {@link Registry}.
 */
@Deprecated
public interface GlideModuleRegistrar {

    /**
     * Called with Glide's Registry so an implementation can add or replace components.
     */
    void registerComponents(Registry registry);
}
