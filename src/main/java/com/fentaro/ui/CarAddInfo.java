/*
 * Form for entering a new car. The type, spec and BS_Safe fields are filled through a separate
 * picker activity, MainAct, and the plate-prefix fields are filled from simple list dialogs. Each
 * show*List method reads names from the database, builds a display array, an index-key array and
 * the static items list, and starts MainAct with its own request code: 30 for type, 31 for spec,
 * 32 for the safe list. onActivityResult routes the returned "Key" string into the matching field.
 * The spec query filters by the chosen type, so picking a new type clears the spec field.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lab.sodino.list_quickaction.IndexKeyUtil;
import lab.sodino.list_quickaction.MainAct;

public class CarAddInfo extends Activity {

	// car button
	private Button addButton, backButton;

	/**
	 * The list is static, so one list is shared across instances. Each show*List call replaces it
	 * with maps from an upper-cased index key to the upper-cased name.
	 */
	public static List items = new ArrayList();
	/**
	 * Maps each name as stored, not upper-cased, to its Code. Entries only accumulate; nothing
	 * here removes them.
	 */
	Map typeCodes = new HashMap();
	Map specCodes = new HashMap();

	Context context;

	App app;

	EditText typeEdit, specEdit, indexEdit, charEdit, numberEdit,
			engineEdit, codeEdit, companyEdit, mileageEdit;

	/**
	 * Used by showTypeList for its type query.
	 */
	Cursor cursor;

	String action;

	/**
	 * Set from the type picker's result and used as the LIKE argument of the spec query.
	 */
	String selectedType;
	private String selectedSpec;
	private String selectedSafe;

	/**
	 * Shows the R.array.Province entries and passes the choice to CarAddProvinceListener along
	 * with the target field.
	 */
	void showProvinceDialog(EditText text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("省市简称");
		builder.setItems(R.array.Province, new CarAddProvinceListener(this, text)).show();
	}

	void showLetterDialog(EditText text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("字母");
		builder.setItems(R.array.Word, new CarAddLetterListener(this, text)).show();
	}

	void showTypeList() {
		// distinct removes repeated Name/Code pairs, and the rows come back ordered by Name.
		cursor = app.database.rawQuery("select distinct Name,Code from BS_Type ORDER BY Name", null);
		if (cursor.getCount() > 0) {
			String[] names = new String[cursor.getCount()];
			String[] keys = new String[cursor.getCount()];
			items = new ArrayList();
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				// Names are upper-cased for display, while typeCodes below keeps the original
				// spelling as its key.
				names[i] = cursor.getString(0).toUpperCase();
				keys[i] = IndexKeyUtil.getIndexKey(cursor.getString(0).toUpperCase()).toUpperCase();
				Map map = new HashMap();
				map.put(IndexKeyUtil.getIndexKey(cursor.getString(0).toUpperCase()).toUpperCase(),
						cursor.getString(0).toUpperCase());
				items.add(map);
				typeCodes.put(cursor.getString(0), cursor.getString(1));
			}
			// Only the key array is sorted, using the Chinese-locale Collator.
			Arrays.sort(keys, Collator.getInstance(Locale.CHINA));
			cursor.close();
			Intent intent = new Intent(this, MainAct.class);
			intent.putExtra("ACTION", "ADD");
			intent.putExtra("list", names);
			intent.putExtra("childList", keys);
			// Request code 30 is matched in onActivityResult to fill typeEdit.
			startActivityForResult(intent, 30);
		}
	}

	void showSpecList() {
		// The type is bound as a parameter, not spliced in. Until a type is picked, selectedType
		// is null, and String.valueOf turns it into the text "null".
		Cursor specCursor = app.database.rawQuery("select distinct a.Name,a.Code from BS_Spec a,BS_Type b where b.Name like ? and a.Type=b.Code",
				new String[] { String.valueOf(selectedType) });
		String[] keys = new String[specCursor.getCount()];
		items = new ArrayList();
		String[] names = new String[specCursor.getCount()];
		// When no spec matches, no picker is launched.
		if (specCursor.getCount() > 0) {
			for (int i = 0; i < specCursor.getCount(); i++) {
				specCursor.moveToPosition(i);
				names[i] = specCursor.getString(0);
				specCodes.put(specCursor.getString(0), specCursor.getString(1));
				keys[i] = IndexKeyUtil.getIndexKey(specCursor.getString(0).toUpperCase()).toUpperCase();
				Map map = new HashMap();
				map.put(IndexKeyUtil.getIndexKey(specCursor.getString(0).toUpperCase()).toUpperCase(),
						specCursor.getString(0).toUpperCase());
				items.add(map);
			}
			Arrays.sort(keys, Collator.getInstance(Locale.CHINA));
			specCursor.close();
			Intent intent = new Intent(this, MainAct.class);
			intent.putExtra("ACTION", "ADD");
			intent.putExtra("list", names);
			intent.putExtra("childList", keys);
			// Request code 31 fills specEdit.
			startActivityForResult(intent, 31);
		}
	}

	void showSafeList() {
		// Reads every BS_Safe name without filtering; no code map is kept for this list.
		Cursor safeCursor = app.database.rawQuery("select Name from BS_Safe", null);
		String[] names = new String[safeCursor.getCount()];
		String[] keys = new String[safeCursor.getCount()];
		items = new ArrayList();
		if (safeCursor.getCount() > 0) {
			for (int i = 0; i < safeCursor.getCount(); i++) {
				safeCursor.moveToPosition(i);
				names[i] = safeCursor.getString(0);
				keys[i] = IndexKeyUtil.getIndexKey(safeCursor.getString(0).toUpperCase()).toUpperCase();
				Map map = new HashMap();
				map.put(IndexKeyUtil.getIndexKey(safeCursor.getString(0).toUpperCase()).toUpperCase(),
						safeCursor.getString(0).toUpperCase());
				items.add(map);
			}
			Arrays.sort(keys, Collator.getInstance(Locale.CHINA));
			safeCursor.close();
			Intent intent = new Intent(this, MainAct.class);
			intent.putExtra("ACTION", "ADD");
			intent.putExtra("list", names);
			intent.putExtra("childList", keys);
			// Request code 32 fills companyEdit.
			startActivityForResult(intent, 32);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with null data or null extras is skipped entirely.
		if (data != null) {

			Bundle bundle = data.getExtras();
			if (bundle != null) {
				if (requestCode == 30 && resultCode == this.RESULT_OK
						&& bundle != null) {
					this.selectedType = bundle.getString("Key");
					typeEdit.setText(selectedType);
					// A new type invalidates any spec chosen for the old one.
					specEdit.setText("");
				}
				if (requestCode == 31 && resultCode == this.RESULT_OK
						&& bundle != null) {
					this.selectedSpec = bundle.getString("Key");
					specEdit.setText(selectedSpec);
				}
				if (requestCode == 32 && resultCode == this.RESULT_OK
						&& bundle != null) {
					this.selectedSafe = bundle.getString("Key");
					companyEdit.setText(selectedSafe);
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.caraddinfo);
		
		// Keeps the soft keyboard hidden when the form opens, since several fields are filled
		// through pickers rather than typing.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		context = this;
		app = (App) getApplication();
		// Stores the launching intent's "ACTION" extra in action.
		action = getIntent().getStringExtra("ACTION");

		typeEdit = (EditText) findViewById(R.id.addcar_car_type);
		// Tapping the type or spec field hands control to a listener holding this activity.
		typeEdit.setOnClickListener(new CarAddTypeClickListener(this));
		specEdit = (EditText) findViewById(R.id.addcar_car_spec);
		specEdit.setOnClickListener(new CarAddSpecClickListener(this));

		indexEdit = (EditText) findViewById(R.id.addcar_car_index);
		// The province and letter fields use listeners that receive this activity.
		indexEdit.setOnClickListener(new CarAddProvinceClickListener(this));
		charEdit = (EditText) findViewById(R.id.addcar_car_car);
		charEdit.setOnClickListener(new CarAddLetterClickListener(this));

		numberEdit = (EditText) findViewById(R.id.addcar_car_number);
		engineEdit = (EditText) findViewById(R.id.addcar_engin_code);
		codeEdit = (EditText) findViewById(R.id.addcar_car_code);
		companyEdit = (EditText) findViewById(R.id.addcar_company);
		// Tapping the company field goes through CarAddCompanyClickListener.
		companyEdit.setOnClickListener(new CarAddCompanyClickListener(this));
		mileageEdit = (EditText) findViewById(R.id.addcar_mileage);

		backButton = (Button) findViewById(R.id.allrecord_button);
		backButton.setOnClickListener(new CarAddCancelListener(this));
		addButton = (Button) findViewById(R.id.addcar_add_button);
		// The submit and cancel buttons likewise get listeners constructed with this activity.
		addButton.setOnClickListener(new CarAddSubmitListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Only the first Back press, not auto-repeats, clears CarSelInfo.isUpdate and finishes.
	 * Every key returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getRepeatCount() == 0) {
				CarSelInfo.isUpdate = false;
				finish();
			}
		}
		return false;
	}
}
