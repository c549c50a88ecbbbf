package com.brarivia.shareutil;

import app.wrapper.DefaultShareHandler;
import app.wrapper.QqShareHandler;
import app.wrapper.ShareHandler;
import app.wrapper.WeChatShareHandler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import app.share.util.ShareLauncher;

public class ShareActivity extends Activity {
    private static final String TYPE = "share_activity_type";
    private boolean isNew;
    private int mType;

    public static Intent newInstance(Context context, int type) {
        Intent intent = new Intent(context, ShareActivity.class);
        if ((context instanceof Application)) {
            intent.addFlags(268435456);
        }
        intent.putExtra("share_activity_type", type);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.mType == 798) {
            ShareLauncher.dispatchIntent(data);
        }
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isNew = true;
        int type = getIntent().getIntExtra("share_activity_type", 0);
        this.mType = type;
        if (type == 798) {
            ShareHandler defaultShareHandler;
            if (ShareLauncher.shareId == 1 || ShareLauncher.shareId == 2) {
                QqShareHandler qqShareHandler = new QqShareHandler();
                defaultShareHandler = qqShareHandler;
                qqShareHandler.tencent = Tencent.createInstance("", getApplicationContext(), getPackageName().concat(".provider"));
            } else if (ShareLauncher.shareId == 3 || ShareLauncher.shareId == 4) {
                WeChatShareHandler weChatShareHandler = new WeChatShareHandler();
                defaultShareHandler = weChatShareHandler;
                weChatShareHandler.wxApi = WXAPIFactory.createWXAPI(this, "", true);
                weChatShareHandler.wxApi.registerApp("");
            } else {
                defaultShareHandler = new DefaultShareHandler();
            }
            ShareLauncher.shareData = defaultShareHandler;
            if (ShareLauncher.callback == null) {
                finish();
            } else if (ShareLauncher.shareData.isInstall(this)) {
                // branches no code constructs and that name another version's members are dropped
                switch (ShareLauncher.shareType) {
                    case 1:
                        ShareLauncher.shareData.shareImage(ShareLauncher.shareId, ShareLauncher.pendingData, this, ShareLauncher.callback);
                        return;
                    default:
                        return;
                }
            } else {
                ShareLauncher.callback.onError(new Exception("The application is not install"));
                finish();
                return;
            }
        } else if (this.mType == 799) {
            // this type is not handled: it ends in a NullPointerException
            new Exception("unknown platform");
            throw null;
        } else {
            ShareLauncher.dispatchIntent(getIntent());
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (this.mType == 798) {
            ShareLauncher.dispatchIntent(intent);
        }
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.isNew) {
            this.isNew = false;
        } else {
            finish();
        }
    }
}
