/*
 * Holds the three TextViews of one row, stored as its tag.
 */
package com.jalsato.vehiclestatus.adapter;

import android.widget.TextView;

final class ViewHolder {

    TextView desc;

    TextView value;

    TextView unit;
}
