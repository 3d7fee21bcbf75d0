/*
 * Starts the action for the chosen dialog item: camera capture with request code 1, gallery pick
 * with code 2, or deleting the selected car's saved picture. Results of the first two reach the
 * source activity, which passes them to handleActivityResult.
 */
package com.obnero.picgetter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

final class SourceChoiceListener implements DialogInterface.OnClickListener {
	final PicturePickerClickListener owner;

	SourceChoiceListener(PicturePickerClickListener owner) {
		this.owner = owner;
	}


	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// which is the index of the tapped entry in the get_photes array.
		if (which == 0) {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The directory must exist before the camera writes temp.jpg into it.
            owner.view.ensureSaveDir();
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(owner.view.saveDir, "/temp.jpg")));
            Log.i("Picture","save-->"+owner.view.saveDir+"/temp.jpg");
			
			owner.view.activity.startActivityForResult(intent, 1);
		} else if (which == 1) {
			Intent intent = new Intent(Intent.ACTION_PICK, null);
			intent.setDataAndType(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");			
			owner.view.activity.startActivityForResult(intent, 2);
		} else if (which == 2) {
			// delete the saved picture and show the default one again
			if (new File(
					owner.view.app.casDir
							+ "/"
							+ owner.view.app.carList
									.get(owner.view.app.selectedCarIndex).get(
											"CarNO")
							+ owner.view.app.carList
									.get(owner.view.app.selectedCarIndex).get(
											"ImageURL")).delete()) {
				// Runs only when delete returned true, that is a saved file existed and was
				// removed; showCurrentImage then falls back to the asset or logo.
				owner.view.showCurrentImage();
			}
		}
	}
}
