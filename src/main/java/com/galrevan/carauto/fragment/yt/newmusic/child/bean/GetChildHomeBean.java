/*
 * An empty class: no fields, constructors beyond the default, or methods.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

public class GetChildHomeBean {
}
