/*
 * Shows a swipeable month calendar and, under it, a list of the month's fuel and repair records
 * read from the app database. initGrids builds three grids from displayCalendar, for the previous,
 * current and next month, and puts them in a ViewFlipper. The prev/next buttons call
 * showPreviousMonth/showNextMonth, and touches on any grid go to a GestureDetector; the month
 * methods flip the page and advance currentYear/currentMonth and displayCalendar together.
 * hasRecords answers per-day lookups against the same two tables. onCreate depends on its order:
 * views are looked up, the flipper is created, initGrids runs, and then animations, gestures and
 * the first loadRecords("start") are set up.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.car.list.CarRecordAdapter;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * Acts as the click listener for the prev/next buttons and as the touch listener for all three
 * month grids.
 */
public class CalendarActivity extends Activity implements View.OnClickListener, View.OnTouchListener {

	// calendar component

	private Calendar displayCalendar = Calendar.getInstance();
	/**
	 * Set to the current time with a Monday-first week in onCreate.
	 */
	private Calendar selectCalendar = Calendar.getInstance();

	/**
	 * currentYear and currentMonth are zero-based like Calendar.MONTH (0 = January); the
	 * month-flip methods keep them in step with displayCalendar, and loadRecords queries with
	 * them.
	 */
	int currentYear = 0;
	int currentMonth = 0;
	//
	private Animation prevInAnim;
	private Animation prevOutAnim;
	private Animation nextInAnim;
	private Animation nextOutAnim;

	ViewFlipper flipper;
	private CalendarAdapter prevAdapter;
	private CalendarAdapter currentAdapter;
	private CalendarAdapter nextAdapter;
	private GridView prevGrid;
	GridView currentGrid;
	private GridView nextGrid;
	/**
	 * Applied to both selectCalendar and displayCalendar in onCreate.
	 */
	private int first_day_of_week = Calendar.MONDAY;
	private GestureDetector gestureDetector = null;

	private RelativeLayout container;

	int rowHeight;

	int screenWidth = 0;
	private TextView monthLabel;
	private Button backButton;
	private ListView recordList;

	private Button addButton;

	Context context;
	private ImageButton prevButton;
	private ImageButton nextButton;
	App app;

	/**
	 * Works on copies of displayCalendar, so displayCalendar itself is left unchanged. The copies
	 * are shifted by -1, 0 and +1 month; e.g. a January displayCalendar gives grids for the prior
	 * December, January and February.
	 */
	final void initGrids() {
		// Instantiate previous and next views, 初始化3个View
		Calendar nextCal = Calendar.getInstance();
		Calendar prevCal = Calendar.getInstance();
		Calendar currentCal = Calendar.getInstance();
		prevCal.setTime(displayCalendar.getTime());
		currentCal.setTime(displayCalendar.getTime());
		nextCal.setTime(displayCalendar.getTime());

		prevGrid = new CalendarGridView(this);
		prevCal.add(Calendar.MONTH, -1);
		prevAdapter = new CalendarAdapter(this, this, prevCal);
		prevGrid.setAdapter(prevAdapter);
		prevGrid.setId(55);

		currentGrid = new CalendarGridView(this);
		currentAdapter = new CalendarAdapter(this, this, currentCal);
		currentGrid.setAdapter(currentAdapter);
		currentGrid.setId(55);

		nextGrid = new CalendarGridView(this);
		nextCal.add(Calendar.MONTH, 1);
		nextAdapter = new CalendarAdapter(this, this, nextCal);
		nextGrid.setAdapter(nextAdapter);
		nextGrid.setId(55);

		// set touch listener
		currentGrid.setOnTouchListener(this);
		// Each grid forwards its touches to onTouch, which feeds the shared gesture detector.
		prevGrid.setOnTouchListener(this);
		nextGrid.setOnTouchListener(this);

		// Clearing first keeps the flipper at exactly three pages if initGrids runs again.
		if (flipper.getChildCount() != 0)
			flipper.removeAllViews();
		// Child order is current, next, previous. showNext therefore reaches next month, and
		// showPrevious wraps from index 0 to the last child, the previous month.
		flipper.addView(currentGrid);
		flipper.addView(nextGrid);
		flipper.addView(prevGrid);
		monthLabel.setText(formatMonth(displayCalendar)); // 日历标签
	}

