/*
 * Shows a list of rows that each hold three texts, a description, a value and a unit. The texts
 * come from three parallel arrays at the row's position. The row count follows the descriptions
 * alone, so the values and units arrays, once set, must have at least as many entries. Callers
 * either set whole arrays, or size the values with initValues and then overwrite ranges of them
 * with updateValues as readings arrive.
 */
package com.jalsato.vehiclestatus.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalsato.vehiclestatus.R;

public final class DrivingInfoAdapter extends BaseAdapter {

    private LayoutInflater mInflater;

    private String[] mDescs;

    private String[] mValues;

    private String[] mUnits;

    public DrivingInfoAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // With no descriptions set the list has no rows, even when values or units are set.
        return mDescs == null ? 0 : mDescs.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A reused row keeps its ViewHolder in its tag, so the three lookups by id run only once
        // for each inflated row.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.rtd_main_list_item, null);
            holder = new ViewHolder();
            holder.desc = (TextView) convertView.findViewById(R.id.manual_db_dlc);
            holder.value = (TextView) convertView.findViewById(R.id.manual_db_dlc_desc);
            holder.unit = (TextView) convertView.findViewById(R.id.manual_db_dlc_data);
            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mDescs != null) {
            holder.desc.setText(mDescs[position]);
        }
        if (mValues != null) {
            holder.value.setText(mValues[position]);
        }
        if (mUnits != null) {
            holder.unit.setText(mUnits[position]);
        }
        return convertView;
    }

    public void setDescs(String[] arg) {
        mDescs = arg;
        this.notifyDataSetChanged();
    }

    public void setValues(String[] arg) {
        mValues = arg;
        this.notifyDataSetChanged();
    }

    public void setUnits(String[] arg) {
        mUnits = arg;
        this.notifyDataSetChanged();
    }

    /**
     * Example: count 3 gives an array of four slots with slots 0 to 2 filled and slot 3 left null.
     * No redraw is requested here.
     */
    public void initValues(int count, String text) {
        mValues = new String[count+1];
        for (int i = 0; i < count; i++) {
            mValues[i] = text;
        }
    }

    /**
     * Copies items[0..len) over mValues[src..src+len). For example, src 3 and len 2 put items[0]
     * and items[1] into mValues[3] and mValues[4]. mValues must already be set and long enough.
     */
    public synchronized void updateValues(String[] items, short src, short len) {
        if (items != null) {
            for (int i = src; i < src + len; i++) {
                mValues[i] = items[i-src];
                Log.e("DrivingInfoAdapter", "mStreamItemValue[" + i +"]:" + mValues[i]);
            }
            this.notifyDataSetChanged();
        }
    }
}
