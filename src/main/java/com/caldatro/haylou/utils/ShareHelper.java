/*
 * Builds the list of share targets as ShareModel entries, each with a numeric id, a label string
 * and an icon. DeviceUtils2.isOverseas decides which set of targets is added.
 */
package com.caldatro.haylou.utils;

import android.content.Context;

import com.caldatro.haylou.bean.ShareModel;
import com.caldatro.lib_common.utils.DeviceUtils2;

import java.util.ArrayList;
import java.util.List;

import drawables.DrawableRes;
import strings.StringRes;

public class ShareHelper {


    public static List<ShareModel> buildShareList(Context context) {
        // Double-brace initialisation creates an anonymous ArrayList subclass whose instance
        // initializer adds the entries, capturing the context parameter.
        return new ArrayList<ShareModel>() {{

            // The download entry, id 10, is added first in both regions.
            add(new ShareModel(10, context.getString(StringRes.share_download), DrawableRes.icon_share_download));

            // Id 9 closes both branches, so the overseas list has five entries and the other list
            // has six.
            if (DeviceUtils2.isOverseas()) {
                add(new ShareModel(6, context.getString(StringRes.share_twitter), DrawableRes.icon_share_twitter_x));
                add(new ShareModel(7, context.getString(StringRes.share_facebook), DrawableRes.icon_share_facebook));
                add(new ShareModel(8, context.getString(StringRes.share_instagram), DrawableRes.icon_share_instagram));
                add(new ShareModel(9, context.getString(StringRes.share_other),  DrawableRes.icon_share_other));

            } else {
                add(new ShareModel(1, context.getString(StringRes.share_wechat),  DrawableRes.icon_share_wechat));
                add(new ShareModel(2, context.getString(StringRes.share_moments), DrawableRes.icon_share_moments));
                add(new ShareModel(3, context.getString(StringRes.share_qq), DrawableRes.icon_share_qq));
                add(new ShareModel(4, context.getString(StringRes.share_qq_zone), DrawableRes.icon_share_qqzone));
                add(new ShareModel(9, context.getString(StringRes.share_other), DrawableRes.icon_share_other));
            }


        }};
    }
}
