/*
 * The user's default car (its fields come with the vehicle tab).
 */
package com.garlador.commonlib.bean;

import java.io.Serializable;

public class UserDefaultVehicle implements Serializable {
}
