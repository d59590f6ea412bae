/*
 * Image engine handed to the picture picker; thumbnails and pictures are loaded with Glide.
 */
package com.lorrirex.egtev.utils;

import com.zhihu.matisse.engine.ImageEngine;

public class Glide4Engine implements ImageEngine {
}
