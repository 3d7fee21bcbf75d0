package com.fentaro.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Vertical container for a list. Pulling its content down while the content is at its top shows a
 * header with the last-updated text; releasing after a pull of at least PULL_DP calls the refresh
 * listener.
 */
public class PullToRefresh extends LinearLayout {
	private static final int PULL_DP = 60;

	private final TextView header;
	private final int touchSlop;
	private final int pullDistance;
	private GestureListener listener;
	private float downY;
	private boolean pulling;

	public PullToRefresh(Context context) {
		this(context, null);
	}

	public PullToRefresh(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		pullDistance = (int) (PULL_DP * context.getResources().getDisplayMetrics().density);
		// The header comes first; the children from the layout follow it.
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setVisibility(GONE);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	public void setOnRefreshListener(GestureListener listener) {
		this.listener = listener;
	}

	public void setLastUpdated(String text) {
		header.setText(text);
	}

	/**
	 * True when the content below the header cannot scroll further up.
	 */
	private boolean isContentAtTop() {
		if (getChildCount() < 2) {
			return true;
		}
		View content = getChildAt(1);
		return !content.canScrollVertically(-1);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			pulling = false;
			return false;
		case MotionEvent.ACTION_MOVE:
			if (ev.getY() - downY > touchSlop && isContentAtTop()) {
				pulling = true;
			}
			return pulling;
		default:
			return false;
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = ev.getY();
			return true;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getY() - downY;
			if (!pulling && dy > touchSlop && isContentAtTop()) {
				pulling = true;
			}
			if (pulling) {
				// The header follows the finger at half its distance.
				header.setVisibility(VISIBLE);
				header.setPadding(0, (int) Math.max(0, dy / 2), 0, 0);
			}
			return true;
		case MotionEvent.ACTION_UP:
			boolean refresh = pulling && ev.getY() - downY >= pullDistance;
			endPull();
			if (refresh && listener != null) {
				listener.onGesture();
			}
			return true;
		case MotionEvent.ACTION_CANCEL:
			endPull();
			return true;
		default:
			return true;
		}
	}

	private void endPull() {
		pulling = false;
		header.setPadding(0, 0, 0, 0);
		header.setVisibility(GONE);
	}
}
