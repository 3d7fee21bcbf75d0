package com.quarotor.api;

/**
 * A value of a parameter or of a table cell. Numbers, booleans and text are kept as received;
 * the getters convert on demand.
 */
public final class ParamValue {
    private Object value;

    ParamValue(Object value) {
        this.value = value;
    }

    void set(Object value) {
        this.value = value;
    }

    public void setAsString(String value) {
        this.value = value;
    }

    public void setAsDouble(double value) {
        this.value = Double.valueOf(value);
    }

    public void setAsInt(int value) {
        this.value = Integer.valueOf(value);
    }

    public String getAsString() {
        return value == null ? null : String.valueOf(value);
    }

    public boolean getAsBoolean() {
        if (value instanceof Boolean) {
            return ((Boolean) value).booleanValue();
        }
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    public int getAsInt() {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? 0 : Integer.parseInt(String.valueOf(value).trim());
    }

    public Object getAsTable() {
        return value;
    }

    public Object getValue() {
        return value;
    }

    // The readers of table cells use these names.
    public String asString() {
        return getAsString();
    }

    public String getString() {
        return getAsString();
    }

    public String getText() {
        return getAsString();
    }

    public int asInt() {
        return getAsInt();
    }
}
