/*
 * Creates an instance of a type argument declared on an object's superclass, so a subclass's
 * generic parameters can be instantiated at runtime.
 */
package com.valrafen.gdtravel.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP 基类用：按父类泛型参数创建 presenter / model
 */
public class TUtil {

    /**
     * @return o 的直接父类第 i 个泛型实参的新实例；没有该实参或无法创建时为 null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        // Only the runtime class's direct superclass is inspected. For class A extends Base<P, M>,
        // getT(a, 0) returns a new P and getT(a, 1) a new M.
        Type superclass = o.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) superclass).getActualTypeArguments();
        // A type variable or a parameterized type argument is not a Class and yields null. The
        // class also needs an accessible no-argument constructor for newInstance to succeed.
        if (i >= args.length || !(args[i] instanceof Class)) {
            return null;
        }
        try {
            return ((Class<T>) args[i]).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }
}
