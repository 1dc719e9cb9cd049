// Stand-in for com.contrarywind.view.WheelView (contrarywind wheelview, used by Android-PickerView; not served
// by any registry here): a wheel in a picker's custom layout, here an android.widget.NumberPicker that the
// stand-in TimePickerView fills and reads.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
