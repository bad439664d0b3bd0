// Copies of library internals that came with app/keyvalue/ComponentHolder.java: the PAL SDK's
// signal service client (its connection callbacks and fallback request), Tink's EC private key
// holder, the marketing SDK's key-value store of the remote configuration, the program-guide
// library's holders being cleared and Firebase Realtime Database's tree visitor. Nothing in the
// app calls them, and the classes they name are internal to those libraries or not served, so
// this file stays on pending.txt.
package app.keyvalue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;
import com.google.android.gms.internal.pal.c6_2;
import com.google.android.gms.internal.pal.d5_2;
import com.google.android.gms.internal.pal.m1_2;
import com.google.android.gms.internal.pal.pa_2;
import com.google.android.gms.internal.pal.r7_2;
import com.google.android.gms.internal.pal.u3_2;
import com.google.android.gms.internal.pal.z5_2;
import com.google.android.gms.internal.pal.zzadi;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import v4.f0_2;
import com.google.common.collect.ImmutableMap;
import java.security.interfaces.ECPrivateKey;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Serves several unrelated roles on one object, picked by constructor: kind 6 connects a service
 * client on its own handler thread, sends one request, and hands the reply (or an empty fallback)
 * to a blocking queue. Kind 19 reads and writes rows of the KEY_VALUE_STORE SQLite table and
 * passes any failure to the SDK instance's logger. The three-argument constructor and kind 0 keep
 * a map of holders and a map of entries that clearAll empties. Kind 7 only stores a key and its
 * settings, and q visits paths that the primary tree lacks. The five Object slots mean something
 * different in each role, so a method only works on an instance built by its matching constructor.
 */
final class LibraryCopies implements com.google.android.gms.common.internal.b_2, com.google.android.gms.common.internal.c_2, r7_2, zd.d_2 {
    /**
     * Set to 19, 7, 0 or 6 by the constructors; the three-argument constructor never assigns it,
     * so it stays at the default 0 there.
     */
    public int kind;
    /**
     * For kind 6, primary is the service client, secondary the package name, tertiary the ad unit
     * id, quaternary the result queue and extra the handler thread. For kind 19, primary is the
     * database adapter, secondary the context, tertiary the SDK instance and extra the marshaller
     * that converts rows.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object extra;

    /**
     * Sets only the kind; each public constructor that calls this fills the slots afterwards.
     */
    private LibraryCopies(int kind) {
        this.kind = kind;
    }

    /**
     * The marshaller in extra is built from the same context and SDK instance; updateRow,
     * readRemoteConfig and writeRemoteConfig all go through it and the adapter in primary.
     */
    public LibraryCopies(Context context, tk.e_2 databaseAdapter, final zj.l_2 sdkInstance) {
        this(19);
        this.secondary = context;
        this.primary = databaseAdapter;
        this.tertiary = sdkInstance;
        this.quaternary = "Core_KeyValueStore";
        this.extra = new d5.l_2(context, sdkInstance);
    }

    /**
     * The key is kept twice: as given in primary, and wrapped in a u3_2 with the argument 11 in
     * secondary.
     */
    public LibraryCopies(ECPrivateKey privateKey, byte[] bytes, String text, w.f_2 encoding) {
        this(7);
        this.primary = privateKey;
        this.secondary = new u3_2(privateKey, 11);
        this.quaternary = bytes;
        this.tertiary = text;
        this.extra = encoding;
    }

    /**
     * Delegates to the three-argument constructor, which leaves kind unset, and then fixes kind at
     * 0.
     */
    public LibraryCopies(Context context, BackdropsCreator backdropsCreator, ParentalSettingsFragment parentalSettingsFragment, int i) {
        this(context, backdropsCreator, parentalSettingsFragment);
        this.kind = 0;
    }


    @Override
    public final void onConnected(Bundle bundle) {
        // If d() throws either caught exception, service stays null and the whole exchange below
        // is skipped.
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
                // The leading 1 marks that a request object follows in the parcel.
                parcel.writeInt(1);

                // beginObjectHeader writes a header and returns its position; finishObjectHeader below
                // fills in the length once fields 1 to 3 are written.
                int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);

