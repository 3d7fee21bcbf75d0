package com.model;

/**
 * A shop as the detail and map screens read it: name, phone, address, info, position and the
 * discount flag ("1" when the shop has a discount). The position is text, in degrees for a
 * service station and in microdegrees for Left_Help_Repair.routeParams. ServiceStationRecord is one.
 */
public interface ShopDetail {

    String getName();

    String getPhone();

    String getAddress();

    String getInfo();

    String getLatitude();

    void setLatitude(String latitude);

    String getLongitude();

    void setLongitude(String longitude);

    String getDiscountFlag();
}
