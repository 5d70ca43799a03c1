package androidx.databinding;

/**
 * The data-binding component interface that the build tools generate; the app's bindings use no
 * binding-adapter instances, so it has no members.
 */
public interface DataBindingComponent {
}
