/*
 * Holds one CheckableAdapter row's checkbox and title, filled anew on each getView.
 */
package com.car.list;

import android.widget.CheckBox;
import android.widget.TextView;

final class ItemHolder {
	CheckBox checkBox;
	TextView title;
	
	final CheckableAdapter owner;

	ItemHolder(CheckableAdapter owner) {
		this.owner = owner;
	}
}
