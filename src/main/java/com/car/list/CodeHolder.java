/*
 * Caches a trouble-code row's label; TroubleCodeAdapter keeps it as the row's tag.
 */
package com.car.list;

import android.widget.TextView;

final class CodeHolder {
	TextView label;
	
	final TroubleCodeAdapter owner;

	CodeHolder(TroubleCodeAdapter owner) {
		this.owner = owner;
	}
}
