/*
 * Holds one of five unrelated payloads, chosen by the constructor and recorded in kind, in the
 * shared fields primary, listeners, lock and maxLength. Kind 0 is a network state holder that
 * registers a connectivity receiver at construction. NetworkTypeListener pushes states into it
 * through notifyListeners, which stores each new value under lock and forwards changes to weakly
 * held TypeChangeListener objects. Kind 3 computes truncated HMAC tags in a(), kind 5 wraps a
 * temporal for extractValue, extractLong and toString, and kinds 1 and 2 only store their
 * arguments. The kind-specific methods cast the fields to their own kind's types, so calling one
 * on another kind throws ClassCastException.
 */
package app.util4;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import app.dispatch2.ContentFocusListener;

import com.google.android.gms.internal.pal.da_2;
import com.google.android.gms.internal.pal.se_2;
import com.google.android.gms.internal.pal.ta_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import media.LoadData;
import media.LoadInfo;

import network.TypeChangeListener;

import org.threeten.bp.DateTimeException;

public final class NetworkMonitor implements ta_2 {
    public final int kind;
    public final Object primary;
    public final Object listeners;
    public final Object lock;
    /**
     * Meaning depends on kind: HMAC tag length in bytes, current network state, variant, or count.
     * For kind 5 it decides whether missing values throw.
     */
    public int maxLength;
    /**
     * Created lazily by getInstance and then returned to every caller.
     */
    public static NetworkMonitor instance;

    /**
     * If da_2.y(2) is false, construction throws GeneralSecurityException before the key is
     * examined. The key must be at least 16 bytes long.
     */
    public NetworkMonitor(String alg, SecretKeySpec key) throws GeneralSecurityException {
        int tagSize;
        int algorithmIndex;
        this.kind = 3;
        this.primary = new se_2(this, 0);
        if(!da_2.y(2)) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.listeners = alg;
        this.lock = key;
        if(key.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
        }
        // Names must match exactly in upper case. The resulting index picks the tag size in bytes:
        // SHA1 20, SHA224 28, SHA256 32, SHA384 48, SHA512 64. Any other name throws
        // NoSuchAlgorithmException.
        switch(alg) {
            case "HMACSHA1": {
                algorithmIndex = 0;
                break;
            }
            case "HMACSHA224": {
                algorithmIndex = 1;
                break;
            }
            case "HMACSHA256": {
                algorithmIndex = 2;
                break;
            }
            case "HMACSHA384": {
                algorithmIndex = 3;
                break;
            }
            case "HMACSHA512": {
                algorithmIndex = 4;
                break;
            }
            default: {
                algorithmIndex = -1;
            }
        }
        if(algorithmIndex == 0) {
            tagSize = 20;
        }
        else if(algorithmIndex != 1) {
            if(algorithmIndex != 2) {
                if(algorithmIndex != 3) {
                    if(algorithmIndex != 4) {
                        throw new NoSuchAlgorithmException("unknown Hmac algorithm: " + alg);
                    }
                    tagSize = 0x40;
                }
                else {
                    tagSize = 0x30;
                }
            }
            else {
                tagSize = 0x20;
            }
        }
        else {
            tagSize = 28;
        }
        // Once the tag size is stored, primary's get() is called once, so the constructing
        // thread's per-thread value is created now rather than on the first a() call.
        this.maxLength = tagSize;
        ((ThreadLocal)this.primary).get();
    }

    /**
     * Kind 0 starts in state 0. The receiver it registers for the connectivity-change broadcast is
     * given this monitor.
     */
    public NetworkMonitor(Context context) {
        this.kind = 0;
        this.primary = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList();
        this.lock = new Object();
        this.maxLength = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(new ContentFocusListener(this), intentFilter);
    }

    /**
     * Kind 5 keeps the temporal as is unless formatter.f or formatter.g is set and survives the
     * w8.a_2.e checks against the temporal's own values; in that case it is wrapped. formatter.b
     * and formatter.c go into listeners and lock on every path.
     */
    public NetworkMonitor(sp.k_2 temporal, qp.b_2 formatter) {
        this.kind = 5;
        pp.e_2 overrideChrono = formatter.f;
        op.q_2 overrideZone = formatter.g;
        if(overrideChrono == null && overrideZone == null) {
            this.primary = temporal;
        }
        else {
            pp.e_2 temporalChrono = (pp.e_2)temporal.h(za.a_2.i);
            op.q_2 temporalZone = (op.q_2)temporal.h(za.a_2.h);
            op.f_2 effectiveDate = null;
            if(w8.a_2.e(temporalChrono, overrideChrono)) {
                overrideChrono = null;
            }
            if(w8.a_2.e(temporalZone, overrideZone)) {
                overrideZone = null;
            }
            // At least one override remains past this check. A missing override falls back to the
            // temporal's own value read above.
            if(overrideChrono != null || overrideZone != null) {
                pp.e_2 effectiveChrono = overrideChrono == null ? temporalChrono : overrideChrono;
                op.q_2 effectiveZone = overrideZone == null ? temporalZone : overrideZone;
                if(overrideZone != null) {
                    if(temporal.d(sp.a_2.INSTANT_SECONDS)) {
                        // an instant is moved straight into the override zone
                        this.primary = op.t_2.w(op.e_2.t(temporal), overrideZone);
                        this.listeners = formatter.b;
                        this.lock = formatter.c;
                        return;
                    }
                    // If the zone override's w() result is an op.r_2, a temporal that reports a
                    // different value through za.a_2.l is rejected.
                    op.q_2 normalizedZone = overrideZone.w();
                    op.r_2 offset = (op.r_2)temporal.h(za.a_2.l);
                    if((normalizedZone instanceof op.r_2) && (offset != null) && !normalizedZone.equals(offset)) {
                        throw new DateTimeException("Invalid override zone for temporal: " + overrideZone + " " + temporal);
                    }
                }
                // A chronology override converts through op.f_2.z when the temporal supports
                // EPOCH_DAY. Otherwise it is rejected if the temporal supports any field whose a()
                // is true, unless the override is pp.f_2.S and the temporal has no chronology of
                // its own.
                if(overrideChrono != null) {
                    if(temporal.d(sp.a_2.EPOCH_DAY)) {
                        effectiveDate = op.f_2.z(temporal);
                    }
                    else if(overrideChrono != pp.f_2.S || temporalChrono != null) {
                        sp.a_2[] fields = sp.a_2.values();
                        for(int i = 0; i < fields.length; ++i) {
                            sp.a_2 field = fields[i];
                            if(field.a() && temporal.d(field)) {
                                throw new DateTimeException("Invalid override chronology for temporal: " + overrideChrono + " " + temporal);
                            }
                        }
                    }
                }
                // effectiveDate stays null unless it was set from EPOCH_DAY above.
                temporal = new qp.w_2(effectiveDate, temporal, effectiveChrono, effectiveZone);
            }
            this.primary = temporal;
        }
        this.listeners = formatter.b;
        this.lock = formatter.c;
    }

