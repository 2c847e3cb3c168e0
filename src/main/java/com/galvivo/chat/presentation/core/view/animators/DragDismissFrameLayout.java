/*
 * Lets the user drag a bottom sheet downward to dismiss it. After inflation the layout moves its
 * children into containedView, which sits above a dimmed backgroundView. onInterceptTouchEvent
 * claims a gesture only once it moves down past the touch slop. onTouchEvent then follows the
 * finger by translating the first contained child. On release, the sheet's offset decides between
 * calling each DragDismissCallback and animating back to 0; the layout itself does not hide the
 * sheet.
 */
package com.galvivo.chat.presentation.core.view.animators;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of a bottom-sheet screen: a dimmed backgroundView behind containedView, which holds the
 * layout's own children (the sheet is its first child). Dragging the sheet down by more than a
 * third of its height and letting go tells the listeners; a shorter drag lets it spring back.
 */
public class DragDismissFrameLayout extends FrameLayout {

    public interface DragDismissCallback {
        void onDragDismissed();
    }

    /**
     * A 900 px sheet must be dragged more than 300 px to count as dismissed.
     */
    private static final float DISMISS_FRACTION = 1f / 3f;

    private final List<DragDismissCallback> listeners = new ArrayList<>();
    private final int touchSlop;
    private View backgroundView;
    private FrameLayout containedView;
    private float downY;
    private boolean dragging;

    public DragDismissFrameLayout(Context context) {
        this(context, null);
    }

    public DragDismissFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragDismissFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scaled for the display density, so taps and small jitters are not taken as drags.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Moves the inflated children into containedView, with the dimmed background beneath.
        containedView = new FrameLayout(getContext());
        // Index 0 each time, since every removal shifts the rest down; each child keeps its own
        // layout params in containedView.
        while (getChildCount() > 0) {
            View child = getChildAt(0);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            removeViewAt(0);
            containedView.addView(child, params);
        }
        backgroundView = new View(getContext());
        backgroundView.setBackgroundColor(Color.BLACK);
        backgroundView.setAlpha(0.6f);
        // Added before containedView, so it is drawn beneath the sheet.
        addView(backgroundView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(containedView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    public ViewGroup getContainedView() {
        return containedView;
    }

    public void addListener(DragDismissCallback listener) {
        listeners.add(listener);
    }

    public void removeListener(DragDismissCallback listener) {
        listeners.remove(listener);
    }

    private View sheet() {
        // Null before inflation finishes or when nothing was inflated; touch events then fall
        // through to FrameLayout.
        return containedView == null || containedView.getChildCount() == 0 ? null : containedView.getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward movement counts; upward drags, and drags made when there is no
                // sheet, stay with the children.
                if (!dragging && ev.getY() - downY > touchSlop && sheet() != null) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture from the children, so the following events
        // arrive in onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View sheet = sheet();
        if (sheet == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Set here too, because a down that no child takes comes straight to this method,
                // and later moves then translate the sheet without the slop check.
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0, so the sheet cannot be pulled above its resting place.
                sheet.setTranslationY(Math.max(0f, ev.getY() - downY));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // CANCEL never dismisses; it only springs the sheet back.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP
                        && sheet.getTranslationY() > sheet.getHeight() * DISMISS_FRACTION) {
                    // Iterates over a copy, so a listener can remove itself during the callback.
                    for (DragDismissCallback listener : new ArrayList<>(listeners)) {
                        listener.onDragDismissed();
                    }
                } else {
                    sheet.animate().translationY(0f).start();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
