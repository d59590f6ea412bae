/*
 * An empty class with no fields or methods, so only its type carries meaning.
 */
package com.galrevan.autolink.weather.bean;

public class EventToast {
}
