// Stands in for the TextWatcher that data binding's TextViewBindingAdapter.setTextWatcher builds:
// every text change tells the two-way binding listener.
package u0;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.InverseBindingListener;

public final class b_2 implements TextWatcher {
    public final InverseBindingListener listener;

    public b_2(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        listener.onChange();
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}
