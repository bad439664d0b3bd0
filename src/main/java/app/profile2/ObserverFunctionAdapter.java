/*
 * EditProfileNameFragment passes a ProfileResultHandler function to LiveData.observe by wrapping
 * it here with kind 5. On each emission, LiveData calls onChanged, which hands the value to the
 * wrapped function. Identity comes from the wrapped function, not the wrapper: equals compares
 * functions through getFunctionDelegate and hashCode hashes the function. So two wrappers count as
 * the same observer exactly when their functions are equal. No state changes after construction.
 */
package app.profile2;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a one-argument function to an Observer that also exposes the function through FunctionAdapter.
 * Every method behaves the same for all kinds, so kind never changes behaviour.
 */
public final class ObserverFunctionAdapter implements Observer<Object>, FunctionAdapter {
    /**
     * The only state any method reads: onChanged invokes it, getFunctionDelegate returns it,
     * equals compares it and hashCode hashes it. Being final, it keeps the hash of an instance
     * fixed once the instance is stored in a hash-based collection.
     */
    public final kotlin.jvm.functions.Function1 delegate;
    /**
     * Any int is accepted. Negative values and values above 29 reach the default arm of each
     * switch, which runs the same statement as the numbered arms.
     */
    public final int kind;

    /**
     * delegate is not checked for null here. onChanged and hashCode dereference it.
     */
    public ObserverFunctionAdapter(int i, kotlin.jvm.functions.Function1 unaryFunction) {
        this.kind = i;
        this.delegate = unaryFunction;
    }

