/*
 * Writes one Tag through a Serializer as a struct with serial name "Tag" that holds two string
 * fields, Key and then Value. ListFieldWriter pairs INSTANCE with every tag of a request.
 */
package app.util2;

import app.util.CollectionUtils;
import app.serde.FieldDescriptor;
import app.serde.FieldTrait;
import app.serde.SerialType;
import app.serde.Serializer;
import app.serde.StructDescriptor;
import app.serde.StructWriter;
import app.sts.Tag;
import app.traits.SerialNameTrait;
import com.google.android.gms.internal.measurement.w4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class TagDocumentSerializer extends FunctionReferenceImpl implements Function2 {
    public static final TagDocumentSerializer INSTANCE = new TagDocumentSerializer();

    public TagDocumentSerializer() {
        super(2, Serializers.class, "serializeTagDocument", "serializeTagDocument(Laws/smithy/kotlin/runtime/serde/Serializer;Laws/sdk/kotlin/runtime/auth/credentials/internal/sts/model/Tag;)V", 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Serializer serializer = (Serializer) p1;
        Tag tag = (Tag) p2;
        Intrinsics.checkNotNullParameter(serializer, "p0");
        Intrinsics.checkNotNullParameter(tag, "p1");
        // The field and struct descriptors are rebuilt on every call rather than kept in static
        // fields.
        FieldDescriptor keyField = new FieldDescriptor(SerialType.STRING_TYPE, CollectionUtils.listOf(new FieldTrait[]{new SerialNameTrait("Key")}), 0);
        FieldDescriptor valueField = new FieldDescriptor(SerialType.STRING_TYPE, CollectionUtils.listOf(new FieldTrait[]{new SerialNameTrait("Value")}), 0);
        // The builder collects the struct-level "Tag" name trait and both fields before
        // StructDescriptor is made from it.
        w4_2 builder = new w4_2(7);
        ((Set) builder.T).add(new SerialNameTrait("Tag"));
        builder.x(keyField);
        builder.x(valueField);
        StructDescriptor descriptor = new StructDescriptor(builder);
        StructWriter writer = serializer.beginStruct(descriptor);
        // Fields are written in the order key, then value, and end is called only after both are
        // written.
        writer.serializeField(keyField, tag.key);
        writer.serializeField(valueField, tag.value);

        writer.end();
        return Unit.INSTANCE;
    }
}
