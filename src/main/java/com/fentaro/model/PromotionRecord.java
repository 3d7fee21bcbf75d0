package com.fentaro.model;

/**
 * A row of ListItemAdapter: a title, a subtitle and a promotion flag, "1" when the entry has a
 * promotion. ServiceStationRecord is one.
 */
public interface PromotionRecord {

    String getTitle();

    String getSubtitle();

    String getPromotionFlag();
}
