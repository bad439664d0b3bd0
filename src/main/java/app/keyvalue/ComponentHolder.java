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

import com.google.android.gms.internal.pal.c6_2;
import com.google.android.gms.internal.pal.d5_2;
import com.google.android.gms.internal.pal.m1_2;
import com.google.android.gms.internal.pal.pa_2;
import com.google.android.gms.internal.pal.r7_2;
import com.google.android.gms.internal.pal.u3_2;
import com.google.android.gms.internal.pal.z5_2;
import com.google.android.gms.internal.pal.zzadi;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.dispatch3.i0_2;

import kd.q1_2;
import kd.s0_2;
import kd.y1_2;
import kd.z1_2;

import com.google.common.collect.ImmutableMap;

import v4.f0_2;

import java.security.interfaces.ECPrivateKey;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Holder whose five Object fields mean different things per constructor; kind records which layout
 * is in use, and each method casts the fields to the types its own constructor stored.
 */
public final class ComponentHolder implements com.google.android.gms.common.internal.b_2, com.google.android.gms.common.internal.c_2, r7_2, zd.d_2 {
    public int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;

    /**
     * All five fields stay null; marker is not used.
     */
    public ComponentHolder(int kind, int marker) {
        this.kind = kind;
    }

    /**
     * Kinds other than 4, 5, 8 and 10 start tertiary, quaternary and extra as FALSE. Most other
     * constructors then overwrite them.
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
     * i tracks the view being looked up, so the exception names the first required view that is
     * missing.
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
                    // The root layout is passed as both root and background. kind 13 marks this
                    // view binding.
                    return new ComponentHolder(constraintLayout, constraintLayout, imageView, tvCustomTextView, relativeLayout, 13);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ComponentHolder(Context context, tk.e_2 databaseAdapter, final zj.l_2 sdkInstance) {
        this(19);
        this.secondary = context;
        this.primary = databaseAdapter;
        this.tertiary = sdkInstance;
        this.quaternary = "Core_KeyValueStore";
        this.extra = new d5.l_2(context, sdkInstance);
    }

    public ComponentHolder(ECPrivateKey privateKey, byte[] bytes, String text, w.f_2 encoding) {
        this(7);
        this.primary = privateKey;
        this.secondary = new u3_2(privateKey, 11);
        this.quaternary = bytes;
        this.tertiary = text;
        this.extra = encoding;
    }

    public ComponentHolder(Context context, BackdropsCreator backdropsCreator, ParentalSettingsFragment parentalSettingsFragment, int i) {
        this(context, backdropsCreator, parentalSettingsFragment);
        this.kind = 0;
    }

    public ComponentHolder(yj.f_2 logger) {
        this(18);
        this.primary = logger;
        this.secondary = "Core_TaskHandler";
        this.tertiary = new HashSet();
        this.quaternary = new ej.c_2();
        this.extra = new i0_2(this, 3);
    }

    /**
     * this(18) only supplies defaults; kind and all five fields are replaced by the arguments.
     */
    public ComponentHolder(ConstraintLayout rootView, View background, View closeIcon, View titleView, final View parentLayout, int i) {
        this(18);
        this.kind = i;
        this.primary = rootView;
        this.secondary = background;
        this.tertiary = closeIcon;
        this.quaternary = titleView;
        this.extra = parentLayout;
    }

