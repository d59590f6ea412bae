/*
 * Stand-in for XAOP's @Intercept (com.xuexiang.xaop, only on JitPack, and woven by an AspectJ build
 * plugin): the annotation only; nothing weaves it here, so no interceptor runs before the method.
 */
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Intercept {
    /** The interception types handed to the app's interceptor. */
    int[] value() default {};
}
