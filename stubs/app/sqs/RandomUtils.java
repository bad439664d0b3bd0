// Stands in, under the one name that the code calls them by, for library helpers and one SDK call:
// Kotlin's lazy and its random number in a range, the base of Gson's reflective allocators (a type
// check and the resolve method), and the marketing and push SDK's push permission sync (the SDK is
// not served: the state is kept as the instance's "moe_push_opted" attribute).
package app.sqs;

import android.content.Context;

import java.lang.reflect.Modifier;

import app.moengage.InstanceProvider;
import attributes.AttributeEntity;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;
import sdk.SdkInstance;

public abstract class RandomUtils {
    public abstract Object resolve(Class<?> type) throws Exception;

    public static void checkInstantiable(Class<?> type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Cannot allocate interface " + type.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Cannot allocate abstract class " + type.getName());
        }
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static int nextInt(Random random, IntRange range) {
        return RandomKt.nextInt(random, range);
    }

    public static int nextInRange(Random random, IntRange range) {
        return RandomKt.nextInt(random, range);
    }

    /** mask is the default-argument mask of the SDK's call and changes nothing here. */
    public static void syncPushPermission(Context context, SdkInstance sdkInstance, boolean isGranted, int mask) {
        InstanceProvider.getInstance(context, sdkInstance).storeAttribute(new AttributeEntity("moe_push_opted", String.valueOf(isGranted)));
    }
}
