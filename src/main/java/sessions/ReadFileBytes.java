/*
 * Suspend lambda that reads the whole file at the captured path into a byte array and returns it.
 * invoke makes a fresh instance through create and runs invokeSuspend with Unit, and the body
 * never suspends. The array is sized from the reported length, trimmed if fewer bytes arrive and
 * grown if more follow.
 */
package sessions;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;

public final class ReadFileBytes extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $this_readBytes;

    public ReadFileBytes(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_readBytes = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create ignores the scope argument; only the path carries over.
        return new ReadFileBytes(this.$this_readBytes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReadFileBytes) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            // Throws only if the value passed in is a failed Result; invoke passes Unit, so this
            // passes.
            ResultKt.throwOnFailure(obj);
            File file = new File(this.$this_readBytes);
            FileInputStream fileInputStream = new FileInputStream(file);
            byte[] bytes;
            try {
                long length = file.length();
                // Arrays are indexed by int, so a reported length above 2147483647 cannot fit and
                // fails before any read.
                if (length > 2147483647L) {
                    throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
                }
                int size = (int) length;
                int remaining = size;
                bytes = new byte[remaining];
                // Each pass writes at offset size - remaining, so a short read resumes where the
                // last one stopped; -1 ends the loop early.
                while (remaining > 0) {
                    int read = fileInputStream.read(bytes, size - remaining, remaining);
                    if (read < 0) {
                        break;
                    }
                    remaining -= read;
                }
                // File shorter than reported: with length 100 and only 60 bytes read, remaining is
                // 40 and the array is cut to 60.
                if (remaining > 0) {
                    bytes = Arrays.copyOf(bytes, size - remaining);
                    Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                } else {
                    // The array is full, so one more read tests whether the file grew after length
                    // was taken.
                    int nextByte = fileInputStream.read();
                    if (nextByte != -1) {
                        // The probe byte goes into extra, then the rest of the stream; with 150
                        // bytes against a reported 100, extra holds 50, totalSize is 150, and
                        // extra's bytes land from index 100.
                        un.a_2 extra = new un.a_2();
                        extra.write(nextByte);
                        ByteStreamsKt.copyTo(fileInputStream, extra, ConstantsKt.DEFAULT_BUFFER_SIZE);
                        int totalSize = extra.size() + size;
                        // A sum past Integer.MAX_VALUE wraps negative, which this check turns into
                        // an OutOfMemoryError.
                        if (totalSize < 0) {
                            throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                        }
                        byte[] extraBytes = extra.b();
                        bytes = Arrays.copyOf(bytes, totalSize);
                        Intrinsics.checkNotNullExpressionValue(bytes, "copyOf(...)");
                        ArraysKt.copyInto(extraBytes, bytes, size, 0, extra.size());
                    }
                }
            } catch (Throwable th) {
                cg.i_2.i(fileInputStream, th);
                throw th;
            }
            cg.i_2.i(fileInputStream, null);
            return bytes;
        } catch (Throwable undeclared) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow; its return
            // type only lets this line be a throw.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // method never returns.
        throw (T) thrown;
    }
}
