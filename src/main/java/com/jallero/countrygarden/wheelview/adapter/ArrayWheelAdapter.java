package com.jallero.countrygarden.wheelview.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Supplies one single-line TextView per array element. The item at the marked current index is
 * bold in the full text colour; the others are plain and paler.
 */
public class ArrayWheelAdapter<T> {
    private static final int DEFAULT_TEXT_COLOR = 0xFF333333;
    private static final int DEFAULT_TEXT_SIZE = 18;
    private static final int PADDING_DP = 8;

    private final Context context;
    private final T[] items;
    private int textColor = DEFAULT_TEXT_COLOR;
    private int textSize = DEFAULT_TEXT_SIZE;
    private int currentIndex;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    /**
     * Null when index lies outside the array, so an empty list can be read safely.
     */
    public T getItemAt(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        return items[index];
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = getTextView(convertView);
        T item = getItemAt(index);
        view.setText(item == null ? "" : String.valueOf(item));
        boolean current = index == currentIndex;
        view.setTypeface(Typeface.DEFAULT, current ? Typeface.BOLD : Typeface.NORMAL);
        view.setTextColor(current ? textColor : paler(textColor));
        return view;
    }

    /**
     * Same padding, size and single line as an item, so it has the same height.
     */
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = getTextView(convertView);
        view.setText("");
        view.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        view.setTextColor(textColor);
        return view;
    }

    /**
     * Takes a colour resource id, such as R.color.black.
     */
    @SuppressWarnings("deprecation")
    public void setTextColor(int colorResId) {
        textColor = context.getResources().getColor(colorResId);
    }

    public void setTextSize(int sp) {
        textSize = sp;
    }

    /**
     * Marks the item now at the wheel's centre; it shows once the wheel re-binds its views.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
    }

    private TextView getTextView(View convertView) {
        TextView view;
        if (convertView instanceof TextView) {
            view = (TextView) convertView;
        } else {
            view = new TextView(context);
            int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return view;
    }

    /**
     * The colour at 60% of its alpha.
     */
    private static int paler(int color) {
        return Color.argb(Color.alpha(color) * 3 / 5, Color.red(color), Color.green(color), Color.blue(color));
    }
}
