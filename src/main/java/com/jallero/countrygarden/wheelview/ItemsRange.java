/*
 * Inclusive range of item indices given by a first index and a count, which WheelRecycle uses to
 * decide which views stay attached.
 */
package com.jallero.countrygarden.wheelview;

public class ItemsRange {
    private int first;
    private int count;

    public ItemsRange() {
        this(0, 0);
    }

    public ItemsRange(int first, int count) {
        this.first = first;
        this.count = count;
    }

    public final int getFirst() {
        return first;
    }

    public final boolean contains(int index) {
        return index >= first && index <= getLast();
    }

    public final int getLast() {
        // With first 3 and count 4 the last index is 6; a count of 0 gives first - 1, so
        // contains() matches nothing.
        return first + count - 1;
    }

    public final int getCount() {
        return count;
    }
}
