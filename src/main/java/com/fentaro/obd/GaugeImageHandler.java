package com.fentaro.obd;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import com.fentaro.ui.R;

final class GaugeImageHandler extends Handler {

	/** param infoScreen 这个处理器类的外部类对象 */
	final OBD_Info infoScreen;

	/** @param oinf 这个处理器类的外部类对象 */
	GaugeImageHandler(OBD_Info oinf) {
		infoScreen = oinf;
	}

	/**
	 * 根据 message.what 设置各面板的数字图片及其可见性
	 * @param  message what 取值 1~12
	 * @return void
	 */
	@Override
	public final void handleMessage(Message message) {
		// The same view ids repeat in each panel, so every lookup is scoped to its own panel. All
		// fourteen lookups run on every message.
		ImageView imageview = (ImageView) infoScreen.speedPanel.findViewById(R.id.imageView3);
		ImageView imageview1 = (ImageView) infoScreen.speedPanel.findViewById(R.id.imageView4);
		ImageView imageview2 = (ImageView) infoScreen.speedPanel.findViewById(R.id.imageView5);
		ImageView imageview3 = (ImageView) infoScreen.flowPanel.findViewById(R.id.imageView3);
		ImageView imageview4 = (ImageView) infoScreen.flowPanel.findViewById(R.id.imageView4);
		ImageView imageview5 = (ImageView) infoScreen.flowPanel.findViewById(R.id.imageView5);
		ImageView imageview6 = (ImageView) infoScreen.flowPanel.findViewById(R.id.imageView6);
		ImageView imageview7 = (ImageView) infoScreen.turnPanel.findViewById(R.id.imageView3);
		ImageView imageview8 = (ImageView) infoScreen.turnPanel.findViewById(R.id.imageView4);
		ImageView imageview9 = (ImageView) infoScreen.turnPanel.findViewById(R.id.imageView5);
		ImageView imageview10 = (ImageView) infoScreen.turnPanel.findViewById(R.id.imageView6);
		ImageView imageview11 = (ImageView) infoScreen.pipePanel.findViewById(R.id.imageView3);
		ImageView imageview12 = (ImageView) infoScreen.pipePanel.findViewById(R.id.imageView4);
		ImageView imageview13 = (ImageView) infoScreen.pipePanel.findViewById(R.id.imageView5);
		switch (message.what) {
		// Cases 1 to 3 fill the speed panel. digitBitmap1 is always the last digit. A single digit
		// goes in the middle view. Visibility 0 shows a view and 8 removes it from layout.
		case 1:
			imageview1.setImageBitmap(infoScreen.digitBitmap1);
			imageview1.setVisibility(0);
			imageview.setVisibility(8);
			imageview2.setVisibility(8);
			break;
		case 2:
			imageview.setImageBitmap(infoScreen.digitBitmap1);
			imageview1.setImageBitmap(infoScreen.digitBitmap2);
			imageview.setVisibility(0);
			imageview1.setVisibility(0);
			imageview2.setVisibility(8);
			break;
		case 3:
			imageview.setImageBitmap(infoScreen.digitBitmap1);
			imageview1.setImageBitmap(infoScreen.digitBitmap2);
			imageview2.setImageBitmap(infoScreen.digitBitmap3);
			imageview.setVisibility(0);
			imageview1.setVisibility(0);
			imageview2.setVisibility(0);
			break;
		// Cases 4 and 5 fill the flow panel. digitBitmap4 is the units digit, digitBitmap5 the
		// tens and digitBitmap6 the first decimal. imageview6 is shown with whatever image it
		// already has.
		case 4:
			imageview4.setImageBitmap(infoScreen.digitBitmap4);
			imageview3.setImageBitmap(infoScreen.digitBitmap6);
			imageview3.setVisibility(0);
			imageview4.setVisibility(0);
			imageview5.setVisibility(8);
			imageview6.setVisibility(0);
			break;
		case 5:
			imageview4.setImageBitmap(infoScreen.digitBitmap4);
			imageview5.setImageBitmap(infoScreen.digitBitmap5);
			imageview3.setImageBitmap(infoScreen.digitBitmap6);
			imageview3.setVisibility(0);
			imageview4.setVisibility(0);
			imageview5.setVisibility(0);
			imageview6.setVisibility(0);
			break;
		// Cases 6 to 9 show one to four turn digits. The view each bitmap lands in shifts with the
		// digit count, so change the cases together.
		case 6:
			imageview8.setImageBitmap(infoScreen.digitBitmap7);
			imageview8.setVisibility(0);
			imageview7.setVisibility(8);
			imageview9.setVisibility(8);
			imageview10.setVisibility(8);
			break;
		case 7:
			imageview8.setImageBitmap(infoScreen.digitBitmap7);
			imageview9.setImageBitmap(infoScreen.digitBitmap8);
			imageview8.setVisibility(0);
			imageview9.setVisibility(0);
			imageview7.setVisibility(8);
			imageview10.setVisibility(8);
			break;
		case 8:
			imageview7.setImageBitmap(infoScreen.digitBitmap7);
			imageview8.setImageBitmap(infoScreen.digitBitmap8);
			imageview9.setImageBitmap(infoScreen.digitBitmap9);
			imageview7.setVisibility(0);
			imageview8.setVisibility(0);
			imageview9.setVisibility(0);
			imageview10.setVisibility(8);

			break;
		case 9:
			imageview7.setImageBitmap(infoScreen.digitBitmap7);
			imageview8.setImageBitmap(infoScreen.digitBitmap8);
			imageview9.setImageBitmap(infoScreen.digitBitmap9);
			imageview10.setImageBitmap(infoScreen.digitBitmap10);
			imageview7.setVisibility(0);
			imageview8.setVisibility(0);
			imageview9.setVisibility(0);
			imageview10.setVisibility(0);
			break;
		// Cases 10 to 12 fill the pipe panel with ones, tens and hundreds bitmaps, in the same way
		// as speed.
		case 10:
			imageview12.setImageBitmap(infoScreen.onesDigitBitmap);
			imageview12.setVisibility(0);
			imageview11.setVisibility(8);
			imageview13.setVisibility(8);
			break;
		case 11:
			imageview11.setImageBitmap(infoScreen.onesDigitBitmap);
			imageview12.setImageBitmap(infoScreen.tensDigitBitmap);
			imageview11.setVisibility(0);
			imageview12.setVisibility(0);
			imageview13.setVisibility(8);
			break;
		case 12:
			imageview11.setImageBitmap(infoScreen.onesDigitBitmap);
			imageview12.setImageBitmap(infoScreen.tensDigitBitmap);
			imageview13.setImageBitmap(infoScreen.hundredsDigitBitmap);
			imageview11.setVisibility(0);
			imageview12.setVisibility(0);
			imageview13.setVisibility(0);
			break;
		// Any other what value changes nothing beyond the lookups above.
		default:
			break;
		}
	}
}
