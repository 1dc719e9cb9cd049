package com.sytalix.hdpro.common.base;

/**
 * A screen that takes or picks a photo; the picked file's path is handed to uploadImage.
 */
public abstract class MyBaseCameraActivity extends MyBaseActivity {

    /**
     * Each subclass does its own upload of the local file at path.
     */
    public abstract void uploadImage(String path);
}
