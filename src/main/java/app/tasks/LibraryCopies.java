// Copies of library internals that came with app/tasks/DispatchRunnable.java: Google Analytics'
// measurement callback, media3's audio focus change handling and material's side sheet settling.
// Nothing in the app posts these kinds (the app's are 2 the guide's timeline, 4 the side menu, 5
// the episode picker and the web player's volume), and the classes they name are internal to those
// libraries or not served, so this file stays on pending.txt.
package app.tasks;

import android.view.View;
import unnamed.WindowUtils;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.material.sidesheet.SideSheetBehavior;

final class LibraryCopies implements Runnable {
    public final int kind;
    public final Object target;
    public final int argument;

    LibraryCopies(Object target, int argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((y4_2) target).n(argument);
                return;
            case 1:
                // Audio focus change: the argument is the platform focus change type.
                v1.b_2 this$0 = (v1.b_2) target;
                v1.d_2 focusPlayer = this$0.b;
                focusPlayer.getClass();
                // -3 and -2 are the platform's transient focus losses (may duck, must pause). -1
                // is a permanent loss and 1 is a gain.
                if (argument != -3 && argument != -2) {
                    if (argument == -1) {
                        focusPlayer.b(-1);
                        focusPlayer.a();
                    } else if (argument != 1) {
                        WindowUtils.logValue("Unknown focus change type: ", argument, "AudioFocusManager");
                    } else {
                        focusPlayer.d(1);
                        focusPlayer.b(1);
                    }
                } else {
                    // A -3 loss pauses like a -2 loss only when the current request's a equals 1.
                    // Otherwise it calls d(3) and returns without calling b(0).
                    if (argument != -2) {
                        androidx.media3.common.AudioAttributes focusRequest = focusPlayer.d;
                        if (!(focusRequest != null && focusRequest.a == 1)) {
                            focusPlayer.d(3);
                            return;
                        }
                    }
                    focusPlayer.b(0);
                    focusPlayer.d(2);
                }
                return;

            case 3:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                // If no sheet view is held, nothing is moved.
                View sheetView = (View) behavior.p.get();
                if (sheetView != null) {
                    behavior.t(argument, sheetView, false);
                }
                return;
        }
    }
}
