/*
 * Reflection in a chain: a class or object, a new instance, a method call, the value reached.
 */
package com.helper.utils;

/**
 * Chainable wrapper over the library's reflection helper: each step wraps the library's result in
 * a new ReflectUtils and turns any RuntimeException into ReflectException.
 */
public final class ReflectUtils {

    /**
     * The library helper for this step; it is never reassigned, because each step returns a new
     * wrapper.
     */
    private final com.blankj.utilcode.util.ReflectUtils reflect;

    private ReflectUtils(com.blankj.utilcode.util.ReflectUtils reflect) {
        this.reflect = reflect;
    }

    public static ReflectUtils reflect(String className) throws ReflectException {
        try {
            return new ReflectUtils(com.blankj.utilcode.util.ReflectUtils.reflect(className));
        } catch (RuntimeException e) {
            throw new ReflectException(e);
        }
    }

    public static ReflectUtils reflect(Object object) throws ReflectException {
        try {
            return new ReflectUtils(com.blankj.utilcode.util.ReflectUtils.reflect(object));
        } catch (RuntimeException e) {
            throw new ReflectException(e);
        }
    }

    /**
     * Creates an instance of the wrapped class with args; the returned wrapper holds that new
     * object.
     */
    public ReflectUtils newInstance(Object... args) {
        try {
            return new ReflectUtils(reflect.newInstance(args));
        } catch (RuntimeException e) {
            throw new ReflectException(e);
        }
    }

    /**
     * Calls the named method with args; the chain continues from the wrapper the library returns.
     */
    public ReflectUtils method(String name, Object... args) throws ReflectException {
        try {
            return new ReflectUtils(reflect.method(name, args));
        } catch (RuntimeException e) {
            throw new ReflectException(e);
        }
    }

    /**
     * T is inferred from the caller's assignment, so a wrong type fails with ClassCastException at
     * the caller, not here.
     */
    public <T> T get() {
        return reflect.get();
    }

    /**
     * Unchecked, so chains need no try blocks; the library's error is kept as the cause.
     */
    public static class ReflectException extends RuntimeException {
        public ReflectException(Throwable cause) {
            super(cause);
        }
    }
}
