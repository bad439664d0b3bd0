package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.htlabs.fenvivan.R;

/**
 * The view binding of the payment-in-progress page (PaymentProcessFragment): its root and the
 * waiting image that the page animates.
 */
public final class FragmentMakePaymentProcessBinding {
    @NonNull
    public final View root;
    @NonNull
    public final ImageView ivWaiting;

    private FragmentMakePaymentProcessBinding(@NonNull View root, @NonNull ImageView ivWaiting) {
        this.root = root;
        this.ivWaiting = ivWaiting;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /** A layout without the waiting image is reported by the id's resource name. */
    @NonNull
    public static FragmentMakePaymentProcessBinding bind(@NonNull View root) {
        ImageView ivWaiting = root.findViewById(R.id.iv_waiting);
        if (ivWaiting == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_waiting));
        }
        return new FragmentMakePaymentProcessBinding(root, ivWaiting);
    }
}
