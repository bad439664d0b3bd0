/*
 * Singleton two-argument function reference to serializeProvidedContextDocument in CommonUtils.
 * ListFieldWriter pairs it with each provided context of a request.
 */
package app.util2;

import app.serde.Serializer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WindowUtils;

public final class ProvidedContextSerializer extends FunctionReferenceImpl implements Function2 {
    public static final ProvidedContextSerializer INSTANCE = new ProvidedContextSerializer();

    public ProvidedContextSerializer() {
        // Arity 2: invoke takes the serializer first and the provided context second.
        super(2, CommonUtils.class, "serializeProvidedContextDocument", "serializeProvidedContextDocument(Laws/smithy/kotlin/runtime/serde/Serializer;Laws/sdk/kotlin/runtime/auth/credentials/internal/sts/model/ProvidedContext;)V", 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Serializer, or the cast throws ClassCastException.
        Serializer serializer = (Serializer) p1;
        WindowUtils.checkNotNull(p2);
        Intrinsics.checkNotNullParameter(serializer, "p0");


        // the input is always null here, so this check always fails
        Intrinsics.checkNotNullParameter(null, "p1");
        throw null;
    }
}
