/*
 * Suspend lambda that writes the captured byte array to the file at the captured path and returns
 * Unit. invoke builds a fresh instance through create and runs it at once, and the body never
 * suspends. FileOutputStream opened without append replaces any earlier content.
 */
package sessions;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class WriteFileBytes extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final String $this_writeBytes;
    public final byte[] $array;

    public WriteFileBytes(String str, byte[] bArr, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$this_writeBytes = str;
        this.$array = bArr;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create ignores the scope argument and carries over only the path and the array.
        return new WriteFileBytes(this.$this_writeBytes, this.$array, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WriteFileBytes) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            File file = new File(this.$this_writeBytes);
            byte[] array = this.$array;
            // A null array throws here, before the file is opened, so any existing content is left
            // as it was.
            Intrinsics.checkNotNullParameter(array, "array");
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(array);
            } catch (Throwable th) {
                // cg.i_2.i gets the throwable on failure and null on success; the failure is then
                // rethrown.
                cg.i_2.i(fileOutputStream, th);
                throw th;
            }
            cg.i_2.i(fileOutputStream, null);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any throwable, including an IOException from opening or writing, is rethrown
            // unchanged through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
