package androidx.databinding;

// What the data-binding compiler would generate: the component interface, empty with no adapters.
public interface DataBindingComponent {
}
