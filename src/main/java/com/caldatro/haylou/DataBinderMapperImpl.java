/*
 * Maps this module's 90 data-binding layouts to binding objects. A layout resource id is first
 * turned into a dense case number from 1 to 90 by INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * is then checked against the expected "layout/<name>_0" string, and the matching binding class is
 * built. For most layouts the binding's own (view, component) constructor does the work; for the
 * rest, getDataBinder collects the tagged views into a slot array, passes the needed slots to the
 * constructor, sets every dirty flag, clears the root's tag, registers the binding on the root and
 * calls invalidateAll. getLayoutId goes the other way, from tag string to layout id, and
 * collectDependencies hands back twelve further mappers.
 */
package com.caldatro.haylou;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.ljp.swipemenu.SwipeMenuLayout;

import com.caldatro.haylou.databinding.AcBgSettingListBindingImpl;
import com.caldatro.haylou.databinding.AcBgSettingWebBindingImpl;
import com.caldatro.haylou.databinding.ActivityAddTransitCardBindingImpl;
import com.caldatro.haylou.databinding.ActivityBaseTabBindingImpl;
import com.caldatro.haylou.databinding.ActivityBgRunSetting1BindingImpl;
import com.caldatro.haylou.databinding.ActivityBgSettingBindingImpl;
import com.caldatro.haylou.databinding.ActivityCaptureBindingImpl;
import com.caldatro.haylou.databinding.ActivityCardBindingImpl;
import com.caldatro.haylou.databinding.ActivityCardDetailsBindingImpl;
import com.caldatro.haylou.databinding.ActivityCustomCardBindingImpl;
import com.caldatro.haylou.databinding.ActivityDoorCardBannerBindingImpl;
import com.caldatro.haylou.databinding.ActivityDoorCardBindingImpl;
import com.caldatro.haylou.databinding.ActivityDoorCardDetailsBindingImpl;
import com.caldatro.haylou.databinding.ActivityDoorCardRangeBindingImpl;
import com.caldatro.haylou.databinding.ActivityDoorCardSuccessBindingImpl;
import com.caldatro.haylou.databinding.ActivityExpensesRecordBindingImpl;
import com.caldatro.haylou.databinding.ActivityFirstOpenCardBindingImpl;
import com.caldatro.haylou.databinding.ActivityGetWatchLogBindingImpl;
import com.caldatro.haylou.databinding.ActivityHaylouKeyBindingImpl;
import com.caldatro.haylou.databinding.ActivityInvoiceBindingImpl;
import com.caldatro.haylou.databinding.ActivityMoveInCardLoadingBindingImpl;
import com.caldatro.haylou.databinding.ActivityMyCardsBindingImpl;
import com.caldatro.haylou.databinding.ActivityMyDoorCardsBindingImpl;
import com.caldatro.haylou.databinding.ActivityOpenCardBannerBindingImpl;
import com.caldatro.haylou.databinding.ActivityOrderBindingImpl;
import com.caldatro.haylou.databinding.ActivityOrderDetailsBindingImpl;
import com.caldatro.haylou.databinding.ActivityOrderListBindingImpl;
import com.caldatro.haylou.databinding.ActivityPhoneVerificationBindingImpl;
import com.caldatro.haylou.databinding.ActivityRechargeBindingImpl;
import com.caldatro.haylou.databinding.ActivityRechargeRecordBindingImpl;
import com.caldatro.haylou.databinding.ActivityRemoveCardBindingImpl;
import com.caldatro.haylou.databinding.ActivityRemoveCardLoadingBindingImpl;
import com.caldatro.haylou.databinding.ActivityLordanixDiywafaceBindingImpl;
import com.caldatro.haylou.databinding.ActivityStartCheckBindingImpl;
import com.caldatro.haylou.databinding.ActivitySuccessfullyMoveInBindingImpl;
import com.caldatro.haylou.databinding.ActivitySuccessfullyOpenedBindingImpl;
import com.caldatro.haylou.databinding.ActivitySuccessfullyRechargeBindingImpl;
import com.caldatro.haylou.databinding.ActivitySuccessfullyRemoveBindingImpl;
import com.caldatro.haylou.databinding.ActivityTransactionRecordBindingImpl;
import com.caldatro.haylou.databinding.ActivityUnkonwWeightListBindingImpl;
import com.caldatro.haylou.databinding.ActivityWebViewBindingImpl;
import com.caldatro.haylou.databinding.ActivityWeightDetailBindingImpl;
import com.caldatro.haylou.databinding.ActivityWeightDeviceInfoBindingImpl;
import com.caldatro.haylou.databinding.ActivityWeightHistoryBindingImpl;
import com.caldatro.haylou.databinding.ActivityWeightReportBindingImpl;
import com.caldatro.haylou.databinding.ActivityWeightSettingBindingImpl;
import com.caldatro.haylou.databinding.ActivityWeightUnitChangeBindingImpl;
import com.caldatro.haylou.databinding.ActivityWeightUserInfoBindingImpl;
import com.caldatro.haylou.databinding.ActivityWeightUserManagerBindingImpl;
import com.caldatro.haylou.databinding.AtcitivyTestEventBindingImpl;
import com.caldatro.haylou.databinding.BasePopLayoutBindingImpl;
import com.caldatro.haylou.databinding.DataTabViewLayoutBindingImpl;
import com.caldatro.haylou.databinding.DialogClockCustomReminderBindingImpl;
import com.caldatro.haylou.databinding.DialogClockReminderBindingImpl;
import com.caldatro.haylou.databinding.DialogEditnameLayoutBindingImpl;
import com.caldatro.haylou.databinding.DialogGeoMapNameBindingImpl;
import com.caldatro.haylou.databinding.DialogHealthDataShareBindingImpl;
import com.caldatro.haylou.databinding.DialogLanguageUpdateBindingImpl;
import com.caldatro.haylou.databinding.DialogLoadingBindingImpl;
import com.caldatro.haylou.databinding.DialogPermissionRequestBindingImpl;
import com.caldatro.haylou.databinding.DialogPickerBindingImpl;
import com.caldatro.haylou.databinding.DialogRoleChooseBindingImpl;
import com.caldatro.haylou.databinding.DialogRulerBindingImpl;
import com.caldatro.haylou.databinding.DialogSelectPhotoBindingImpl;
import com.caldatro.haylou.databinding.DialogSelectStBindingImpl;
import com.caldatro.haylou.databinding.DialogSportShareBindingImpl;
import com.caldatro.haylou.databinding.DialogTimePickerBindingImpl;
import com.caldatro.haylou.databinding.DialogUnknowWeightBindingImpl;
import com.caldatro.haylou.databinding.DialogVersionUpdateBindingImpl;
import com.caldatro.haylou.databinding.DialogWeightMoreBindingImpl;
import com.caldatro.haylou.databinding.FragmentBmiHistoryBindingImpl;
import com.caldatro.haylou.databinding.FragmentWeightHistoryBindingImpl;
import com.caldatro.haylou.databinding.IncludeLayoutSharePlatformBinding;
import com.caldatro.haylou.databinding.IncludeLayoutSharePlatformBindingImpl;
import com.caldatro.haylou.databinding.ItemExpensesRecordBindingImpl;
import com.caldatro.haylou.databinding.ItemRechargeRecordBindingImpl;
import com.caldatro.haylou.databinding.ItemRunbgSettingBindingImpl;
import com.caldatro.haylou.databinding.ItemRunbgSettingItemBindingImpl;
import com.caldatro.haylou.databinding.ItemWeightHistoryBindingImpl;
import com.caldatro.haylou.databinding.ItemWeightMasterUserBindingImpl;
import com.caldatro.haylou.databinding.ItemWeightReportBindingImpl;
import com.caldatro.haylou.databinding.ItemWeightUserBindingImpl;
import com.caldatro.haylou.databinding.ItemWeightUserChooseBindingImpl;
import com.caldatro.haylou.databinding.LayoutCommonEmptyViewBindingImpl;
import com.caldatro.haylou.databinding.LayoutTestIoBindingImpl;
import com.caldatro.haylou.databinding.ShareItemViewBindingImpl;
import com.caldatro.haylou.databinding.SportPopLayoutItemBindingImpl;
import com.caldatro.haylou.databinding.ViewCalendarDayItemBindingImpl;
import com.caldatro.haylou.databinding.ViewCalendarHeaderItemBindingImpl;
import com.caldatro.haylou.databinding.ViewCalendarWeekTitleBindingImpl;
import com.caldatro.haylou.databinding.ViewEpocFooterItemBindingImpl;
import com.caldatro.haylou.view.CircleImageView;
import com.caldatro.haylou.view.DataUnitView;
import com.caldatro.haylou.view.bubble.BubbleLinearLayout;
import com.caldatro.haylou.view.curve.WeightChartView;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three static tables must agree. INTERNAL_LAYOUT_ID_LOOKUP maps an id to a case number, each
 * case compares against a tag string, and InnerLayoutIdLookup maps that same tag string back to
 * the id. Adding a layout means one new constant, one put in each table and one new switch case;
 * missing any one of them makes getDataBinder or getLayoutId return null or 0 for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers run densely from 1 to 90 with no gaps. None of them is 0, so the 0 that
   * SparseIntArray.get returns for a missing key can safely mean "not a layout of this mapper" in
   * getDataBinder.
   */
  private static final int LAYOUT_ACBGSETTINGLIST = 1;

  private static final int LAYOUT_ACBGSETTINGWEB = 2;

  private static final int LAYOUT_ACTIVITYADDTRANSITCARD = 3;

  private static final int LAYOUT_ACTIVITYBASETAB = 4;

  private static final int LAYOUT_ACTIVITYBGRUNSETTING1 = 5;

  private static final int LAYOUT_ACTIVITYBGSETTING = 6;

  private static final int LAYOUT_ACTIVITYCAPTURE = 7;

  private static final int LAYOUT_ACTIVITYCARD = 8;

  private static final int LAYOUT_ACTIVITYCARDDETAILS = 9;

  private static final int LAYOUT_ACTIVITYCUSTOMCARD = 10;

  private static final int LAYOUT_ACTIVITYDOORCARD = 11;

  private static final int LAYOUT_ACTIVITYDOORCARDBANNER = 12;

  private static final int LAYOUT_ACTIVITYDOORCARDDETAILS = 13;

  private static final int LAYOUT_ACTIVITYDOORCARDRANGE = 14;

  private static final int LAYOUT_ACTIVITYDOORCARDSUCCESS = 15;

  private static final int LAYOUT_ACTIVITYEXPENSESRECORD = 16;

  private static final int LAYOUT_ACTIVITYFIRSTOPENCARD = 17;

  private static final int LAYOUT_ACTIVITYGETWATCHLOG = 18;

  private static final int LAYOUT_ACTIVITYHAYLOUKEY = 19;

  private static final int LAYOUT_ACTIVITYINVOICE = 20;

  private static final int LAYOUT_ACTIVITYMOVEINCARDLOADING = 21;

  private static final int LAYOUT_ACTIVITYMYCARDS = 22;

  private static final int LAYOUT_ACTIVITYMYDOORCARDS = 23;

  private static final int LAYOUT_ACTIVITYOPENCARDBANNER = 24;

  private static final int LAYOUT_ACTIVITYORDER = 25;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 26;

  private static final int LAYOUT_ACTIVITYORDERLIST = 27;

  private static final int LAYOUT_ACTIVITYPHONEVERIFICATION = 28;

  private static final int LAYOUT_ACTIVITYRECHARGE = 29;

  private static final int LAYOUT_ACTIVITYRECHARGERECORD = 30;

  private static final int LAYOUT_ACTIVITYREMOVECARD = 31;

  private static final int LAYOUT_ACTIVITYREMOVECARDLOADING = 32;

  /**
   * Value 33 is the case number registered for the activity_lordanix_diywaface layout, both in the
   * lookup table and in its switch case. The constant must keep pairing with that layout even
   * though its spelling differs from the layout's name.
   */
  private static final int LAYOUT_ACTIVITYSIFLIDIYWAFACE = 33;

  private static final int LAYOUT_ACTIVITYSTARTCHECK = 34;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYMOVEIN = 35;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYOPENED = 36;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYRECHARGE = 37;

  private static final int LAYOUT_ACTIVITYSUCCESSFULLYREMOVE = 38;

  private static final int LAYOUT_ACTIVITYTRANSACTIONRECORD = 39;

  private static final int LAYOUT_ACTIVITYUNKONWWEIGHTLIST = 40;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 41;

  private static final int LAYOUT_ACTIVITYWEIGHTDETAIL = 42;

  private static final int LAYOUT_ACTIVITYWEIGHTDEVICEINFO = 43;

  private static final int LAYOUT_ACTIVITYWEIGHTHISTORY = 44;

  private static final int LAYOUT_ACTIVITYWEIGHTREPORT = 45;

  private static final int LAYOUT_ACTIVITYWEIGHTSETTING = 46;

  private static final int LAYOUT_ACTIVITYWEIGHTUNITCHANGE = 47;

  private static final int LAYOUT_ACTIVITYWEIGHTUSERINFO = 48;

  private static final int LAYOUT_ACTIVITYWEIGHTUSERMANAGER = 49;

  private static final int LAYOUT_ATCITIVYTESTEVENT = 50;

  private static final int LAYOUT_BASEPOPLAYOUT = 51;

  private static final int LAYOUT_DATATABVIEWLAYOUT = 52;

  private static final int LAYOUT_DIALOGCLOCKCUSTOMREMINDER = 53;

  private static final int LAYOUT_DIALOGCLOCKREMINDER = 54;

  private static final int LAYOUT_DIALOGEDITNAMELAYOUT = 55;

  private static final int LAYOUT_DIALOGGEOMAPNAME = 56;

  private static final int LAYOUT_DIALOGHEALTHDATASHARE = 57;

  private static final int LAYOUT_DIALOGLANGUAGEUPDATE = 58;

  private static final int LAYOUT_DIALOGLOADING = 59;

  private static final int LAYOUT_DIALOGPERMISSIONREQUEST = 60;

  private static final int LAYOUT_DIALOGPICKER = 61;

  private static final int LAYOUT_DIALOGROLECHOOSE = 62;

  private static final int LAYOUT_DIALOGRULER = 63;

  private static final int LAYOUT_DIALOGSELECTPHOTO = 64;

  private static final int LAYOUT_DIALOGSELECTST = 65;

  private static final int LAYOUT_DIALOGSPORTSHARE = 66;

  private static final int LAYOUT_DIALOGTIMEPICKER = 67;

  private static final int LAYOUT_DIALOGUNKNOWWEIGHT = 68;

  private static final int LAYOUT_DIALOGVERSIONUPDATE = 69;

  private static final int LAYOUT_DIALOGWEIGHTMORE = 70;

  private static final int LAYOUT_FRAGMENTBMIHISTORY = 71;

  private static final int LAYOUT_FRAGMENTWEIGHTHISTORY = 72;

  private static final int LAYOUT_INCLUDELAYOUTSHAREPLATFORM = 73;

  private static final int LAYOUT_ITEMEXPENSESRECORD = 74;

  private static final int LAYOUT_ITEMRECHARGERECORD = 75;

  private static final int LAYOUT_ITEMRUNBGSETTING = 76;

  private static final int LAYOUT_ITEMRUNBGSETTINGITEM = 77;

  private static final int LAYOUT_ITEMWEIGHTHISTORY = 78;

  private static final int LAYOUT_ITEMWEIGHTMASTERUSER = 79;

  private static final int LAYOUT_ITEMWEIGHTREPORT = 80;

  private static final int LAYOUT_ITEMWEIGHTUSER = 81;

  private static final int LAYOUT_ITEMWEIGHTUSERCHOOSE = 82;

  private static final int LAYOUT_LAYOUTCOMMONEMPTYVIEW = 83;

  private static final int LAYOUT_LAYOUTTESTIO = 84;

  private static final int LAYOUT_SHAREITEMVIEW = 85;

  private static final int LAYOUT_SPORTPOPLAYOUTITEM = 86;

  private static final int LAYOUT_VIEWCALENDARDAYITEM = 87;

  private static final int LAYOUT_VIEWCALENDARHEADERITEM = 88;

  private static final int LAYOUT_VIEWCALENDARWEEKTITLE = 89;

  /**
   * The highest case number, 90, equals the count of layouts and the initial capacity given to
   * both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 91.
   */
  private static final int LAYOUT_VIEWEPOCFOOTERITEM = 90;

  /**
   * Sized for the 90 layouts below. Keys are R.layout resource IDs and values are the LAYOUT_
   * constants used as switch cases. Resource IDs come from com.brarivia.hayloufun.R, not from
   * this class's own package.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(90);

  static {
    // Runs once, when the class is first initialised, before any getDataBinder call can read the
    // table. SparseIntArray keeps its keys sorted and looks them up by binary search, so insertion
    // order here does not matter. A second put for the same R.layout id would overwrite the
    // earlier case number rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_bg_setting_list, LAYOUT_ACBGSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_bg_setting_web, LAYOUT_ACBGSETTINGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_transit_card, LAYOUT_ACTIVITYADDTRANSITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_tab, LAYOUT_ACTIVITYBASETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bg_run_setting_1, LAYOUT_ACTIVITYBGRUNSETTING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bg_setting, LAYOUT_ACTIVITYBGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_details, LAYOUT_ACTIVITYCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_card, LAYOUT_ACTIVITYCUSTOMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_card, LAYOUT_ACTIVITYDOORCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_card_banner, LAYOUT_ACTIVITYDOORCARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_card_details, LAYOUT_ACTIVITYDOORCARDDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_card_range, LAYOUT_ACTIVITYDOORCARDRANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_card_success, LAYOUT_ACTIVITYDOORCARDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenses_record, LAYOUT_ACTIVITYEXPENSESRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_first_open_card, LAYOUT_ACTIVITYFIRSTOPENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_watch_log, LAYOUT_ACTIVITYGETWATCHLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_haylou_key, LAYOUT_ACTIVITYHAYLOUKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_in_card_loading, LAYOUT_ACTIVITYMOVEINCARDLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_cards, LAYOUT_ACTIVITYMYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_door_cards, LAYOUT_ACTIVITYMYDOORCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_card_banner, LAYOUT_ACTIVITYOPENCARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_verification, LAYOUT_ACTIVITYPHONEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, LAYOUT_ACTIVITYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_record, LAYOUT_ACTIVITYRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_card, LAYOUT_ACTIVITYREMOVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remove_card_loading, LAYOUT_ACTIVITYREMOVECARDLOADING);
    // The activity_lordanix_diywaface id is paired with constant 33, which is the constant its
    // switch case below tests. Keep the two in step if either is renamed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lordanix_diywaface, LAYOUT_ACTIVITYSIFLIDIYWAFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_check, LAYOUT_ACTIVITYSTARTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_successfully_move_in, LAYOUT_ACTIVITYSUCCESSFULLYMOVEIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_successfully_opened, LAYOUT_ACTIVITYSUCCESSFULLYOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_successfully_recharge, LAYOUT_ACTIVITYSUCCESSFULLYRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_successfully_remove, LAYOUT_ACTIVITYSUCCESSFULLYREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_record, LAYOUT_ACTIVITYTRANSACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unkonw_weight_list, LAYOUT_ACTIVITYUNKONWWEIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_detail, LAYOUT_ACTIVITYWEIGHTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_device_info, LAYOUT_ACTIVITYWEIGHTDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_history, LAYOUT_ACTIVITYWEIGHTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_report, LAYOUT_ACTIVITYWEIGHTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_setting, LAYOUT_ACTIVITYWEIGHTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_unit_change, LAYOUT_ACTIVITYWEIGHTUNITCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_user_info, LAYOUT_ACTIVITYWEIGHTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_user_manager, LAYOUT_ACTIVITYWEIGHTUSERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atcitivy_test_event, LAYOUT_ATCITIVYTESTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_pop_layout, LAYOUT_BASEPOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_tab_view_layout, LAYOUT_DATATABVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_custom_reminder, LAYOUT_DIALOGCLOCKCUSTOMREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_reminder, LAYOUT_DIALOGCLOCKREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_editname_layout, LAYOUT_DIALOGEDITNAMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_geo_map_name, LAYOUT_DIALOGGEOMAPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_health_data_share, LAYOUT_DIALOGHEALTHDATASHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_update, LAYOUT_DIALOGLANGUAGEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_request, LAYOUT_DIALOGPERMISSIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_role_choose, LAYOUT_DIALOGROLECHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ruler, LAYOUT_DIALOGRULER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_photo, LAYOUT_DIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_st, LAYOUT_DIALOGSELECTST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sport_share, LAYOUT_DIALOGSPORTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unknow_weight, LAYOUT_DIALOGUNKNOWWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_version_update, LAYOUT_DIALOGVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_more, LAYOUT_DIALOGWEIGHTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmi_history, LAYOUT_FRAGMENTBMIHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_history, LAYOUT_FRAGMENTWEIGHTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_share_platform, LAYOUT_INCLUDELAYOUTSHAREPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expenses_record, LAYOUT_ITEMEXPENSESRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_record, LAYOUT_ITEMRECHARGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_runbg_setting, LAYOUT_ITEMRUNBGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_runbg_setting_item, LAYOUT_ITEMRUNBGSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_history, LAYOUT_ITEMWEIGHTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_master_user, LAYOUT_ITEMWEIGHTMASTERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_report, LAYOUT_ITEMWEIGHTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_user, LAYOUT_ITEMWEIGHTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_weight_user_choose, LAYOUT_ITEMWEIGHTUSERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_empty_view, LAYOUT_LAYOUTCOMMONEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_test_io, LAYOUT_LAYOUTTESTIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_item_view, LAYOUT_SHAREITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sport_pop_layout_item, LAYOUT_SPORTPOPLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_day_item, LAYOUT_VIEWCALENDARDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_header_item, LAYOUT_VIEWCALENDARHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_week_title, LAYOUT_VIEWCALENDARWEEKTITLE);
    // Last of the 90 puts. After this block the table holds exactly one entry per LAYOUT_
    // constant, assuming the R.layout ids are distinct, as resource ids within one type are.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_epoc_footer_item, LAYOUT_VIEWEPOCFOOTERITEM);
  }

  /**
   * Builds the binding for a single-root layout. The first step turns layoutId into a case number,
   * where 0 means the id is not one of this mapper's layouts and null is returned. The second step
   * checks the root's tag against the tag string that layout was compiled with. The third step
   * constructs the matching binding class. Every recognised case either returns a new binding or
   * throws, so null comes back only for unrecognised ids.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key. For example, an id from another module's
    // R.layout gives 0 here and the method ends at the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check sits inside this guard, so a view with no tag passed with an unknown layout id
    // returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once, before any case runs. Every comparison below uses this captured
      // value, even though the expanded cases later clear the root tag with setTag(null).
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a binding, so this fails at
      // once with a RuntimeException, before the switch is reached.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each of the 90 constants and no default. Every value the lookup
      // table can yield has a case, and every case ends in return or throw, so nothing falls
      // through to the next case.
      switch(localizedLayoutId) {
        // The simple pattern: compare the tag and hand the whole root over to the binding's (view,
        // component) constructor, which finds its own child views. Most of the layouts up to
        // dialog_unknow_weight use this form.
        case  LAYOUT_ACBGSETTINGLIST: {
          // The literal goes on the left of equals, so a tag that is not a String, or is a
          // different string, just compares false and reaches the throw below rather than failing
          // with an exception first.
          if ("layout/ac_bg_setting_list_0".equals(tag)) {
            return new AcBgSettingListBindingImpl(view, component);
          }
          // The message names the layout and echoes the tag received. For example, a root tagged
          // "layout/dialog_loading_0" passed with the ac_bg_setting_list id would report that
          // dialog_loading tag, which points to the view that was inflated from a different
          // layout.
          throw new IllegalArgumentException("The tag for ac_bg_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACBGSETTINGWEB: {
          if ("layout/ac_bg_setting_web_0".equals(tag)) {
            return new AcBgSettingWebBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for ac_bg_setting_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTRANSITCARD: {
          if ("layout/activity_add_transit_card_0".equals(tag)) {
            return new ActivityAddTransitCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_add_transit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETAB: {
          if ("layout/activity_base_tab_0".equals(tag)) {
            return new ActivityBaseTabBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_base_tab is invalid. Received: " + tag);
        }
        // The tag is the layout name followed by "_0", even when the name already ends in a digit:
        // activity_bg_run_setting_1 becomes "layout/activity_bg_run_setting_1_0". The same string
        // appears in InnerLayoutIdLookup, so both must change together.
        case  LAYOUT_ACTIVITYBGRUNSETTING1: {
          if ("layout/activity_bg_run_setting_1_0".equals(tag)) {
            return new ActivityBgRunSetting1BindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_bg_run_setting_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBGSETTING: {
          if ("layout/activity_bg_setting_0".equals(tag)) {
            return new ActivityBgSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_bg_setting is invalid. Received: " + tag);
        }
        // First of the expanded cases. Here the mapper itself collects the tagged views and passes
        // the chosen slots to a (component, view, ...) constructor, instead of leaving that to a
        // (view, component) constructor.
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            // Asks for 4 slots, with no include table and with the binding's sViewsWithIds id
            // table. Only slot 0, the root, is passed on, cast to FrameLayout. The cast fails with
            // ClassCastException if the inflated root is another type.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                ActivityCaptureBindingImpl.sViewsWithIds);
            ActivityCaptureBindingImpl binding = new ActivityCaptureBindingImpl(component, view,
                (FrameLayout) bindings[0]);
            // -1L has all 64 bits set, so every dirty flag the binding tests starts out marked.
            // This has to happen before invalidateAll below, so the first rebind treats every
            // binding expression as changed.
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            // Registers the new binding on the root view. It comes after the tag has been cleared
            // and before invalidateAll, so the view is already linked to its binding when the
            // first refresh is requested.
            ViewDataBindingAccess.setRootTag(binding, view);
            // Requests a full rebind. Combined with the all-set dirty flags, the first execution
            // refreshes every bound value, not just ones changed later.
            binding.invalidateAll();
            // Returned only after all setup steps, so callers never see a binding whose flags or
            // root tag are not yet in place.
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARD: {
          if ("layout/activity_card_0".equals(tag)) {
            return new ActivityCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDDETAILS: {
          if ("layout/activity_card_details_0".equals(tag)) {
            return new ActivityCardDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMCARD: {
          if ("layout/activity_custom_card_0".equals(tag)) {
            return new ActivityCustomCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_custom_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORCARD: {
          if ("layout/activity_door_card_0".equals(tag)) {
            return new ActivityDoorCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_door_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORCARDBANNER: {
          if ("layout/activity_door_card_banner_0".equals(tag)) {
            return new ActivityDoorCardBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_door_card_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORCARDDETAILS: {
          if ("layout/activity_door_card_details_0".equals(tag)) {
            return new ActivityDoorCardDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_door_card_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORCARDRANGE: {
          if ("layout/activity_door_card_range_0".equals(tag)) {
            return new ActivityDoorCardRangeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_door_card_range is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORCARDSUCCESS: {
          if ("layout/activity_door_card_success_0".equals(tag)) {
            return new ActivityDoorCardSuccessBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_door_card_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPENSESRECORD: {
          if ("layout/activity_expenses_record_0".equals(tag)) {
            return new ActivityExpensesRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_expenses_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIRSTOPENCARD: {
          if ("layout/activity_first_open_card_0".equals(tag)) {
            return new ActivityFirstOpenCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_first_open_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETWATCHLOG: {
          if ("layout/activity_get_watch_log_0".equals(tag)) {
            return new ActivityGetWatchLogBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_get_watch_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHAYLOUKEY: {
          if ("layout/activity_haylou_key_0".equals(tag)) {
            return new ActivityHaylouKeyBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_haylou_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICE: {
          if ("layout/activity_invoice_0".equals(tag)) {
            return new ActivityInvoiceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVEINCARDLOADING: {
          if ("layout/activity_move_in_card_loading_0".equals(tag)) {
            return new ActivityMoveInCardLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_move_in_card_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARDS: {
          if ("layout/activity_my_cards_0".equals(tag)) {
            return new ActivityMyCardsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDOORCARDS: {
          if ("layout/activity_my_door_cards_0".equals(tag)) {
            return new ActivityMyDoorCardsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_door_cards is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENCARDBANNER: {
          if ("layout/activity_open_card_banner_0".equals(tag)) {
            return new ActivityOpenCardBannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_open_card_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVERIFICATION: {
          if ("layout/activity_phone_verification_0".equals(tag)) {
            return new ActivityPhoneVerificationBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_phone_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGE: {
          if ("layout/activity_recharge_0".equals(tag)) {
            return new ActivityRechargeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECHARGERECORD: {
          if ("layout/activity_recharge_record_0".equals(tag)) {
            return new ActivityRechargeRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_recharge_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVECARD: {
          if ("layout/activity_remove_card_0".equals(tag)) {
            return new ActivityRemoveCardBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_remove_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMOVECARDLOADING: {
          if ("layout/activity_remove_card_loading_0".equals(tag)) {
            return new ActivityRemoveCardLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_remove_card_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIFLIDIYWAFACE: {
          if ("layout/activity_lordanix_diywaface_0".equals(tag)) {
            return new ActivityLordanixDiywafaceBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_lordanix_diywaface is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTCHECK: {
          if ("layout/activity_start_check_0".equals(tag)) {
            return new ActivityStartCheckBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_start_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSFULLYMOVEIN: {
          if ("layout/activity_successfully_move_in_0".equals(tag)) {
            return new ActivitySuccessfullyMoveInBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_successfully_move_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSFULLYOPENED: {
          if ("layout/activity_successfully_opened_0".equals(tag)) {
            return new ActivitySuccessfullyOpenedBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_successfully_opened is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSFULLYRECHARGE: {
          if ("layout/activity_successfully_recharge_0".equals(tag)) {
            return new ActivitySuccessfullyRechargeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_successfully_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUCCESSFULLYREMOVE: {
          if ("layout/activity_successfully_remove_0".equals(tag)) {
            return new ActivitySuccessfullyRemoveBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_successfully_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONRECORD: {
          if ("layout/activity_transaction_record_0".equals(tag)) {
            return new ActivityTransactionRecordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNKONWWEIGHTLIST: {
          if ("layout/activity_unkonw_weight_list_0".equals(tag)) {
            return new ActivityUnkonwWeightListBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_unkonw_weight_list is invalid. Received: " + tag);
        }
        // The web view screen maps 3 slots and uses them all. Slot 0 is the LinearLayout root,
        // slot 1 the ProgressBar and slot 2 the WebView. Its id table field is named viewIdMap
        // rather than sViewsWithIds.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                ActivityWebViewBindingImpl.viewIdMap);
            // The casts follow slot order 0, 1, 2. If the layout's view types change, these casts
            // must change with them or construction throws ClassCastException.
            ActivityWebViewBindingImpl binding = new ActivityWebViewBindingImpl(component, view,
                (LinearLayout) bindings[0], (ProgressBar) bindings[1], (WebView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTDETAIL: {
          if ("layout/activity_weight_detail_0".equals(tag)) {
            return new ActivityWeightDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTDEVICEINFO: {
          if ("layout/activity_weight_device_info_0".equals(tag)) {
            return new ActivityWeightDeviceInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTHISTORY: {
          if ("layout/activity_weight_history_0".equals(tag)) {
            return new ActivityWeightHistoryBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTREPORT: {
          if ("layout/activity_weight_report_0".equals(tag)) {
            return new ActivityWeightReportBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTSETTING: {
          if ("layout/activity_weight_setting_0".equals(tag)) {
            return new ActivityWeightSettingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTUNITCHANGE: {
          if ("layout/activity_weight_unit_change_0".equals(tag)) {
            return new ActivityWeightUnitChangeBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_unit_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTUSERINFO: {
          if ("layout/activity_weight_user_info_0".equals(tag)) {
            return new ActivityWeightUserInfoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEIGHTUSERMANAGER: {
          if ("layout/activity_weight_user_manager_0".equals(tag)) {
            return new ActivityWeightUserManagerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_weight_user_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ATCITIVYTESTEVENT: {
          if ("layout/atcitivy_test_event_0".equals(tag)) {
            return new AtcitivyTestEventBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for atcitivy_test_event is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEPOPLAYOUT: {
          if ("layout/base_pop_layout_0".equals(tag)) {
            return new BasePopLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for base_pop_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DATATABVIEWLAYOUT: {
          if ("layout/data_tab_view_layout_0".equals(tag)) {
            return new DataTabViewLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for data_tab_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKCUSTOMREMINDER: {
          if ("layout/dialog_clock_custom_reminder_0".equals(tag)) {
            return new DialogClockCustomReminderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_custom_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKREMINDER: {
          if ("layout/dialog_clock_reminder_0".equals(tag)) {
            return new DialogClockReminderBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_reminder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITNAMELAYOUT: {
          if ("layout/dialog_editname_layout_0".equals(tag)) {
            return new DialogEditnameLayoutBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_editname_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGEOMAPNAME: {
          if ("layout/dialog_geo_map_name_0".equals(tag)) {
            return new DialogGeoMapNameBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_geo_map_name is invalid. Received: " + tag);
        }
        // The only case that passes an include table, sIncludes, instead of null. That is why slot
        // 1 can be cast to IncludeLayoutSharePlatformBinding, a binding object rather than a view.
        // Of the 15 slots, this code reads 0, 1, 2, 4, 5 and 7 to 11; slots 3, 6, 12, 13 and 14
        // are not handed to the constructor.
        case  LAYOUT_DIALOGHEALTHDATASHARE: {
          if ("layout/dialog_health_data_share_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15,
                DialogHealthDataShareBindingImpl.sIncludes, DialogHealthDataShareBindingImpl.sViewsWithIds);
            // Arguments are taken out of slot order: the included binding from 1, four
            // DataUnitViews from 8 to 11, the CircleImageView from 4, RelativeLayouts from 2 and
            // 0, and AppCompatTextViews from 7 and then 5. The constructor's parameter order has
            // to match this list exactly.
            DialogHealthDataShareBindingImpl binding = new DialogHealthDataShareBindingImpl(component, view,
                (IncludeLayoutSharePlatformBinding) bindings[1], (DataUnitView) bindings[8],
                (DataUnitView) bindings[9], (DataUnitView) bindings[10], (DataUnitView) bindings[11],
                (CircleImageView) bindings[4], (RelativeLayout) bindings[2], (RelativeLayout) bindings[0],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
            // Set before the included binding is linked and before invalidateAll, so the first
            // refresh covers every expression of this parent binding.
            binding.mDirtyFlags = -1L;
            // This links the included share-platform binding to its parent so the two are treated
            // as one binding. It must run after the constructor has filled sharePlatformLayout
            // and before invalidateAll, so the first full refresh also reaches the included
            // layout.
            ViewDataBindingAccess.setContainedBinding(binding, binding.sharePlatformLayout);
            ((View) bindings[0]).setTag(null);
            // Registering the root happens only after the included binding has been linked and the
            // slot-0 root tag cleared, matching the order of the other expanded cases.
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_health_data_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGEUPDATE: {
          if ("layout/dialog_language_update_0".equals(tag)) {
            return new DialogLanguageUpdateBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_language_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSIONREQUEST: {
          if ("layout/dialog_permission_request_0".equals(tag)) {
            return new DialogPermissionRequestBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_request is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROLECHOOSE: {
          if ("layout/dialog_role_choose_0".equals(tag)) {
            return new DialogRoleChooseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_role_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRULER: {
          if ("layout/dialog_ruler_0".equals(tag)) {
            return new DialogRulerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_ruler is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPHOTO: {
          if ("layout/dialog_select_photo_0".equals(tag)) {
            return new DialogSelectPhotoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTST: {
          if ("layout/dialog_select_st_0".equals(tag)) {
            return new DialogSelectStBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_select_st is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPORTSHARE: {
          if ("layout/dialog_sport_share_0".equals(tag)) {
            return new DialogSportShareBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_sport_share is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new DialogTimePickerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNKNOWWEIGHT: {
          if ("layout/dialog_unknow_weight_0".equals(tag)) {
            return new DialogUnknowWeightBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for dialog_unknow_weight is invalid. Received: " + tag);
        }
        // Maps 6 slots but passes none of them to the constructor, which gets the literal 0 as its
        // third argument. The array is read only at slot 0, cast to RelativeLayout, to clear the
        // root's tag.
        case  LAYOUT_DIALOGVERSIONUPDATE: {
          if ("layout/dialog_version_update_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                DialogVersionUpdateBindingImpl.sViewsWithIds);
            DialogVersionUpdateBindingImpl binding = new DialogVersionUpdateBindingImpl(component, view, 0);
            // All flags dirty, as in the other expanded cases.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_version_update is invalid. Received: " + tag);
        }
        // 7 slots. The constructor takes them in the order 2, 0, 1, 6, 5, 4, and slot 3 is not
        // passed. Slot 0, the root, is a BubbleLinearLayout, which is also why the tag clear below
        // casts it only to View.
        case  LAYOUT_DIALOGWEIGHTMORE: {
          if ("layout/dialog_weight_more_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                DialogWeightMoreBindingImpl.sViewsWithIds);
            // ConstraintLayout from slot 2, the bubble root from slot 0, then four
            // AppCompatTextViews from slots 1, 6, 5 and 4. Swapping two same-typed text slots
            // would compile and silently bind the wrong views.
            DialogWeightMoreBindingImpl binding = new DialogWeightMoreBindingImpl(component, view,
                (ConstraintLayout) bindings[2], (BubbleLinearLayout) bindings[0], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]);
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_weight_more is invalid. Received: " + tag);
        }
        // 3 slots. Only the WeightChartView in slot 2 goes to the constructor; slot 0 is the
        // ConstraintLayout root whose tag is cleared, and slot 1 is not read.
        case  LAYOUT_FRAGMENTBMIHISTORY: {
          if ("layout/fragment_bmi_history_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                FragmentBmiHistoryBindingImpl.sViewsWithIds);
            FragmentBmiHistoryBindingImpl binding = new FragmentBmiHistoryBindingImpl(component, view,
                (WeightChartView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_bmi_history is invalid. Received: " + tag);
        }
        // 8 slots. The constructor takes slots 7, 3, 6 and 2: a text view, a LinearLayoutCompat,
        // another text view and the WeightChartView. Slots 1, 4 and 5 are not read.
        case  LAYOUT_FRAGMENTWEIGHTHISTORY: {
          if ("layout/fragment_weight_history_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                FragmentWeightHistoryBindingImpl.sViewsWithIds);
            // The two AppCompatTextView arguments come from slots 7 and 6, in that order. Their
            // positions must match the constructor's parameters, since the types alone cannot
            // catch a swap.
            FragmentWeightHistoryBindingImpl binding = new FragmentWeightHistoryBindingImpl(component, view,
                (AppCompatTextView) bindings[7], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[6],
                (WeightChartView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_weight_history is invalid. Received: " + tag);
        }
        // Binds include_layout_share_platform when its own root is passed in with this layout id.
        // 4 slots, with the RecyclerView from slot 1, the AppCompatTextView from slot 3 and the
        // LinearLayout root at slot 0. Slot 2 is not read.
        case  LAYOUT_INCLUDELAYOUTSHAREPLATFORM: {
          if ("layout/include_layout_share_platform_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                IncludeLayoutSharePlatformBindingImpl.sViewsWithIds);
            IncludeLayoutSharePlatformBindingImpl binding = new IncludeLayoutSharePlatformBindingImpl(component,
                view, (RecyclerView) bindings[1], (AppCompatTextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for include_layout_share_platform is invalid. Received: " + tag);
        }
        // Like item_recharge_record below: 5 slots, a constructor with third argument 0 and no
        // views, and a RelativeLayout root at slot 0 whose tag is cleared.
        case  LAYOUT_ITEMEXPENSESRECORD: {
          if ("layout/item_expenses_record_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemExpensesRecordBindingImpl.sViewsWithIds);
            ItemExpensesRecordBindingImpl binding = new ItemExpensesRecordBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_expenses_record is invalid. Received: " + tag);
        }
        // Same shape as item_expenses_record: only the RelativeLayout root in slot 0 is read from
        // the 5 slots mapped.
        case  LAYOUT_ITEMRECHARGERECORD: {
          if ("layout/item_recharge_record_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemRechargeRecordBindingImpl.sViewsWithIds);
            ItemRechargeRecordBindingImpl binding = new ItemRechargeRecordBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_recharge_record is invalid. Received: " + tag);
        }
        // 4 slots with a LinearLayoutCompat root. The constructor gets 0 and no slot views, so
        // slot 0 is read only to clear the tag.
        case  LAYOUT_ITEMRUNBGSETTING: {
          if ("layout/item_runbg_setting_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                ItemRunbgSettingBindingImpl.sViewsWithIds);
            ItemRunbgSettingBindingImpl binding = new ItemRunbgSettingBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_runbg_setting is invalid. Received: " + tag);
        }
        // The smallest expanded mapping here: 2 slots, of which only the LinearLayoutCompat root
        // at slot 0 is used.
        case  LAYOUT_ITEMRUNBGSETTINGITEM: {
          if ("layout/item_runbg_setting_item_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                ItemRunbgSettingItemBindingImpl.sViewsWithIds);
            ItemRunbgSettingItemBindingImpl binding = new ItemRunbgSettingItemBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_runbg_setting_item is invalid. Received: " + tag);
        }
        // 5 slots with a ConstraintLayout root. Only slot 0 is read, for the tag clear.
        case  LAYOUT_ITEMWEIGHTHISTORY: {
          if ("layout/item_weight_history_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemWeightHistoryBindingImpl.sViewsWithIds);
            ItemWeightHistoryBindingImpl binding = new ItemWeightHistoryBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_weight_history is invalid. Received: " + tag);
        }
        // 4 slots with a ConstraintLayout root and a constructor that gets 0; the same pattern as
        // item_weight_history.
        case  LAYOUT_ITEMWEIGHTMASTERUSER: {
          if ("layout/item_weight_master_user_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                ItemWeightMasterUserBindingImpl.sViewsWithIds);
            ItemWeightMasterUserBindingImpl binding = new ItemWeightMasterUserBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_weight_master_user is invalid. Received: " + tag);
        }
        // Uses the binding's idMap field as its id table, the largest of the count-only item
        // mappings at 10 slots. Slot 0 must be a LinearLayoutCompat for the cast below.
        case  LAYOUT_ITEMWEIGHTREPORT: {
          if ("layout/item_weight_report_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null,
                ItemWeightReportBindingImpl.idMap);
            ItemWeightReportBindingImpl binding = new ItemWeightReportBindingImpl(component, view, 0);
            // All flags dirty before the first refresh.
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_weight_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEIGHTUSER: {
          if ("layout/item_weight_user_0".equals(tag)) {
            // 5 slots, of which only slot 0 is read. The root must be a SwipeMenuLayout for the
            // constructor cast to succeed.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemWeightUserBindingImpl.idMap);
            // Here the root itself is the SwipeMenuLayout in slot 0, so its tag is cleared through
            // the swipeMenu field instead of rootLayout.
            ItemWeightUserBindingImpl binding = new ItemWeightUserBindingImpl(component, view,
                (SwipeMenuLayout) bindings[0]);
            binding.mDirtyFlags = -1L;
            binding.swipeMenu.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_weight_user is invalid. Received: " + tag);
        }
        // 5 slots with a ConstraintLayout root at slot 0; the constructor gets 0 and no views.
        case  LAYOUT_ITEMWEIGHTUSERCHOOSE: {
          if ("layout/item_weight_user_choose_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                ItemWeightUserChooseBindingImpl.idMap);
            ItemWeightUserChooseBindingImpl binding = new ItemWeightUserChooseBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_weight_user_choose is invalid. Received: " + tag);
        }
        // The constructor's parameter order differs from every other expanded case: view first,
        // then the AppCompatImageView from slot 1 and the AppCompatTextView from slot 2, and the
        // component last. Keep this order if the call is edited.
        case  LAYOUT_LAYOUTCOMMONEMPTYVIEW: {
          if ("layout/layout_common_empty_view_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                LayoutCommonEmptyViewBindingImpl.idMap);
            LayoutCommonEmptyViewBindingImpl binding = new LayoutCommonEmptyViewBindingImpl(view,
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], component);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_common_empty_view is invalid. Received: " + tag);
        }
        // 8 slots, and each of slots 1 to 7 is handed to the constructor: Buttons from 6, 5, 4 and
        // 7, the EditText from 3, the ScrollView from 1 and the TextView from 2. Slot 0 is the
        // ConstraintLayout root.
        case  LAYOUT_LAYOUTTESTIO: {
          if ("layout/layout_test_io_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                LayoutTestIoBindingImpl.idMap);
            // Four Button arguments appear out of slot order. Reordering them compiles but would
            // wire each button field to a different view.
            LayoutTestIoBindingImpl binding = new LayoutTestIoBindingImpl(component, view, (Button) bindings[6],
                (Button) bindings[5], (Button) bindings[4], (Button) bindings[7], (EditText) bindings[3],
                (ScrollView) bindings[1], (TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_test_io is invalid. Received: " + tag);
        }
        // The one case that does not map slots. The two child views are found with findViewById on
        // the root, which returns null when an id is absent, so a layout without those ids gives
        // the constructor null arguments instead of failing here.
        case  LAYOUT_SHAREITEMVIEW: {
          if ("layout/share_item_view_0".equals(tag)) {
            // The row holds the target's icon and its name; the root's tag is cleared below.
            ShareItemViewBindingImpl binding = new ShareItemViewBindingImpl(component, view,
                    (ImageView) view.findViewById(R.id.share_item_icon), (TextView) view.findViewById(R.id.share_item_name));
            binding.mDirtyFlags = -1L;
            // With no slot array, the tag is cleared straight on the passed root view, which plays
            // the part that slot 0 plays elsewhere.
            view.setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for share_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SPORTPOPLAYOUTITEM: {
          if ("layout/sport_pop_layout_item_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                SportPopLayoutItemBindingImpl.idMap);
            SportPopLayoutItemBindingImpl binding = new SportPopLayoutItemBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for sport_pop_layout_item is invalid. Received: " + tag);
        }
        // 4 slots. Slot 0 is the ConstraintLayout root, slots 1 and 3 are ViewStubs, and slot 2 is
        // a TextView. The stubs are not passed raw but wrapped in ViewStubProxy objects first.
        case  LAYOUT_VIEWCALENDARDAYITEM: {
          if ("layout/view_calendar_day_item_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                ViewCalendarDayItemBindingImpl.viewIdMap);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            // Each ViewStub is wrapped here, before construction, because the constructor takes
            // ViewStubProxy parameters. The two proxies are passed in slot order 1 then 3.
            ViewStubProxy firstStub = new ViewStubProxy((ViewStub) bindings[1]);
            ViewStubProxy secondStub = new ViewStubProxy((ViewStub) bindings[3]);
            ViewCalendarDayItemBindingImpl binding = new ViewCalendarDayItemBindingImpl(component, view,
                rootLayout, firstStub, secondStub, (TextView) bindings[2]);
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            // Needs the finished binding object as its argument, so it can only run after the
            // constructor. Both proxy fields are given the parent before invalidateAll, so the
            // first refresh already sees them linked.
            binding.stubBgProxy.setContainingBinding(binding);
            binding.stubDotProxy.setContainingBinding(binding);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_calendar_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCALENDARHEADERITEM: {
          if ("layout/view_calendar_header_item_0".equals(tag)) {
            // 4 slots from viewIdMap. Each of slots 0 to 3 is used, the root at 0 included.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                ViewCalendarHeaderItemBindingImpl.viewIdMap);
            // The constructor takes the image from slot 2, and the two TextViews from slot 1 and
            // then slot 3. The root at slot 0 is cleared on its own below.
            ViewCalendarHeaderItemBindingImpl binding = new ViewCalendarHeaderItemBindingImpl(component, view,
                (AppCompatImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_calendar_header_item is invalid. Received: " + tag);
        }
        // 8 slots mapped, but only the LinearLayout root at slot 0 is passed and then cleared;
        // slots 1 to 7 are not read here.
        case  LAYOUT_VIEWCALENDARWEEKTITLE: {
          if ("layout/view_calendar_week_title_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                ViewCalendarWeekTitleBindingImpl.viewIdMap);
            ViewCalendarWeekTitleBindingImpl binding = new ViewCalendarWeekTitleBindingImpl(component, view,
                (LinearLayout) bindings[0]);
            binding.mDirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_calendar_week_title is invalid. Received: " + tag);
        }
        // 8 slots with a ConstraintLayout root. The constructor gets 0 and no views, and slot 0 is
        // used only for the tag clear.
        case  LAYOUT_VIEWEPOCFOOTERITEM: {
          if ("layout/view_epoc_footer_item_0".equals(tag)) {
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                ViewEpocFooterItemBindingImpl.viewIdMap);
            ViewEpocFooterItemBindingImpl binding = new ViewEpocFooterItemBindingImpl(component, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_epoc_footer_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, which means the id is not one of the 90 layouts here.
    // Null tells the caller that this mapper has no binding for that id.
    return null;
  }

  /**
   * The multi-root variant. It returns null for a null or empty array, throws RuntimeException if
   * the first view of a known layout has no tag, and otherwise returns null, since none of the 90
   * layouts has a case here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layout ids alike.
    return null;
  }

  /**
   * Converts a root tag string to its R.layout id, the reverse of the tag checks in getDataBinder.
   * A null or unknown tag gives 0. For example, "layout/dialog_loading_0" gives
   * R.layout.dialog_loading, which INTERNAL_LAYOUT_ID_LOOKUP then maps to case 59.
   */
  @Override
  public final int getLayoutId(String tag) {
    // HashMap would accept a null key, but returning 0 at once keeps a null tag from reaching the
    // lookup at all.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the "layout/" prefix and the "_0" suffix; a name
    // without them gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes first because unboxing a null Integer would throw NullPointerException.
    // An unknown tag such as "layout/other_0" therefore returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is present, giving
   * "_all"; any other id gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of twelve mapper instances on every call. The first is the androidx
   * base-adapters mapper; the rest come from the other listed packages, in this fixed order.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 12 matches the twelve adds below, so the list is not resized while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.caldatro.blescan.DataBinderMapperImpl());
    result.add(new com.caldatro.core.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_common.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_room.DataBinderMapperImpl());
    result.add(new com.caldatro.lib_service.DataBinderMapperImpl());
    result.add(new com.caldatro.maps.DataBinderMapperImpl());
    result.add(new com.caldatro.maps.google.DataBinderMapperImpl());
    result.add(new com.caldatro.original.DataBinderMapperImpl());
    result.add(new com.brarivia.lib_base.DataBinderMapperImpl());
    result.add(new com.brarivia.protocol.business.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names used by convertBrIdToString. It is filled in its own static
   * initialiser, which runs on first access to the nested class.
   */
  public static final class InnerBrLookup {
    /**
     * Sized for its single entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with "_all", the only name this mapper can report.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId. Each key is one of the exact tag strings
   * compared in getDataBinder, and each value is the matching R.layout id.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With capacity 90, HashMap allocates a table of 128 buckets whose resize threshold at the
     * default 0.75 load factor is 96. All 90 entries therefore fit without a resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(90);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string its switch case
      // compares. A spelling difference between the two would make getLayoutId and getDataBinder
      // disagree about that layout.
      sKeys.put("layout/ac_bg_setting_list_0", R.layout.ac_bg_setting_list);
      sKeys.put("layout/ac_bg_setting_web_0", R.layout.ac_bg_setting_web);
      sKeys.put("layout/activity_add_transit_card_0", R.layout.activity_add_transit_card);
      sKeys.put("layout/activity_base_tab_0", R.layout.activity_base_tab);
      sKeys.put("layout/activity_bg_run_setting_1_0", R.layout.activity_bg_run_setting_1);
      sKeys.put("layout/activity_bg_setting_0", R.layout.activity_bg_setting);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_card_0", R.layout.activity_card);
      sKeys.put("layout/activity_card_details_0", R.layout.activity_card_details);
      sKeys.put("layout/activity_custom_card_0", R.layout.activity_custom_card);
      sKeys.put("layout/activity_door_card_0", R.layout.activity_door_card);
      sKeys.put("layout/activity_door_card_banner_0", R.layout.activity_door_card_banner);
      sKeys.put("layout/activity_door_card_details_0", R.layout.activity_door_card_details);
      sKeys.put("layout/activity_door_card_range_0", R.layout.activity_door_card_range);
      sKeys.put("layout/activity_door_card_success_0", R.layout.activity_door_card_success);
      sKeys.put("layout/activity_expenses_record_0", R.layout.activity_expenses_record);
      sKeys.put("layout/activity_first_open_card_0", R.layout.activity_first_open_card);
      sKeys.put("layout/activity_get_watch_log_0", R.layout.activity_get_watch_log);
      sKeys.put("layout/activity_haylou_key_0", R.layout.activity_haylou_key);
      sKeys.put("layout/activity_invoice_0", R.layout.activity_invoice);
      sKeys.put("layout/activity_move_in_card_loading_0", R.layout.activity_move_in_card_loading);
      sKeys.put("layout/activity_my_cards_0", R.layout.activity_my_cards);
      sKeys.put("layout/activity_my_door_cards_0", R.layout.activity_my_door_cards);
      sKeys.put("layout/activity_open_card_banner_0", R.layout.activity_open_card_banner);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
      sKeys.put("layout/activity_order_list_0", R.layout.activity_order_list);
      sKeys.put("layout/activity_phone_verification_0", R.layout.activity_phone_verification);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_recharge_record_0", R.layout.activity_recharge_record);
      sKeys.put("layout/activity_remove_card_0", R.layout.activity_remove_card);
      sKeys.put("layout/activity_remove_card_loading_0", R.layout.activity_remove_card_loading);
      sKeys.put("layout/activity_lordanix_diywaface_0", R.layout.activity_lordanix_diywaface);
      sKeys.put("layout/activity_start_check_0", R.layout.activity_start_check);
      sKeys.put("layout/activity_successfully_move_in_0", R.layout.activity_successfully_move_in);
      sKeys.put("layout/activity_successfully_opened_0", R.layout.activity_successfully_opened);
      sKeys.put("layout/activity_successfully_recharge_0", R.layout.activity_successfully_recharge);
      sKeys.put("layout/activity_successfully_remove_0", R.layout.activity_successfully_remove);
      sKeys.put("layout/activity_transaction_record_0", R.layout.activity_transaction_record);
      sKeys.put("layout/activity_unkonw_weight_list_0", R.layout.activity_unkonw_weight_list);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_weight_detail_0", R.layout.activity_weight_detail);
      sKeys.put("layout/activity_weight_device_info_0", R.layout.activity_weight_device_info);
      sKeys.put("layout/activity_weight_history_0", R.layout.activity_weight_history);
      sKeys.put("layout/activity_weight_report_0", R.layout.activity_weight_report);
      sKeys.put("layout/activity_weight_setting_0", R.layout.activity_weight_setting);
      sKeys.put("layout/activity_weight_unit_change_0", R.layout.activity_weight_unit_change);
      sKeys.put("layout/activity_weight_user_info_0", R.layout.activity_weight_user_info);
      sKeys.put("layout/activity_weight_user_manager_0", R.layout.activity_weight_user_manager);
      sKeys.put("layout/atcitivy_test_event_0", R.layout.atcitivy_test_event);
      sKeys.put("layout/base_pop_layout_0", R.layout.base_pop_layout);
      sKeys.put("layout/data_tab_view_layout_0", R.layout.data_tab_view_layout);
      sKeys.put("layout/dialog_clock_custom_reminder_0", R.layout.dialog_clock_custom_reminder);
      sKeys.put("layout/dialog_clock_reminder_0", R.layout.dialog_clock_reminder);
      sKeys.put("layout/dialog_editname_layout_0", R.layout.dialog_editname_layout);
      sKeys.put("layout/dialog_geo_map_name_0", R.layout.dialog_geo_map_name);
      // This tag leads to the only layout whose case passes an include table, so its included
      // share-platform layout is bound as part of it.
      sKeys.put("layout/dialog_health_data_share_0", R.layout.dialog_health_data_share);
      sKeys.put("layout/dialog_language_update_0", R.layout.dialog_language_update);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_permission_request_0", R.layout.dialog_permission_request);
      sKeys.put("layout/dialog_picker_0", R.layout.dialog_picker);
      sKeys.put("layout/dialog_role_choose_0", R.layout.dialog_role_choose);
      sKeys.put("layout/dialog_ruler_0", R.layout.dialog_ruler);
      sKeys.put("layout/dialog_select_photo_0", R.layout.dialog_select_photo);
      sKeys.put("layout/dialog_select_st_0", R.layout.dialog_select_st);
      sKeys.put("layout/dialog_sport_share_0", R.layout.dialog_sport_share);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_unknow_weight_0", R.layout.dialog_unknow_weight);
      sKeys.put("layout/dialog_version_update_0", R.layout.dialog_version_update);
      sKeys.put("layout/dialog_weight_more_0", R.layout.dialog_weight_more);
      sKeys.put("layout/fragment_bmi_history_0", R.layout.fragment_bmi_history);
      sKeys.put("layout/fragment_weight_history_0", R.layout.fragment_weight_history);
      sKeys.put("layout/include_layout_share_platform_0", R.layout.include_layout_share_platform);
      sKeys.put("layout/item_expenses_record_0", R.layout.item_expenses_record);
      sKeys.put("layout/item_recharge_record_0", R.layout.item_recharge_record);
      sKeys.put("layout/item_runbg_setting_0", R.layout.item_runbg_setting);
      sKeys.put("layout/item_runbg_setting_item_0", R.layout.item_runbg_setting_item);
      sKeys.put("layout/item_weight_history_0", R.layout.item_weight_history);
      sKeys.put("layout/item_weight_master_user_0", R.layout.item_weight_master_user);
      sKeys.put("layout/item_weight_report_0", R.layout.item_weight_report);
      sKeys.put("layout/item_weight_user_0", R.layout.item_weight_user);
      sKeys.put("layout/item_weight_user_choose_0", R.layout.item_weight_user_choose);
      sKeys.put("layout/layout_common_empty_view_0", R.layout.layout_common_empty_view);
      sKeys.put("layout/layout_test_io_0", R.layout.layout_test_io);
      sKeys.put("layout/share_item_view_0", R.layout.share_item_view);
      sKeys.put("layout/sport_pop_layout_item_0", R.layout.sport_pop_layout_item);
      sKeys.put("layout/view_calendar_day_item_0", R.layout.view_calendar_day_item);
      sKeys.put("layout/view_calendar_header_item_0", R.layout.view_calendar_header_item);
      sKeys.put("layout/view_calendar_week_title_0", R.layout.view_calendar_week_title);
      // Last of the 90 entries. The key set matches the 90 keys of INTERNAL_LAYOUT_ID_LOOKUP, one
      // per layout.
      sKeys.put("layout/view_epoc_footer_item_0", R.layout.view_epoc_footer_item);
    }
  }
}
