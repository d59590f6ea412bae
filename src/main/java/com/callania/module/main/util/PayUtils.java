/*
 * Declares an empty class with no fields or methods.
 */
package com.callania.module.main.util;

public class PayUtils {
}
