// Stand-in for Umeng Share's com.umeng.socialize.shareboard.SocializeImageView (not served by any registry
// here): the share-board icon view, a plain ImageView.
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SocializeImageView extends AppCompatImageView {

    public SocializeImageView(Context context) {
        this(context, null);
    }

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
