/*
 * Writes one list held by a RequestBody into a ListBuilder, one element per item in iteration
 * order. The kind chosen at construction picks the list: 0 adds tags paired with
 * TagDocumentSerializer, 1 adds plain strings through addValue, 2 adds policy descriptor types
 * paired with PolicyDescriptorTypeSerializer, and any other value adds provided contexts paired
 * with ProvidedContextSerializer. An empty list adds nothing to the builder.
 */
package app.util2;

import app.serde.ElementDescriptor;
import app.serde.ListBuilder;
import app.sts.PolicyDescriptorType;
import app.sts.RequestBody;
import app.sts.Tag;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.WindowUtils;

import java.util.Iterator;

public final class ListFieldWriter extends Lambda implements Function1 {
    public final RequestBody request;


    // selects which list of the request is written
    public final int kind;

    public ListFieldWriter(RequestBody requestBody, int kind) {
        // Arity one: the object is called with the ListBuilder as its single argument.
        super(1);
        this.kind = kind;
        request = requestBody;
    }

    /**
     * All four branches act alike. Each casts the argument to ListBuilder, which throws
     * ClassCastException for any other type, then runs the typed invoke and returns Unit.
     */
    @Override
    public final Object invoke(Object listField) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                invoke((ListBuilder) listField);
                return unit;
            case 1:
                invoke((ListBuilder) listField);
                return unit;
            case 2:
                invoke((ListBuilder) listField);
                return unit;

            default:
                invoke((ListBuilder) listField);
                return unit;
        }
    }

    public final void invoke(ListBuilder listField) {
        switch (kind) {
            case 1:

                // A null builder fails here, before the request is read.
                Intrinsics.checkNotNullParameter(listField, "$this$listField");
                RequestBody request = this.request;
                Iterator iterator = request.strings.iterator();

                while (iterator.hasNext()) {
                    String value = (String) iterator.next();
                    listField.addValue(value);
                }

                return;
            case 2:

                Intrinsics.checkNotNullParameter(listField, "$this$listField");
                request = this.request;
                iterator = request.policyDescriptorTypes.iterator();

                while (iterator.hasNext()) {
                    PolicyDescriptorType policyDescriptorType = (PolicyDescriptorType) iterator.next();
                    // Each element is stored as an ElementDescriptor that pairs the value with its
                    // serializer function object.
                    listField.add(new ElementDescriptor(policyDescriptorType, PolicyDescriptorTypeSerializer.INSTANCE));
                }

                return;
            default:

                Intrinsics.checkNotNullParameter(listField, "$this$listField");
                request = this.request;
                iterator = request.providedContexts.iterator();

                while (iterator.hasNext()) {
                    Object providedContext = iterator.next();
                    WindowUtils.checkNotNull(providedContext);
                    listField.add(new ElementDescriptor(providedContext, ProvidedContextSerializer.INSTANCE));
                }

                return;

            // default sits above case 0 in the text, but Java matches by value, so kind 0 still
            // lands here. This branch has no return and simply ends the method.
            case 0:
                Intrinsics.checkNotNullParameter(listField, "$this$listField");
                request = this.request;
                iterator = request.tags.iterator();
                while (iterator.hasNext()) {
                    Tag tag = (Tag) iterator.next();
                    listField.add(new ElementDescriptor(tag, TagDocumentSerializer.INSTANCE));
                }

        }
    }


}