    /**
     * Returns the stored reference itself, so another adapter's equals compares against this exact
     * function object.
     */
    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        // Kind 5 and kind 1000 both return delegate; only the arm taken differs.
        switch (this.kind) {
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            case 4:
                return this.delegate;
            case 5:
                return this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return this.delegate;
            case 8:
                return this.delegate;
            case 9:
                return this.delegate;
            case 10:
                return this.delegate;
            case 11:
                return this.delegate;
            case 12:
                return this.delegate;
            case 13:
                return this.delegate;
            case 14:
                return this.delegate;
            case 15:
                return this.delegate;
            case 16:
                return this.delegate;
            case 17:
                return this.delegate;
            case 18:
                return this.delegate;
            case 19:
                return this.delegate;
            case 20:
                return this.delegate;
            case 21:
                return this.delegate;
            case 22:
                return this.delegate;
            case 23:
                return this.delegate;
            case 24:
                return this.delegate;
            case 25:
                return this.delegate;
            case 26:
                return this.delegate;
            case 27:
                return this.delegate;
            case 28:
                return this.delegate;
            case 29:
                return this.delegate;
            // Covers every kind outside 0 to 29.
            default:
                return this.delegate;
        }
    }

    /**
     * Passes each emitted value on unchanged, including null. Whether null is acceptable is up to
     * the delegate.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Each arm calls invoke once and then breaks, so the delegate runs exactly once
                // per emission. Anything it throws propagates out of onChanged to the caller.
                this.delegate.invoke(obj);
                break;
            case 1:
                this.delegate.invoke(obj);
                break;
            case 2:
                this.delegate.invoke(obj);
                break;
            case 3:
                this.delegate.invoke(obj);
                break;
            case 4:
                this.delegate.invoke(obj);
                break;
            case 5:
                this.delegate.invoke(obj);
                break;
            case 6:
                this.delegate.invoke(obj);
                break;
            case 7:
                this.delegate.invoke(obj);
                break;
            case 8:
                this.delegate.invoke(obj);
                break;
            case 9:
                this.delegate.invoke(obj);
                break;
            case 10:
                this.delegate.invoke(obj);
                break;
            case 11:
                this.delegate.invoke(obj);
                break;
            case 12:
                this.delegate.invoke(obj);
                break;
            case 13:
                this.delegate.invoke(obj);
                break;
            case 14:
                this.delegate.invoke(obj);
                break;
            case 15:
                this.delegate.invoke(obj);
                break;
            case 16:
                this.delegate.invoke(obj);
                break;
            case 17:
                this.delegate.invoke(obj);
                break;
            case 18:
                this.delegate.invoke(obj);
                break;
            case 19:
                this.delegate.invoke(obj);
                break;
            case 20:
                this.delegate.invoke(obj);
                break;
            case 21:
                this.delegate.invoke(obj);
                break;
            case 22:
                this.delegate.invoke(obj);
                break;
            case 23:
                this.delegate.invoke(obj);
                break;
            case 24:
                this.delegate.invoke(obj);
                break;
            case 25:
                this.delegate.invoke(obj);
                break;
            case 26:
                this.delegate.invoke(obj);
                break;
            case 27:
                this.delegate.invoke(obj);
                break;
            case 28:
                this.delegate.invoke(obj);
                break;
            case 29:
                this.delegate.invoke(obj);
                break;
            // Kinds outside 0 to 29 forward the value here in the same way.
            default:
                this.delegate.invoke(obj);
                break;
        }
    }
    /**
     * Equal only to an object that is both Observer and FunctionAdapter and whose function matches this delegate.
     * Kind is ignored, so adapters built as (5, f) and (7, f) are equal. Wrapping the same
     * function twice therefore gives two observers that compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        // Starts false, so an argument that fails the type checks yields false. That includes
        // null, because instanceof is false for null.
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Both interfaces are required; an object that is only an Observer or only a
                // FunctionAdapter is never equal. The other side's function is read through
                // getFunctionDelegate, so an object of a different class that exposes the same
                // function can also compare equal.
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    // Intrinsics.areEqual treats two nulls as equal and otherwise calls
                    // delegate.equals, so the result follows the function's own equals. For
                    // example, (5, f) against (0, f) gives true, and (5, f) against (5, g) with f
                    // and g unequal gives false.
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                // The inner break and this outer break both leave the switch, so z is either the
                // areEqual result or still false.
                break;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 3:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 4:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 5:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 6:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 7:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 8:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 9:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 10:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 11:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 12:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 13:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 14:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 15:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 16:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 17:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 18:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 19:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 20:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 21:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 22:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 23:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 24:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 25:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 26:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 27:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 28:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            case 29:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
            // Kinds outside 0 to 29 compare in the same way.
            default:
                if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                    z = Intrinsics.areEqual(delegate, ((FunctionAdapter) obj).getFunctionDelegate());
                    break;
                }
                break;
        }
        // The result depends only on obj and delegate, never on kind.
        return z;
    }

    /**
     * Hashes the delegate alone, which matches equals: adapters that compare equal share a
     * function that delegate.equals accepts, so their hashes agree whenever that function keeps
     * the equals and hashCode contract. A null delegate makes this throw NullPointerException,
     * although equals would still return a value.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                return this.delegate.hashCode();
            case 1:
                return this.delegate.hashCode();
            case 2:
                return this.delegate.hashCode();
            case 3:
                return this.delegate.hashCode();
            case 4:
                return this.delegate.hashCode();
            case 5:
                return this.delegate.hashCode();
            case 6:
                return this.delegate.hashCode();
            case 7:
                return this.delegate.hashCode();
            case 8:
                return this.delegate.hashCode();
            case 9:
                return this.delegate.hashCode();
            case 10:
                return this.delegate.hashCode();
            case 11:
                return this.delegate.hashCode();
            case 12:
                return this.delegate.hashCode();
            case 13:
                return this.delegate.hashCode();
            case 14:
                return this.delegate.hashCode();
            case 15:
                return this.delegate.hashCode();
            case 16:
                return this.delegate.hashCode();
            case 17:
                return this.delegate.hashCode();
            case 18:
                return this.delegate.hashCode();
            case 19:
                return this.delegate.hashCode();
            case 20:
                return this.delegate.hashCode();
            case 21:
                return this.delegate.hashCode();
            case 22:
                return this.delegate.hashCode();
            case 23:
                return this.delegate.hashCode();
            case 24:
                return this.delegate.hashCode();
            case 25:
                return this.delegate.hashCode();
            case 26:
                return this.delegate.hashCode();
            case 27:
                return this.delegate.hashCode();
            case 28:
                return this.delegate.hashCode();
            case 29:
                return this.delegate.hashCode();
            // Kinds outside 0 to 29 hash in the same way.
            default:
                return this.delegate.hashCode();
        }
    }
}
