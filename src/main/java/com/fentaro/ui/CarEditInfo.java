/*
 * Form for editing an existing car. It is prefilled from the map at position "Index" in
 * app.carList and uses the same picker flow as the add form. Each show*List queries names, fills
 * the static items list and key arrays, and starts MainAct with ACTION "EDIT" and request code 20
 * (type), 21 (spec) or 22 (safe list). onActivityResult copies the returned "Key" into the
 * matching field. The spec list is filtered by whatever text the type field holds at the moment,
 * so it works for both the prefilled type and a newly picked one.
 */
package com.fentaro.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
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

public class CarEditInfo extends Activity {

	private Button saveButton, backButton;

	/**
	 * A separate static list from CarAddInfo.items, replaced on each show*List call with maps from
	 * upper-cased index key to upper-cased name.
	 */
	public static List items = new ArrayList();
	/**
	 * Maps each name as stored to its Code; the maps only grow.
	 */
	Map typeCodes = new HashMap();
	Map specCodes = new HashMap();

	Context context;

	App app;

	EditText typeEdit, specEdit, indexEdit, charEdit, numberEdit,
			engineEdit, codeEdit, companyEdit, mileageEdit;

	/**
	 * Set only from picker results; the prefilled values are written straight into the fields.
	 */
	private String selectedType;
	private String selectedSpec;
	private String selectedSafe;

