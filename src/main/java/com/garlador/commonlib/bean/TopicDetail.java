/*
 * A topic's detail (its fields come with the topic detail screen).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class TopicDetail implements Serializable {
}
