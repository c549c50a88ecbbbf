/*
 * shareImage builds a SendMessageToWX request holding the bitmap and sends it through wxApi.
 * WeChat's answer comes back as an intent that handleResult passes to wxApi.handleIntent, and
 * onResp turns its error code into success, cancel or error. wxApi is set from outside and must be
 * in place before use.
 */
package app.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import share.ShareContent;
import sharebase.BaseShareListener;

/** Shares the image to a WeChat chat (shareId 3) or to moments (4) through the WeChat SDK. */
public class WeChatShareHandler extends ShareHandler implements IWXAPIEventHandler {
    public IWXAPI wxApi;

    @Override
    public boolean isInstall(Context context) {
        return wxApi.isWXAppInstalled();
    }

    @Override
    public void shareImage(int shareId, ShareContent content, Activity activity, BaseShareListener listener) {
        // Stored for onResp, which reports the answer later.
        this.listener = listener;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time makes each request's transaction text differ from the previous ones.
        req.transaction = "img" + System.currentTimeMillis();
        // The bitmap goes into the request itself; unlike the other handlers, no file is written.
        req.message = new WXMediaMessage(new WXImageObject(content.image));
        // shareId 4 posts to moments; any other id, 3 included, goes to a chat.
        req.scene = shareId == 4 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // A refused request is reported at once; an accepted one is answered later through onResp.
        if (!wxApi.sendReq(req)) {
            listener.onError(new Exception("WeChat did not take the share request"));
        }
    }

    @Override
    public void handleResult(Intent intent) {
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests coming from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Answers arriving after recycle are dropped.
        if (listener == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onSuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel();
        } else {
            // Any code other than OK or user cancel is reported as an error carrying WeChat's
            // errStr.
            listener.onError(new Exception(resp.errStr));
        }
    }
}
