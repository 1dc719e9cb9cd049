package modules.app.core.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.utils.common.tool.ToastUtils;

/**
 * WeChat mini-program verification and pages.
 */
public class AppUtils {

    /**
     * Whether phone numbers are verified through the WeChat mini program instead of by SMS. That
     * needs the app registered with WeChat; the app holds no WeChat app id, so it verifies by SMS.
     */
    public static boolean isWxAuthMode() {
        return false;
    }

    /**
     * Opens a page of the mini program in WeChat.
     */
    public static void launchWxAuth(Context context, String path) {
        // Created with a null app id and never registered here.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("请先安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.path = path;
        // Always the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        // False means the request did not reach WeChat; the user is told by toast.
        if (!api.sendReq(req)) {
            ToastUtils.show("打开微信失败");
        }
    }
}
