// Stand-in for ShapeView's com.hjq.shape.view.ShapeButton (getActivity/ShapeView, not served by any registry
// here): a Button whose background and text colour come from the shape_* attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;
import com.sytalix.hdpro.R;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // No builder getters here, unlike the library's ShapeButton.
        new ShapeDrawableBuilder(this, typedArray);
        new TextColorBuilder(this, typedArray);
        typedArray.recycle();
    }
}
