/*
 * Empty class with no state; an instance carries meaning only through its type.
 */
package com.galrevan.autolink.base;

public class BackEvent {
}
