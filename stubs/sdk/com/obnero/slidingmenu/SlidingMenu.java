/*
 * Stand-in for the SlidingMenu library as the app calls it (package com.obnero.slidingmenu, an
 * obfuscated build that no registry serves): only the members Main and its toggle listeners call.
 * The roles of the short names follow Main's call order (new, d(1), a(0.35F), g(), a(activity),
 * c(2), h(), a(content layout), b(menu layout), a(); f() and d() on BACK):
 *   a(Activity)  attach: takes the activity's content view and puts this frame in its place;
 *   a(int)       the content, inflated from a layout (it replaces the activity's view);
 *   b(int)       the menu behind the content, inflated from a layout: its first child is the left
 *                menu, its last child the secondary (right) menu;
 *   c(int)       mode: 0 left menu only, 1 right menu only, 2 both;
 *   d(int)       touch mode: 0 a swipe from the content's edge, 1 a swipe anywhere on the content,
 *                2 no swipe (the buttons only) opens and closes the menus;
 *   a(float)     fade degree: how much the part of the content still in view darkens while a menu
 *                shows, once g() has turned the fade on;
 *   h()          a tap on the part of the content still in view closes the menu;
 *   a()          shows the content; d() is showContent(), f() is isMenuShowing().
 * A menu shows by sliding the content aside by that menu's width, without animation; the other
 * side of the menu layout is hidden meanwhile.
 */
package com.obnero.slidingmenu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOUCHMODE_MARGIN = 0;
    private static final int TOUCHMODE_NONE = 2;

    private static final int SHOWING_CONTENT = 0;
    private static final int SHOWING_MENU = 1;
    private static final int SHOWING_SECONDARY = 2;

    private View content;
    private View menu;
    private int mode = LEFT;
    private int touchMode = TOUCHMODE_MARGIN;
    private float fadeDegree;
    private boolean fadeEnabled;
    private boolean tapClosesMenu;
    private int showing = SHOWING_CONTENT;

    private final int touchSlop;
    private final int edgeWidth;
    private float downX;
    private float downY;
    private boolean swiping;

    public SlidingMenu(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        edgeWidth = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    /** Attach: the activity's content view becomes this frame's content. */
    public void a(Activity activity) {
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        View old = contentParent.getChildCount() > 0 ? contentParent.getChildAt(0) : null;
        if (old != null) {
            contentParent.removeView(old);
            setContent(old);
        }
        contentParent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
    }

    /** The content, from a layout. */
    public void a(int layoutResId) {
        setContent(LayoutInflater.from(getContext()).inflate(layoutResId, this, false));
    }

    /** The menu behind the content, from a layout. */
    public void b(int layoutResId) {
        if (menu != null) {
            removeView(menu);
        }
        menu = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
        // Behind the content: first child, drawn first.
        addView(menu, 0);
        apply();
    }

    /** Mode: 0 left, 1 right, 2 both. */
    public void c(int mode) {
        this.mode = mode;
    }

    /** Touch mode: 0 edge, 1 whole content, 2 none. */
    public void d(int touchMode) {
        this.touchMode = touchMode;
    }

    /** Fade degree, 0 to 1. */
    public void a(float fadeDegree) {
        this.fadeDegree = fadeDegree;
        apply();
    }

    /** Turns the fade on. */
    public void g() {
        fadeEnabled = true;
        apply();
    }

    /** A tap on the content in view closes the menu. */
    public void h() {
        tapClosesMenu = true;
    }

    /** Shows the content. */
    public void a() {
        showContent();
    }

    /** Same as isMenuShowing(). */
    public boolean f() {
        return isMenuShowing();
    }

    /** Same as showContent(). */
    public void d() {
        showContent();
    }

    public boolean isMenuShowing() {
        return showing != SHOWING_CONTENT;
    }

    public void showContent() {
        showing = SHOWING_CONTENT;
        apply();
    }

    public void showMenu() {
        if (mode != RIGHT && menu != null) {
            showing = SHOWING_MENU;
            apply();
        }
    }

    public void showSecondaryMenu() {
        if (mode != LEFT && menu != null) {
            showing = SHOWING_SECONDARY;
            apply();
        }
    }

    private void setContent(View view) {
        if (content != null) {
            removeView(content);
        }
        content = view;
        // Above the menu: last child, drawn last.
        addView(content);
        apply();
    }

    /** Left menu: the menu layout's first child; secondary menu: its last child. */
    private View side(boolean secondary) {
        if (menu instanceof ViewGroup && ((ViewGroup) menu).getChildCount() > 0) {
            ViewGroup group = (ViewGroup) menu;
            return group.getChildAt(secondary ? group.getChildCount() - 1 : 0);
        }
        return menu;
    }

    private void apply() {
        if (content == null) {
            return;
        }
        if (showing == SHOWING_CONTENT || menu == null) {
            content.setTranslationX(0);
            content.setAlpha(1f);
            if (menu != null) {
                menu.setVisibility(INVISIBLE);
            }
            return;
        }
        View left = side(false);
        View right = side(true);
        menu.setVisibility(VISIBLE);
        if (showing == SHOWING_MENU) {
            right.setVisibility(INVISIBLE);
            left.setVisibility(VISIBLE);
            content.setTranslationX(left.getRight());
        } else {
            left.setVisibility(INVISIBLE);
            right.setVisibility(VISIBLE);
            content.setTranslationX(-(menu.getWidth() - right.getLeft()));
        }
        content.setAlpha(fadeEnabled ? 1f - fadeDegree : 1f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The menu widths are known only after layout.
        apply();
    }

    private boolean onVisibleContent(MotionEvent ev) {
        if (content == null) {
            return false;
        }
        float x = ev.getX() - content.getTranslationX();
        return x >= 0 && x < content.getWidth();
    }

    /** True when this move is a sideways swipe the touch mode lets slide the menus. */
    private boolean isSwipe(MotionEvent ev) {
        float dx = ev.getX() - downX;
        return touchMode != TOUCHMODE_NONE && Math.abs(dx) > touchSlop
                && Math.abs(dx) > Math.abs(ev.getY() - downY)
                && (touchMode != TOUCHMODE_MARGIN || isMenuShowing()
                        || downX < edgeWidth || downX > getWidth() - edgeWidth);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            // With a menu open, the content still in view takes the tap, which closes the menu.
            return isMenuShowing() && tapClosesMenu && onVisibleContent(ev);
        case MotionEvent.ACTION_MOVE:
            swiping = isSwipe(ev);
            return swiping;
        default:
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            // Reached when no child took the touch.
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            return true;
        case MotionEvent.ACTION_MOVE:
            if (!swiping) {
                swiping = isSwipe(ev);
            }
            return true;
        case MotionEvent.ACTION_UP:
            if (swiping) {
                // A swipe to the right opens the left menu or closes the right one, and the other
                // way round.
                if (ev.getX() > downX) {
                    if (showing == SHOWING_SECONDARY) {
                        showContent();
                    } else if (showing == SHOWING_CONTENT) {
                        showMenu();
                    }
                } else if (showing == SHOWING_MENU) {
                    showContent();
                } else if (showing == SHOWING_CONTENT) {
                    showSecondaryMenu();
                }
            } else if (isMenuShowing() && tapClosesMenu && onVisibleContent(ev)) {
                showContent();
            }
            swiping = false;
            return true;
        default:
            swiping = false;
            return true;
        }
    }
}
