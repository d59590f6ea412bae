/*
 * Declares an empty class; instances hold no state and expose no behavior.
 */
package com.galrevan.carauto.fragment.yt.newmusic.child.bean;

public class GetCarChildHomeBean {
}
