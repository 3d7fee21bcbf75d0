/*
 * Lists promotion records as a shortened title, a subtitle and a promotion marker, reusing
 * recycled rows where given. The title view's tag carries the record.
 */
package com.car.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentaro.model.PromotionRecord;
import com.fentaro.ui.R;

import java.util.List;

public final class ListItemAdapter extends BaseAdapter {
	private Context context;
	private List items;

	public ListItemAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int pos) {
		return null;
	}

	public final long getItemId(int pos) {
		return pos;
	}

	public final View getView(int pos, View convertView, ViewGroup parent) {
		// Items must be PromotionRecord objects, or this cast throws.
		PromotionRecord record = (PromotionRecord) this.items.get(pos);
		if (convertView == null) {
			convertView = LayoutInflater.from(this.context).inflate(R.layout.left_service_item, null);
		}

		TextView titleView = (TextView) convertView.findViewById(R.id.textView1);
		// Titles longer than 14 characters show their first 13 plus "...", so a 15-character title
		// loses its last 2 while one of exactly 14 is kept whole; unlike CheckableAdapter, no
		// position number is added.
		if (record.getTitle().length() > 14) {
			StringBuilder shortTitle = new StringBuilder(String.valueOf(record
					.getTitle().substring(0, 13)));
			shortTitle = shortTitle.append("...");
			titleView.setText(shortTitle.toString());
		} else {
			titleView.setText(record.getTitle());
		}

		// The tag is replaced on each call, so a recycled row's tag points to its current record.
		titleView.setTag(record);
		((TextView) convertView.findViewById(R.id.textView2)).setText(record.getSubtitle());
		// "1" marks an entry with a promotion; a recycled row of one is hidden again for any other
		if (record.getPromotionFlag().equals("1")) {
			((LinearLayout) convertView.findViewById(R.id.layout2))
					.setVisibility(View.VISIBLE);
			((TextView) convertView.findViewById(R.id.textView3)).setText("有优惠活动");
			((ImageView) convertView.findViewById(R.id.imageView))
					.setVisibility(View.VISIBLE);
		} else {
			((LinearLayout) convertView.findViewById(R.id.layout2))
					.setVisibility(View.GONE);
			((ImageView) convertView.findViewById(R.id.imageView))
					.setVisibility(View.GONE);
		}

		return convertView;
	}
}
