/*
 * Holds one repair company's fields as strings and exposes them two ways: to HighlightAdapter rows
 * through getTitle and getSubtitle, and as a ShopInfo through name, phone, address and
 * coordinates. Every interface getter reads through getText1 to getText6, so each value is
 * whatever the setter of that index stored. For example, setText4 fills mtext5, which getText4
 * returns as both the subtitle and the address.
 */
package com.fentaro.model;

import com.model.ShopInfo;

/**
 * Each TextN setter writes one field whose number often differs: Text2 to Text6 are shifted up by
 * one, and Text10 lands in mtext2.
 */
public final class RepairCompanyRecord implements HighlightRecord, ShopInfo {

    private String mtext1;

    /**
     * Written only by setText10; no getter here reads it.
     */
    private String mtext2;

    private String mtext3;

    private String mtext4;

    private String mtext5;

    private String mtext6;

    private String mtext7;

    private String mtext8;

    private String mtext9;

    private String mtext10;

    public final String getText1() {
        return mtext1;
    }

    public final void setText1(String text1) {
        mtext1 = text1;
    }

    public final String getText2() {
        return mtext3;
    }

    public final void setText2(String text2) {
        mtext3 = text2;
    }

    public final String getText3() {
        return mtext4;
    }

    public final void setText3(String text3) {
        mtext4 = text3;
    }

    public final String getText4() {
        return mtext5;
    }

    public final void setText4(String text4) {
        mtext5 = text4;
    }

    public final String getText5() {
        return mtext6;
    }

    public final void setText5(String text5) {
        mtext6 = text5;
    }

    public final String getText6() {
        return mtext7;
    }

    public final void setText6(String text6) {
        mtext7 = text6;
    }

    /**
     * Text7 to Text10 have setters only, so nothing in this class reads those values back.
     */
    public final void setText7(String text7) {
        mtext8 = text7;
    }

    public final void setText8(String text8) {
        mtext9 = text8;
    }

    public final void setText9(String text9) {
        mtext10 = text9;
    }

    public final void setText10(String text10) {
        mtext2 = text10;
    }

    public final String getTitle() {
        return getText1();
    }

    /**
     * Subtitle and address are the same value, Text4.
     */
    public final String getSubtitle() {
        return getText4();
    }

    public final String getName() {
        return getText1();
    }

    public final String getPhone() {
        return getText3();
    }

    public final String getAddress() {
        return getText4();
    }

    /**
     * Latitude is Text6 and longitude Text5, so setText5 must receive the longitude and setText6
     * the latitude.
     */
    public final String getLatitude() {
        return getText6();
    }

    public final String getLongitude() {
        return getText5();
    }
}
