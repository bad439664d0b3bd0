/*
 * Resolves an instance by calling a stored static method reflectively. After
 * RandomUtils.checkInstantiable accepts the type, the method gets a null receiver, the requested
 * type and the stored int boxed as Integer.
 */
package app.reflect;

import app.sqs.RandomUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StaticMethodWithIntCall extends RandomUtils {

    public final int argument;
    public final Method method;

    public StaticMethodWithIntCall(Method method, int argument) {
        this.method = method;
        this.argument = argument;
    }

    @Override // app.sqs.RandomUtils
    public final Object resolve(Class<?> targetType) throws IllegalAccessException, InvocationTargetException {
        RandomUtils.checkInstantiable(targetType);
        return this.method.invoke(null, targetType, Integer.valueOf(this.argument));
    }
}
