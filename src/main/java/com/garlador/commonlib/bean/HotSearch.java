/*
 * A hot search word (its fields come with the screens that show it).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class HotSearch implements Serializable {
}
