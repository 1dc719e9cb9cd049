/*
 * Base for API helpers: it keeps the context and the shared RequestClient, and can upload one
 * local file as a multipart part named "file" under the file's own name. The server's reply is
 * converted to text and parsed as a JSON object, then passed to onSuccess. An error from the
 * stream, or a reply that isn't a JSON object, goes to onFailed instead.
 */
package app.base.fragment;

import android.content.Context;

import com.sytalix.hdpro.common.api.RequestClient;
import com.sytalix.hdpro.support.upload.UploadCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 接口调用基类：持有 Context 和 {@link RequestClient}，并提供文件上传。
 */
public class BaseApiService {
    protected Context context;
    /**
     * Taken from RequestClient.getInstance() once, when the service object is built.
     */
    protected RequestClient apiService;

    public BaseApiService(Context context) {
        this.context = context;
        this.apiService = RequestClient.getInstance();
    }

    /**
     * 上传本地文件，type 为业务类型（1 反馈，2 实名，3 头像/银行卡，7 H5）；
     * 成功时回调服务端返回的 {name}。
     */
    public void upload(String path, String type, final UploadCallbacks.UploadCallback callback) {
        File file = new File(path);
        // The file is always sent as application/octet-stream, whatever its real type.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        apiService.upload(type, part).subscribe(new Observer<Object>() {
            // No Disposable is kept, so the upload can't be cancelled from here; it runs until the
            // stream ends or fails.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object data) {
                JSONObject result;
                try {
                    // The reply's toString() must be JSON object text: {"name":"a.jpg"} parses,
                    // while a bare word throws JSONException.
                    result = new JSONObject(data.toString());
                } catch (JSONException e) {
                    callback.onFailed();
                    // Returning here keeps onSuccess from running after a parse failure, so a
                    // reply leads to only one of the two callbacks.
                    return;
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailed();
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
