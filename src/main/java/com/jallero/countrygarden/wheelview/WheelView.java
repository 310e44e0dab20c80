package com.jallero.countrygarden.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.jallero.countrygarden.wheelview.adapter.ArrayWheelAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * A vertical wheel showing VISIBLE_ITEMS item views as its own children, the current item at the
 * centre. Dragging down moves to earlier items, dragging up to later ones.
 */
public class WheelView extends LinearLayout implements WheelScroller.ScrollingListener {
    private static final int VISIBLE_ITEMS = 5;
    /**
     * Item height in dp used until a child has been measured.
     */
    private static final int DEFAULT_ITEM_HEIGHT_DP = 40;

    boolean isCyclic = false;
    private int currentItem = 0;
    private ArrayWheelAdapter<?> viewAdapter;
    private final WheelScroller scroller;
    private final WheelRecycle recycle = new WheelRecycle(this);
    private boolean isScrollingPerformed;
    /**
     * Pixels the items are drawn shifted down from their rest position; kept below one item height.
     */
    private int scrollingOffset;
    /**
     * Item index of the first child.
     */
    private int firstItem;
    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        scroller = new WheelScroller(getContext(), this);
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        buildItems();
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        viewAdapter = adapter;
        recycle.clearAll();
        removeAllViews();
        scrollingOffset = 0;
        if (currentItem >= getItemsCount()) {
            currentItem = 0;
        }
        buildItems();
    }

    public ArrayWheelAdapter<?> getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Ignored with no items, or out of range when not cyclic; wraps round when cyclic. Listeners
     * hear of a change first, then the visible views are re-bound.
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return;
            }
            index = wrap(index, count);
        }
        if (index != currentItem) {
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged();
            }
        }
        buildItems();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && getItemsCount() > 0) {
            scroller.onTouchEvent(event);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            // Measure the children first so the item height is known.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = getItemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
            if (mode == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Each full item height passed steps the current item: a positive (downward) distance moves
     * to the previous item. Not cyclic, it stops at the first and last item.
     */
    @Override
    public void onScroll(int distance) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        int height = getItemHeight();
        scrollingOffset += distance;
        int steps = scrollingOffset / height;
        int target = currentItem - steps;
        if (!isCyclic) {
            if (target < 0) {
                target = 0;
            } else if (target >= count) {
                target = count - 1;
            }
            steps = currentItem - target;
        }
        scrollingOffset -= steps * height;
        if (!isCyclic && ((target == 0 && scrollingOffset > 0) || (target == count - 1 && scrollingOffset < 0))) {
            scrollingOffset = 0;
        }
        setCurrentItem(target);
        applyOffset();
    }

    @Override
    public void onJustify() {
        justify();
    }

    @Override
    public void onScrollingStarted() {
        isScrollingPerformed = true;
    }

    @Override
    public void onScrollingFinished() {
        isScrollingPerformed = false;
        justify();
    }

    /**
     * Settles onto the nearest item: past half an item height it steps once more, then the offset
     * goes back to 0.
     */
    private void justify() {
        int count = getItemsCount();
        if (count > 0 && Math.abs(scrollingOffset) > getItemHeight() / 2) {
            int target = currentItem - (scrollingOffset > 0 ? 1 : -1);
            if (isCyclic || (target >= 0 && target < count)) {
                setCurrentItem(target);
            }
        }
        scrollingOffset = 0;
        applyOffset();
    }

    /**
     * Drops children outside the visible range, re-binds the kept ones and adds the missing ones
     * at the front and back, reusing recycled views.
     */
    private void buildItems() {
        if (viewAdapter == null) {
            return;
        }
        ItemsRange range = new ItemsRange(currentItem - VISIBLE_ITEMS / 2, VISIBLE_ITEMS);
        firstItem = recycle.recycleItems(this, firstItem, range);
        if (getChildCount() == 0) {
            firstItem = range.getFirst();
        }
        // Re-bind kept views so adapter changes (current mark, text size) show.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            View view = getItemView(firstItem + i, child);
            if (view != child) {
                removeViewAt(i);
                addView(view, i);
            }
        }
        for (int i = firstItem - 1; i >= range.getFirst(); i--) {
            addView(getItemView(i, null), 0);
            firstItem = i;
        }
        for (int i = firstItem + getChildCount(); i <= range.getLast(); i++) {
            addView(getItemView(i, null));
        }
        applyOffset();
    }

    /**
     * An item view for a wheel index, or an empty view outside the data when not cyclic.
     * A null convertView is taken from the recycle.
     */
    private View getItemView(int index, View convertView) {
        int count = getItemsCount();
        if (isCyclic && count > 0) {
            index = wrap(index, count);
        }
        if (index < 0 || index >= count) {
            return viewAdapter.getEmptyItem(convertView != null ? convertView : recycle.getEmptyItem(), this);
        }
        return viewAdapter.getItem(index, convertView != null ? convertView : recycle.getItem(), this);
    }

    private void applyOffset() {
        scrollTo(0, -scrollingOffset);
    }

    /**
     * The first child's measured height, or DEFAULT_ITEM_HEIGHT_DP before anything is measured.
     */
    private int getItemHeight() {
        if (getChildCount() > 0 && getChildAt(0).getMeasuredHeight() > 0) {
            return getChildAt(0).getMeasuredHeight();
        }
        return Math.max(1, (int) (DEFAULT_ITEM_HEIGHT_DP * getResources().getDisplayMetrics().density));
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private static int wrap(int index, int count) {
        return ((index % count) + count) % count;
    }
}
