package com.quarotor.api;

/**
 * One entry of a remote method's parameter layout. direction: 1 input, 2 output, 4 return value.
 * dataType: 4 boolean, 6 integer, 7 double, 23 table, 26 string.
 */
public final class ParamDef {
    final String name;
    final int direction;
    final int dataType;
    final String typeName;

    public ParamDef(String name, int direction, int dataType, String typeName) {
        this.name = name;
        this.direction = direction;
        this.dataType = dataType;
        this.typeName = typeName;
    }
}
