/*
 * Calls a stored static method reflectively with a null receiver, passing the requested type and
 * Object.class as its second argument. RandomUtils.checkInstantiable vets the type first.
 */
package app.reflect;

import app.sqs.RandomUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticMethodWithObjectCall extends RandomUtils {

    public final Method method;

    public StaticMethodWithObjectCall(Method method) {
        this.method = method;
    }

    @Override // app.sqs.RandomUtils
    public final Object resolve(Class<?> targetType) throws IllegalAccessException, InvocationTargetException {
        RandomUtils.checkInstantiable(targetType);
        return this.method.invoke(null, targetType, Object.class);
    }
}
