/*
 * Holds the three row views that MessageListAdapter.getView looks up, with a link back to the
 * adapter.
 */
package com.fentaro.ui;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder {
    final MessageListAdapter adapter;
    TextView nameView;
    CheckBox checkBox;
    ImageView icon;

    ViewHolder(MessageListAdapter adapter2) {
        this.adapter = adapter2;
    }
}
