// Copies of library internals that came with app/util2/SerdeUtils.java: OkHttp's Basic credentials,
// the AWS SDK's hashing and STS PolicyDescriptorType serialization, media3's reading of long pairs
// and okio's byte and string writes. Nothing in the app calls them, and the classes they name are
// internal to those libraries or not served, so this file stays on pending.txt.
package app.util2;

import app.util.CollectionUtils;
import util.ToStringHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Set;
import app.encoding.ByteEncoder;
import app.hashing.AnalyticsHelper;
import app.hashing.MutableAnalyticsHelper;
import app.io.ParentalSettingsFragment;
import app.io.CyneRenHolder;
import app.serde.FieldDescriptor;
import app.serde.FieldTrait;
import app.serde.SerialType;
import app.serde.Serializer;
import app.serde.StructDescriptor;
import app.serde.StructWriter;
import app.sts.PolicyDescriptorType;
import app.traits.SerialNameTrait;
import app.util.SdkHolder;
import app.util4.BaseDialogFragment;
import com.google.android.gms.internal.measurement.w4_2;

final class SerdeLibraryCopies {

    /**
     * Joins username and password with a colon, encodes the bytes of that text in charset with
     * ByteEncoder, and prefixes "Basic ". For example, "u" and "p" encode the three bytes of
     * "u:p".
     */
    public static final String basicAuthHeader(String username, String password, Charset charset) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(charset, "charset");
        String credentials = username + ":" + password;
        ByteEncoder encoder = ByteEncoder.DEFAULT;
        Intrinsics.checkNotNullParameter(credentials, "<this>");
        byte[] bytes = credentials.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return ToStringHelper.concat("Basic ", new ByteEncoder(bytes).encode());
    }


    /**
     * Feeds the whole input to fn from offset 0 and returns its digest.
     */
    public static final byte[] digestWith(AnalyticsHelper fn, byte[] input) {
        Intrinsics.checkNotNullParameter(fn, "fn");
        Intrinsics.checkNotNullParameter(input, "input");
        int participantLength = input.length - 0;
        ((MutableAnalyticsHelper)fn).update(0, input, participantLength);
        return ((MutableAnalyticsHelper)fn).digest();
    }

    /**
     * Takes a fresh hash from hashSupplier on each call and digests bytes with it.
     */
    public static final byte[] digestWithSupplier(byte[] bytes, Function0 hashSupplier) {
        Intrinsics.checkNotNullParameter(bytes, "<this>");
        Intrinsics.checkNotNullParameter(hashSupplier, "hashSupplier");
        return digestWith((AnalyticsHelper) hashSupplier.invoke(), bytes);
    }


    /**
     * Reads a block of (first, second) long pairs and returns them as a kind-5 SdkHolder.
     */
    public static SdkHolder readLongPairs(BaseDialogFragment data) {

        // One byte is skipped before the int length. endPosition is counted from the position
        // after that int, so the reader finishes at the block's end however many entries it read.
        data.skip(1);
        int length = data.readInt();
        long endPosition = length + (long)data.position;
        // each entry takes 18 bytes: two longs followed by two skipped bytes
        int count = length / 18;
        // Leftover bytes short of a full 18 are not read as an entry. A length of 40 gives 2
        // entries, and the final skip passes the remaining 4 bytes.
        long[] firstValues = new long[count];
        long[] secondValues = new long[count];

        for(int index = 0; index < count; ++index) {
            long value = data.readLong();
            // A first value of -1 ends the list early, and both arrays are cut to the entries read
            // so far; a -1 at index 1 leaves one pair.
            if (value == -1L) {
                firstValues = Arrays.copyOf(firstValues, index);
                secondValues = Arrays.copyOf(secondValues, index);
                break;
            }

            firstValues[index] = value;
            secondValues[index] = data.readLong();
            data.skip(2);
        }

        // Skips whatever of the block is left: 40 - 8 = 32 bytes when the very first value read is
        // -1.
        data.skip((int)(endPosition - (long)data.position));
        return new SdkHolder(5, firstValues, secondValues);
    }


    /**
     * Opens and closes a struct named PolicyDescriptorType whose descriptor holds one string
     * field, serialized as "arn" at index 0.
     */
    public static final void serializePolicyDescriptorType(Serializer serializer, PolicyDescriptorType input) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        Intrinsics.checkNotNullParameter(input, "input");
        FieldDescriptor arnField = new FieldDescriptor(SerialType.STRING_TYPE, CollectionUtils.listOf(new FieldTrait[]{new SerialNameTrait("arn")}), 0);
        w4_2 builder = new w4_2(7);
        ((Set) builder.T).add(new SerialNameTrait("PolicyDescriptorType"));
        builder.x(arnField);
        StructDescriptor descriptor = new StructDescriptor(builder);
        StructWriter writer = serializer.beginStruct(descriptor);


        input.getClass();

        writer.end();
    }



    /**
     * Writes the whole of source, from offset 0 through its length.
     */
    public static void writeBytes(CyneRenHolder target,byte[] source) {

        target.write(source, 0, source.length - 0);
    }


    /**
     * Passes 0 and the string's length, so the entire string is written.
     */
    public static void writeString(ParentalSettingsFragment target,
                                   String string) {

        target.write(0, string.length(), string);

    }
}
