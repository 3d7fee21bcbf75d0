/*
 * Loads every BS_Nous row once, in the constructor, into three parallel lists indexed by position:
 * subject, contents, and an open flag that starts false. getView reuses an InfoRow when given one
 * and resets its title, value and visibility, since a recycled row still shows another position's
 * text and state. Any other view is replaced by a new InfoRow. The adapter never queries the table
 * again, so rows added later do not appear.
 */
package com.fentaro.right;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fentaro.ui.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The BS_Nous articles as InfoRow rows: the subject as the title, the contents as the value. The
 * value is hidden until select opens the row; selecting an open row closes it again.
 */
final class InformationListAdapter extends BaseAdapter {
	final Right_Information_list list;
	private final Context context;
	private final List<String> titles = new ArrayList<String>();
	private final List<String> values = new ArrayList<String>();
	private final List<Boolean> expanded = new ArrayList<Boolean>();

	InformationListAdapter(Right_Information_list list, Context context) {
		this.list = list;
		this.context = context;
		App app = (App) list.getApplication();
		Cursor cursor = app.database.rawQuery("select Subject,Contents from BS_Nous", null);
		while (cursor.moveToNext()) {
			titles.add(cursor.getString(0));
			values.add(cursor.getString(1));
			expanded.add(false);
		}
		cursor.close();
	}

	void select(int position) {
		// Flips the flag and notifies the list so the row redraws; position must be from 0 to
		// getCount() - 1.
		expanded.set(position, !expanded.get(position));
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return titles.size();
	}

	@Override
	public Object getItem(int position) {
		return titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		InfoRow row;
		if (convertView instanceof InfoRow) {
			row = (InfoRow) convertView;
			row.setTitle(titles.get(position));
			row.setValue(values.get(position));
			row.setValueVisible(expanded.get(position));
		} else {
			row = new InfoRow(list, context, titles.get(position), values.get(position),
					expanded.get(position));
		}
		return row;
	}
}