    /**
     * Kind 2 stores its arguments directly, so the byte and UUID arrays stay shared with the
     * caller.
     */
    public NetworkMonitor(UUID keyId, int variant, byte[] init, UUID[] initKeyLocations) {
        this.kind = 2;
        this.primary = keyId;
        this.maxLength = variant;
        this.listeners = init;
        this.lock = initKeyLocations;
    }

    /**
     * Kind 1 stores its four arguments, with count going into maxLength.
     */
    public NetworkMonitor(LoadInfo loadInfo, LoadData loadData, IOException e, int count) {
        this.kind = 1;
        this.primary = loadInfo;
        this.listeners = loadData;
        this.lock = e;
        this.maxLength = count;
    }

    /**
     * Returns the first outputSize bytes of the HMAC of input, computed with the calling thread's
     * Mac. An outputSize above the tag size throws, for example 33 with HMACSHA256. doFinal resets
     * the Mac, so each call starts a fresh message.
     */
    @Override  // com.google.android.gms.internal.pal.ta_2
    public byte[] a(int outputSize, byte[] input) throws InvalidAlgorithmParameterException {
        if(outputSize > this.maxLength) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        Object macHolder = this.primary;
        ((Mac)((ThreadLocal)macHolder).get()).update(input);
        return Arrays.copyOf(((Mac)((ThreadLocal)macHolder).get()).doFinal(), outputSize);
    }

    /**
     * The state is compared and set under monitor.lock, so of two identical concurrent updates
     * only one notifies. Listeners run afterwards on the caller's thread, outside the lock.
     * Example: going from state 5 to 10 notifies with 10; a second call with 10 returns at once.
     */
    public static void notifyListeners(NetworkMonitor monitor, int state) {
        synchronized(monitor.lock) {
            if(monitor.maxLength == state) {
                return;
            }

            monitor.maxLength = state;
        }

        // The iterator is a snapshot, so removing a cleared reference inside the loop is allowed
        // and skips no entries.
        Iterator iterator = ((CopyOnWriteArrayList)monitor.listeners).iterator();
        while(iterator.hasNext()) {
            WeakReference reference = (WeakReference)iterator.next();
            TypeChangeListener listener = (TypeChangeListener)reference.get();
            if(listener != null) {
                listener.onTypeChanged(state);
            }
            else {
                // drop listeners that were garbage collected
                ((CopyOnWriteArrayList)monitor.listeners).remove(reference);
            }
        }

    }

    /**
     * Only the first call's context is used to build the instance. Later calls return that
     * instance regardless of the context they pass.
     */
    public static synchronized NetworkMonitor getInstance(Context context) {
        if(NetworkMonitor.instance == null) {
            NetworkMonitor.instance = new NetworkMonitor(context);
        }
        return NetworkMonitor.instance;
    }

    /**
     * Reads under the same lock that notifyListeners writes under, so the latest stored state is
     * returned.
     */
    public int getState() {
        synchronized(this.lock) {
            return this.maxLength;
        }
    }

    /**
     * A null result is returned when maxLength is nonzero and throws DateTimeException when
     * maxLength is 0.
     */
    public Object extractValue(sp.n_2 query) {
        Object value = ((sp.k_2)this.primary).h(query);
        if(value == null && this.maxLength == 0) {
            throw new DateTimeException("Unable to extract value: " + ((sp.k_2)this.primary).getClass());
        }
        return value;
    }

    /**
     * A DateTimeException from the temporal is rethrown when maxLength is 0 or negative, and
     * becomes null otherwise.
     */
    public Long extractLong(sp.m_2 field) {
        try {
            return ((sp.k_2)this.primary).a(field);
        }
        catch(DateTimeException dateTimeException) {
            if(this.maxLength <= 0) {
                throw dateTimeException;
            }
            return null;
        }
    }

    /**
     * Only kind 5 returns the wrapped temporal's text; every other kind uses Object's default.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 5: {
                return ((sp.k_2)this.primary).toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
