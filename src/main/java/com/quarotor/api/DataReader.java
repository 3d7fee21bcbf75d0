package com.quarotor.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A table returned by a remote method: named columns and rows, read with a cursor that starts
 * before the first row. Each advancing call moves one row on and returns false after the last.
 */
public final class DataReader {
    private final List<String> columns;
    private final List<Object[]> rows;
    private int position = -1;

    public DataReader(List<String> columns, List<Object[]> rows) {
        this.columns = new ArrayList<String>(columns);
        this.rows = rows;
    }

    public boolean next() {
        if (position < rows.size()) {
            position++;
        }
        return position < rows.size();
    }

    public boolean moveNext() {
        return next();
    }

    public boolean moveToNext() {
        return next();
    }

    public boolean hasNext() {
        return next();
    }

    /** The cell of the current row in the named column; its value is null when there is no such column. */
    public ParamValue column(String name) {
        int index = columns.indexOf(name);
        Object[] row = rows.get(position);
        return new ParamValue(index < 0 || index >= row.length ? null : row[index]);
    }

    public ParamValue get(String name) {
        return column(name);
    }

    public ParamValue getField(String name) {
        return column(name);
    }
}
