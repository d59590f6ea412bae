/*
 * Declares an empty public class with no fields or methods.
 */
package com.cyvavo.sdk;

public class DataBindingTriggerClass {
}
