/*
 * Copies the share-target string resource ids into static fields named as their R entries.
 */
package strings;

import com.brarivia.hayloufun.R;

/**
 * The R string ids that the code reads through this class.
 */
public final class StringRes {

    public static final int share_download = R.string.share_download;
    public static final int share_facebook = R.string.share_facebook;
    public static final int share_instagram = R.string.share_instagram;
    public static final int share_moments = R.string.share_moments;
    public static final int share_other = R.string.share_other;
    public static final int share_qq = R.string.share_qq;
    public static final int share_qq_zone = R.string.share_qq_zone;
    public static final int share_twitter = R.string.share_twitter;
    public static final int share_wechat = R.string.share_wechat;

    /**
     * The private constructor stops instances being made, because the class only holds static ids.
     */
    private StringRes() {
    }
}
