package drawables;

import com.brarivia.hayloufun.R;

/**
 * The R drawable ids that the code reads through this class.
 */
public final class DrawableRes {

    public static final int icon_share_download = R.drawable.icon_share_download;
    public static final int icon_share_facebook = R.drawable.icon_share_facebook;
    public static final int icon_share_instagram = R.drawable.icon_share_instagram;
    public static final int icon_share_moments = R.drawable.icon_share_moments;
    public static final int icon_share_other = R.drawable.icon_share_other;
    public static final int icon_share_qq = R.drawable.icon_share_qq;
    public static final int icon_share_qqzone = R.drawable.icon_share_qqzone;
    public static final int icon_share_twitter_x = R.drawable.icon_share_twitter_x;
    public static final int icon_share_wechat = R.drawable.icon_share_wechat;

    private DrawableRes() {
    }
}
