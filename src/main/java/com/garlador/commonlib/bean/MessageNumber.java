/*
 * The user's unread message counts (its fields come with the screens that show them).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class MessageNumber implements Serializable {
}
