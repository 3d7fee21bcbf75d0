/*
 * Holds one service station's fields as strings and exposes them as a PromotionRecord row and as a
 * ShopDetail. Every interface getter reads through a getTextN, so each value is whatever the
 * matching setTextN stored. Text3 is the name and title, Text7 the address and subtitle, Text6 the
 * phone and Text13 the info. Text9 holds the latitude and Text8 the longitude. Text1 serves as
 * both the promotion flag and the discount flag, so the two always match.
 */
package com.fentaro.model;

import com.model.ShopDetail;

/**
 * Each TextN setter writes one field whose number rarely matches; for example, Text1 uses mtext11
 * and Text3 uses mtext1.
 */
public final class ServiceStationRecord implements PromotionRecord, ShopDetail {

    private String mtext1;

    private String mtext2;

    private String mtext3;

    private String mtext4;

    private String mtext5;

    private String mtext6;

    private String mtext7;

    private String mtext8;

    private String mtext9;

    private String mtext10;

    private String mtext11;

    private String mtext12;

    private String mtext13;

    /**
     * Where both exist, the getter and setter of one index use the same field, so a value that is
     * set reads back unchanged.
     */
    public final String getText1() {
        return mtext11;
    }

    public final void setText1(String text1) {
        mtext11 = text1;
    }

    /**
     * Text2, Text4 and Text5 have setters only, so this class never reads those values back.
     */
    public final void setText2(String text2) {
        mtext10 = text2;
    }

    public final String getText3() {
        return mtext1;
    }

    public final void setText3(String text3) {
        mtext1 = text3;
    }

    public final void setText4(String text4) {
        mtext12 = text4;
    }

    public final void setText5(String text5) {
        mtext2 = text5;
    }

    public final String getText6() {
        return mtext13;
    }

    public final void setText6(String text6) {
        mtext13 = text6;
    }

    public final String getText7() {
        return mtext3;
    }

    public final void setText7(String text7) {
        mtext3 = text7;
    }

    public final String getText8() {
        return mtext4;
    }

    public final void setText8(String text8) {
        mtext4 = text8;
    }

    public final String getText9() {
        return mtext5;
    }

    public final void setText9(String text9) {
        mtext5 = text9;
    }

    public final String getText10() {
        return mtext6;
    }

    public final void setText10(String text10) {
        mtext6 = text10;
    }

    public final String getText11() {
        return mtext7;
    }

    public final void setText11(String text11) {
        mtext7 = text11;
    }

    public final String getText12() {
        return mtext8;
    }

    public final void setText12(String text12) {
        mtext8 = text12;
    }

    public final String getText13() {
        return mtext9;
    }

    public final void setText13(String text13) {
        mtext9 = text13;
    }

    public final String getTitle() {
        return getText3();
    }

    public final String getSubtitle() {
        return getText7();
    }

    public final String getPromotionFlag() {
        return getText1();
    }

    public final String getName() {
        return getText3();
    }

    public final String getPhone() {
        return getText6();
    }

    public final String getAddress() {
        return getText7();
    }

    /**
     * Info is Text13, which is stored in mtext9.
     */
    public final String getInfo() {
        return getText13();
    }

    public final String getLatitude() {
        return getText9();
    }

    /**
     * Writes through setText9, the field that getLatitude reads. A ShopDetail handed to
     * MapLocation has this value parsed with Integer.parseInt, so it must be whole microdegrees as
     * text, such as "31500000".
     */
    public final void setLatitude(String latitude) {
        setText9(latitude);
    }

    public final String getLongitude() {
        return getText8();
    }

    /**
     * Stored through setText8, the same field that getText8 and getLongitude read.
     */
    public final void setLongitude(String longitude) {
        setText8(longitude);
    }

    /**
     * Reads the same field as getPromotionFlag, where "1" marks an entry with a promotion.
     */
    public final String getDiscountFlag() {
        return getText1();
    }
}
