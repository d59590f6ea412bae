/*
 * Creates one shared MirrorUnit on first access, synchronized across threads.
 */
package com.galrevan.link.mirror

/**
 * 伸缩画面通信接入层
 */
 val mirrorUnit by lazy (mode = LazyThreadSafetyMode.SYNCHRONIZED){
     MirrorUnit()
}
