/*
 * One member's arrival at the journey's destination, kept by member id in the Journey until the
 * destination or mode changes.
 */
package com.t.bean;

import java.io.Serializable;

public class ArriveDetinationBean implements Serializable {
}
