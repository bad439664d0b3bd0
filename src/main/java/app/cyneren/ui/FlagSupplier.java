/*
 * Supplies values under several callback interfaces, with an int type fixed at construction
 * choosing what zza returns. zza reads one setting per type from 7 to 28 through static T fields
 * in the measurement package and returns it boxed as a Boolean, String, Long or Integer. Any other
 * type, including 6 from the Object constructor, falls to the default Boolean. a compares a local
 * and a remote version number from a bb.b_2 and stores both with a -1/0/1 outcome in an h_2;
 * isMainThread is a static helper unrelated to the instance.
 */
package app.cyneren.ui;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.i9_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.k9_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.l9_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.m8_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n8_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.o8_2;
import com.google.android.gms.internal.measurement.o9;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p8_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.r8_2;
import com.google.android.gms.internal.measurement.r9_2;
import com.google.android.gms.internal.measurement.w7_2;
import com.google.android.gms.internal.measurement.x7_2;
import com.google.android.gms.internal.measurement.z7_2;

import e9.h_2;

import app.adapters.a0_2;
import app.adapters.t_2;

import java.util.List;

import app.network2.p_2;

public final class FlagSupplier implements p_2, bb.c_2, a0_2 {
	/**
	 * Picks the zza branch; it has no effect on a or isMainThread.
	 */
	public final int type;

	public FlagSupplier(int type) {
		this.type = type;
	}

	/**
	 * True only on the main thread; a thread with no Looper gets null from myLooper and so returns
	 * false.
	 */
	public static boolean isMainThread() {
		return Looper.myLooper() == Looper.getMainLooper();
	}

	/**
	 * Asks versions for the local number first, then for the remote one, passing true as the third
	 * argument only when the local number is 0. Outcome c is 0 when both are 0, -1 when local is
	 * at least remote, and 1 otherwise: local 3 and remote 5 give 1, local 5 and remote 5 give -1,
	 * local 0 and remote 4 give 1.
	 */
	@Override
	public final h_2 a(Context context, String s, bb.b_2 versions) {
		boolean remoteNotNewer = false;
		h_2 selection = new h_2(1);
		int localVersion = versions.b(context, s);
		selection.a = localVersion;
		int remoteVersion = localVersion != 0 ? versions.d(context, s, false) : versions.d(context, s, true);
		selection.b = remoteVersion;
		if (localVersion == 0 && remoteVersion == 0) {
			selection.c = 0;
		} else {
			int currentLocal = selection.a;
			if (currentLocal >= remoteVersion) {
				remoteNotNewer = true;
			}
			selection.c = remoteNotNewer ? -1 : 1;
		}
		return selection;
	}

	/**
	 * Each branch fetches an object from T.get(), casts it down twice, reads one field's value
	 * through a() and reboxes it; a value of another type throws ClassCastException, and a null
	 * Boolean or Long throws NullPointerException when unboxed.
	 */
	@Override
	public final Object zza() {
		switch (type) {
			case 7:
				List list = t_2.a;
				return Boolean.valueOf(((Boolean) ((m8_2) ((n8_2) k8_2.T.get())).c.a()).booleanValue());
			case 8:
				List list2 = t_2.a;
				return Boolean.valueOf(((Boolean) ((m8_2) ((n8_2) k8_2.T.get())).b.a()).booleanValue());
			case 9:
				List list3 = t_2.a;
				return (String) ((o7_2) ((p7_2) m7_2.T.get())).X.a();
			case 10:
				List list4 = t_2.a;
				return (String) ((o7_2) ((p7_2) m7_2.T.get())).j.a();
			case 11:
				List list5 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).w.a()).longValue());
			case 12:
				List list6 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).g.a()).longValue());
			case 13:
				List list7 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).x.a()).longValue());
			case 14:
				List list8 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).J.a()).longValue());
			case 15:
				List list9 = t_2.a;
				// The (int) cast keeps only the low 32 bits, so a Long outside the int range wraps
				// instead of failing.
				return Integer.valueOf((int) ((Long) ((o7_2) ((p7_2) m7_2.T.get())).k.a()).longValue());
			case 16:
				List list10 = t_2.a;
				return Boolean.valueOf(((Boolean) ((z7_2) ((w7_2) x7_2.T.get())).c.a()).booleanValue());
			case 17:
				List list11 = t_2.a;
				return Long.valueOf(((Long) ((p9_2) ((m9_2) n9_2.T.get())).e.a()).longValue());
			case 18:
				List list12 = t_2.a;
				return Long.valueOf(((Long) ((p9_2) ((m9_2) n9_2.T.get())).b.a()).longValue());
			case 19:
				List list13 = t_2.a;
				return Boolean.valueOf(((Boolean) ((z7_2) ((w7_2) x7_2.T.get())).d.a()).booleanValue());
			case 20:
				List list14 = t_2.a;
				return Integer.valueOf((int) ((Long) ((o7_2) ((p7_2) m7_2.T.get())).q.a()).longValue());
			case 21:
				List list15 = t_2.a;
				return Integer.valueOf((int) ((Long) ((o7_2) ((p7_2) m7_2.T.get())).r.a()).longValue());
			case 22:
				List list16 = t_2.a;
				return Integer.valueOf((int) ((Long) ((o7_2) ((p7_2) m7_2.T.get())).l.a()).longValue());
			case 23:
				List list17 = t_2.a;
				return (String) ((o7_2) ((p7_2) m7_2.T.get())).D.a();
			case 24:
				List list18 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).h.a()).longValue());
			case 25:
				List list19 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).C.a()).longValue());
			case 26:
				List list20 = t_2.a;
				return Boolean.valueOf(((Boolean) ((q9_2) ((r9_2) o9.T.get())).a.a()).booleanValue());
			case 27:
				List list21 = t_2.a;
				return Boolean.valueOf(((Boolean) ((r8_2) ((o8_2) p8_2.T.get())).c.a()).booleanValue());
			case 28:
				List list22 = t_2.a;
				return Boolean.valueOf(((Boolean) ((k9_2) ((l9_2) i9_2.T.get())).a.a()).booleanValue());
			default:
				List list23 = t_2.a;
				return Boolean.valueOf(((Boolean) ((l8_2) ((i8_2) j8_2.T.get())).b.a()).booleanValue());
		}
	}

	/**
	 * The argument is never read, and the instance always takes the default branch of zza.
	 */
	public FlagSupplier(Object unused) {
		this.type = 6;
	}
}
