@file:JvmName("EyLinkKt")

package com.galrevan.link

/**
 * Exposes one shared EyLink, built on first use under synchronization.
 */
val eyLink by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { EyLink() }
