// Stands in for data binding's InverseBindingListener as the merged API client implements it
// (refreshLabel = onChange).
package t0;

import androidx.databinding.InverseBindingListener;

public interface EventLogger extends InverseBindingListener {
    void refreshLabel();

    @Override
    default void onChange() {
        refreshLabel();
    }
}
