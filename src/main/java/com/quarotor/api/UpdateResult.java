/*
 * Holds the five tables and getTime string returned by TsmClient.getUpdate.
 */
package com.quarotor.api;

public final class UpdateResult {
    public DataReader city;
    public DataReader carType;
    public DataReader carSpec;
    public DataReader safe;
    public DataReader nous;
    public String updateTime;
}
