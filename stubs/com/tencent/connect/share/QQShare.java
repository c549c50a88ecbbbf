// Stand-in for the QQ open SDK's share keys (com.tencent.connect.share.QQShare, not served): the
// Bundle keys and values of a share to QQ.
package com.tencent.connect.share;

public class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final int SHARE_TO_QQ_TYPE_IMAGE = 5;
    public static final String SHARE_TO_QQ_IMAGE_LOCAL_URL = "imageLocalUrl";
    public static final String SHARE_TO_QQ_EXT_INT = "cflag";
    public static final int SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN = 1;
}
