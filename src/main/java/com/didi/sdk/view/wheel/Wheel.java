package com.didi.sdk.view.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of texts; the selected index is the text the wheel stops on.
 */
public class Wheel extends NumberPicker {

    public Wheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** An empty or null list leaves the wheel empty. */
    public void setData(List<String> items) {
        setDisplayedValues(null);
        setMinValue(0);
        if (items == null || items.isEmpty()) {
            setMaxValue(0);
            return;
        }
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
    }

    /** An index outside the data selects the nearest end. */
    public void setSelectedIndex(int index) {
        setValue(Math.max(getMinValue(), Math.min(index, getMaxValue())));
    }

    public int getSelectedIndex() {
        return getValue();
    }
}
