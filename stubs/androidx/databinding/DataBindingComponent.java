// Stands in for the DataBindingComponent interface that the data binding compiler writes into each
// app; this app has no instance binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
