package com.model;

/**
 * A repair company as Left_Help_Repair shows it: name, phone, address and position (latitude and
 * longitude in degrees, as text). RepairCompanyRecord is one.
 */
public interface ShopInfo {

    String getName();

    String getPhone();

    String getAddress();

    String getLatitude();

    String getLongitude();
}
