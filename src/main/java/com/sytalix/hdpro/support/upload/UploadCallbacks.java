package com.sytalix.hdpro.support.upload;

import org.json.JSONObject;

public class UploadCallbacks {

    public interface UploadCallback {
        /**
         * The upload's reply; its "name" is the stored file name.
         */
        void onSuccess(JSONObject result);

        /**
         * No cause is passed; callers only learn that it failed.
         */
        void onFailed();
    }
}
