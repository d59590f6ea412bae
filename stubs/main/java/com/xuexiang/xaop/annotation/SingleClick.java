/*
 * Stand-in for XAOP's @SingleClick (com.xuexiang.xaop, only on JitPack, and woven by an AspectJ
 * build plugin): the annotation only; nothing weaves it here, so double clicks are not filtered by it.
 */
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SingleClick {
    /** Shortest time between two accepted clicks, in milliseconds. */
    long value() default 1000;
}
