package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler writes for each app. This app's layouts use no
 * instance binding adapters, so it declares no getters; the bindings take it and pass it on.
 */
public interface DataBindingComponent {
}
