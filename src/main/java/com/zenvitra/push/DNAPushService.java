/*
 * Subclass of the Getui SDK's PushService that adds no behavior of its own.
 */
package com.zenvitra.push;

import com.igexin.sdk.PushService;

public class DNAPushService extends PushService {

}
