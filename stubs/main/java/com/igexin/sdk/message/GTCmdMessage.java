/*
 * Stand-in for the Getui push SDK's command receipt (the app reads nothing of it).
 */
package com.igexin.sdk.message;

public class GTCmdMessage {
}
