/*
 * ProfileAdapter posts this Runnable to move focus onto a profile card's container after a short
 * delay. Every index value, including any beyond 3, runs the same requestFocus call; the index
 * only records which branch of the binding code posted it.
 */
package app.profile.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FocusRequestRunnable implements Runnable {
    public final int index;
    public final ProfileViewHolder owner;

    public FocusRequestRunnable(ProfileViewHolder profileViewHolder, int index) {
        this.index = index;
        this.owner = profileViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                ((ConstraintLayout) this.owner.binding.container).requestFocus();
                return;
            case 1:
                ((ConstraintLayout) this.owner.binding.container).requestFocus();
                return;
            case 2:
                ((ConstraintLayout) this.owner.binding.container).requestFocus();
                return;
            default:
                ((ConstraintLayout) this.owner.binding.container).requestFocus();
                return;
        }
    }
}
