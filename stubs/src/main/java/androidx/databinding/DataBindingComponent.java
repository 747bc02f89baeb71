/*
 * Stand-in for the databinding runtime, which no registry serves: a small working replacement
 * with the members the app's binding classes and screens call.
 */
package androidx.databinding;

/** Hands binding adapters to the bindings; this app has none of its own. */
public interface DataBindingComponent {
}
