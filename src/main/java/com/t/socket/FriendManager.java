/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.t.socket;

public class FriendManager {

}
