package components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/** Stand-in for Firebase Components' optional provider: empty until a provider is delivered once. */
public final class DeferredProvider<T> {
    public static final Provider<Object> EMPTY = () -> null;

    public Deferred.DeferredHandler<T> handler;
    public Provider<T> delegate = (Provider<T>) (Provider<?>) EMPTY;
}
