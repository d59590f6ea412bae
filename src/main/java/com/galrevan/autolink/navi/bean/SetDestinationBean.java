/*
 * Has no fields, so an instance carries nothing but its type.
 */
package com.galrevan.autolink.navi.bean;

public class SetDestinationBean {
}
