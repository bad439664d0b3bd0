/*
 * Multi-purpose adapter whose kind field, set by the constructor, picks behaviour in b: kind 23
 * feeds an AssetFileDescriptor to a MediaMetadataRetriever, and any other kind feeds a
 * ParcelFileDescriptor. The other instance methods ignore kind: they close or open InputStreams,
 * copy a buffer's bytes into a new resource, return fixed empty results, or wrap a throwable in a
 * RuntimeException. Two static helpers build a query string and wrap a byte array.
 */
package app.queue;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import c9.b0_2;
import c9.k_2;

import g9.l_2;

import j9.c0_2;
import j9.g0_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class MediaSourceAdapter implements e9.a_2, f9.b_2, l_2, g0_2, m9.a_2, n9.f_2, v9.a_2 {
    public int kind;
    public MediaSourceAdapter(int i) {
        this.kind = i;
    }

    // Only 29 and 1..15 are kept as given; every other value falls back to 0.
    public MediaSourceAdapter(int kind, int marker) {
        this(
                (kind == 29 ? 29
                        : ((1 <= kind && kind < 16) ?
                        kind : 0)));
    }

    /**
     * Sets kind 17; getInt throws JSONException when either key is absent or not numeric, so both
     * keys must be present.
     */
    public MediaSourceAdapter(JSONObject json) {
        super();
        this.kind = 17;
        json.getInt("maximumQuantity");
        json.getInt("remainingQuantity");
    }

    /**
     * Kind 23 makes b treat its data as an AssetFileDescriptor.
     */
    public MediaSourceAdapter(Object video) {
        this(23);
    }
    public static String joinQueryParams(do_.f_2 params, boolean multipleParams) {
        int ignored = c8.j_2.U;
        c8.h_2 encoder = c8.h_2.Z;
        // The prefix stays "?" unless multipleParams is false and params yields no elements, in
        // which case it becomes empty.
        String prefix = "?";
        if(!multipleParams) {

            Intrinsics.checkNotNullParameter(params, "<this>");
            Iterator iterator = params.iterator();
            if(!iterator.hasNext()) {
                prefix = "";
            }
        }
        c8.i_2 transform = new c8.i_2(0, encoder);
        String s1 = do_.h_2.i0(params, "&", prefix, transform, 0x1C);
        return s1;
    }

    public static o7.a_2 wrapBytes(byte[] bytes) {
        // Throws immediately on a null array instead of building the wrapper.
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        return new o7.a_2(bytes);
    }

    @Override
    public void n( Object stream) throws IOException {
        ((InputStream)stream).close();
    }

    @Override
    public Class a() {
        return InputStream.class;
    }

    @Override
    public File d( a9.h_2 key) {
        return null;
    }

    @Override
    public void b(MediaMetadataRetriever retriever, Object data) {
        switch (kind) {
            case 23 :
                AssetFileDescriptor assetFileDescriptor0 = (AssetFileDescriptor) data;
                // Uses the descriptor's start offset and length, so only that slice of the
                // underlying file is read.
                retriever.setDataSource(assetFileDescriptor0.getFileDescriptor(), assetFileDescriptor0.getStartOffset(), assetFileDescriptor0.getLength());
                return;
            default :
                // Any kind other than 23 lands here; data must be a ParcelFileDescriptor or the
                // cast throws ClassCastException.
                retriever.setDataSource(((ParcelFileDescriptor)data).getFileDescriptor());
        }

    }

    @Override
    public b0_2 f( b0_2 resource,  a9.l_2 options) {
        ByteBuffer buffer1 = ((y8.e_2) ((l9.c_2) resource.get()).S.a.a).d.asReadOnlyBuffer();
        AtomicReference sharedRef = u9.b_2.a;
        i3.e_2 arr_i;
        if (!buffer1.isReadOnly() && buffer1.hasArray()) {
            byte[] bArr = buffer1.array();
            int arrayOffset = buffer1.arrayOffset();
            int limit = buffer1.limit();
            arr_i = new i3.e_2(bArr, arrayOffset, limit);
        } else {
            arr_i = null;
        }

        byte[] bs;
        if (arr_i != null && arr_i.b == 0 && arr_i.c == arr_i.a.length) {
            bs = buffer1.array();
        } else {
            // A fresh view is rewound, so buffer1's own position is untouched; for example, limit
            // 100 gives a 100-byte array filled by one bulk get.
            ByteBuffer asReadOnlyBuffer = buffer1.asReadOnlyBuffer();
            bs = new byte[asReadOnlyBuffer.limit()];
            ByteBuffer buffer2 = (ByteBuffer) ((Buffer) asReadOnlyBuffer).position(0);
            asReadOnlyBuffer.get(bs);
        }
        return new c0_2(bs);
    }

    @Override
    public void h() {
    }

    @Override
    public Object i() {
        // A new, empty list on each call, so callers never share it.
        return new ArrayList();
    }

    @Override
    public void c(a9.h_2 key,  k_2 writer) {
    }

    @Override
    public void l(Throwable t) {
        // Rethrows every reported throwable unchecked, keeping it as the cause.
        throw new RuntimeException("Request threw uncaught throwable", t);
    }

    @Override
    public Object m( File source) throws FileNotFoundException {
        // Throws FileNotFoundException when the file is missing or cannot be opened for reading.
        return new FileInputStream(source);
    }
}
