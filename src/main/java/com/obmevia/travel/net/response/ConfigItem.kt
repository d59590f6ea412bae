/*
 * A child of a remote configuration item has the shape of its parent.
 */
package com.obmevia.travel.net.response

typealias ConfigItem = RemoteConfig
