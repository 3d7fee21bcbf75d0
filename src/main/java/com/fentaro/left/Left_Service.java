/*
 * Sets up the service search screen. It wires the search bar, the back button and three option
 * panels to their listeners, and starts a ServiceQueryTask from onCreate. Fields such as keyword,
 * order, listView, the icons and titleView are package-private so that the listeners, the task and
 * ServiceMessageHandler can read and change them. The handler is created together with the
 * activity.
 */
package com.fentaro.left;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fentaro.ui.App;
import com.fentaro.model.ServiceInfo;
import com.fentaro.ui.R;

public class Left_Service extends Activity {

	TextView titleView;
	public static ServiceInfo serviceInfo = new ServiceInfo();
	/**
	 * Built in a field initialiser, so its messages run on the thread that creates the activity.
	 */
	Handler handler = new ServiceMessageHandler(Left_Service.this);
	ServiceQueryTask loadTask;
	ProgressDialog progressDialog;

	private Button backButton;
	private Button searchButton;
	ImageView categoryIcon, filterIcon, sortIcon;
	LinearLayout categoryPanel;
	private LinearLayout filterPanel, sortPanel, locationPanel;
	EditText searchEdit;
	Context context;
	String keyword = "";
	/**
	 * The sort order sent with a query starts at 1, and the empty keyword means no search term.
	 */
	int order = 1;
	ListView listView;
	App app;
	private ImageButton searchIcon;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = Left_Service.this;
		app = (App) getApplication();
		
		setContentView(R.layout.left_service);
		
		listView = (ListView) findViewById(R.id.listView);

		// 搜索按钮
		searchButton = (Button) findViewById(R.id.searchButton);
		searchButton.setOnClickListener(new ServiceToggleListener(this));
		// Keeps the keyboard hidden when the screen opens, until the search box is used.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// 退出按钮
		backButton = (Button) findViewById(R.id.backButton);
		backButton.setOnClickListener(new ServiceCancelListener(this));

		titleView = (TextView) findViewById(R.id.serviceTitle);
		searchEdit = (EditText) findViewById(R.id.searchEdit);
		searchEdit.setOnFocusChangeListener(new ServiceFocusListener(this));
		searchIcon = (ImageButton) findViewById(R.id.searchIcon);
		// The search icon gets both a touch and a click listener. On Android, a touch listener
		// that returns true stops the click from being delivered.
		searchIcon.setOnTouchListener(new ServiceTouchListener(this));
		searchIcon.setOnClickListener(new ServiceSearchListener(this));
	
		// The task starts before the panel and icon fields below have been assigned.
		loadTask = new ServiceQueryTask(this);
		loadTask.execute();
		
		categoryPanel = (LinearLayout) findViewById(R.id.categoryPanel);
		filterPanel = (LinearLayout) findViewById(R.id.filterPanel);
		sortPanel = (LinearLayout) findViewById(R.id.sortPanel);
		locationPanel = (LinearLayout) findViewById(R.id.locationPanel);

		categoryIcon = (ImageView) findViewById(R.id.categoryIcon);
		filterIcon = (ImageView) findViewById(R.id.filterIcon);
		sortIcon = (ImageView) findViewById(R.id.sortIcon);

		// categoryPanel is only looked up here; the three mode listeners go to the filter, sort
		// and location panels.
		filterPanel.setOnClickListener(new ServiceModeFirstListener(this));
		sortPanel.setOnClickListener(new ServiceModeSecondListener(this));
		locationPanel.setOnClickListener(new ServiceModeThirdListener(this));
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
}
