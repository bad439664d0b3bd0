/*
 * Resolves an instance reflectively. After RandomUtils.checkInstantiable accepts the requested
 * type, the stored method is invoked on the stored target with that type as its only argument, and
 * reflection failures propagate as checked exceptions.
 */
package app.reflect;

import app.sqs.RandomUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class InstanceMethodCall extends RandomUtils {

    public final Method method;
    public final Object target;

    public InstanceMethodCall(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override // app.sqs.RandomUtils
    public final Object resolve(Class<?> targetType) throws IllegalAccessException, InvocationTargetException {
        RandomUtils.checkInstantiable(targetType);
        return this.method.invoke(this.target, targetType);
    }
}