                // Writes field 1 as the int 1, field 2 as the package name and field 3 as the ad
                // unit id; with writeNull false, a null string leaves its field out of the object.
                SafeParcelWriter.writeInt(parcel, 1, 1);
                SafeParcelWriter.writeString(parcel, 2, activityPackageName, false);
                SafeParcelWriter.writeString(parcel, 3, adUnitId, false);
                SafeParcelWriter.finishObjectHeader(parcel, headerPosition);

                // Transaction code 1; the reply starts with an int that says whether a response
                // object follows.
                Parcel reply = service.D(1, parcel);

                // A leading 0 gives null here, and the next line then throws, which lands in the
                // catch below and queues the fallback.
                c6_2 response = reply.readInt() == 0 ? null : c6_2.CREATOR.createFromParcel(reply);
                reply.recycle();

                // The response holds either the parsed message T or its raw bytes U; parsing U
                // once and dropping it lets later reads reuse T, and a parse failure becomes an
                // IllegalStateException that the outer catch turns into the fallback.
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
                // Any failure in the exchange still puts the fallback on the queue, so a consumer
                // blocked on it always receives a value once this path runs.
                try {
                    ((LinkedBlockingQueue) this.quaternary).put(buildEmptyRequest());
                } catch (InterruptedException e2) {
                    // swallow
                }
            } finally {
                // Runs after success and after failure alike: the client is disconnected and its
                // thread quit once the single request is done.
                disconnectClient();
                ((HandlerThread) this.extra).quit();
            }
        }
    }

    @Override // com.google.android.gms.common.internal.b_2
    public final void onConnectionSuspended(int i) {
        // A suspended connection yields the fallback request; the handler thread is left running
        // here.
        try {
            ((LinkedBlockingQueue) this.quaternary).put(buildEmptyRequest());
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public final void onConnectionFailed(ta.b_2 connectionResult) {
        // Queues the fallback and then quits the handler thread, since no request will be sent on
        // this connection.
        try {
            ((LinkedBlockingQueue) this.quaternary).put(buildEmptyRequest());
        } catch (InterruptedException unused) {
        }
        ((HandlerThread) this.extra).quit();
    }

    /**
     * Builds a fresh message each call with only the field set by g(32768L); this is what every
     * failure path queues.
     */
    public static m1_2 buildEmptyRequest() {
        pa_2 builder = m1_2.M();
        builder.g(32768L);
        m1_2 request = (m1_2) builder.d();
        return request;
    }


    /**
     * The holder map in tertiary starts empty, and every entry of the fragment's map is copied
     * into quaternary, so later changes to the fragment do not reach this object.
     */
    public LibraryCopies(Context context, final BackdropsCreator backdropsCreator, final ParentalSettingsFragment parentalSettingsFragment) {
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
     * The handler thread must be started before the client is built, because the client takes its
     * looper; the queue is created before connecting so the callbacks always have somewhere to put
     * their result.
     */
    public LibraryCopies(final Context context, String packageName, String adUnitId) {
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
     * A null client is skipped, and disconnect is called only while the client is connected or
     * connecting.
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
     * Converts the record to column values and updates the row whose key column equals record.b;
     * if no row matches, nothing is written and no row is inserted. A database failure is reported
     * through mg.m_2.X, and any other failure goes to the SDK instance's logger.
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
     * Returns the first row whose key is remote_configuration, converted by the marshaller. It
     * returns null when there is no row or the query fails, and the cursor is closed in finally
     * even when a row is returned.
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
     * Stores obj.toString() as the value under the key remote_configuration, with the current time
     * in milliseconds as the timestamp; any failure is passed to the SDK logger instead of being
     * thrown.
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
     * Clears each holder's state, detaches its client and releases its resource, then returns the
     * entries and empties both maps. A second call finds both maps empty and returns an empty
     * snapshot.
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
        // The immutable copy is taken before the clear on the next line, so the snapshot keeps
        // every entry.
        ParentalSettingsFragment snapshot = new ParentalSettingsFragment(ImmutableMap.copyOf((Map) this.quaternary));
        ((Map) this.quaternary).clear();
        ((Map) this.tertiary).clear();
        this.extra = null;
        return snapshot;
    }

    @Override
    public final Object q(wd.f_2 path, Object value, Object accumulator) {
        if (((zd.e_2) this.primary).h(path) == null) {
            ((List) this.secondary).add(new zd.f_2(((wd.f_2) this.tertiary).h(path), ((ee.t_2) this.quaternary).j(path)));
        }
        return null;
    }
}