    /**
     * Only quaternary ("signal") and extra ("binaries") are required; primary, secondary and
     * tertiary may be null. With both missing the message is "Missing required properties: signal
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
     * Tags are skipped as duplicates only when task.b is true, but the tag is recorded for every
     * task that runs. Returns true once the task is handed to executor.T, even if execute throws
     * and the failure is only logged. Returns false for a duplicate or any other failure.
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
        return false;
    }

    /**
     * Same duplicate rule as enqueueTask, but the task goes to executor.U through submit and no
     * result is returned.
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
     * Bypasses the tag check and the completion wrapper; the runnable goes straight to executor.U.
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

    @Override
    public final void onConnected(Bundle bundle) {
        fb.a_2 service = null;
        try {
            service = ((z5_2) this.primary).d();
        } catch (IllegalStateException | DeadObjectException illegalStateException) {
            // swallow
        }

        if (service != null) {
            try {
                final String activityPackageName = (String) this.secondary;
                final String adUnitId = (String) this.tertiary;
                Parcel parcel = service.A();
                int i = d5_2.a;
                // Marks the parcelable argument as present before its body is written.
                parcel.writeInt(1);

                // K writes a header and returns its position; M below fills in the length once
                // fields 1 to 3 are written.
                int headerPosition = v8.w_2.K(20293, parcel);

                v8.w_2.E(parcel, 1, 1);
                v8.w_2.H(parcel, 2, activityPackageName);
                v8.w_2.H(parcel, 3, adUnitId);
                v8.w_2.M(headerPosition, parcel);

                Parcel reply = service.D(1, parcel);

                // A leading 0 in the reply means no response object. The null then fails at
                // response.T and falls to the catch below.
                c6_2 response = reply.readInt() == 0 ? null : c6_2.CREATOR.createFromParcel(reply);
                reply.recycle();

                // The response holds either the parsed message in T or its raw bytes in U. Parse
                // on first use and drop the bytes.
                if (response.T == null) {
                    try {
                        response.T = m1_2.d0(response.U, com.google.android.gms.internal.pal.y_2.a());
                        response.U = null;
                    } catch (zzadi | NullPointerException e) {
                        throw new IllegalStateException(e);
                    }
                }
                response.zzb();

                m1_2 value = response.T;

                ((LinkedBlockingQueue) this.quaternary).put(value);

            } catch (Throwable th) {
                // Any failure still puts a value on the queue, so the queue gets one entry for
                // this connection either way.
                try {
                    ((LinkedBlockingQueue) this.quaternary).put(buildEmptyRequest());
                } catch (InterruptedException e2) {
                    // swallow
                }
            } finally {
                // Runs on success and failure alike, once the service was obtained. The client is
                // disconnected and its handler thread ended after the single request.
                disconnectClient();
                ((HandlerThread) this.extra).quit();
            }
        }
    }

    /**
     * A suspended connection queues the fallback value, the same as a failed one.
     */
    @Override // com.google.android.gms.common.internal.b_2
    public final void onConnectionSuspended(int i) {
        try {
            ((LinkedBlockingQueue) this.quaternary).put(buildEmptyRequest());
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public final void onConnectionFailed(ta.b_2 connectionResult) {
        try {
            ((LinkedBlockingQueue) this.quaternary).put(buildEmptyRequest());
        } catch (InterruptedException unused) {
        }
    }

    /**
     * Fallback value queued whenever the real one cannot be fetched.
     */
    public static m1_2 buildEmptyRequest() {
        pa_2 builder = m1_2.M();
        builder.g(32768L);
        m1_2 request = (m1_2) builder.d();
        return request;
    }

    /**
     * Keeps the application context rather than the caller's. The entries are copied one by one
     * into quaternary, and tertiary starts empty. kind stays 0 and extra stays null.
     */
    public ComponentHolder(Context context, final BackdropsCreator backdropsCreator, final ParentalSettingsFragment parentalSettingsFragment) {
        this.secondary = context.getApplicationContext();
        this.primary = backdropsCreator;
        this.tertiary = new HashMap();
        this.quaternary = new HashMap();
        Iterator it = parentalSettingsFragment.entries.entrySet().D_2();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ((Map) this.quaternary).put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Every kind returns primary. Calling this on a holder whose primary is not a ConstraintLayout
     * throws ClassCastException.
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

    /**
     * The thread must be started before getLooper is called, and the queue must exist before
     * connecting. The connection callbacks put into the queue.
     */
    public ComponentHolder(final Context context, String packageName, String adUnitId) {
        this(6);
        this.kind = 6;
        this.secondary = packageName;
        this.tertiary = adUnitId;
        HandlerThread handlerThread = new HandlerThread("GassClient");
        this.extra = handlerThread;
        handlerThread.start();
        this.primary = new z5_2(context, ((HandlerThread) this.extra).getLooper(), this, this);
        this.quaternary = new LinkedBlockingQueue();
        ((z5_2) this.primary).checkAvailabilityAndConnect();
    }

    /**
     * Disconnect only when a connection exists or is in progress.
     */
    public final void disconnectClient() {
        com.google.android.gms.common.internal.f_2 client = (z5_2) this.primary;
        if (client != null) {
            if (client.isConnected() || ((z5_2) this.primary).isConnecting()) {
                ((z5_2) this.primary).disconnect();
            }
        }
    }

    /**
     * The row is matched by record.b as its key. Database errors are logged by the inner catch,
     * and errors building the values by the outer one.
     */
    public final void updateRow(final dk.d_2 record) {
        try {
            ContentValues contentValues = ((d5.l_2) this.extra).l(record);
            tk.e_2 databaseManager = (tk.e_2) this.primary;
            String[] selectionArgs = {record.b};
            tk.b_2 dao = databaseManager.a;
            try {
                ((SQLiteOpenHelper) dao.b).getWritableDatabase().update("KEY_VALUE_STORE", contentValues, "key = ? ", selectionArgs);
            } catch (Throwable th) {
                mg.m_2.X(1, th, new tk.a_2(dao, 4));
            }
        } catch (final Throwable th2) {
            ((zj.l_2) this.tertiary).d.a(1, th2, new mk.a_2(this, 3));
        }
    }

    /**
     * Only the first matching row is read. The cursor is closed in finally, even when returning.
     * Returns null when there is no row or on any error.
     */
    public final dk.d_2 readRemoteConfig() {
        Cursor cursor = null;
        try {
            tk.e_2 databaseManager = (tk.e_2) this.primary;
            d5.l_2 marshaller = (d5.l_2) this.extra;
            im.c_2 whereClause = new im.c_2("key = ? ", new String[]{"remote_configuration"});
            cursor = databaseManager.c("KEY_VALUE_STORE", new androidx.appcompat.widget.s(eb.w_2.a, whereClause, null, 0, 60));
            if (cursor != null && cursor.moveToFirst()) {
                dk.d_2 entry = marshaller.y(cursor);
                return entry;
            }
        } catch (final Throwable th) {
            ((zj.l_2) this.tertiary).d.a(1, th, new mk.a_2(this, 0));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * A null obj throws at toString and is only logged. The timestamp is the write time in
     * milliseconds.
     */
    public final void writeRemoteConfig(final Object obj) {
        try {
            d5.l_2 marshaller = (d5.l_2) this.extra;
            String value = obj.toString();
            long currentTimeMillis = System.currentTimeMillis();
            ContentValues contentValues = new ContentValues();
            if (-1L != -1L) {
                contentValues.put("_id", Long.valueOf(-1L));
            }
            contentValues.put("key", "remote_configuration");
            f0_2.n((Context) marshaller.T, (zj.l_2) marshaller.U, value);
            contentValues.put("value", value);
            contentValues.put("timestamp", Long.valueOf(currentTimeMillis));
            ((tk.e_2) this.primary).b("KEY_VALUE_STORE", contentValues);
        } catch (final Throwable th) {
            ((zj.l_2) this.tertiary).d.a(1, th, new mk.a_2(this, 1));
        }
    }

    /**
     * Each holder's state is reset and its resource released before the maps are cleared. The
     * snapshot is built from quaternary before that map is emptied.
     */
    public final ParentalSettingsFragment clearAll() {
        for (CyneRenHolder holder : (Collection<CyneRenHolder>) ((Map) this.tertiary).values()) {
            HolderState state = holder.state;
            state.items.clear();
            state.selection = null;
            state.entries = ImmutableMap.of();
            state.source = null;
            state.result = null;
            holder.client.V(null);
            holder.resource.release();
        }
        ParentalSettingsFragment snapshot = new ParentalSettingsFragment(ImmutableMap.copyOf((Map) this.quaternary));
        ((Map) this.quaternary).clear();
        ((Map) this.tertiary).clear();
        this.extra = null;
        return snapshot;
    }

    /**
     * Adds an entry to secondary only for paths where primary's h returns null. Always returns
     * null.
     */
    @Override
    public final Object q(wd.f_2 path, Object value, Object accumulator) {
        if (((zd.e_2) this.primary).h(path) == null) {
            ((List) this.secondary).add(new zd.f_2(((wd.f_2) this.tertiary).h(path), ((ee.t_2) this.quaternary).j(path)));
        }
        return null;
    }
}
