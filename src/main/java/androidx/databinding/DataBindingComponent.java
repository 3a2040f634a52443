package androidx.databinding;

/**
 * Written by the data-binding compiler in an Android build, which this build does not run: the
 * runtime is compiled against it but does not ship it. The app's layouts use no binding adapters
 * that need a component, so it has no members.
 */
public interface DataBindingComponent {
}
