/*
 * Adapts a Kotlin one-argument function to the lifecycle Observer interface and exposes it through
 * FunctionAdapter, so holders wrapping the same function compare equal and hash alike. A holder is
 * built from a kind and a function. From then on, each observed value goes straight to invoke and
 * the result is dropped. The kind is stored and switched on in all four methods, but after
 * checking every arm of every switch, each arm does the same thing. Any int, including zero or
 * negatives, therefore gives identical behaviour.
 */
package app.tv.cards;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that forwards each value to the wrapped function; every kind delegates the same way.
 */
public final class FunctionHolder implements Observer<Object>, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Any int is accepted without checking or mapping, and it never changes after construction.
     */
    public final int kind;

    /**
     * Set once in the constructor and never null-checked, so a null callback throws
     * NullPointerException in onChanged and hashCode.
     */
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Cases 1 to 29 are listed and default takes 0 and every other value. Each arm makes one
     * assignment, which is what Java's definite-assignment rule needs for a final field on every
     * path.
     */
    public FunctionHolder(int kind, final kotlin.jvm.functions.Function1 callback) {
        this.kind = kind;
        // Example: new FunctionHolder(0, f) falls to default and new FunctionHolder(29, f) hits
        // case 29, and both store f unchanged.
        switch (kind) {
            case 1:
                this.callback = callback;
                break;
            case 2:
                this.callback = callback;
                break;
            case 3:
                this.callback = callback;
                break;
            case 4:
                this.callback = callback;
                break;
            case 5:
                this.callback = callback;
                break;
            case 6:
                this.callback = callback;
                break;
            case 7:
                this.callback = callback;
                break;
            case 8:
                this.callback = callback;
                break;
            case 9:
                this.callback = callback;
                break;
            case 10:
                this.callback = callback;
                break;
            case 11:
                this.callback = callback;
                break;
            case 12:
                this.callback = callback;
                break;
            case 13:
                this.callback = callback;
                break;
            case 14:
                this.callback = callback;
                break;
            case 15:
                this.callback = callback;
                break;
            case 16:
                this.callback = callback;
                break;
            case 17:
                this.callback = callback;
                break;
            case 18:
                this.callback = callback;
                break;
            case 19:
                this.callback = callback;
                break;
            case 20:
                this.callback = callback;
                break;
            case 21:
                this.callback = callback;
                break;
            case 22:
                this.callback = callback;
                break;
            case 23:
                this.callback = callback;
                break;
            case 24:
                this.callback = callback;
                break;
            case 25:
                this.callback = callback;
                break;
            case 26:
                this.callback = callback;
                break;
            case 27:
                this.callback = callback;
                break;
            case 28:
                this.callback = callback;
                break;
            case 29:
                this.callback = callback;
                break;
            default:
                this.callback = callback;
                break;
        }
    }

    /**
     * Returns the stored callback. equals reads the other object's getFunctionDelegate(), so this is the value two
     * holders are compared by.
     */
    @Override
    public final kotlin.jvm.functions.Function1 getFunctionDelegate() {
        return this.callback;
    }

    /**
     * Runs for each value delivered to this observer. A null value is passed on as it is. An
     * exception thrown by the function propagates out to whatever delivered the value.
     */
    @Override
    public final void onChanged(final Object p0) {
        // Kind 0 has its own arm here even though the constructor sent it to default, and the call
        // is the same either way.
        switch (this.kind) {
            case 0:
                this.callback.invoke(p0);
                break;
            case 1:
                this.callback.invoke(p0);
                break;
            case 2:
                this.callback.invoke(p0);
                break;
            case 3:
                this.callback.invoke(p0);
                break;
            case 4:
                this.callback.invoke(p0);
                break;
            case 5:
                this.callback.invoke(p0);
                break;
            case 6:
                this.callback.invoke(p0);
                break;
            case 7:
                this.callback.invoke(p0);
                break;
            case 8:
                this.callback.invoke(p0);
                break;
            case 9:
                this.callback.invoke(p0);
                break;
            case 10:
                this.callback.invoke(p0);
                break;
            case 11:
                this.callback.invoke(p0);
                break;
            case 12:
                this.callback.invoke(p0);
                break;
            case 13:
                this.callback.invoke(p0);
                break;
            case 14:
                this.callback.invoke(p0);
                break;
            case 15:
                this.callback.invoke(p0);
                break;
            case 16:
                this.callback.invoke(p0);
                break;
            case 17:
                this.callback.invoke(p0);
                break;
            case 18:
                this.callback.invoke(p0);
                break;
            case 19:
                this.callback.invoke(p0);
                break;
            case 20:
                this.callback.invoke(p0);
                break;
            case 21:
                this.callback.invoke(p0);
                break;
            case 22:
                this.callback.invoke(p0);
                break;
            case 23:
                this.callback.invoke(p0);
                break;
            case 24:
                this.callback.invoke(p0);
                break;
            case 25:
                this.callback.invoke(p0);
                break;
            case 26:
                this.callback.invoke(p0);
                break;
            case 27:
                this.callback.invoke(p0);
                break;
            case 28:
                this.callback.invoke(p0);
                break;
            // default handles kind 29 and any value outside 0 to 28.
            default:
                this.callback.invoke(p0);
                break;
        }
    }

    /**
     * Kind plays no part in equality. The result depends only on this callback and the other
     * object's getFunctionDelegate(), passed to Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(final Object o) {
        // The cast to FunctionAdapter is reached only after both instanceof checks pass, so it
        // cannot throw ClassCastException.
        switch (this.kind) {
            case 0:
                // The other object need not be a FunctionHolder; anything implementing both
                // Observer and kotlin.jvm.internal.FunctionAdapter is compared. A null o fails the instanceof tests and yields
                // false.
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    // Example: new FunctionHolder(3, f) and new FunctionHolder(7, f) are equal,
                    // because the other holder returns f and areEqual(f, f) is true. With
                    // functions f and g, the result is f.equals(g).
                    return true;
                }
                return false;
            case 1:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    // Comparing a holder with itself reduces to areEqual(callback, callback),
                    // which is true for a null callback too, because areEqual treats two nulls as
                    // equal.
                    return true;
                }
                return false;
            case 2:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 3:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 4:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 5:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 6:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 7:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 8:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 9:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 10:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 11:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 12:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 13:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 14:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 15:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 16:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 17:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 18:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 19:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 20:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 21:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 22:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 23:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 24:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 25:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 26:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 27:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            case 28:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
            // An object of another class that implements both interfaces and returns f counts as
            // equal here. The reverse comparison depends on that class's own equals.
            default:
                if (((o instanceof Observer) && (o instanceof kotlin.jvm.internal.FunctionAdapter)) ?
                        Intrinsics.areEqual(this.callback, ((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate()) : false) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing only the callback keeps this consistent with equals between holders: two holders
        // that compare equal through the same function give the same value whatever their kinds.
        switch (this.kind) {
            case 0:
                // Example: holders of kinds 0 and 12 around the same f both return f.hashCode().
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            case 4:
                return this.callback.hashCode();
            case 5:
                return this.callback.hashCode();
            case 6:
                return this.callback.hashCode();
            case 7:
                return this.callback.hashCode();
            case 8:
                return this.callback.hashCode();
            case 9:
                return this.callback.hashCode();
            case 10:
                return this.callback.hashCode();
            case 11:
                return this.callback.hashCode();
            case 12:
                return this.callback.hashCode();
            case 13:
                return this.callback.hashCode();
            case 14:
                return this.callback.hashCode();
            case 15:
                return this.callback.hashCode();
            case 16:
                return this.callback.hashCode();
            case 17:
                return this.callback.hashCode();
            case 18:
                return this.callback.hashCode();
            case 19:
                return this.callback.hashCode();
            case 20:
                return this.callback.hashCode();
            case 21:
                return this.callback.hashCode();
            case 22:
                return this.callback.hashCode();
            case 23:
                return this.callback.hashCode();
            case 24:
                return this.callback.hashCode();
            case 25:
                return this.callback.hashCode();
            case 26:
                return this.callback.hashCode();
            case 27:
                return this.callback.hashCode();
            case 28:
                return this.callback.hashCode();
            default:
                // Serves kind 29 and any value outside 0 to 28.
                return this.callback.hashCode();
        }
    }
}
