/*
 * Custom frame that shows the selected car's picture and lets the user replace it. A tap on its
 * layout's clickable area opens a dialog offering camera, gallery or deletion. The host activity
 * must be given through setSourceActivity and must forward its results to handleActivityResult,
 * which crops, rounds, displays and reports the picture. Car data comes from the App object:
 * carList, selectedCarIndex and casDir.
 */
package com.obnero.picgetter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fentaro.ui.App;
import com.fentaro.ui.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PicGetterView extends FrameLayout {
	private RelativeLayout root;
	private LayoutInflater inflater;
	private LinearLayout pickButton;
	private ImageView imageView;
	private int layoutResId;

	private boolean cropEnabled;
	private int outputWidth;
	private int outputHeight;
	private int aspectX;
	private int aspectY;
	private int roundRadius;
	private int jpegQuality;

	Activity activity;
	Context context;
	private OnPictureListener listener;
	App app;


	String saveDir = "";

	/**
	 * Loads a bundled PNG named by the part of orgName before its first dot plus the suffix, e.g.
	 * "car.jpg" with "_big" gives "car_big.png"; on any failure it shows the logo and returns
	 * null.
	 */
	private Bitmap loadAssetBitmap(String orgName, String suffix) {
		Bitmap bitmap = null;
		InputStream inputStream = null;
		try {
			String[] names = orgName.split("\\.");
			orgName = names[0]+suffix+".png";
			Log.e("loact pic.... Main", orgName);
			inputStream = getResources().getAssets().open(orgName);
			bitmap = BitmapFactory.decodeStream(inputStream);
			inputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
			imageView.setImageResource(R.drawable.logo);
		}
		return bitmap;
	}


	/**
	 * Creates saveDir and any missing parents; the camera writes temp.jpg here, so this runs
	 * before each capture.
	 */
	final void ensureSaveDir() {
		File dir = new File(saveDir);
		if (!dir.exists())
			dir.mkdirs();
	}

	/**
	 * Picks the selected car's picture: the logo when ImageURL is empty, else the saved file
	 * casDir/CarNO+ImageURL (CarNO "12" and ImageURL "a.jpg" give casDir/12a.jpg), else the
	 * bundled asset.
	 */
	public final void showCurrentImage() {

		if ((app.carList.get(app.selectedCarIndex).get("ImageURL")).equals("")) {
			imageView.setImageResource(R.drawable.logo);
		}
		else if (new File(app.casDir + "/"
				+ app.carList.get(app.selectedCarIndex).get("CarNO")
				+ app.carList.get(app.selectedCarIndex).get("ImageURL"))
				.exists()) {
			Bitmap bitmap = BitmapFactory.decodeFile(app.casDir + "/"
					+ app.carList.get(app.selectedCarIndex).get("CarNO")
					+ app.carList.get(app.selectedCarIndex).get("ImageURL"));
			imageView.setImageBitmap(bitmap);
		} else {
			// no saved picture: fall back to the bundled asset; without one, loadAssetBitmap has
			// already shown the placeholder, which a null bitmap would wipe
			Bitmap bitmap = loadAssetBitmap(app.carList.get(
					app.selectedCarIndex).get("ImageURL"), "_big");
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			}
		}
	}

	// request codes: 1 camera capture, 2 gallery pick, 3 crop result
	public final void handleActivityResult (int requestCode, int resultCode, Intent data){
		// 0 is Activity.RESULT_CANCELED, so a cancelled camera, gallery or crop leaves the picture
		// unchanged.
		if (resultCode == 0) {
			return;
		}
		Log.i("Picture", "save-->" + this.saveDir + "/temp.jpg");
		if (requestCode == 1) {

			// The camera wrote its image to the EXTRA_OUTPUT file set in SourceChoiceListener, so
			// data is ignored and this file is always cropped, whatever cropEnabled says.
			File tempFile = new File(saveDir, "/temp.jpg");
			Uri uri = Uri.fromFile(tempFile);
			ImageCropper.cropImage(activity, uri, aspectX, aspectY, outputWidth,
					outputHeight);

		} else if (requestCode == 2) {
			if (data == null)
				return;
			Uri uri = null;
			uri = data.getData();
			if (cropEnabled) {
				ImageCropper.cropImage(activity, uri, aspectX, aspectY,
						outputWidth, outputHeight);
			} else {
				Log.e("uri", uri.toString());

				// Without cropping, the gallery picture is shown full size, with no rounding and
				// no listener call.
				ContentResolver resolver = context.getContentResolver();
				Bitmap bitmap = null;
				try {
					InputStream in = resolver.openInputStream(uri);
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
					imageView.setImageBitmap(bitmap);
				} catch (IOException e) {
					Log.e("Exception", e.getMessage(), e);
				}

			}

		} else if (requestCode == 3) {
			if (data == null)
				return;
			Bundle extra = data.getExtras();
			if (extra != null) {
				// The crop result arrives as the Bitmap extra named "data".
				Bitmap bitmap = (Bitmap) extra.getParcelable("data");
				// Fills a rounded rectangle on a transparent canvas, then draws the picture with
				// SRC_IN so it shows only inside that shape; with roundRadius 10 on a 120x120
				// picture the four corners become transparent arcs of radius 10 px.
				if (roundRadius != 0) {
					// draw the picture into a rounded-corner mask
					float radius = roundRadius;
					Bitmap rounded = Bitmap.createBitmap(bitmap.getWidth(),
							bitmap.getHeight(), Bitmap.Config.ARGB_8888);
					Canvas canvas = new Canvas(rounded);
					Paint paint = new Paint();
					Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
					RectF rectF = new RectF(rect);
					paint.setAntiAlias(true);
					canvas.drawARGB(0, 0, 0, 0);
					paint.setColor(0xff424242);
					canvas.drawRoundRect(rectF, radius, radius, paint);
					paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
					canvas.drawBitmap(bitmap, rect, rect, paint);
					bitmap = rounded;
				}
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, jpegQuality, out);

				imageView.setImageBitmap(bitmap);
				// The listener gets the rounded picture when rounding is on.
				if (listener != null)
					listener.onPictureReady(context, bitmap);
			}
		}
	}

	public PicGetterView(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The application object must be an App; showCurrentImage and the delete choice read its
		// car data.
		this.context = context;
		app = (App) context.getApplicationContext();
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		TypedArray ta = context.obtainStyledAttributes(attrs,
				R.styleable.PicGetterView);
		// The defaults are no crop, 1:1 aspect, 120x120 output, no rounding and JPEG quality 75.
		layoutResId = ta.getResourceId(R.styleable.PicGetterView_layout, R.layout.picgetter_layout);

		cropEnabled = ta.getBoolean(R.styleable.PicGetterView_crop, false);
		aspectX = ta.getInt(R.styleable.PicGetterView_aspectX, 1);
		aspectY = ta.getInt(R.styleable.PicGetterView_aspectY, 1);
		outputWidth = ta.getInt(R.styleable.PicGetterView_outputX, 120);
		outputHeight = ta.getInt(R.styleable.PicGetterView_outputY, 120);
		roundRadius = ta.getInt(R.styleable.PicGetterView_roundPx, 0);
		jpegQuality = ta.getInt(R.styleable.PicGetterView_quality, 75);

		ta.recycle();

	}

	/**
	 * Only affects gallery picks; camera captures are always cropped.
	 */
	public final void enableCrop() {
		this.cropEnabled = true;
	}

	public final void setSaveDir(String dirName){
		this.saveDir =  dirName;
		this.ensureSaveDir();
	}

	public  final void enableClick(){
		this.pickButton.setClickable(true);
	}

	@Override
	protected void onFinishInflate () {
		// Inflated without a parent, so the root's XML layout parameters are not applied. If
		// piclayout or pictureid is missing or of another type, the exception is only printed and
		// later fields stay unset.
		root = (RelativeLayout) inflater.inflate(layoutResId, null);
		this.addView(root);
		try {
			this.pickButton = (LinearLayout) this.root.findViewById(R.id.piclayout);
			this.pickButton.setOnClickListener(new PicturePickerClickListener(this));
			this.imageView = (ImageView) this.root.findViewById(R.id.pictureid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onFinishInflate();
	}

	/**
	 * Required before the picker opens: results come back to this activity, which must pass them
	 * to handleActivityResult.
	 */
	public final void setSourceActivity (Activity activity){
		this.activity = activity;
	}

	public final void setOnPictureListener (OnPictureListener listener){
		this.listener =listener;
	}
}
