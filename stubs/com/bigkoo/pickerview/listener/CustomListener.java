// Stand-in for Android-PickerView's com.bigkoo.pickerview.listener.CustomListener (not served by any
// registry here): handed the inflated custom layout so the caller can wire its own views.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
