/*
 * Handles the confirm button of the delete popup. It reads which radio button is checked and runs
 * matching DELETE statements on both BS_AddOil and BS_Repair. Then it calls loadRecords("") so the
 * calendar shows what remains. The displayed year and month come from the activity's currentYear
 * and currentMonth fields.
 */
package com.fentaro.ui;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import java.util.Calendar;

/**
 * Day deletes today's rows, month those of the displayed month. The year option deletes every row
 * in both tables.
 */
final class DeleteRecordsListener implements View.OnClickListener {

	private final RadioButton dayButton;
	private final RadioButton monthButton;
	private final RadioButton yearButton;
	private final PopupWindow popup;

	final CalendarActivity calendar;

	DeleteRecordsListener(CalendarActivity calendar, RadioButton dayButton,
			RadioButton monthButton, RadioButton yearButton,
			PopupWindow popup) {
		this.calendar = calendar;
		this.dayButton = dayButton;
		this.monthButton = monthButton;
		this.yearButton = yearButton;
		this.popup = popup;
	}

	@Override
	public void onClick(View view) {
		Calendar calendar = Calendar.getInstance();
		int currYear = this.calendar.currentYear;
		int currMonth = this.calendar.currentMonth;
		// The day number always comes from today's date. Only the day option uses it.
		int currDay = calendar.get(Calendar.DAY_OF_MONTH);
		if (dayButton.isChecked()) {
			// Today's year and month too, whichever month is displayed.
			currYear = calendar.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based (January is 0), so on this path Month is compared on
			// that scale.
			currMonth = calendar.get(Calendar.MONTH);
			this.calendar.app.database.execSQL("delete from BS_AddOil where Year=" + currYear + " and Month=" + currMonth + " and Day=" + currDay);
			this.calendar.app.database.execSQL("delete from BS_Repair where Year=" + currYear + " and Month=" + currMonth + " and Day=" + currDay);

			this.calendar.loadRecords("");
		} else if (monthButton.isChecked()) {
			// The values are ints, so they are concatenated straight into the SQL text.
			this.calendar.app.database.execSQL("delete from BS_AddOil where Year=" + currYear + " and Month=" + currMonth);
			this.calendar.app.database.execSQL("delete from BS_Repair where Year=" + currYear + " and Month=" + currMonth);
			this.calendar.loadRecords("");
		} else if (this.yearButton.isChecked()) {
			this.calendar.app.database.execSQL("delete from BS_AddOil");
			this.calendar.app.database.execSQL("delete from BS_Repair");
			this.calendar.loadRecords("");
		}
		// The popup is dismissed on every path, including when no option is checked and nothing is
		// deleted.
		popup.dismiss();
		return;
	}
}
