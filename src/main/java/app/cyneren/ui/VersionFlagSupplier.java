/*
 * Implements bb.c_2 and a0_2 like FlagSupplier, plus bb.b_2 itself, with an int type fixed at
 * construction choosing what zza returns. b and d pass straight through to static bb.d_2 methods,
 * so an instance can be handed to its own a as the versions source. a compares local and remote
 * version numbers and stores both with a -1/0/1 outcome in an h_2. zza reads one setting per type
 * from 7 to 28 from static T fields and boxes it, and every other type lands in the default
 * Boolean.
 */
package app.cyneren.ui;

import android.content.Context;

import com.google.android.gms.internal.measurement.i8_2;
import com.google.android.gms.internal.measurement.j8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.m7_2;
import com.google.android.gms.internal.measurement.m9_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.gms.internal.measurement.o7_2;
import com.google.android.gms.internal.measurement.p7_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.gms.internal.measurement.q8_2;
import com.google.android.gms.internal.measurement.s7_2;
import com.google.android.gms.internal.measurement.s8_2;
import com.google.android.gms.internal.measurement.t8_2;
import com.google.android.gms.internal.measurement.u7_2;
import com.google.android.gms.internal.measurement.v7_2;

import e9.h_2;

import app.adapters.a0_2;
import app.adapters.t_2;

import java.util.List;

public final class VersionFlagSupplier implements bb.b_2, bb.c_2, a0_2 {
	public final int type;

    public VersionFlagSupplier(int type) {
        this.type = type;
    }

	/**
	 * Unlike FlagSupplier.a, the remote lookup always passes true, and equal numbers count as 1
	 * rather than -1. Outcome c is 0 when both are 0 and -1 only when remote is lower: local 5 and
	 * remote 3 give -1, local 5 and remote 5 give 1, local 0 and remote 2 give 1.
	 */
	@Override
	public final h_2 a(Context context, String str, bb.b_2 versions) {
		h_2 selection = new h_2(1);
		int localVersion = versions.b(context, str);
		selection.a = localVersion;
		int remoteVersion = versions.d(context, str, true);
		selection.b = remoteVersion;
		selection.c = localVersion == 0 && remoteVersion == 0 ? 0 : (remoteVersion < localVersion ? -1 : 1);
		return selection;
	}

	/**
	 * Supplies the local-version lookup used by a, and its result rests entirely on bb.d_2.a.
	 */
	@Override
	public final int b(Context context, String str) {
		return bb.d_2.a(context, str);
	}

	@Override
	public final int d(Context context, String str, boolean z) {
		return bb.d_2.d(context, str, z);
	}

	/**
	 * Branches differ only in which object and field they read. The Long-to-Integer branches, such
	 * as 7, 8 and 26, drop the high 32 bits, and a null or wrongly typed value throws on the cast
	 * or unboxing.
	 */
	@Override
	public final Object zza() {
		switch (this.type) {
			case 7:
				List list = t_2.a;
				return Integer.valueOf((int) ((Long) ((o7_2) ((p7_2) m7_2.T.get())).T.a()).longValue());
			case 8:
				List list2 = t_2.a;
				return Integer.valueOf((int) ((Long) ((o7_2) ((p7_2) m7_2.T.get())).P.a()).longValue());
			case 9:
				List list3 = t_2.a;
				return Integer.valueOf((int) ((Long) ((o7_2) ((p7_2) m7_2.T.get())).n.a()).longValue());
			case 10:
				List list4 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).b.a()).longValue());
			case 11:
				List list5 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).K.a()).longValue());
			case 12:
				List list6 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).s.a()).longValue());
			case 13:
				List list7 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).A.a()).longValue());
			case 14:
				List list8 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).u.a()).longValue());
			case 15:
				List list9 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).S.a()).longValue());
			case 16:
				List list10 = t_2.a;
				return Boolean.valueOf(((Boolean) ((p9_2) ((m9_2) n9_2.T.get())).a.a()).booleanValue());
			case 17:
				List list11 = t_2.a;
				return (String) ((p9_2) ((m9_2) n9_2.T.get())).f.a();
			case 18:
				List list12 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).d.a()).longValue());
			case 19:
				List list13 = t_2.a;
				return Integer.valueOf((int) ((Long) ((o7_2) ((p7_2) m7_2.T.get())).o.a()).longValue());
			case 20:
				List list14 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).G.a()).longValue());
			case 21:
				List list15 = t_2.a;
				return Long.valueOf(((Long) ((o7_2) ((p7_2) m7_2.T.get())).H.a()).longValue());
			case 22:
				List list16 = t_2.a;
				return (String) ((o7_2) ((p7_2) m7_2.T.get())).f.a();
			case 23:
				List list17 = t_2.a;
				return Boolean.valueOf(((Boolean) ((s8_2) ((t8_2) q8_2.T.get())).a.a()).booleanValue());
			case 24:
				List list18 = t_2.a;
				return (String) ((o7_2) ((p7_2) m7_2.T.get())).i.a();
			case 25:
				List list19 = t_2.a;
				return (String) ((o7_2) ((p7_2) m7_2.T.get())).E.a();
			case 26:
				List list20 = t_2.a;
				return Integer.valueOf((int) ((Long) ((o7_2) ((p7_2) m7_2.T.get())).Q.a()).longValue());
			case 27:
				List list21 = t_2.a;
				return (String) ((o7_2) ((p7_2) m7_2.T.get())).e.a();
			case 28:
				List list22 = t_2.a;
				return Integer.valueOf((int) ((Long) ((u7_2) ((v7_2) s7_2.T.get())).a.a()).longValue());
			default:
				List list23 = t_2.a;
				// Reached for type values outside 7 to 28; it reads field a, where FlagSupplier's
				// default reads field b of the same object.
				return Boolean.valueOf(((Boolean) ((l8_2) ((i8_2) j8_2.T.get())).a.a()).booleanValue());
		}
	}
}
