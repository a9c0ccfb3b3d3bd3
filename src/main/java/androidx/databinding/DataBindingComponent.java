package androidx.databinding;

/**
 * Written by hand in place of the one the Android build generates: this app declares no binding
 * adapters, so the component has no members.
 */
public interface DataBindingComponent {
}
