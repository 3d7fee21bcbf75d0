package com.obnero.picgetter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Sends a picture to the system crop screen. The result comes back to the activity with request
 * code 3, the cropped bitmap in the extras under "data", which PicGetterView.handleActivityResult
 * reads.
 */
final class ImageCropper {

	private ImageCropper() {
	}

	/**
	 * Asks for a crop of uri at aspectX:aspectY, scaled to outputX by outputY pixels.
	 */
	static void cropImage(Activity activity, Uri uri, int aspectX, int aspectY,
			int outputX, int outputY) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", aspectX);
		intent.putExtra("aspectY", aspectY);
		intent.putExtra("outputX", outputX);
		intent.putExtra("outputY", outputY);
		intent.putExtra("scale", true);
		// The picture comes back in the result intent itself, not in a file.
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, 3);
	}
}
