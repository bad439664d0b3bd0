// Stands in for fragment's BackStackRecord as the navigator drives it: c() adds (op 1) or replaces
// (op 2) a fragment; i and k ask for the back stack under a name, which j allows; f() commits and
// g(allowStateLoss) commits as BackStackRecord.commitInternal does, allowing state loss when asked.
package androidx.fragment.app;

public final class a_2 {
    public final FragmentTransaction transaction;
    public boolean i;
    public boolean j = true;
    public String k;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void c(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public int f() {
        if (i) {
            transaction.addToBackStack(k);
        }
        return transaction.commit();
    }

    public void g(boolean allowStateLoss) {
        if (i) {
            transaction.addToBackStack(k);
        }
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
