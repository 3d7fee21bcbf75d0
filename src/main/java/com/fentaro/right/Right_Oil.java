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

/**
 * Oil form with three inputs and an ImageSwitcher that steps through images; the activity is the
 * switcher's view factory.
 */
public class Right_Oil extends Activity implements ViewSwitcher.ViewFactory {
	Context context;
	private Button backButton;
	private Button confirmButton;
	private Button clearButton;
	private Button calcButton;
	EditText oilAmountInput;
	EditText priceInput;
	EditText totalInput;
	App app;
	ImageSwitcher imageSwitcher;
	/**
	 * Resource ids the switcher steps through via imageIndex; index 0 matches the image set in
	 * onCreate.
	 */
	Integer[] images = { 2130837917, 2130837918, 2130837920 };
	int imageIndex = 0;

	/**
	 * ImageSwitcher calls this to build its child views, which receive each image set.
	 */
	public View makeView() {
		ImageView imageView = new ImageView(this);

		return imageView;
	}

	protected void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(2130903108);
			this.context = this;
			this.app = ((App) getApplication());

			this.oilAmountInput = ((EditText) findViewById(2131361819));
			this.priceInput = ((EditText) findViewById(2131361821));
			this.totalInput = ((EditText) findViewById(2131361825));

			this.imageSwitcher = ((ImageSwitcher) findViewById(2131362036));
			// The factory must be set before setImageResource, because the switcher needs its
			// child views to hold the image.
			this.imageSwitcher.setFactory(this);
			this.imageSwitcher.setImageResource(2130837917);

			this.imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(
					this, 17432576));
			this.imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(
					this, 17432577));

			this.backButton = ((Button) findViewById(2131361798));
			this.backButton.setOnClickListener(new CloseOilListener(this));
			this.confirmButton = ((Button) findViewById(2131361818));
			// Each button gets its listener from its own line; the button names do not say what
			// the listener does.
			this.confirmButton.setOnClickListener
			(new PrevOilTypeListener(this));
			this.clearButton = ((Button) findViewById(2131361820));
			this.clearButton
					.setOnClickListener(new NextOilTypeListener(this));
			this.calcButton = ((Button) findViewById(2131361813));
			this.calcButton.setOnClickListener(new OilSaveListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void onDestroy() {
		super.onDestroy();
	}
}
