package config;

/** A value read from the configuration. */
public interface ConfiguredValue {
    Object getConfiguredValue();
}
