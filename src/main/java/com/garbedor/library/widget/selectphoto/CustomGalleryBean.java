/*
 * Holds one gallery entry: its file path, thumbnail bitmap and selection flag.
 */
package com.garbedor.library.widget.selectphoto;

import android.graphics.Bitmap;

public class CustomGalleryBean {

	public boolean isSeleted = false;

	public String sdcardPath;

	public Bitmap imgThumbnail;
}
