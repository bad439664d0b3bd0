package sessions;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Writes the array to the path and replaces any existing contents; an empty array leaves an empty
 * file.
 */
public final class WriteFileBytes extends pn.h_2 implements wn.p_2 {
    public final String $this_writeBytes;
    public final byte[] $array;

    public WriteFileBytes(String str, byte[] bArr, nn.d_2 continuation) {
        super(2, continuation);
        this.$this_writeBytes = str;
        this.$array = bArr;
    }

    @Override
    public final nn.d_2 create(Object obj, nn.d_2 continuation) {
        return new WriteFileBytes(this.$this_writeBytes, this.$array, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((WriteFileBytes) create((go.b0_2) obj, (nn.d_2) obj2)).invokeSuspend(jn.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            on.a_2 coroutineSingletons = on.a_2.COROUTINE_SUSPENDED;
            v8.w_2.u(obj);
            File file = new File(this.$this_writeBytes);
            byte[] array = this.$array;
            ja.d_2.i(array, "array");
            // Creates or truncates the file before writing; a missing parent directory throws
            // here.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(array);
            } catch (Throwable th) {
                // The stream helper gets the failure here, and null after a successful write.
                cg.i_2.i(fileOutputStream, th);
                throw th;
            }
            cg.i_2.i(fileOutputStream, null);
            return jn.n_2.a;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