	void showTypeList() {
		// Distinct type rows ordered by Name; with no rows, no picker is started.
		Cursor cursor = app.database.rawQuery("select distinct Name,Code from BS_Type ORDER BY Name", null);
		if (cursor.getCount() > 0) {
			String[] names = new String[cursor.getCount()];
			String[] keys = new String[cursor.getCount()];
			items = new ArrayList();
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				// Names are shown upper-cased, while typeCodes keeps the original text as its key.
				names[i] = cursor.getString(0).toUpperCase();
				typeCodes.put(cursor.getString(0), cursor.getString(1));
				keys[i] = IndexKeyUtil.getIndexKey(cursor.getString(0).toUpperCase()).toUpperCase();
				Map map = new HashMap();
				map.put(IndexKeyUtil.getIndexKey(cursor.getString(0).toUpperCase()).toUpperCase(),
						cursor.getString(0).toUpperCase());
				items.add(map);
			}
			// Only the key array is sorted, with the Chinese-locale Collator.
			Arrays.sort(keys, Collator.getInstance(Locale.CHINA));
			cursor.close();
			Intent intent = new Intent(this, MainAct.class);
			intent.putExtra("ACTION", "EDIT");
			intent.putExtra("list", names);
			intent.putExtra("childList", keys);
			// Request code 20 routes the pick back to typeEdit.
			startActivityForResult(intent, 20);
		}
	}

	void showProvinceDialog(EditText text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("省市简称");
		builder.setItems(R.array.Province, new CarEditProvinceListener(this, text)).show();
	}

	void showSpecList() {
		// Filters by the current text of the type field rather than a stored selection, so a
		// prefilled type works without reopening the type picker.
		String typeName = typeEdit.getText().toString();
		Cursor cursor = app.database.rawQuery("select distinct a.Name,a.Code from BS_Spec a,BS_Type b where b.Name like ? and a.Type=b.Code",
				new String[] { typeName });
		// When no spec rows match, nothing is launched.
		if (cursor.getCount() > 0) {
			String[] keys = new String[cursor.getCount()];
			items = new ArrayList();
			String[] names = new String[cursor.getCount()];
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				names[i] = cursor.getString(0);
				specCodes.put(cursor.getString(0), cursor.getString(1));
				keys[i] = IndexKeyUtil.getIndexKey(cursor.getString(0).toUpperCase()).toUpperCase();
				Map map = new HashMap();
				map.put(IndexKeyUtil.getIndexKey(cursor.getString(0).toUpperCase()).toUpperCase(),
						cursor.getString(0).toUpperCase());
				items.add(map);
			}
			Arrays.sort(keys, Collator.getInstance(Locale.CHINA));
			cursor.close();
			Intent intent = new Intent(this, MainAct.class);
			intent.putExtra("ACTION", "EDIT");
			intent.putExtra("list", names);
			intent.putExtra("childList", keys);
			// Request code 21 routes the pick back to specEdit.
			startActivityForResult(intent, 21);
		}
	}

	void showLetterDialog(EditText text) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("字母");
		builder.setItems(R.array.Word, new CarEditLetterListener(this, text)).show();
	}

	void showSafeList() {
		// Lists every BS_Safe name; no code map is kept for these.
		Cursor cursor = app.database.rawQuery("select Name from BS_Safe", null);
		if (cursor.getCount() > 0) {
			String[] names = new String[cursor.getCount()];
			String[] keys = new String[cursor.getCount()];
			items = new ArrayList();
			for (int i = 0; i < cursor.getCount(); i++) {
				cursor.moveToPosition(i);
				names[i] = cursor.getString(0);
				keys[i] = IndexKeyUtil.getIndexKey(cursor.getString(0).toUpperCase()).toUpperCase();
				Map map = new HashMap();
				map.put(IndexKeyUtil.getIndexKey(cursor.getString(0).toUpperCase()).toUpperCase(),
						cursor.getString(0).toUpperCase());
				items.add(map);
			}
			Arrays.sort(keys, Collator.getInstance(Locale.CHINA));
			cursor.close();
			Intent intent = new Intent(this, MainAct.class);
			intent.putExtra("ACTION", "EDIT");
			intent.putExtra("list", names);
			intent.putExtra("childList", keys);
			// Request code 22 routes the pick back to companyEdit.
			startActivityForResult(intent, 22);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Null data and null extras both give a null bundle, so every branch below is skipped.
		Bundle bundle = data != null ? data.getExtras() : null;

		if (requestCode == 20 && resultCode == this.RESULT_OK && bundle != null) {
			this.selectedType = bundle.getString("Key");
			typeEdit.setText(selectedType);
			// Changing the type clears the spec, which belongs to the old type.
			specEdit.setText("");
		}
		if (requestCode == 21 && resultCode == this.RESULT_OK && bundle != null) {
			this.selectedSpec = bundle.getString("Key");
			specEdit.setText(selectedSpec);
		}
		if (requestCode == 22 && resultCode == this.RESULT_OK && bundle != null) {
			this.selectedSafe = bundle.getString("Key");
			companyEdit.setText(selectedSafe);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.careditinfo);
		context = this;
		app = (App) getApplication();

		// Defaults to 0 when the extra is missing. The index field is already 0 from its
		// initializer before onCreate runs.
		index = getIntent().getIntExtra("Index", 0);

		typeEdit = (EditText) findViewById(R.id.addcar_car_type);
		typeEdit.setOnClickListener(new CarEditTypeClickListener(this));
		specEdit = (EditText) findViewById(R.id.addcar_car_spec);
		specEdit.setOnClickListener(new CarEditSpecClickListener(this));

		indexEdit = (EditText) findViewById(R.id.addcar_car_index);
		indexEdit.setOnClickListener(new CarEditProvinceClickListener(this));
		charEdit = (EditText) findViewById(R.id.addcar_car_car);
		charEdit.setOnClickListener(new CarEditLetterClickListener(this));

		numberEdit = (EditText) findViewById(R.id.addcar_car_number);
		engineEdit = (EditText) findViewById(R.id.addcar_engin_code);
		codeEdit = (EditText) findViewById(R.id.addcar_car_code);
		companyEdit = (EditText) findViewById(R.id.addcar_company);
		companyEdit.setOnClickListener(new CarEditCompanyClickListener(this));
		mileageEdit = (EditText) findViewById(R.id.addcar_mileage);
		backButton = (Button) findViewById(R.id.allrecord_button);
		backButton.setOnClickListener(new CarCancelClickListener(this));
		saveButton = (Button) findViewById(R.id.addcar_add_button);
		saveButton.setOnClickListener(new SaveCarListener(this));

		// List.get throws if index is past the end of carList. Each field reads its value from the
		// map entry under the key shown.
		typeEdit.setText(app.carList.get(index).get("TypeName"));
		specEdit.setText(app.carList.get(index).get("SpecName"));
		indexEdit.setText(app.carList.get(index).get("CarIndex"));
		charEdit.setText(app.carList.get(index).get("CarChar"));
		numberEdit.setText(app.carList.get(index).get("CarNO"));
		engineEdit.setText(app.carList.get(index).get("EngCode"));
		codeEdit.setText(app.carList.get(index).get("CarCode"));
		companyEdit.setText(app.carList.get(index).get("Company"));
		mileageEdit.setText(app.carList.get(index).get("Mileage"));
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Position in app.carList of the car being edited.
	 */
	int index = 0;
}
