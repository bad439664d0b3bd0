/*
 * Singleton two-argument function object that ListFieldWriter pairs with each policy descriptor
 * type of a request. Calling it with a Serializer and a PolicyDescriptorType writes that type.
 */
package app.util2;

import app.serde.Serializer;
import app.sts.PolicyDescriptorType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to SerdeUtils.serializePolicyDescriptorTypeDocument. invoke forwards to
 * SerdeLibraryCopies.serializePolicyDescriptorType and returns Unit.
 */
public final class PolicyDescriptorTypeSerializer extends FunctionReferenceImpl implements Function2 {
    public static final PolicyDescriptorTypeSerializer INSTANCE = new PolicyDescriptorTypeSerializer();

   public PolicyDescriptorTypeSerializer() {
        // Arity 2 matches the two arguments that invoke takes.
        super(2, SerdeUtils.class, "serializePolicyDescriptorTypeDocument", "serializePolicyDescriptorTypeDocument(Laws/smithy/kotlin/runtime/serde/Serializer;Laws/sdk/kotlin/runtime/auth/credentials/internal/sts/model/PolicyDescriptorType;)V", 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Serializer serializer = (Serializer) p1;
        PolicyDescriptorType input = (PolicyDescriptorType) p2;
        // Both checks run before any output, so a null serializer or a null type throws without
        // writing anything.
        Intrinsics.checkNotNullParameter(serializer, "p0");
        Intrinsics.checkNotNullParameter(input, "p1");
        SerdeLibraryCopies.serializePolicyDescriptorType(serializer, input);
        return Unit.INSTANCE;
    }
}
