package com.fentaro.model;

/**
 * Each TextN getter and setter pair shares one field, but not the field with the same number; for
 * example, Text1 is kept in mtext4.
 */
public final class ArticleRecord implements SelectableRecord {

    private String mtext1;

    private String mtext2;

    private String mtext3;

    private String mtext4;

    public final String getText1() {
        return mtext4;
    }

    public final void setText1(String text1) {
        mtext4 = text1;
    }

    public final String getText2() {
        return mtext1;
    }

    public final void setText2(String text2) {
        mtext1 = text2;
    }

    public final String getText3() {
        return mtext2;
    }

    public final void setText3(String text3) {
        mtext2 = text3;
    }

    public final String getText4() {
        return mtext3;
    }

    public final void setText4(String text4) {
        mtext3 = text4;
    }

    public final String getTitle() {
        return getText1();
    }
}
