/*
 * A zero-argument function that returns the creation extras for a view model factory, read from
 * the owning fragment's host activity. Every caseId leads to the same call in both invoke and
 * createViewModelExtras, so the index does not change the result. Because requireActivity is used,
 * invoking it while the fragment is detached throws IllegalStateException.
 */
package login;

import androidx.fragment.app.Fragment;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelExtrasProvider extends Lambda implements NullaryFunction {
    public final Fragment owner;
    public final int caseId;

    public ViewModelExtrasProvider(Fragment owner, int caseId) {
        // Declares an arity of zero for the Kotlin Lambda base.
        super(0);
        this.caseId = caseId;
        this.owner = owner;
    }

    /**
     * Reads the activity's default extras at each call rather than caching them. The not-null
     * check throws NullPointerException with the given label if null comes back.
     */
    public final CreationExtras createViewModelExtras() {
        switch (this.caseId) {
            case 0: {
                CreationExtras extras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
            case 1: {
                CreationExtras extras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
            case 2: {
                CreationExtras extras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
            case 3: {
                CreationExtras extras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
            case 4: {
                CreationExtras extras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
            case 5: {
                CreationExtras extras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
            default: {
                CreationExtras extras = this.owner.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(extras, "requireActivity().defaultViewModelCreationExtras");
                return extras;
            }
        }
    }

    /**
     * LoginNewPasswordFragment passes an instance with case 2 when it sets up its home view model.
     * The value returned is that activity's default extras.
     */
    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: return createViewModelExtras();
            case 1: return createViewModelExtras();
            case 2: return createViewModelExtras();
            case 3: return createViewModelExtras();
            case 4: return createViewModelExtras();
            case 5: return createViewModelExtras();
            default: return createViewModelExtras();
        }
    }
}
