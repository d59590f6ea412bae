/*
 * Subclasses FileProvider unchanged, giving the app its own provider class for sharing files
 * through content URIs.
 */
package com.galrevan.carauto.mine.bean;

import androidx.core.content.FileProvider;

public class MyProvider extends FileProvider {

}
