/*
 * Keeps a kind number and five untyped slots whose contents depend on the constructor used. The
 * slots hold the views of an inflated filter item, the parts that buildConfig assembles into an
 * s0_2, or a task-running setup made of a yj.f_2, a tag string, a set of task tags, an ej.c_2 and
 * a completion function. In the task setup, enqueueTask and submitTask check each task's tag
 * against the shared HashSet in tertiary, record the tag and hand a wrapped runnable to an
 * ExecutorService read from the ej.c_2. The task, config and layout methods cast the slots, so
 * they need the holder built by the matching constructor.
 */
package app.keyvalue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.dispatch3.i0_2;

import kd.q1_2;
import kd.s0_2;
import kd.y1_2;
import kd.z1_2;

import com.google.common.collect.ImmutableMap;

import java.security.interfaces.ECPrivateKey;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

public final class ComponentHolder {
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;

    /**
     * Sets only the kind and leaves all five slots null, so buildConfig throws until quaternary
     * and extra are assigned.
     */
    public ComponentHolder(int kind, int marker) {
        this.kind = kind;
    }

    /**
     * Any kind except 4, 5, 8 and 10 puts Boolean.FALSE in tertiary, quaternary and extra; the
     * constructors that chain here with 18 then overwrite those values.
     */
    public ComponentHolder(int kind) {
        this.kind = kind;
        // kinds 4, 5, 8 and 10 leave their fields unset
        if (kind == 4) {
        } else if (kind == 5) {
        } else if (kind == 8) {
        } else if (kind != 10) {
            this.tertiary = Boolean.FALSE;
            this.quaternary = Boolean.FALSE;
            this.extra = Boolean.FALSE;
        }
    }

