/*
 * Callback that PicGetterView invokes with the cropped, possibly rounded picture and its context.
 */
package com.obnero.picgetter;

import android.content.Context;
import android.graphics.Bitmap;

public interface OnPictureListener {
	void onPictureReady(Context context, Bitmap bitmap);
}
