/*
 * Shows an array of trouble-code strings, one per row, with the row at the selected index in blue
 * and the rest in gray. setCodes replaces the array and setSelected moves the highlight, each
 * telling the list to redraw. A null array gives an empty list.
 */
package com.car.list;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fentaro.ui.R;

/**
 * 故障码列表Adapter
 */
public final class TroubleCodeAdapter extends BaseAdapter {
	private String[] codes = null;
	/**
	 * setCodes leaves this as it is, so the same position stays highlighted when a new array
	 * arrives.
	 */
	private volatile int selected = 0;
	private LayoutInflater inflater;

	public TroubleCodeAdapter(Context context) {
		this.inflater = LayoutInflater.from(context);
	}

	public void setSelected(int position) {
		this.selected = position;

		notifyDataSetInvalidated();
	}

	public void setCodes(String[] codes) {
		this.codes = codes;

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return (this.codes == null) ? 0 : this.codes.length;
	}

	@Override
	public Object getItem(int position) {
		return (this.codes == null) ? null : this.codes[position];
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		CodeHolder holder;

		if (convertView == null) {
			convertView = this.inflater.inflate(R.layout.vehicle_trouble_code_list_layout,
					null);
			holder = new CodeHolder(this);
			holder.label = (TextView) convertView
					.findViewById(R.id.vehicle_trouble_code_id);

			// The holder rides on the row as its tag, so a recycled row finds its label without
			// another findViewById.
			convertView.setTag(holder);
		} else {
			holder = (CodeHolder) convertView.getTag();
		}

		if (this.codes != null) {
			Log.e("mTroubleCodeArray_list", this.codes[pos]);
			holder.label.setText(this.codes[pos]);
		}

		Log.d("TroubleCodeListAdapter", "mSelectPosition:" + selected
				+ " position:" + pos);
		// Both colors are set on every call, so a recycled row loses an earlier blue.
		if (this.selected == pos) {
			holder.label.setTextColor(Color.BLUE);
		} else {
			holder.label.setTextColor(Color.GRAY);
		}

		return convertView;
	}

}
