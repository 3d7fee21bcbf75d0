/*
 * Fuel entry screen with three text inputs and an image switcher. The switcher starts on the first
 * of three fuel images and fades between images. Back, previous, next and save buttons each get a
 * listener that receives this activity.
 */
package com.fentaro.right;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import com.fentaro.ui.App;
import com.fentaro.ui.R;

public class Right_Oil extends Activity implements ViewSwitcher.ViewFactory {
	Context context;
	private Button backButton;
	private Button prevButton;
	private Button nextButton;
	private Button saveButton;
	/**
	 * These inputs are package-private, so the same-package listeners that receive this activity
	 * can read them.
	 */
	EditText priceInput;
	EditText totalInput;
	EditText mileageInput;
	App app;
	ImageSwitcher imageSwitcher;
	/**
	 * Drawables the switcher can show. imageIndex 0 matches right_oil_93, the image set in
	 * onCreate.
	 */
	Integer[] images = { R.drawable.right_oil_93, R.drawable.right_oil_97, R.drawable.right_oil_cy };
	int imageIndex = 0;

	/**
	 * The switcher calls this to build each child view it flips between. A plain ImageView is
	 * enough for setImageResource.
	 */
	public View makeView() {
		ImageView imageView = new ImageView(this);

		return imageView;
	}

	protected void onCreate(Bundle savedInstanceState) {
		// Any exception is only printed. The steps after the failing one are skipped, so later
		// buttons can be left without listeners.
		try {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.right_oil);
			this.context = this;
			this.app = ((App) getApplication());

			this.priceInput = ((EditText) findViewById(R.id.editText1));
			this.totalInput = ((EditText) findViewById(R.id.editText2));
			this.mileageInput = ((EditText) findViewById(R.id.editText3));

			this.imageSwitcher = ((ImageSwitcher) findViewById(R.id.imageSwitcher1));
			// This must come before setImageResource, which relies on the views this factory
			// creates.
			this.imageSwitcher.setFactory(this);
			this.imageSwitcher.setImageResource(R.drawable.right_oil_93);

			this.imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(
					this, android.R.anim.fade_in));
			this.imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(
					this, android.R.anim.fade_out));

			this.backButton = ((Button) findViewById(R.id.btnBack));
			this.backButton.setOnClickListener(new CloseOilListener(this));
			this.prevButton = ((Button) findViewById(R.id.button1));
			this.prevButton.setOnClickListener
			(new PrevOilTypeListener(this));
			this.nextButton = ((Button) findViewById(R.id.button2));
			this.nextButton
					.setOnClickListener(new NextOilTypeListener(this));
			this.saveButton = ((Button) findViewById(R.id.btnSubmit));
			this.saveButton.setOnClickListener(new OilSaveListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
	}
}
