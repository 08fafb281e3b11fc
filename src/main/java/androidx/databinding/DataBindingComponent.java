package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler writes it. No binding adapter of the
 * app is an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