	/**
	 * Any value of from other than "start" does not bind the list. Instead it finishes this
	 * activity and launches a fresh CalendarActivity, whose onCreate calls loadRecords("start").
	 */
	void loadRecords(String from) {
		// currentMonth is zero-based, the same convention hasRecords uses through Calendar.MONTH.
		String month = (currentMonth + "").toString();
		String year = (currentYear + "").toString();

		try {
			// union all merges BS_AddOil and BS_Repair rows into one result with matching columns
			// and tags each row with a literal rm label. Each row keeps its own table's _id, so
			// ids can repeat across the two tables.
			String sql = "select _id,Month,Day,'加油' as rm ,Mileage,Total "
					+ "from BS_AddOil where Year='"
					+ year
					+ "' and Month='"
					+ month
					+ "' union all select _id, Month,Day,'维修' as rm,Mileage,Total from BS_Repair where Year='"
					+ year + "' and Month='" + month + "'";

			// The cursor is handed to CarRecordAdapter and is not closed here.
			Cursor cursor = app.database.rawQuery(sql, null);
			if (from.equals("start")) {
				recordList.setAdapter(new CarRecordAdapter(context, cursor));
			} else {
				this.finish();
				Intent i = new Intent(CalendarActivity.this, CalendarActivity.class);
				startActivity(i);
			}
		} catch (Exception ex) {
			// Query or adapter failures are only printed, and the list keeps whatever it showed
			// before.
			ex.printStackTrace();
		}
	}

	/**
	 * Calendar months are zero-based, hence the +1. E.g. month index 2 becomes 3, which the "00"
	 * pattern pads to "03", giving "<year>-03".
	 */
	private static String formatMonth(Calendar cal) {
		StringBuilder text = new StringBuilder();
		int month = cal.get(Calendar.MONTH) + 1;
		int year = cal.get(Calendar.YEAR);

		text.append(year);
		text.append("-");
		DecimalFormat formatter = new DecimalFormat("00");
		String nmon = formatter.format(month);
		text.append(nmon);
		return text.toString();
	}

	/**
	 * Flips forward one page, then moves the month counters and displayCalendar to the first of
	 * the new month.
	 */
	final void showNextMonth() {

		flipper.setInAnimation(nextInAnim);
		flipper.setOutAnimation(nextOutAnim);
		flipper.showNext();

		currentMonth = currentMonth + 1;
		// December (11) rolls over to January (0) of the next year.
		if (currentMonth == 12) {
			currentMonth = 0;
			currentYear = currentYear + 1;
		}

		// The day is set to 1 before the month. Otherwise a day such as 31 combined with month
		// February would spill over into March.
		displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
		displayCalendar.set(Calendar.MONTH, currentMonth);
		displayCalendar.set(Calendar.YEAR, currentYear);
	}

	/**
	 * Mirror of showNextMonth, using the right-slide animations and stepping one month back.
	 */
	final void showPreviousMonth() {
		flipper.setInAnimation(prevInAnim);
		flipper.setOutAnimation(prevOutAnim);
		flipper.showPrevious();

		currentMonth = currentMonth - 1;
		// January (0) rolls back to December (11) of the previous year.
		if (currentMonth == -1) {
			currentMonth = 11;
			currentYear = currentYear - 1;
		}

		displayCalendar.set(Calendar.DAY_OF_MONTH, 1);
		displayCalendar.set(Calendar.MONTH, currentMonth);
		displayCalendar.set(Calendar.YEAR, currentYear);
	}

	// shows a popup with three radio options in the middle of the screen
	void showPopup() {
		try {
			ViewGroup popupView = (ViewGroup) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.soft_calendar_popup, null, true);
			// The true argument makes the popup focusable, so its radios and buttons receive
			// input.
			PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
			RadioButton dayRadio = (RadioButton) popupView.findViewById(R.id.radio0);
			RadioButton monthRadio = (RadioButton) popupView.findViewById(R.id.radio1);
			RadioButton yearRadio = (RadioButton) popupView.findViewById(R.id.radio2);
			((Button) popupView.findViewById(R.id.button1))
					.setOnClickListener(new DeleteRecordsListener(this, dayRadio, monthRadio, yearRadio, popupWindow));
			((Button) popupView.findViewById(R.id.button2)).setOnClickListener(new DismissPopupListener(this, popupWindow));
			// PopupWindow needs a background drawable before outside touches and Back will dismiss
			// it.
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			// The popup is centred over the view with id RelativeLayout1; failures anywhere in the
			// setup are only printed.
			popupWindow.showAtLocation((View) findViewById(R.id.RelativeLayout1), Gravity.CENTER, 0, 0);
			popupWindow.update();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * One listener instance is shared by all four slide animations set in onCreate.
	 */
	private Animation.AnimationListener animListener = new CalendarAnimationListener(this);

	/**
	 * Returns true when either table has at least one row for the given year, month and day; any
	 * exception yields false.
	 */
	public final boolean hasRecords(Calendar cal) {
		try {

			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH);
			int day = cal.get(Calendar.DAY_OF_MONTH);

			// The month comes from Calendar.MONTH and so is zero-based; all three values are
			// compared as quoted text.
			String sql = "select * from BS_AddOil where Year='" + year + "' and Day='" + day
					+ "' and Month='" + month + "'";

			String sql1 = "select * from BS_Repair where Year='" + year + "' and Day='" + day
					+ "' and Month='" + month + "'";

			Cursor c1 = app.database.rawQuery(sql, null);
			Cursor c2 = app.database.rawQuery(sql1, null);

			// Both cursors are closed before the result is returned.
			boolean found = c1.getCount() > 0 || c2.getCount() > 0;
			c1.close();
			c2.close();
			return found;

		} catch (Exception ex) {
			ex.printStackTrace();
			return false;
		}
	}

