/*
 * Singleton function object taking two arguments, a Serializer and a PolicyDescriptorType, that
 * writes the type and returns Unit.
 */
package app.util2;

import app.serde.Serializer;
import app.sts.PolicyDescriptorType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Refers to the same function and signature as PolicyDescriptorTypeSerializer; both forward to
 * SerdeLibraryCopies.serializePolicyDescriptorType.
 */
public final class PolicyDescriptorTypeDocumentSerializer extends FunctionReferenceImpl implements Function2 {
    public static final PolicyDescriptorTypeDocumentSerializer INSTANCE = new PolicyDescriptorTypeDocumentSerializer();

    public PolicyDescriptorTypeDocumentSerializer() {
        // Arity 2, together with the owner class, name and signature, describes the referenced
        // function; invoke does not consult them.
        super(2, SerdeUtils.class, "serializePolicyDescriptorTypeDocument", "serializePolicyDescriptorTypeDocument(Laws/smithy/kotlin/runtime/serde/Serializer;Laws/sdk/kotlin/runtime/auth/credentials/internal/sts/model/PolicyDescriptorType;)V", 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts run before the null checks. An argument of the wrong type fails with
        // ClassCastException, while a null one passes the cast and is rejected by the checks
        // below.
        Serializer serializer = (Serializer) p1;
        PolicyDescriptorType input = (PolicyDescriptorType) p2;
        Intrinsics.checkNotNullParameter(serializer, "p0");
        Intrinsics.checkNotNullParameter(input, "p1");
        SerdeLibraryCopies.serializePolicyDescriptorType(serializer, input);
        return Unit.INSTANCE;
    }
}
