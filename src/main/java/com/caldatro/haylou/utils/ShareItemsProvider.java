/*
 * Builds the ordered list of share targets for the share UI, each with a numeric id, a label and
 * an icon. Download always comes first; the other entries depend on AppConfig.isHongKong, which is
 * read on every call.
 */
package com.caldatro.haylou.utils;

import com.caldatro.haylou.app.HyApplication;
import com.caldatro.haylou.bean.ShareModel;
import com.caldatro.lib_common.utils.AppConfig;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.List;

public final class ShareItemsProvider {

    /**
     * A new list is returned on every call. The Hong Kong branch gives 5 items (ids 10, 6, 7, 8,
     * 9) and the other branch gives 6 (ids 10, 1, 2, 3, 4, 9), so id 9 is shared and always comes
     * last.
     */
    public static List getShareList(HyApplication application) {
        List<ShareModel> list = new ArrayList<>();
        list.add(new ShareModel(10, application.getString(R.string.share_download), R.drawable.icon_v4_share_download));
        if (AppConfig.isHongKong) {
            list.add(new ShareModel(6, application.getString(R.string.share_twitter), R.drawable.icon_v4_share_twitter_x));
            list.add(new ShareModel(7, application.getString(R.string.share_facebook), R.drawable.icon_v4_share_facebook));
            list.add(new ShareModel(8, application.getString(R.string.share_instagram), R.drawable.icon_v4_share_instagram));
            list.add(new ShareModel(9, application.getString(R.string.share_other), R.drawable.icon_v4_share_other));
        } else {
            list.add(new ShareModel(1, application.getString(R.string.share_wechat), R.drawable.icon_v4_share_wechat));
            list.add(new ShareModel(2, application.getString(R.string.share_moments), R.drawable.icon_v4_share_moments));
            list.add(new ShareModel(3, application.getString(R.string.share_qq), R.drawable.icon_v4_share_qq));
            list.add(new ShareModel(4, application.getString(R.string.share_qq_zone), R.drawable.icon_v4_share_qqzone));
            list.add(new ShareModel(9, application.getString(R.string.share_other), R.drawable.icon_v4_share_other));
        }

        return list;
    }
}
