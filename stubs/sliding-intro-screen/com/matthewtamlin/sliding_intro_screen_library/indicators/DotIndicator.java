// Stand-in for sliding-intro-screen's DotIndicator (not served here): a row of one dot per page, the selected one larger and opaque.
package com.matthewtamlin.sliding_intro_screen_library.indicators;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class DotIndicator extends LinearLayout {

    // The library's defaults: 6dp dots, 9dp for the selected one, 10dp apart, white.
    private static final int UNSELECTED_DP = 6;
    private static final int SELECTED_DP = 9;
    private static final int SPACING_DP = 10;

    private int selectedItem;

    // The constructor the layout inflater calls (activity_intro, fragment_home).
    public DotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public int getNumberOfItems() {
        return getChildCount();
    }

    public void setNumberOfItems(int numberOfItems) {
        removeAllViews();
        for (int i = 0; i < numberOfItems; i++) {
            addView(new View(getContext()));
        }
        selectedItem = Math.max(0, Math.min(selectedItem, numberOfItems - 1));
        refresh();
    }

    // animate is not played: the dots change at once.
    public void setSelectedItem(int index, boolean animate) {
        if (getChildCount() > 0 && (index < 0 || index >= getChildCount())) {
            throw new IndexOutOfBoundsException("index must be between 0 and " + (getChildCount() - 1));
        }
        selectedItem = index;
        refresh();
    }

    private void refresh() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View dot = getChildAt(i);
            boolean selected = i == selectedItem;
            int size = Math.round((selected ? SELECTED_DP : UNSELECTED_DP) * density);
            int margin = Math.round(SPACING_DP * density / 2);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            dot.setLayoutParams(params);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(selected ? Color.WHITE : Color.argb(128, 255, 255, 255));
            dot.setBackground(shape);
            dot.setSelected(selected);
        }
    }
}
