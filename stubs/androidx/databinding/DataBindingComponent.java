// Stand-in for the AndroidX data binding runtime (not served by the registry): the component
// interface that the binding compiler would generate; this app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
