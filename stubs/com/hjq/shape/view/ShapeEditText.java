// Stand-in for ShapeView's com.hjq.shape.view.ShapeEditText (getActivity/ShapeView, not served by any registry
// here): an EditText whose background and text colour come from the shape_* attributes.
package com.hjq.shape.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.hjq.shape.builder.ShapeDrawableBuilder;
import com.hjq.shape.builder.TextColorBuilder;
import com.sytalix.hdpro.R;

public class ShapeEditText extends AppCompatEditText {

    public ShapeEditText(Context context) {
        this(context, null);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        // No builder getters here, unlike the library's ShapeEditText.
        new ShapeDrawableBuilder(this, typedArray);
        new TextColorBuilder(this, typedArray);
        typedArray.recycle();
    }
}
