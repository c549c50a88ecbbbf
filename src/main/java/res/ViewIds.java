/*
 * Copies view ids into static fields named as their R entries, so layouts' views are looked up
 * through this class.
 */
package res;

/**
 * The R view ids that the code reads through this class.
 */
public final class ViewIds {

    public static final int clRecordItem = R.id.clRecordItem;
    public static final int ivSportLogo = R.id.ivSportLogo;
    public static final int rcyRecord = R.id.rcyRecord;
    public static final int tvDate = R.id.tvDate;
    public static final int tvEmpty = R.id.tvEmpty;
    public static final int tvMore = R.id.tvMore;
    public static final int tvName = R.id.tvName;
    public static final int tvSportCal = R.id.tvSportCal;
    public static final int tvSportNum = R.id.tvSportNum;
    public static final int tvSportTime = R.id.tvSportTime;
    public static final int tvTips = R.id.tvTips;
    public static final int vRecordBackground = R.id.vRecordBackground;
    public static final int recyclerView = R.id.recyclerView;

    /**
     * The private constructor stops instances being made, because the class only holds static ids.
     */
    private ViewIds() {
    }
}
