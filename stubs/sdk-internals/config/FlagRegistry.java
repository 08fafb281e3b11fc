package config;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Analytics' flag registry: the flags registered so far. */
public final class FlagRegistry {
    public static final List<Object> flags = new ArrayList<>();
}
