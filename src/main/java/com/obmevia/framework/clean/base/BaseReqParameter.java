/*
 * Base type of every request parameter a use case takes.
 */
package com.obmevia.framework.clean.base;

public class BaseReqParameter {
}
