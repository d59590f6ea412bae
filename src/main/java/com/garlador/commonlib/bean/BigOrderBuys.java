/*
 * Declares a Serializable type with no fields, so an instance carries no values of its own.
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class BigOrderBuys implements Serializable {
}
