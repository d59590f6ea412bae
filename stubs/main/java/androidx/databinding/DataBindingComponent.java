/*
 * Stand-in for the data-binding runtime (databinding-runtime is not served by the registry): the
 * component type the generated bindings pass around. The app's layouts use no instance binding
 * adapters, so it declares no getters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
