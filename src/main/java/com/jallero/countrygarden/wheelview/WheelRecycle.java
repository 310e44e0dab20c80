/*
 * Caches item views that scroll out of a wheel's visible range so they can be reused. recycleItems
 * moves children outside the range from a LinearLayout into two queues, one for views of real
 * items and one for empty padding views. getItem and getEmptyItem hand them back first in, first
 * out, and clearAll empties both queues.
 */
package com.jallero.countrygarden.wheelview;

import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public class WheelRecycle {
    /**
     * Created lazily by addView on first use and null until then.
     */
    private List<View> recycledItems;
    private List<View> emptyItems;
    private WheelView wheelView;

    public WheelRecycle(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    private static View pollView(List<View> list) {
        View view = null;
        // Callers get null when the queue is empty or not yet created.
        if (list != null && list.size() > 0) {
            view = list.get(0);
            list.remove(0);
        }
        return view;
    }

    private static List<View> addView(View view, List<View> list) {
        if (list == null) {
            list = new LinkedList<>();
        }
        list.add(view);
        return list;
    }

    /**
     * Child i shows item index first plus the number of children already passed, so removing a
     * child leaves i in place but still advances index. Only removals at position 0 raise first,
     * so the result is the index of the new first child. Example: first is 2, children show 2 to
     * 6, and the range is 4 to 5. Items 2 and 3 are removed (first becomes 4), 4 and 5 are kept,
     * and 6 is removed, so it returns 4.
     */
    public final int recycleItems(LinearLayout linearLayout, int first, ItemsRange range) {
        int index = first;
        for (int i = 0; i < linearLayout.getChildCount(); ) {
            if (!range.contains(index)) {
                View recycleView = linearLayout.getChildAt(i);
                int items = wheelView.getViewAdapter().getItemsCount();
                // Views of real items (or any view in cyclic mode) go to the item cache, the rest to the empty cache
                if ((index >= 0 && index < items) || wheelView.isCyclic) {
                    recycledItems = addView(recycleView, recycledItems);
                } else {
                    emptyItems = addView(recycleView, emptyItems);
                }
                linearLayout.removeViewAt(i);
                if (i == 0) first++;
            } else {
                i++;
            }
            index++;
        }
        return first;
    }

    public final View getItem() {
        return pollView(recycledItems);
    }

    public final View getEmptyItem() {
        return pollView(emptyItems);
    }

    public final void clearAll() {
        if (recycledItems != null) {
            recycledItems.clear();
        }
        if (emptyItems != null) {
            emptyItems.clear();
        }
    }
}