    /**
     * The item view is inflated without attaching it to viewGroup. Before each lookup, i takes the
     * id being looked up, so a failure reports the first missing view; if R.id.name is absent, the
     * message names that id.
     */
    public static ComponentHolder inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.item_epg_filter, viewGroup, false);
        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        int i = R.id.iv_close;
        ImageView imageView = (ImageView) com.bumptech.glide.c_2.q(inflate, R.id.iv_close);
        if (imageView != null) {
            i = R.id.name;
            TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.name);
            if (tvCustomTextView != null) {
                i = R.id.parentLayout;
                RelativeLayout relativeLayout = (RelativeLayout) com.bumptech.glide.c_2.q(inflate, R.id.parentLayout);
                if (relativeLayout != null) {
                    // The root goes into both primary and secondary, and kind 13 marks the holder
                    // as this item layout.
                    return new ComponentHolder(constraintLayout, constraintLayout, imageView, tvCustomTextView, relativeLayout, 13);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Calls this(18) first, then replaces every slot; tertiary starts as an empty tag set, and
     * extra is later cast to the Function1 handed to each task runnable.
     */
    public ComponentHolder(yj.f_2 logger) {
        this(18);
        this.primary = logger;
        this.secondary = "Core_TaskHandler";
        this.tertiary = new HashSet();
        this.quaternary = new ej.c_2();
        this.extra = new i0_2(this, 3);
    }

    public ComponentHolder(ConstraintLayout rootView, View background, View closeIcon, View titleView, final View parentLayout, int i) {
        this(18);
        // The kind 18 used by this(18) only lasts until this line, which sets the caller's kind.
        this.kind = i;
        this.primary = rootView;
        this.secondary = background;
        this.tertiary = closeIcon;
        this.quaternary = titleView;
        this.extra = parentLayout;
    }

    /**
     * Only quaternary and extra are checked, so primary, secondary and tertiary may reach s0_2 as
     * null; with both checked slots null the message is "Missing required properties: signal
     * binaries".
     */
    public final s0_2 buildConfig() {
        if (this.quaternary == null || this.extra == null) {
            StringBuilder missing = new StringBuilder();
            if (this.quaternary == null) {
                missing.append(" signal");
            }
            if (this.extra == null) {
                missing.append(" binaries");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new s0_2((List) this.primary, (y1_2) this.secondary, (q1_2) this.tertiary, (z1_2) this.quaternary, (List) this.extra);
    }

    /**
     * A task is refused only when task.b is true and its tag is already in the set; the tag is
     * added before dispatch, so a second call with the same tag and b set returns false. This path
     * uses execute on executor.T, while submitTask uses executor.U.
     */
    public final boolean enqueueTask(final rj.c_2 task) {
        boolean shouldRun = true;
        boolean isNeedToCheckToRun;
        try {
            isNeedToCheckToRun = task.b;
            final String taskTag = task.a;
            try {
                if (isNeedToCheckToRun && ((HashSet) this.tertiary).contains(taskTag)) {
                    shouldRun = false;
                }
                if (shouldRun) {
                    yj.f_2.b((yj.f_2) this.primary, 0, new rj.d_2(this, task, 0), 3);
                    ((HashSet) this.tertiary).add(taskTag);
                    ej.c_2 executor = (ej.c_2) this.quaternary;
                    kotlin.jvm.functions.Function1 onComplete = (kotlin.jvm.functions.Function1) this.extra;
                    rj.a_2 runnable = new rj.a_2(task, onComplete, 1);
                    try {
                        ((ExecutorService) executor.T).execute(runnable);
                    } catch (Throwable th) {
                        // A failure inside execute goes to mg.m_2.X and the method still returns
                        // true, because the tag is already recorded.
                        mg.m_2.X(1, th, new rj.b_2(executor, 0));
                    }
                    return true;
                }
                yj.f_2.b((yj.f_2) this.primary, 0, new rj.d_2(this, task, 1), 3);
                return false;
            } catch (Throwable th) {
                ((yj.f_2) this.primary).a(1, th, new rj.e_2(this, 0));
            }
        } catch (Throwable th) {
            ((yj.f_2) this.primary).a(1, th, new rj.e_2(this, 0));
        }
        // Reached only when a Throwable was caught above, so a failed check or a failed yj.f_2.b
        // call reports false.
        return false;
    }

    /**
     * Same tag rule as enqueueTask, but it returns nothing and passes the runnable to submit on
     * executor.U, built with mode 0 instead of 1; the Future is not kept.
     */
    public final void submitTask(final rj.c_2 task) {
        boolean shouldRun = true;
        boolean isNeedToCheckToRun;
        try {
            isNeedToCheckToRun = task.b;
            final String taskTag = task.a;
            try {
                if (isNeedToCheckToRun && ((HashSet) this.tertiary).contains(taskTag)) {
                    shouldRun = false;
                }
                if (shouldRun) {
                    yj.f_2.b(
                            (yj.f_2) this.primary, 0, new rj.d_2(this, task, 3), 3);
                    ((HashSet) this.tertiary).add(taskTag);

                    ej.c_2 executor = (ej.c_2) this.quaternary;
                    kotlin.jvm.functions.Function1 onComplete = (kotlin.jvm.functions.Function1) this.extra;
                    rj.a_2 runnable = new rj.a_2(task, onComplete, 0);
                    try {
                        ((ExecutorService) executor.U).submit(runnable);
                    } catch (Throwable th) {
                        mg.m_2.X(1, th, new rj.b_2(executor, 1));
                    }
                } else {
                    yj.f_2.b((yj.f_2) this.primary, 0, new rj.d_2(this, task, 4), 3);
                }
            } catch (Throwable th) {
                ((yj.f_2) this.primary).a(1, th, new rj.e_2(this, 2));
            }
        } catch (Throwable th) {
            ((yj.f_2) this.primary).a(1, th, new rj.e_2(this, 2));
        }
    }

    /**
     * Skips the tag set and the completion function entirely and passes the runnable straight to
     * executor.U.
     */
    public final void executeRunnable(final Runnable runnable) {
        try {
            ej.c_2 executor = (ej.c_2) this.quaternary;
            try {
                ((ExecutorService) executor.U).submit(runnable);
            } catch (Throwable th) {
                mg.m_2.X(1, th, new rj.b_2(executor, 1));
            }
        } catch (Exception e) {
            ((yj.f_2) this.primary).a(
                    1, e, new rj.e_2(this, 3));
        }
    }

    /**
     * Every case, default included, casts primary to ConstraintLayout, so it needs a holder whose
     * primary is a root view, such as the one from inflate.
     */
    public final ConstraintLayout getRootLayout() {
        switch (this.kind) {
            case 12:
                return (ConstraintLayout) this.primary;
            case 13:
                return (ConstraintLayout) this.primary;
            case 14:
                return (ConstraintLayout) this.primary;
            case 15:
                return (ConstraintLayout) this.primary;
            case 16:
                return (ConstraintLayout) this.primary;
            default:
                return (ConstraintLayout) this.primary;
        }
    }

    /** The root layout under the name the card click handler reads. */
    public final ConstraintLayout getRoot() {
        return getRootLayout();
    }
}
