/*
 * Handles results for a DeleteAccountFragment2 as a one-argument function, with the index fixed at
 * construction choosing how the argument is read. Index 0 casts it to
 * DeleteAccountProductResponse. On success with data, it fills the note and subscription texts and
 * hands a non-empty product list to the product adapter. Index 1 and every other index cast the
 * argument to OneShot and show an error toast, differing only in the message.
 */
package app.settings;

import android.content.Context;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.tv.cards.MultiTypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.functions.UnaryFunction;
import app.coroutines.job.CommonUtils;
import kotlin.jvm.internal.Lambda;
import app.binding.FragmentPinSetupBinding;
import app.metadata.OneShot;
import app.model.DeleteAccountProductResponse;
import app.model.DeleteAccountProductsData;
import kotlin.Unit;

import java.util.Collection;

public final class ResultHandler extends Lambda implements UnaryFunction {
    public final int index;
    public final DeleteAccountFragment2 owner;
    public ResultHandler(DeleteAccountFragment2 deleteAccountFragment2, int i) {
        super(1);
        this.index = i;
        this.owner = deleteAccountFragment2;

    }

    // showErrorToast is called when an OneShot event is emitted
    public final void showErrorToast(OneShot oneShot) {
        androidx.fragment.app.Fragment fragment = owner;
        switch (index) {
            case 1:
                {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    CommonUtils.showToast(requireContext, fragment.getString(R.string.something_went_wrong_screen_content));
                    return;
                }
            default:
                {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    CommonUtils.showToast(requireContext, fragment.getString(R.string.something_went_wrong_network_connection));
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 1:
                showErrorToast((OneShot) obj);
                return unit;
            case 0:
                DeleteAccountProductResponse it = (DeleteAccountProductResponse) obj;
                // areEqual with Boolean.TRUE treats a null success like false. Both leave every
                // view unchanged, and so does a null data.
                if (Intrinsics.areEqual(it.getSuccess(), Boolean.TRUE)) {
                    DeleteAccountProductsData data = it.getData();
                    if (data != null) {
                        DeleteAccountFragment2 fragment = owner;
                        FragmentPinSetupBinding fragmentPinSetupBinding = fragment.binding;
                        if (fragmentPinSetupBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        ((TvCustomTextView) fragmentPinSetupBinding.tvNote).setText(data.getNoteText());
                        // The is_user_subscribed check picks between the subscriber and
                        // non-subscriber text from the same data object.
                        if (com.google.android.gms.internal.play_billing.k0_2.p("is_user_subscribed", false)) {
                            FragmentPinSetupBinding fragmentPinSetupBinding2 = fragment.binding;
                            if (fragmentPinSetupBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((TvCustomTextView) fragmentPinSetupBinding2.tvSubscriptionText).setText(data.getSubscriberText());
                        } else {
                            FragmentPinSetupBinding fragmentPinSetupBinding3 = fragment.binding;
                            if (fragmentPinSetupBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            ((TvCustomTextView) fragmentPinSetupBinding3.tvSubscriptionText).setText(data.getNonSubscriberText());
                        }
                        Collection products = data.getProducts();
                        // A null or empty product list keeps the adapter's current items.
                        // Otherwise the new list replaces them before e() is called on the
                        // adapter.
                        if (!(products == null || products.isEmpty())) {
                            MultiTypeAdapter multiTypeAdapter = fragment.productAdapter;
                            if (multiTypeAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("productAdapter");
                                throw null;
                            }
                            multiTypeAdapter.items = data.getProducts();
                            multiTypeAdapter.e();
                        }
                    }
                }
                // Each branch returns Unit.INSTANCE, because invoke must hand back an Object even
                // when there is no result.
                return unit;
            default:
                showErrorToast((OneShot) obj);
                return unit;
        }
    }
}
