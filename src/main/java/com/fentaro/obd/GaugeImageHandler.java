/*
 * Shows the digit bitmaps prepared on OBD_Info in the speed, flow, turn and pipe panels. Each
 * message's what value names one panel and its digit count. The handler copies the matching
 * bitmaps into that panel's views imageView3 to imageView6 and hides the views that are not
 * needed. It handles messages on the thread whose Looper it was created with.
 */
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
		// All fourteen views are looked up on every message, though each case uses one panel. The
		// panels reuse the ids imageView3 to imageView6, so each lookup must go through the right
		// panel.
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
		// Any what outside 1 to 12 reaches default and changes nothing.
		switch (message.what) {
		// Cases 1 to 3 fill the speed panel. speedOnesBitmap is always the last digit. A single
		// digit goes in the middle view. Visibility 0 shows a view and 8 removes it from layout.
		case 1:
			imageview1.setImageBitmap(infoScreen.speedOnesBitmap);
			imageview1.setVisibility(0);
			imageview.setVisibility(8);
			imageview2.setVisibility(8);
			break;
		// With two digits imageView3 takes the units and imageView4 the tens, so the units leave
		// the middle view.
		case 2:
			imageview.setImageBitmap(infoScreen.speedOnesBitmap);
			imageview1.setImageBitmap(infoScreen.speedTensBitmap);
			imageview.setVisibility(0);
			imageview1.setVisibility(0);
			imageview2.setVisibility(8);
			break;
		// Three digits add the hundreds in imageView5, keeping units in imageView3 and tens in
		// imageView4.
		case 3:
			imageview.setImageBitmap(infoScreen.speedOnesBitmap);
			imageview1.setImageBitmap(infoScreen.speedTensBitmap);
			imageview2.setImageBitmap(infoScreen.speedHundredsBitmap);
			imageview.setVisibility(0);
			imageview1.setVisibility(0);
			imageview2.setVisibility(0);
			break;
		// Cases 4 and 5 fill the flow panel with its units, tens and first decimal. imageview6 is
		// shown with whatever image it already has.
		case 4:
			imageview4.setImageBitmap(infoScreen.flowOnesBitmap);
			imageview3.setImageBitmap(infoScreen.flowDecimalBitmap);
			imageview3.setVisibility(0);
			imageview4.setVisibility(0);
			imageview5.setVisibility(8);
			imageview6.setVisibility(0);
			break;
		// The tens go into imageView5, which case 4 hid.
		case 5:
			imageview4.setImageBitmap(infoScreen.flowOnesBitmap);
			imageview5.setImageBitmap(infoScreen.flowTensBitmap);
			imageview3.setImageBitmap(infoScreen.flowDecimalBitmap);
			imageview3.setVisibility(0);
			imageview4.setVisibility(0);
			imageview5.setVisibility(0);
			imageview6.setVisibility(0);
			break;
		// Cases 6 to 9 fill the turn panel with up to four digits, and imageView6 is shown only
		// for four.
		case 6:
			imageview8.setImageBitmap(infoScreen.turnOnesBitmap);
			imageview8.setVisibility(0);
			imageview7.setVisibility(8);
			imageview9.setVisibility(8);
			imageview10.setVisibility(8);
			break;
		// With two digits the units stay in imageView4 and the tens go to imageView5, unlike speed
		// case 2, where the units move to imageView3.
		case 7:
			imageview8.setImageBitmap(infoScreen.turnOnesBitmap);
			imageview9.setImageBitmap(infoScreen.turnTensBitmap);
			imageview8.setVisibility(0);
			imageview9.setVisibility(0);
			imageview7.setVisibility(8);
			imageview10.setVisibility(8);
			break;
		// From three digits on, the units are in imageView3, the tens in imageView4 and the
		// hundreds in imageView5.
		case 8:
			imageview7.setImageBitmap(infoScreen.turnOnesBitmap);
			imageview8.setImageBitmap(infoScreen.turnTensBitmap);
			imageview9.setImageBitmap(infoScreen.turnHundredsBitmap);
			imageview7.setVisibility(0);
			imageview8.setVisibility(0);
			imageview9.setVisibility(0);
			imageview10.setVisibility(8);

			break;
		// Four digits add turnThousandsBitmap in imageView6.
		case 9:
			imageview7.setImageBitmap(infoScreen.turnOnesBitmap);
			imageview8.setImageBitmap(infoScreen.turnTensBitmap);
			imageview9.setImageBitmap(infoScreen.turnHundredsBitmap);
			imageview10.setImageBitmap(infoScreen.turnThousandsBitmap);
			imageview7.setVisibility(0);
			imageview8.setVisibility(0);
			imageview9.setVisibility(0);
			imageview10.setVisibility(0);
			break;
		// Cases 10 to 12 fill the pipe panel from onesDigitBitmap, tensDigitBitmap and
		// hundredsDigitBitmap, in the same positions as speed cases 1 to 3.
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
		default:
			break;
		}
	}
}
