/*
 * The link module's shared Gson and object-to-JSON helper.
 */
package com.galrevan.link.ext

import com.google.gson.Gson

val GSON: Gson by lazy { Gson() }

fun Any.toJson(): String = GSON.toJson(this)
