/*
 * A special topic's detail (its fields come with the special screen).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class SpecialDetail implements Serializable {
}