	@Override
	public void onClick(View v) {
		// Clicks from any other view id are ignored.
		switch (v.getId()) {
		case R.id.calendar_prev_button:
			showPreviousMonth();
			break;
		case R.id.calendar_next_button:
			showNextMonth();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.calendar);
		app = ((App) getApplication());
		context = this;
		// The screen width is taken from the default display; cellWidth is one seventh of it.
		screenWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
		// Integer division applies at both steps; e.g. a width of 720 gives cellWidth 102 and
		// rowHeight 102*5/6 = 85.
		cellWidth = screenWidth / 7;
		rowHeight = cellWidth * 5 / 6;

		backButton = (Button) findViewById(R.id.allrecord_button);
		backButton.setOnClickListener(new CalendarFinishListener(this));

		prevButton = (ImageButton) findViewById(R.id.calendar_prev_button);
		prevButton.setOnClickListener(this);

		nextButton = (ImageButton) findViewById(R.id.calendar_next_button);
		nextButton.setOnClickListener(this);

		monthLabel = (TextView) findViewById(R.id.calendar_month);
		container = (RelativeLayout) findViewById(R.id.ll_container);
		recordList = (ListView) findViewById(R.id.recordllList);

		addButton = (Button) findViewById(R.id.addrecord_button);

		// Initialize current,previous and next calendars to
		// currentMonth
		displayCalendar.set(Calendar.DATE, 1);
		// displayCalendar now points at the first of the current month, so the label shows that
		// month.
		monthLabel.setText(formatMonth(displayCalendar));

		currentYear = displayCalendar.get(Calendar.YEAR);
		currentMonth = displayCalendar.get(Calendar.MONTH);
		// DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 2 gives Monday=0 through
		// Saturday=5 and Sunday=-1, which becomes 6. E.g. a 1st falling on Wednesday (4) gives 2,
		// and stepping back 2 days lands on the Monday that starts that week.
		int firstdate = ((displayCalendar.get(Calendar.DAY_OF_WEEK)) - 2); // 字段模式
																			// 1
																			// 回对应“日”
																			// 2
																			// 对应“一”
		if (firstdate < 0) {
			firstdate = 6;
		}

		displayCalendar.add(Calendar.DAY_OF_WEEK, -firstdate);

		RelativeLayout root = container;

		// create and add viewflipper to container
		flipper = new ViewFlipper(this);
		// The divider added below is placed with RelativeLayout.BELOW 55, which refers to this id.
		flipper.setId(55);

		Calendar selected = selectCalendar;
		selected.setTimeInMillis(System.currentTimeMillis());

		selected.setFirstDayOfWeek(first_day_of_week);
		Calendar calendar = Calendar.getInstance();

		// displayCalendar is reset here to the current instant with a Monday-first week, and
		// initGrids copies that time. currentYear and currentMonth were already read above.
		displayCalendar.setTimeInMillis(calendar.getTimeInMillis());
		displayCalendar.setFirstDayOfWeek(first_day_of_week);

		// Instantiate and Initialize calendar grids
		initGrids();

		// Add the calendar to calendar_container
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The flipper spans the container width, and its height follows the grid content.
		root.addView(flipper, lp);

		// add horizontal line
		LinearLayout lineLabel = new LinearLayout(this);
		// A one-pixel-high line in R.color.green, placed under the flipper.
		lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, 1);
		lp.addRule(RelativeLayout.BELOW, 55);
		lineLabel.setBackgroundColor(getResources().getColor(R.color.green));
		root.addView(lineLabel, lp);

		nextInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		nextOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		prevInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		prevOutAnim = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
		// Each of the four animations reports to the same animListener.
		nextInAnim.setAnimationListener(animListener);
		nextOutAnim.setAnimationListener(animListener);
		prevInAnim.setAnimationListener(animListener);
		prevOutAnim.setAnimationListener(animListener);

		// The detector receives every grid touch through onTouch; its callbacks go to
		// CalendarGestureListener with this activity.
		gestureDetector = new GestureDetector(this, new CalendarGestureListener(this));

		addButton.setOnClickListener(new DeletePopupClickListener(this));
		// "start" binds the record list directly and does not restart the activity.
		loadRecords("start");
	}

	/**
	 * Set in onCreate to one seventh of the screen width.
	 */
	int cellWidth;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The detector's result is returned as-is; true marks the touch as consumed by this
		// listener.
		return gestureDetector.onTouchEvent(event);
	}
}
