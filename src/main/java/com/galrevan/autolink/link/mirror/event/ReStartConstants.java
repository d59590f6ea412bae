/*
 * One mutable static flag, false at start and shared by all code in the process.
 */
package com.galrevan.autolink.link.mirror.event;

public class ReStartConstants {
    public static boolean isMainPShow = false;
}
