/*
 * Lists records as a numbered title with a subtitle, and draws the row at selectedIndex with the
 * select background. The title view's tag carries the record.
 */
package com.car.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentaro.model.HighlightRecord;
import com.fentaro.ui.R;

import java.util.List;

public final class HighlightAdapter extends BaseAdapter {
	private List items;
	private Context context;
	/**
	 * Starts at 0, so the first row is highlighted until setSelected is called.
	 */
	private int selectedIndex = 0;

	public HighlightAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public final void setSelected(int selectedIndex) {
		// Only stores the index; nothing here notifies the list, so the highlight moves only when
		// the rows are redrawn.
		this.selectedIndex = selectedIndex;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		HighlightRecord record = (HighlightRecord) this.items.get(pos);
		// A new row is inflated on every call and convertView is never reused, so a highlight set
		// on one row cannot carry over to another.
		View itemView = LayoutInflater.from(this.context).inflate(R.layout.left_help_repair_item, null);
		if (this.selectedIndex == pos) {
			itemView.setBackgroundResource(R.drawable.select);
		}

		TextView titleView = (TextView) itemView.findViewById(R.id.textView1);
		TextView subtitleView = (TextView) itemView.findViewById(R.id.textView2);
		subtitleView.setText(record.getSubtitle());
		titleView.setText((new StringBuilder(String.valueOf(pos + 1))).append("、")
				.append(record.getTitle()).toString());
		titleView.setTag(record);
		return itemView;
	}

}
