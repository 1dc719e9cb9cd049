/*
 * Scans a QR or bar code from the camera preview and hands its text back to the caller as the
 * "code" extra with RESULT_OK; text typed into the input field and confirmed takes the same path.
 * The camera opens when the preview surface is created, every preview frame is decoded, and the
 * first frame that decodes releases the camera and finishes the activity. releaseCamera is reached
 * from surface teardown, from onDestroy and after a hit, and its null check makes the repeated
 * calls harmless.
 */
package com.sytalix.hdpro.main.view;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EditText;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.sytalix.hdpro.R;
import com.sytalix.hdpro.common.base.MyBaseActivity;

/**
 * 扫一扫：相机预览中识别二维码/条码，识别到的内容以 "code" 返回给调用方；也可手动输入
 */
public class MyZxingCodeActivity extends MyBaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_zxing_code);
        setTitleText("扫一扫");
        etCode = findViewById(R.id.etCode);
        findViewById(R.id.btnConfirm).setOnClickListener(v -> returnCode(getInputText(etCode)));
        ((SurfaceView) findViewById(R.id.svPreview)).getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            releaseCamera();
            showToast("无法打开相机，请手动输入");
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The full preview size is used as the crop, so the whole frame is searched; the 90-degree
        // display rotation does not turn the frame bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                0, 0, size.width, size.height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // Releasing first removes the preview callback, so no later frame is decoded again
            // while the activity finishes.
            releaseCamera();
            returnCode(result.getText());
        } catch (ReaderException e) {
            // 本帧未识别到，继续下一帧
        } finally {
            reader.reset();
        }
    }

    private void returnCode(String code) {
        if (TextUtils.isEmpty(code)) {
            showToast("请输入或扫描二维码");
            return;
        }
        Intent data = new Intent();
        data.putExtra("code", code);
        setResult(RESULT_OK, data);
        finish();
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseCamera();
    }
}
