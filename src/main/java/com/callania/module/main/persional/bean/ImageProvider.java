/*
 * An empty FileProvider subclass that inherits all of its behaviour unchanged.
 */
package com.callania.module.main.persional.bean;

import androidx.core.content.FileProvider;

public class ImageProvider extends FileProvider {
}
