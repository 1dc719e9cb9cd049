/*
 * Bottom popup with take-photo, pick-photo and cancel buttons; the caller handles the first two,
 * and cancel only dismisses.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytalix.hdpro.R;

import base.popup.BottomPopupWindow;

/**
 * 照片选择
 *
 */
public class PhotoPickPopup extends BottomPopupWindow {

    private final TextView takePhotoView;
    private final TextView pickPhotoView;
    private final TextView cancelView;

    public PhotoPickPopup(Context context, View.OnClickListener listener) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.select_photo_pop, null);
        takePhotoView = (TextView) rootView.findViewById(R.id.btn_take_photo);
        pickPhotoView = (TextView) rootView.findViewById(R.id.btn_pick_photo);
        cancelView = (TextView) rootView.findViewById(R.id.btn_cancel);

        // Both buttons share the caller's listener, which must tell them apart by view id; tapping
        // them leaves the popup open.
        takePhotoView.setOnClickListener(listener);
        pickPhotoView.setOnClickListener(listener);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }
}
