package com.fentaro.ui;

/**
 * Animation resource IDs, resolved at runtime by AnimationUtils.loadAnimation or passed as
 * transition arguments.
 */
public final class R$anim {
    public static final int rotate_down = 2130968576;
    public static final int rotate_up = 2130968577;
    public static final int slide_left_in = 2130968578;
    public static final int slide_left_out = 2130968579;
    public static final int slide_right_in = 2130968580;
    public static final int slide_right_out = 2130968581;
}
