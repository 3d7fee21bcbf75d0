package com.quarotor.api;

/**
 * A parameter of one request, made from its ParamDef, holding the value sent or received.
 */
public final class Param {
    public static final int IN = 1;
    public static final int TABLE = 23;

    private final String name;
    private final int direction;
    private final int dataType;
    private final ParamValue value = new ParamValue(null);

    public Param(String name, int direction, int dataType, String typeName) {
        this.name = name;
        this.direction = direction;
        this.dataType = dataType;
    }

    public ParamValue getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getDirection() {
        return direction;
    }

    public int getDataType() {
        return dataType;
    }
}
