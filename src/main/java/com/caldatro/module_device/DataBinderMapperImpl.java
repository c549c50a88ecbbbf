/*
 * Maps this module's layout resources to their generated data-binding classes and builds the right
 * binding for an inflated view. A static SparseIntArray turns each R.layout id into a local code
 * from 1 to 143. getDataBinder looks that code up and requires the root view to carry the tag
 * string "layout/<name>_0" of the same layout. It then dispatches by (code - 1) / 50: codes 1–50
 * and 101–143 are handled in its own switches, and codes 51–100 go through createBinding. Each
 * case either hands the view and component straight to a binding constructor, or maps the view
 * tree into a slot array, passes chosen slots to the constructor, clears tags, links included
 * child bindings, registers the root and invalidates. getLayoutId reverses the mapping from tag
 * string to layout id, convertBrIdToString reads a one-entry table, and collectDependencies
 * returns thirteen mappers of other modules.
 */
package com.caldatro.module_device;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.caldatro.haylou.databinding.LayoutCommonEmptyViewBinding;
import com.caldatro.haylou.view.CirclePercentView;
import com.caldatro.haylou.view.RoundedProgressBar;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.databinding.TitleBarLayoutBinding;
import com.caldatro.lib_common.view.FullScreenLoadingView;
import com.caldatro.lib_common.view.ProgressButton;
import com.caldatro.module_device.databinding.ActivityAddDeviceGroupListBindingImpl;
import com.caldatro.module_device.databinding.ActivityCantReceiveMsgLayoutBindingImpl;
import com.caldatro.module_device.databinding.ActivityCustomkeyLayoutBindingImpl;
import com.caldatro.module_device.databinding.ActivityDeviceTypeListLayoutBindingImpl;
import com.caldatro.module_device.databinding.ActivityHighlandCareLayoutBindingImpl;
import com.caldatro.module_device.databinding.ActivityProjectFeedbackBindingImpl;
import com.caldatro.module_device.databinding.ActivitySelCustomkeyLayoutBindingImpl;
import com.caldatro.module_device.databinding.ActivitySelectCityMapBindingImpl;
import com.caldatro.module_device.databinding.CalendarActivityLayoutBindingImpl;
import com.caldatro.module_device.databinding.DeviceAboutDeviceBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityAddClockCityBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityAddReminderBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityBgRunSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityBindBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityContactBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityGeoMapBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityGroupListBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityMyGeoMapBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityOtaUpdateBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityScanQrCodeBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivitySettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivitySportHrMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityStableSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityTaskTestBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityTodoListBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityV4SearchBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityWatchFirstAidKitBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityWaterReminderBindingImpl;
import com.caldatro.module_device.databinding.DeviceActivityWorldClockBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddAlarmBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddAlbumLayoutBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddEcectCardBlueLayoutBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddEcectCardLayoutBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddMedicineReminderBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddMusicLayoutBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddSosPersonActivityBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddTodoBindingImpl;
import com.caldatro.module_device.databinding.DeviceAddTodoContentBindingImpl;
import com.caldatro.module_device.databinding.DeviceAiToolsCoordinatorActivityBindingImpl;
import com.caldatro.module_device.databinding.DeviceAlarmListBindingImpl;
import com.caldatro.module_device.databinding.DeviceAllDayPressureMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceAlldaySpo2MonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceArmOffLockBindingImpl;
import com.caldatro.module_device.databinding.DeviceBrightenScreenTimeBindingImpl;
import com.caldatro.module_device.databinding.DeviceBtCallBindingImpl;
import com.caldatro.module_device.databinding.DeviceCalendarDayItemBindingImpl;
import com.caldatro.module_device.databinding.DeviceCalendarHeaderItemBindingImpl;
import com.caldatro.module_device.databinding.DeviceCalendarWeekTitleBindingImpl;
import com.caldatro.module_device.databinding.DeviceChangePasswordActivityBindingImpl;
import com.caldatro.module_device.databinding.DeviceCodeCaptureBindingImpl;
import com.caldatro.module_device.databinding.DeviceConfigBindingImpl;
import com.caldatro.module_device.databinding.DeviceDialDetailsBindingImpl;
import com.caldatro.module_device.databinding.DeviceDialListBindingImpl;
import com.caldatro.module_device.databinding.DeviceDiyDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceDoNotDisturbBindingImpl;
import com.caldatro.module_device.databinding.DeviceDrinkReminderListBindingImpl;
import com.caldatro.module_device.databinding.DeviceErrorDelegateBindingImpl;
import com.caldatro.module_device.databinding.DeviceFindWatchBindingImpl;
import com.caldatro.module_device.databinding.DeviceFirstMenuSortBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragment12hBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragment24hBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentAiSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentAppNotificationSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentBindBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentBindLoadingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentCallSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentCommonDataSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentContactListBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentDataSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentDialCenterBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentDiyDialDynamicBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentEmptyContactBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentEmptyContactLs16BindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentEmptyContactLs17BindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentLangSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentLs11DataSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentMsgSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentMyDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentMyGeoLocalMapBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentScanQrCodeBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSearchFailBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSearchIngBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSearchSuccessBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentSettingGuideBindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentV2BindingImpl;
import com.caldatro.module_device.databinding.DeviceFragmentWeatherSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceHealthMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceHrAutoMonitorBindingImpl;
import com.caldatro.module_device.databinding.DevicePrisavanDiyDialBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeDialCenterBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeDialCenterV4Binding;
import com.caldatro.module_device.databinding.DeviceIncludeDialCenterV4BindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeMoreToolsBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeNoContactsBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeSettingOtherBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeShowContactsBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBinding;
import com.caldatro.module_device.databinding.DeviceIncludeTitleBindingImpl;
import com.caldatro.module_device.databinding.DeviceIncomingCallBindingImpl;
import com.caldatro.module_device.databinding.DeviceItemDiyPlateColorBindingImpl;
import com.caldatro.module_device.databinding.DeviceItemDiyWidgetStyleBindingImpl;
import com.caldatro.module_device.databinding.DeviceItemDiyWidgetTypeBindingImpl;
import com.caldatro.module_device.databinding.DeviceItemMapLayoutBindingImpl;
import com.caldatro.module_device.databinding.DeviceLabBindingImpl;
import com.caldatro.module_device.databinding.DeviceLanguageListBindingImpl;
import com.caldatro.module_device.databinding.DeviceLayoutDialWidgetSelectorBindingImpl;
import com.caldatro.module_device.databinding.DeviceLayoutDynamicPreviewBinding;
import com.caldatro.module_device.databinding.DeviceLayoutDynamicPreviewBindingImpl;
import com.caldatro.module_device.databinding.DeviceLayoutEmptyAlarmBindingImpl;
import com.caldatro.module_device.databinding.DeviceLayoutEmptyClockBindingImpl;
import com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBinding;
import com.caldatro.module_device.databinding.DeviceLayoutEmptyToDoBindingImpl;
import com.caldatro.module_device.databinding.DeviceLongSitRemindBindingImpl;
import com.caldatro.module_device.databinding.DeviceMedicineReminderListBindingImpl;
import com.caldatro.module_device.databinding.DeviceMergeNoPermissionBindingImpl;
import com.caldatro.module_device.databinding.DeviceMsgNotifyBindingImpl;
import com.caldatro.module_device.databinding.DeviceMsgNotifyV4BindingImpl;
import com.caldatro.module_device.databinding.DeviceNetworkErrorBindingImpl;
import com.caldatro.module_device.databinding.DeviceNightMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceNoDataBindingImpl;
import com.caldatro.module_device.databinding.DeviceNoDataDelegateBindingImpl;
import com.caldatro.module_device.databinding.DeviceNoPermissionBindingImpl;
import com.caldatro.module_device.databinding.DevicePhoneSetBindingImpl;
import com.caldatro.module_device.databinding.DeviceQuickReplyActivityBindingImpl;
import com.caldatro.module_device.databinding.DeviceRemoteCameraBindingImpl;
import com.caldatro.module_device.databinding.DeviceSearchBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingCardBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingConnectStateBindingImpl;
import com.caldatro.module_device.databinding.DeviceSettingsActivityV4BindingImpl;
import com.caldatro.module_device.databinding.DeviceSleepRemMonitorBindingImpl;
import com.caldatro.module_device.databinding.DeviceSosTelephoneActivityBindingImpl;
import com.caldatro.module_device.databinding.DeviceStockMarketActivityBindingImpl;
import com.caldatro.module_device.databinding.DeviceSynLanguageBindingImpl;
import com.caldatro.module_device.databinding.DeviceSynWeatherBindingImpl;
import com.caldatro.module_device.databinding.DeviceToDoActivityBindingImpl;
import com.caldatro.module_device.databinding.DeviceTodoEditTitleBinding;
import com.caldatro.module_device.databinding.DeviceTodoEditTitleBindingImpl;
import com.caldatro.module_device.databinding.DialogAiInputAudioBindingImpl;
import com.caldatro.module_device.databinding.DialogTestPushMsgBindingImpl;
import com.caldatro.module_device.databinding.ItemAddMusicLayoutBindingImpl;
import com.caldatro.module_device.databinding.ItemElectcardLayoutBindingImpl;
import com.caldatro.module_device.databinding.ItemFeedbackQuestionChoiceBindingImpl;
import com.caldatro.module_device.databinding.ItemFeedbackQuestionEditBindingImpl;
import com.caldatro.module_device.databinding.ItemFeedbackQuestionImageBindingImpl;
import com.caldatro.module_device.databinding.ItemFeedbackQuestionTimeBindingImpl;
import com.caldatro.module_device.databinding.ItemFeedbackQuestionTitleBinding;
import com.caldatro.module_device.databinding.ItemFeedbackQuestionTitleBindingImpl;
import com.caldatro.module_device.dial.dynamic.WidgetSelectorView;
import com.caldatro.module_device.widget.NoPermissionView;
import com.brarivia.hayloufun.R;
import com.brarivia.lib_base.ui.view.LineDividerTextView;
import com.brarivia.lib_base.ui.view.SquareImage;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The codes, tables and switches must stay in step. A layout needs a constant, a layoutCodes
 * entry, an InnerLayoutIdLookup entry and a case in the switch that its block selects. If the case
 * is missing, getDataBinder returns null for that layout instead of a binding. If the layoutCodes
 * entry is missing, the lookup yields 0 and the layout is not handled here at all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local codes run from 1 to 143 without gaps, in the same order as the layoutCodes and
     * InnerLayoutIdLookup entries. Zero never appears as a code, which matters because
     * SparseIntArray.get returns 0 for a missing key and getDataBinder treats any code not above 0
     * as a layout this module does not handle.
     */
    private static final int LAYOUT_ACTIVITYADDDEVICEGROUPLIST = 1;
    private static final int LAYOUT_ACTIVITYCANTRECEIVEMSGLAYOUT = 2;
    private static final int LAYOUT_ACTIVITYCUSTOMKEYLAYOUT = 3;
    private static final int LAYOUT_ACTIVITYDEVICETYPELISTLAYOUT = 4;
    private static final int LAYOUT_ACTIVITYHIGHLANDCARELAYOUT = 5;
    private static final int LAYOUT_ACTIVITYPROJECTFEEDBACK = 6;
    private static final int LAYOUT_ACTIVITYSELCUSTOMKEYLAYOUT = 7;
    private static final int LAYOUT_ACTIVITYSELECTCITYMAP = 8;
    private static final int LAYOUT_CALENDARACTIVITYLAYOUT = 9;
    private static final int LAYOUT_DEVICEABOUTDEVICE = 10;
    private static final int LAYOUT_DEVICEACTIVITYADDCLOCKCITY = 11;
    private static final int LAYOUT_DEVICEACTIVITYADDREMINDER = 12;
    private static final int LAYOUT_DEVICEACTIVITYBGRUNSETTING = 13;
    private static final int LAYOUT_DEVICEACTIVITYBIND = 14;
    private static final int LAYOUT_DEVICEACTIVITYCONTACT = 15;
    private static final int LAYOUT_DEVICEACTIVITYDIAL = 16;
    private static final int LAYOUT_DEVICEACTIVITYGEOMAP = 17;
    private static final int LAYOUT_DEVICEACTIVITYGROUPLIST = 18;
    private static final int LAYOUT_DEVICEACTIVITYMYGEOMAP = 19;
    private static final int LAYOUT_DEVICEACTIVITYOTAUPDATE = 20;
    private static final int LAYOUT_DEVICEACTIVITYSCANQRCODE = 21;
    private static final int LAYOUT_DEVICEACTIVITYSETTING = 22;
    private static final int LAYOUT_DEVICEACTIVITYSPORTHRMONITOR = 23;
    private static final int LAYOUT_DEVICEACTIVITYSTABLESETTING = 24;
    private static final int LAYOUT_DEVICEACTIVITYTASKTEST = 25;
    private static final int LAYOUT_DEVICEACTIVITYTODOLIST = 26;
    private static final int LAYOUT_DEVICEACTIVITYV4SEARCH = 27;
    private static final int LAYOUT_DEVICEACTIVITYWATCHFIRSTAIDKIT = 28;
    private static final int LAYOUT_DEVICEACTIVITYWATERREMINDER = 29;
    private static final int LAYOUT_DEVICEACTIVITYWORLDCLOCK = 30;
    private static final int LAYOUT_DEVICEADDALARM = 31;
    private static final int LAYOUT_DEVICEADDALBUMLAYOUT = 32;
    private static final int LAYOUT_DEVICEADDECECTCARDBLUELAYOUT = 33;
    private static final int LAYOUT_DEVICEADDECECTCARDLAYOUT = 34;
    private static final int LAYOUT_DEVICEADDMEDICINEREMINDER = 35;
    private static final int LAYOUT_DEVICEADDMUSICLAYOUT = 36;
    private static final int LAYOUT_DEVICEADDSOSPERSONACTIVITY = 37;
    private static final int LAYOUT_DEVICEADDTODO = 38;
    private static final int LAYOUT_DEVICEADDTODOCONTENT = 39;
    private static final int LAYOUT_DEVICEAITOOLSCOORDINATORACTIVITY = 40;
    private static final int LAYOUT_DEVICEALARMLIST = 41;
    private static final int LAYOUT_DEVICEALLDAYPRESSUREMONITOR = 42;
    private static final int LAYOUT_DEVICEALLDAYSPO2MONITOR = 43;
    private static final int LAYOUT_DEVICEARMOFFLOCK = 44;
    private static final int LAYOUT_DEVICEBRIGHTENSCREENTIME = 45;
    private static final int LAYOUT_DEVICEBTCALL = 46;
    private static final int LAYOUT_DEVICECALENDARDAYITEM = 47;
    private static final int LAYOUT_DEVICECALENDARHEADERITEM = 48;
    private static final int LAYOUT_DEVICECALENDARWEEKTITLE = 49;
    private static final int LAYOUT_DEVICECHANGEPASSWORDACTIVITY = 50;
    /**
     * Code 51 opens the second dispatch block: (51 - 1) / 50 = 1. This code and every code up to
     * LAYOUT_DEVICEITEMDIYWIDGETSTYLE (100) are built by createBinding rather than inside
     * getDataBinder's own switches.
     */
    private static final int LAYOUT_DEVICECODECAPTURE = 51;
    private static final int LAYOUT_DEVICECONFIG = 52;
    private static final int LAYOUT_DEVICEDIALDETAILS = 53;
    private static final int LAYOUT_DEVICEDIALLIST = 54;
    private static final int LAYOUT_DEVICEDIYDIAL = 55;
    private static final int LAYOUT_DEVICEDONOTDISTURB = 56;
    private static final int LAYOUT_DEVICEDRINKREMINDERLIST = 57;
    private static final int LAYOUT_DEVICEERRORDELEGATE = 58;
    private static final int LAYOUT_DEVICEFINDWATCH = 59;
    private static final int LAYOUT_DEVICEFIRSTMENUSORT = 60;
    private static final int LAYOUT_DEVICEFRAGMENT12H = 61;
    private static final int LAYOUT_DEVICEFRAGMENT24H = 62;
    private static final int LAYOUT_DEVICEFRAGMENTAISETTING = 63;
    private static final int LAYOUT_DEVICEFRAGMENTAPPNOTIFICATIONSETTING = 64;
    private static final int LAYOUT_DEVICEFRAGMENTBIND = 65;
    private static final int LAYOUT_DEVICEFRAGMENTBINDLOADING = 66;
    private static final int LAYOUT_DEVICEFRAGMENTCALLSETTING = 67;
    private static final int LAYOUT_DEVICEFRAGMENTCOMMONDATASETTING = 68;
    private static final int LAYOUT_DEVICEFRAGMENTCONTACTLIST = 69;
    private static final int LAYOUT_DEVICEFRAGMENTDATASETTING = 70;
    private static final int LAYOUT_DEVICEFRAGMENTDIALCENTER = 71;
    private static final int LAYOUT_DEVICEFRAGMENTDIYDIALDYNAMIC = 72;
    private static final int LAYOUT_DEVICEFRAGMENTEMPTYCONTACT = 73;
    private static final int LAYOUT_DEVICEFRAGMENTEMPTYCONTACTLS16 = 74;
    private static final int LAYOUT_DEVICEFRAGMENTEMPTYCONTACTLS17 = 75;
    private static final int LAYOUT_DEVICEFRAGMENTLANGSETTING = 76;
    private static final int LAYOUT_DEVICEFRAGMENTLS11DATASETTING = 77;
    private static final int LAYOUT_DEVICEFRAGMENTMSGSETTING = 78;
    private static final int LAYOUT_DEVICEFRAGMENTMYDIAL = 79;
    private static final int LAYOUT_DEVICEFRAGMENTMYGEOLOCALMAP = 80;
    private static final int LAYOUT_DEVICEFRAGMENTSCANQRCODE = 81;
    private static final int LAYOUT_DEVICEFRAGMENTSEARCHFAIL = 82;
    private static final int LAYOUT_DEVICEFRAGMENTSEARCHING = 83;
    private static final int LAYOUT_DEVICEFRAGMENTSEARCHSUCCESS = 84;
    private static final int LAYOUT_DEVICEFRAGMENTSETTINGGUIDE = 85;
    private static final int LAYOUT_DEVICEFRAGMENTV2 = 86;
    private static final int LAYOUT_DEVICEFRAGMENTWEATHERSETTING = 87;
    private static final int LAYOUT_DEVICEHEALTHMONITOR = 88;
    private static final int LAYOUT_DEVICEHRAUTOMONITOR = 89;
    /**
     * Value 90 is paired in layoutCodes with the diy-dial layout stored there under 90, and its
     * createBinding case checks that layout's tag string. Go by the value and the tag string when
     * tracing this code.
     */
    private static final int LAYOUT_DEVICEHUAWODIYDIAL = 90;
    private static final int LAYOUT_DEVICEINCLUDEDIALCENTER = 91;
    private static final int LAYOUT_DEVICEINCLUDEDIALCENTERV4 = 92;
    private static final int LAYOUT_DEVICEINCLUDEMORETOOLS = 93;
    private static final int LAYOUT_DEVICEINCLUDENOCONTACTS = 94;
    private static final int LAYOUT_DEVICEINCLUDESETTINGOTHER = 95;
    private static final int LAYOUT_DEVICEINCLUDESHOWCONTACTS = 96;
    private static final int LAYOUT_DEVICEINCLUDETITLE = 97;
    private static final int LAYOUT_DEVICEINCOMINGCALL = 98;
    private static final int LAYOUT_DEVICEITEMDIYPLATECOLOR = 99;
    private static final int LAYOUT_DEVICEITEMDIYWIDGETSTYLE = 100;
    /**
     * Code 101 opens the third block: (101 - 1) / 50 = 2, which the second switch inside
     * getDataBinder handles. Codes 101–143 fill only 43 of the 50 places this block could hold.
     */
    private static final int LAYOUT_DEVICEITEMDIYWIDGETTYPE = 101;
    private static final int LAYOUT_DEVICEITEMMAPLAYOUT = 102;
    private static final int LAYOUT_DEVICELAB = 103;
    private static final int LAYOUT_DEVICELANGUAGELIST = 104;
    private static final int LAYOUT_DEVICELAYOUTDIALWIDGETSELECTOR = 105;
    private static final int LAYOUT_DEVICELAYOUTDYNAMICPREVIEW = 106;
    private static final int LAYOUT_DEVICELAYOUTEMPTYALARM = 107;
    private static final int LAYOUT_DEVICELAYOUTEMPTYCLOCK = 108;
    private static final int LAYOUT_DEVICELAYOUTEMPTYTODO = 109;
    private static final int LAYOUT_DEVICELONGSITREMIND = 110;
    private static final int LAYOUT_DEVICEMEDICINEREMINDERLIST = 111;
    private static final int LAYOUT_DEVICEMERGENOPERMISSION = 112;
    private static final int LAYOUT_DEVICEMSGNOTIFY = 113;
    private static final int LAYOUT_DEVICEMSGNOTIFYV4 = 114;
    private static final int LAYOUT_DEVICENETWORKERROR = 115;
    private static final int LAYOUT_DEVICENIGHTMONITOR = 116;
    private static final int LAYOUT_DEVICENODATA = 117;
    private static final int LAYOUT_DEVICENODATADELEGATE = 118;
    private static final int LAYOUT_DEVICENOPERMISSION = 119;
    private static final int LAYOUT_DEVICEPHONESET = 120;
    private static final int LAYOUT_DEVICEQUICKREPLYACTIVITY = 121;
    private static final int LAYOUT_DEVICEREMOTECAMERA = 122;
    private static final int LAYOUT_DEVICESEARCH = 123;
    private static final int LAYOUT_DEVICESETTING = 124;
    private static final int LAYOUT_DEVICESETTINGCARD = 125;
    private static final int LAYOUT_DEVICESETTINGCONNECTSTATE = 126;
    private static final int LAYOUT_DEVICESETTINGSACTIVITYV4 = 127;
    private static final int LAYOUT_DEVICESLEEPREMMONITOR = 128;
    private static final int LAYOUT_DEVICESOSTELEPHONEACTIVITY = 129;
    private static final int LAYOUT_DEVICESTOCKMARKETACTIVITY = 130;
    private static final int LAYOUT_DEVICESYNLANGUAGE = 131;
    private static final int LAYOUT_DEVICESYNWEATHER = 132;
    private static final int LAYOUT_DEVICETODOACTIVITY = 133;
    private static final int LAYOUT_DEVICETODOEDITTITLE = 134;
    private static final int LAYOUT_DIALOGAIINPUTAUDIO = 135;
    private static final int LAYOUT_DIALOGTESTPUSHMSG = 136;
    private static final int LAYOUT_ITEMADDMUSICLAYOUT = 137;
    private static final int LAYOUT_ITEMELECTCARDLAYOUT = 138;
    private static final int LAYOUT_ITEMFEEDBACKQUESTIONCHOICE = 139;
    private static final int LAYOUT_ITEMFEEDBACKQUESTIONEDIT = 140;
    private static final int LAYOUT_ITEMFEEDBACKQUESTIONIMAGE = 141;
    private static final int LAYOUT_ITEMFEEDBACKQUESTIONTIME = 142;
    /**
     * 143 is the highest code, so (143 - 1) / 50 = 2 is the largest block that getDataBinder ever
     * computes from this table. The capacities of 143 given to layoutCodes and InnerLayoutIdLookup
     * equal this count.
     */
    private static final int LAYOUT_ITEMFEEDBACKQUESTIONTITLE = 143;

    /**
     * Keys are R.layout resource ids and values are local codes. The table is public and static,
     * filled once when the class initialises, and read by both getDataBinder overloads. A resource
     * id absent from it reads back as 0.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(143);

    static {
        // Each put pairs one layout resource with the value of the constant of the same name. The
        // literals here must equal those constants, because lookups return these literals while
        // the switches match on the constants. Example: R.layout.device_lab is stored with 103,
        // which equals LAYOUT_DEVICELAB, the case label that builds DeviceLabBindingImpl.
        layoutCodes.put(R.layout.activity_add_device_group_list, 1);
        layoutCodes.put(R.layout.activity_cant_receive_msg_layout, 2);
        layoutCodes.put(R.layout.activity_customkey_layout, 3);
        layoutCodes.put(R.layout.activity_device_type_list_layout, 4);
        layoutCodes.put(R.layout.activity_highland_care_layout, 5);
        layoutCodes.put(R.layout.activity_project_feedback, 6);
        layoutCodes.put(R.layout.activity_sel_customkey_layout, 7);
        layoutCodes.put(R.layout.activity_select_city_map, 8);
        layoutCodes.put(R.layout.calendar_activity_layout, 9);
        layoutCodes.put(R.layout.device_about_device, 10);
        layoutCodes.put(R.layout.device_activity_add_clock_city, 11);
        layoutCodes.put(R.layout.device_activity_add_reminder, 12);
        layoutCodes.put(R.layout.device_activity_bg_run_setting, 13);
        layoutCodes.put(R.layout.device_activity_bind, 14);
        layoutCodes.put(R.layout.device_activity_contact, 15);
        layoutCodes.put(R.layout.device_activity_dial, 16);
        layoutCodes.put(R.layout.device_activity_geo_map, 17);
        layoutCodes.put(R.layout.device_activity_group_list, 18);
        layoutCodes.put(R.layout.device_activity_my_geo_map, 19);
        layoutCodes.put(R.layout.device_activity_ota_update, 20);
        layoutCodes.put(R.layout.device_activity_scan_qr_code, 21);
        layoutCodes.put(R.layout.device_activity_setting, 22);
        layoutCodes.put(R.layout.device_activity_sport_hr_monitor, 23);
        layoutCodes.put(R.layout.device_activity_stable_setting, 24);
        layoutCodes.put(R.layout.device_activity_task_test, 25);
        layoutCodes.put(R.layout.device_activity_todo_list, 26);
        layoutCodes.put(R.layout.device_activity_v4_search, 27);
        layoutCodes.put(R.layout.device_activity_watch_first_aid_kit, 28);
        layoutCodes.put(R.layout.device_activity_water_reminder, 29);
        layoutCodes.put(R.layout.device_activity_world_clock, 30);
        layoutCodes.put(R.layout.device_add_alarm, 31);
        layoutCodes.put(R.layout.device_add_album_layout, 32);
        layoutCodes.put(R.layout.device_add_ecect_card_blue_layout, 33);
        layoutCodes.put(R.layout.device_add_ecect_card_layout, 34);
        layoutCodes.put(R.layout.device_add_medicine_reminder, 35);
        layoutCodes.put(R.layout.device_add_music_layout, 36);
        layoutCodes.put(R.layout.device_add_sos_person_activity, 37);
        layoutCodes.put(R.layout.device_add_todo, 38);
        layoutCodes.put(R.layout.device_add_todo_content, 39);
        layoutCodes.put(R.layout.device_ai_tools_coordinator_activity, 40);
        layoutCodes.put(R.layout.device_alarm_list, 41);
        layoutCodes.put(R.layout.device_all_day_pressure_monitor, 42);
        layoutCodes.put(R.layout.device_allday_spo2_monitor, 43);
        layoutCodes.put(R.layout.device_arm_off_lock, 44);
        layoutCodes.put(R.layout.device_brighten_screen_time, 45);
        layoutCodes.put(R.layout.device_bt_call, 46);
        layoutCodes.put(R.layout.device_calendar_day_item, 47);
        layoutCodes.put(R.layout.device_calendar_header_item, 48);
        layoutCodes.put(R.layout.device_calendar_week_title, 49);
        layoutCodes.put(R.layout.device_change_password_activity, 50);
        // The code capture layout gets 51, the first code that getDataBinder hands to
        // createBinding instead of building the binding itself.
        layoutCodes.put(R.layout.device_code_capture, 51);
        layoutCodes.put(R.layout.device_config, 52);
        layoutCodes.put(R.layout.device_dial_details, 53);
        layoutCodes.put(R.layout.device_dial_list, 54);
        layoutCodes.put(R.layout.device_diy_dial, 55);
        layoutCodes.put(R.layout.device_do_not_disturb, 56);
        layoutCodes.put(R.layout.device_drink_reminder_list, 57);
        layoutCodes.put(R.layout.device_error_delegate, 58);
        layoutCodes.put(R.layout.device_find_watch, 59);
        layoutCodes.put(R.layout.device_first_menu_sort, 60);
        layoutCodes.put(R.layout.device_fragment_12h, 61);
        layoutCodes.put(R.layout.device_fragment_24h, 62);
        layoutCodes.put(R.layout.device_fragment_ai_setting, 63);
        layoutCodes.put(R.layout.device_fragment_app_notification_setting, 64);
        layoutCodes.put(R.layout.device_fragment_bind, 65);
        layoutCodes.put(R.layout.device_fragment_bind_loading, 66);
        layoutCodes.put(R.layout.device_fragment_call_setting, 67);
        layoutCodes.put(R.layout.device_fragment_common_data_setting, 68);
        layoutCodes.put(R.layout.device_fragment_contact_list, 69);
        layoutCodes.put(R.layout.device_fragment_data_setting, 70);
        layoutCodes.put(R.layout.device_fragment_dial_center, 71);
        layoutCodes.put(R.layout.device_fragment_diy_dial_dynamic, 72);
        layoutCodes.put(R.layout.device_fragment_empty_contact, 73);
        layoutCodes.put(R.layout.device_fragment_empty_contact_ls16, 74);
        layoutCodes.put(R.layout.device_fragment_empty_contact_ls17, 75);
        layoutCodes.put(R.layout.device_fragment_lang_setting, 76);
        layoutCodes.put(R.layout.device_fragment_ls11_data_setting, 77);
        layoutCodes.put(R.layout.device_fragment_msg_setting, 78);
        layoutCodes.put(R.layout.device_fragment_my_dial, 79);
        layoutCodes.put(R.layout.device_fragment_my_geo_local_map, 80);
        layoutCodes.put(R.layout.device_fragment_scan_qr_code, 81);
        layoutCodes.put(R.layout.device_fragment_search_fail, 82);
        layoutCodes.put(R.layout.device_fragment_search_ing, 83);
        layoutCodes.put(R.layout.device_fragment_search_success, 84);
        layoutCodes.put(R.layout.device_fragment_setting_guide, 85);
        layoutCodes.put(R.layout.device_fragment_v2, 86);
        layoutCodes.put(R.layout.device_fragment_weather_setting, 87);
        layoutCodes.put(R.layout.device_health_monitor, 88);
        layoutCodes.put(R.layout.device_hr_auto_monitor, 89);
        // This diy-dial layout is stored with 90, the value of the constant named at that position
        // in the list above. The tag string checked in its createBinding case is built from this
        // same resource name, with the "layout/" prefix and "_0" suffix.
        layoutCodes.put(R.layout.device_prisavan_diy_dial, 90);
        layoutCodes.put(R.layout.device_include_dial_center, 91);
        layoutCodes.put(R.layout.device_include_dial_center_v4, 92);
        layoutCodes.put(R.layout.device_include_more_tools, 93);
        layoutCodes.put(R.layout.device_include_no_contacts, 94);
        layoutCodes.put(R.layout.device_include_setting_other, 95);
        layoutCodes.put(R.layout.device_include_show_contacts, 96);
        layoutCodes.put(R.layout.device_include_title, 97);
        layoutCodes.put(R.layout.device_incoming_call, 98);
        layoutCodes.put(R.layout.device_item_diy_plate_color, 99);
        layoutCodes.put(R.layout.device_item_diy_widget_style, 100);
        // The widget-type item gets 101, the first code that lands in getDataBinder's block-2
        // switch.
        layoutCodes.put(R.layout.device_item_diy_widget_type, 101);
        layoutCodes.put(R.layout.device_item_map_layout, 102);
        layoutCodes.put(R.layout.device_lab, 103);
        layoutCodes.put(R.layout.device_language_list, 104);
        layoutCodes.put(R.layout.device_layout_dial_widget_selector, 105);
        layoutCodes.put(R.layout.device_layout_dynamic_preview, 106);
        layoutCodes.put(R.layout.device_layout_empty_alarm, 107);
        layoutCodes.put(R.layout.device_layout_empty_clock, 108);
        layoutCodes.put(R.layout.device_layout_empty_to_do, 109);
        layoutCodes.put(R.layout.device_long_sit_remind, 110);
        layoutCodes.put(R.layout.device_medicine_reminder_list, 111);
        layoutCodes.put(R.layout.device_merge_no_permission, 112);
        layoutCodes.put(R.layout.device_msg_notify, 113);
        layoutCodes.put(R.layout.device_msg_notify_v4, 114);
        layoutCodes.put(R.layout.device_network_error, 115);
        layoutCodes.put(R.layout.device_night_monitor, 116);
        layoutCodes.put(R.layout.device_no_data, 117);
        layoutCodes.put(R.layout.device_no_data_delegate, 118);
        layoutCodes.put(R.layout.device_no_permission, 119);
        layoutCodes.put(R.layout.device_phone_set, 120);
        layoutCodes.put(R.layout.device_quick_reply_activity, 121);
        layoutCodes.put(R.layout.device_remote_camera, 122);
        layoutCodes.put(R.layout.device_search, 123);
        layoutCodes.put(R.layout.device_setting, 124);
        layoutCodes.put(R.layout.device_setting_card, 125);
        layoutCodes.put(R.layout.device_setting_connect_state, 126);
        layoutCodes.put(R.layout.device_settings_activity_v4, 127);
        layoutCodes.put(R.layout.device_sleep_rem_monitor, 128);
        layoutCodes.put(R.layout.device_sos_telephone_activity, 129);
        layoutCodes.put(R.layout.device_stock_market_activity, 130);
        layoutCodes.put(R.layout.device_syn_language, 131);
        layoutCodes.put(R.layout.device_syn_weather, 132);
        layoutCodes.put(R.layout.device_to_do_activity, 133);
        layoutCodes.put(R.layout.device_todo_edit_title, 134);
        layoutCodes.put(R.layout.dialog_ai_input_audio, 135);
        layoutCodes.put(R.layout.dialog_test_push_msg, 136);
        layoutCodes.put(R.layout.item_add_music_layout, 137);
        layoutCodes.put(R.layout.item_electcard_layout, 138);
        layoutCodes.put(R.layout.item_feedback_question_choice, 139);
        layoutCodes.put(R.layout.item_feedback_question_edit, 140);
        layoutCodes.put(R.layout.item_feedback_question_image, 141);
        layoutCodes.put(R.layout.item_feedback_question_time, 142);
        // 143 is the last and highest value stored. SparseIntArray keeps its keys sorted by
        // resource id, not by these values, so the order of these puts has no effect on lookups.
        layoutCodes.put(R.layout.item_feedback_question_title, 143);
    }

    /**
     * Builds the binding for a single inflated root view. The resource id becomes a local code; a
     * code of 0 means the layout is not in this table, and the method returns null, which a caller
     * trying several mappers can read as "not handled here". For this module's layouts, the root's
     * tag must be present and must equal the expected "layout/<name>_0" string, otherwise an
     * exception is thrown instead of null. Worked path: R.layout.device_syn_language gives 131,
     * (131 - 1) / 50 = 2, and the block-2 switch reaches LAYOUT_DEVICESYNLANGUAGE and returns a
     * DeviceSynLanguageBindingImpl.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, so a layout id from another module, or
        // any unrelated int, produces 0 here instead of an exception.
        int localizedLayoutId = layoutCodes.get(layoutId);
        // A code that is not positive skips everything below and reaches the final return null.
        // The tag is not even read for it, so foreign views without tags pass through without
        // error.
        if (localizedLayoutId > 0) {
            // This is the plain view tag from getTag(), not a keyed tag. Every case below compares
            // it against exactly one expected string, so a view inflated from a different layout
            // cannot be bound as this one.
            Object tag = view.getTag();
            // A missing tag on one of this module's layouts is a hard error, a RuntimeException
            // rather than null. The caller therefore gets a failure instead of a silent fallback
            // to another mapper.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in blocks of 50
            int block = (localizedLayoutId - 1) / 50;
            // Block 0 (codes 1–50) is the else branch at the bottom; blocks 1 and 2 are tested
            // here. Any block above 2 matches neither test and falls through to return null,
            // although with 143 codes the largest block is (143 - 1) / 50 = 2.
            if (block != 0) {
                // Codes 51–100 go to createBinding together with the tag already read. For
                // example, 72 gives (72 - 1) / 50 = 1, so LAYOUT_DEVICEFRAGMENTDIYDIALDYNAMIC is
                // built there. createBinding's result is returned as it is, including null when it
                // has no case for the code.
                if (block == 1) {
                    return createBinding(component, view, localizedLayoutId, tag);
                }
                // Codes 101–143 arrive here; for example, 130 gives (130 - 1) / 50 = 2.
                if (block == 2) {
                    // A code reaches this switch only when (code - 1) / 50 is 2, so a case label
                    // for a code outside 101–150 placed here would never be matched.
                    switch (localizedLayoutId) {
                        // Code 101: the binding is built from the view and component alone, and
                        // this method maps no slots for it. A wrong tag, such as one belonging to
                        // a different layout, throws with the received tag in the message instead
                        // of returning null.
                        case  LAYOUT_DEVICEITEMDIYWIDGETTYPE: {
                            if ("layout/device_item_diy_widget_type_0".equals(tag)) {
                                return new DeviceItemDiyWidgetTypeBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_item_diy_widget_type is invalid. Received: " + tag);
                        }
                        // Code 102: a matching tag builds the binding directly. Any other tag
                        // value, including a non-String object, fails equals and throws.
                        case  LAYOUT_DEVICEITEMMAPLAYOUT: {
                            if ("layout/device_item_map_layout_0".equals(tag)) {
                                return new DeviceItemMapLayoutBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_item_map_layout is invalid. Received: " + tag);
                        }
                        // Code 103: a root tagged for the neighbouring language-list layout would
                        // fail this check and throw, since each case accepts exactly one string.
                        case  LAYOUT_DEVICELAB: {
                            if ("layout/device_lab_0".equals(tag)) {
                                return new DeviceLabBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_lab is invalid. Received: " + tag);
                        }
                        // Code 104: the binding is built directly from the view and component.
                        case  LAYOUT_DEVICELANGUAGELIST: {
                            if ("layout/device_language_list_0".equals(tag)) {
                                return new DeviceLanguageListBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_language_list is invalid. Received: " + tag);
                        }
                        // Code 105: no slot mapping happens here; the constructor receives the
                        // root view and the component.
                        case  LAYOUT_DEVICELAYOUTDIALWIDGETSELECTOR: {
                            if ("layout/device_layout_dial_widget_selector_0".equals(tag)) {
                                return new DeviceLayoutDialWidgetSelectorBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_layout_dial_widget_selector is invalid. Received: " + tag);
                        }
                        // Code 106 maps six slots with no include table, and every slot from 0 to
                        // 5 is passed to the constructor, so none of the mapped views goes unused.
                        // Slot 0 is the root; it arrives as a FrameLayout and is also the view
                        // whose tag is cleared below.
                        case  LAYOUT_DEVICELAYOUTDYNAMICPREVIEW: {
                            if ("layout/device_layout_dynamic_preview_0".equals(tag)) {
                                // mapBindings walks the view tree under view and fills the slot
                                // array. The sViewsWithIds table lets it also place views that are
                                // known by their id; slot indices here must match those tables.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                                        DeviceLayoutDynamicPreviewBindingImpl.sViewsWithIds);
                                // The constructor argument order follows its declaration, not slot
                                // order: slots 1, 3, 4, 2, 0, 5. Swapping two slots of the same
                                // type would still compile but bind the wrong views.
                                DeviceLayoutDynamicPreviewBindingImpl binding = new DeviceLayoutDynamicPreviewBindingImpl(component,
                                        view, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4],
                                        (FrameLayout) bindings[2], (FrameLayout) bindings[0], (RelativeLayout) bindings[5]);
                                // -1L has all 64 bits set, so every dirty-flag bit of this binding
                                // is marked before its first evaluation.
                                binding.mDirtyFlags = -1L;
                                ((View) bindings[0]).setTag(null);
                                // Registers this binding on the root view, which is the step that
                                // lets the binding be found from that view later. It comes only
                                // after the constructor has received all its views.
                                ViewDataBindingAccess.setRootTag(binding, view);
                                // Called last, once the views, the cleared tags and the root
                                // registration are all in place, so the first rebind starts from a
                                // fully wired binding.
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_layout_dynamic_preview is invalid. Received: " + tag);
                        }
                        // Code 107 maps two slots but passes only slot 0, the ConstraintLayout
                        // root. Slot 1 is filled by mapBindings but never handed to the
                        // constructor.
                        case  LAYOUT_DEVICELAYOUTEMPTYALARM: {
                            if ("layout/device_layout_empty_alarm_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                        DeviceLayoutEmptyAlarmBindingImpl.sViewsWithIds);
                                DeviceLayoutEmptyAlarmBindingImpl binding = new DeviceLayoutEmptyAlarmBindingImpl(component,
                                        view, (ConstraintLayout) bindings[0]);
                                binding.mDirtyFlags = -1L;
                                ((View) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_layout_empty_alarm is invalid. Received: " + tag);
                        }
                        // Code 108 has the same shape as the empty-alarm case: two slots, only the
                        // ConstraintLayout root passed, and the root's tag cleared.
                        case  LAYOUT_DEVICELAYOUTEMPTYCLOCK: {
                            if ("layout/device_layout_empty_clock_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                        DeviceLayoutEmptyClockBindingImpl.sViewsWithIds);
                                DeviceLayoutEmptyClockBindingImpl binding = new DeviceLayoutEmptyClockBindingImpl(component,
                                        view, (ConstraintLayout) bindings[0]);
                                binding.mDirtyFlags = -1L;
                                ((View) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_layout_empty_clock is invalid. Received: " + tag);
                        }
                        // Code 109 also maps two slots and passes only the root. Its binding type,
                        // DeviceLayoutEmptyToDoBinding, is the type that code 133 below casts its
                        // slot 7 to.
                        case  LAYOUT_DEVICELAYOUTEMPTYTODO: {
                            if ("layout/device_layout_empty_to_do_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                        DeviceLayoutEmptyToDoBindingImpl.sViewsWithIds);
                                DeviceLayoutEmptyToDoBindingImpl binding = new DeviceLayoutEmptyToDoBindingImpl(component,
                                        view, (ConstraintLayout) bindings[0]);
                                binding.mDirtyFlags = -1L;
                                ((View) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_layout_empty_to_do is invalid. Received: " + tag);
                        }
                        // Code 110: built directly from the view and component.
                        case  LAYOUT_DEVICELONGSITREMIND: {
                            if ("layout/device_long_sit_remind_0".equals(tag)) {
                                return new DeviceLongSitRemindBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_long_sit_remind is invalid. Received: " + tag);
                        }
                        // Code 111: built directly; a wrong tag throws with the received value in
                        // the message.
                        case  LAYOUT_DEVICEMEDICINEREMINDERLIST: {
                            if ("layout/device_medicine_reminder_list_0".equals(tag)) {
                                return new DeviceMedicineReminderListBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_medicine_reminder_list is invalid. Received: " + tag);
                        }
                        // Code 112 maps one slot with both tables null, so the array holds only
                        // the root. The root is cast to NoPermissionView; a root of any other
                        // class fails here with a ClassCastException.
                        case  LAYOUT_DEVICEMERGENOPERMISSION: {
                            if ("layout/device_merge_no_permission_0".equals(tag)) {
                                // With both tables null, mapBindings only places views that carry
                                // binding tags. One slot is enough because the root is the only
                                // view this case uses.
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 1, null, null);
                                DeviceMergeNoPermissionBindingImpl binding = new DeviceMergeNoPermissionBindingImpl(component,
                                        view, (NoPermissionView) bindings[0]);
                                binding.mDirtyFlags = -1L;
                                // The tag is cleared through the binding's noPermissionView field
                                // instead of through the slot array.
                                binding.noPermissionView.setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_merge_no_permission is invalid. Received: " + tag);
                        }
                        // Code 113: built directly from the view and component.
                        case  LAYOUT_DEVICEMSGNOTIFY: {
                            if ("layout/device_msg_notify_0".equals(tag)) {
                                return new DeviceMsgNotifyBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_msg_notify is invalid. Received: " + tag);
                        }
                        // Code 114 is a separate layout with its own tag string. A v4 root
                        // therefore never passes the check of code 113, and a code 113 root never
                        // passes this one.
                        case  LAYOUT_DEVICEMSGNOTIFYV4: {
                            if ("layout/device_msg_notify_v4_0".equals(tag)) {
                                return new DeviceMsgNotifyV4BindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_msg_notify_v4 is invalid. Received: " + tag);
                        }
                        // Code 115: built directly; only "layout/device_network_error_0" is
                        // accepted.
                        case  LAYOUT_DEVICENETWORKERROR: {
                            if ("layout/device_network_error_0".equals(tag)) {
                                return new DeviceNetworkErrorBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_network_error is invalid. Received: " + tag);
                        }
                        // Code 116: built directly from the view and component.
                        case  LAYOUT_DEVICENIGHTMONITOR: {
                            if ("layout/device_night_monitor_0".equals(tag)) {
                                return new DeviceNightMonitorBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_night_monitor is invalid. Received: " + tag);
                        }
                        // Code 117: its tag differs from code 118's only by the missing
                        // "_delegate", and each case accepts only its own string.
                        case  LAYOUT_DEVICENODATA: {
                            if ("layout/device_no_data_0".equals(tag)) {
                                return new DeviceNoDataBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_no_data is invalid. Received: " + tag);
                        }
                        // Code 118: built directly, with a check separate from code 117.
                        case  LAYOUT_DEVICENODATADELEGATE: {
                            if ("layout/device_no_data_delegate_0".equals(tag)) {
                                return new DeviceNoDataDelegateBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_no_data_delegate is invalid. Received: " + tag);
                        }
                        // Code 119 is built directly, unlike code 112 above, whose binding is
                        // mapped slot by slot in this method.
                        case  LAYOUT_DEVICENOPERMISSION: {
                            if ("layout/device_no_permission_0".equals(tag)) {
                                return new DeviceNoPermissionBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_no_permission is invalid. Received: " + tag);
                        }
                        // Code 120: built directly from the view and component.
                        case  LAYOUT_DEVICEPHONESET: {
                            if ("layout/device_phone_set_0".equals(tag)) {
                                return new DevicePhoneSetBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_phone_set is invalid. Received: " + tag);
                        }
                        // Code 121: built directly; a mismatched tag throws
                        // IllegalArgumentException.
                        case  LAYOUT_DEVICEQUICKREPLYACTIVITY: {
                            if ("layout/device_quick_reply_activity_0".equals(tag)) {
                                return new DeviceQuickReplyActivityBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_quick_reply_activity is invalid. Received: " + tag);
                        }
                        // Code 122: built directly from the view and component.
                        case  LAYOUT_DEVICEREMOTECAMERA: {
                            if ("layout/device_remote_camera_0".equals(tag)) {
                                return new DeviceRemoteCameraBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_remote_camera is invalid. Received: " + tag);
                        }
                        // Code 123: built directly; it is a different layout from code 27, whose
                        // tag string also contains "search".
                        case  LAYOUT_DEVICESEARCH: {
                            if ("layout/device_search_0".equals(tag)) {
                                return new DeviceSearchBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_search is invalid. Received: " + tag);
                        }
                        // Code 124, device_setting, is distinct from code 22,
                        // device_activity_setting, and from code 127; each has its own tag string.
                        case  LAYOUT_DEVICESETTING: {
                            if ("layout/device_setting_0".equals(tag)) {
                                return new DeviceSettingBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_setting is invalid. Received: " + tag);
                        }
                        // Code 125: built directly from the view and component.
                        case  LAYOUT_DEVICESETTINGCARD: {
                            if ("layout/device_setting_card_0".equals(tag)) {
                                return new DeviceSettingCardBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_setting_card is invalid. Received: " + tag);
                        }
                        // Code 126: built directly; a mismatched tag throws.
                        case  LAYOUT_DEVICESETTINGCONNECTSTATE: {
                            if ("layout/device_setting_connect_state_0".equals(tag)) {
                                return new DeviceSettingConnectStateBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_setting_connect_state is invalid. Received: " + tag);
                        }
                        // Code 127: built directly from the view and component.
                        case  LAYOUT_DEVICESETTINGSACTIVITYV4: {
                            if ("layout/device_settings_activity_v4_0".equals(tag)) {
                                return new DeviceSettingsActivityV4BindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_settings_activity_v4 is invalid. Received: " + tag);
                        }
                        // Code 128: built directly from the view and component.
                        case  LAYOUT_DEVICESLEEPREMMONITOR: {
                            if ("layout/device_sleep_rem_monitor_0".equals(tag)) {
                                return new DeviceSleepRemMonitorBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_sleep_rem_monitor is invalid. Received: " + tag);
                        }
                        // Code 129: built directly; it is the last direct-construction case in
                        // this block.
                        case  LAYOUT_DEVICESOSTELEPHONEACTIVITY: {
                            if ("layout/device_sos_telephone_activity_0".equals(tag)) {
                                return new DeviceSosTelephoneActivityBindingImpl(view, component);
                            }
                            throw new IllegalArgumentException("The tag for device_sos_telephone_activity is invalid. Received: " + tag);
                        }
                        // Code 130 maps fifteen slots with an include table. Slot 2 holds an
                        // included TitleBarLayoutBinding rather than a view, which is why
                        // sIncludes is passed. The constructor takes nine slots in the order 11,
                        // 9, 2, 3, 5, 13, 4, 12, 8, and slot 0, the LinearLayout root, is used
                        // only to clear its tag.
                        case  LAYOUT_DEVICESTOCKMARKETACTIVITY: {
                            if ("layout/device_stock_market_activity_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15,
                                        DeviceStockMarketActivityBindingImpl.sIncludes,
                                        DeviceStockMarketActivityBindingImpl.sViewsWithIds);
                                DeviceStockMarketActivityBindingImpl binding = new DeviceStockMarketActivityBindingImpl(component,
                                        view, (AppCompatEditText) bindings[11], (RelativeLayout) bindings[9],
                                        (TitleBarLayoutBinding) bindings[2], (LinearLayout) bindings[3],
                                        (RelativeLayout) bindings[5], (RelativeLayout) bindings[13],
                                        (RecyclerView) bindings[4], (RecyclerView) bindings[12], (TextView) bindings[8]);
                                binding.mDirtyFlags = -1L;
                                // Links the included title bar binding to this parent. This
                                // happens after construction, once the binding's titleBar field
                                // can be read.
                                ViewDataBindingAccess.setContainedBinding(binding, binding.titleBar);
                                ((LinearLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_stock_market_activity is invalid. Received: " + tag);
                        }
                        // Code 131 maps six slots and passes slots 3, 4 and 5 as a
                        // CirclePercentView and two TextViews. Slots 1 and 2 are mapped but not
                        // passed, and slot 0, the ConstraintLayout root, only has its tag cleared.
                        case  LAYOUT_DEVICESYNLANGUAGE: {
                            if ("layout/device_syn_language_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                                        DeviceSynLanguageBindingImpl.sViewsWithIds);
                                DeviceSynLanguageBindingImpl binding = new DeviceSynLanguageBindingImpl(component, view,
                                        (CirclePercentView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_syn_language is invalid. Received: " + tag);
                        }
                        // Code 132 maps eighteen slots and passes twelve of them in the order 17,
                        // 15, 16, 6, 13, 4, 14, 3, 8, 12, 5, 10. Each is cast to the type the
                        // constructor declares, such as the SwitchButton at slot 3 and the Spinner
                        // at slot 14. Swapping two slots of the same cast type, for example the
                        // EditTexts at 15 and 16, would still compile but bind the wrong views.
                        case  LAYOUT_DEVICESYNWEATHER: {
                            if ("layout/device_syn_weather_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 18, null,
                                        DeviceSynWeatherBindingImpl.sViewsWithIds);
                                DeviceSynWeatherBindingImpl binding = new DeviceSynWeatherBindingImpl(component, view,
                                        (Button) bindings[17], (EditText) bindings[15], (EditText) bindings[16],
                                        (LinearLayout) bindings[6], (LinearLayout) bindings[13], (LinearLayout) bindings[4],
                                        (Spinner) bindings[14], (SwitchButton) bindings[3], (AppCompatTextView) bindings[8],
                                        (TextView) bindings[12], (AppCompatTextView) bindings[5], (TextView) bindings[10]);
                                binding.mDirtyFlags = -1L;
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_syn_weather is invalid. Received: " + tag);
                        }
                        // Code 133 maps fifteen slots with includes. Three slots hold included
                        // child bindings: 7 is the empty to-do binding, 5 the title binding and 6
                        // the edit-title binding. The rest are views, and slot 0 is both passed as
                        // a ConstraintLayout and cleared below.
                        case  LAYOUT_DEVICETODOACTIVITY: {
                            if ("layout/device_to_do_activity_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15,
                                        DeviceToDoActivityBindingImpl.sIncludes, DeviceToDoActivityBindingImpl.sViewsWithIds);
                                DeviceToDoActivityBindingImpl binding = new DeviceToDoActivityBindingImpl(component, view,
                                        (ConstraintLayout) bindings[0], (TextView) bindings[13], (AppCompatButton) bindings[14],
                                        (ImageView) bindings[9], (FrameLayout) bindings[12], (FrameLayout) bindings[2],
                                        (View) bindings[4], (DeviceLayoutEmptyToDoBinding) bindings[7],
                                        (DeviceIncludeTitleBinding) bindings[5], (DeviceTodoEditTitleBinding) bindings[6],
                                        (LinearLayoutCompat) bindings[1], (ImageView) bindings[8], (RecyclerView) bindings[11]);
                                binding.mDirtyFlags = -1L;
                                ((View) bindings[0]).setTag(null);
                                // Four tags are cleared in this case: slot 0, the contentLayout
                                // and addFrame fields, and slot 3, a FrameLayout the constructor
                                // never receives.
                                binding.contentLayout.setTag(null);
                                // Each of the three included bindings needs its own link to this
                                // parent, so there are three separate calls, one per included
                                // binding field.
                                ViewDataBindingAccess.setContainedBinding(binding, binding.includeTodoBinding);
                                ViewDataBindingAccess.setContainedBinding(binding, binding.includeTitileBinding);
                                ViewDataBindingAccess.setContainedBinding(binding, binding.tileEditLayout);
                                binding.addFrame.setTag(null);
                                ((FrameLayout) bindings[3]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_to_do_activity is invalid. Received: " + tag);
                        }
                        // Code 134 maps three slots and passes the CheckBox in slot 1 and the
                        // ConstraintLayout root in slot 0. Slot 2 is mapped only.
                        case  LAYOUT_DEVICETODOEDITTITLE: {
                            if ("layout/device_todo_edit_title_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                                        DeviceTodoEditTitleBindingImpl.sViewsWithIds);
                                DeviceTodoEditTitleBindingImpl binding = new DeviceTodoEditTitleBindingImpl(component,
                                        view, (CheckBox) bindings[1], (ConstraintLayout) bindings[0]);
                                binding.mDirtyFlags = -1L;
                                ((View) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for device_todo_edit_title is invalid. Received: " + tag);
                        }
                        // Code 135 maps eleven slots and passes ten of them: 7, 3, 5, 1, 2, 10, 9,
                        // 8, 6, 4. Slot 0, the FrameLayout root, only has its tag cleared. The
                        // ProgressButton at slot 7 is the lib_common view class.
                        case  LAYOUT_DIALOGAIINPUTAUDIO: {
                            if ("layout/dialog_ai_input_audio_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null,
                                        DialogAiInputAudioBindingImpl.sViewsWithIds);
                                DialogAiInputAudioBindingImpl binding = new DialogAiInputAudioBindingImpl(component, view,
                                        (ProgressButton) bindings[7], (EditText) bindings[3], (ImageView) bindings[5],
                                        (ImageView) bindings[1], (ConstraintLayout) bindings[2], (LinearLayout) bindings[10],
                                        (LinearLayout) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (ImageView) bindings[4]);
                                binding.mDirtyFlags = -1L;
                                ((FrameLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for dialog_ai_input_audio is invalid. Received: " + tag);
                        }
                        // Code 136 maps six slots and passes slots 5, 3, 4 and 2 as a Button, two
                        // EditTexts and a Spinner. Slot 1 is mapped only, and slot 0 is the
                        // FrameLayout root.
                        case  LAYOUT_DIALOGTESTPUSHMSG: {
                            if ("layout/dialog_test_push_msg_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                                        DialogTestPushMsgBindingImpl.sViewsWithIds);
                                DialogTestPushMsgBindingImpl binding = new DialogTestPushMsgBindingImpl(component, view,
                                        (Button) bindings[5], (EditText) bindings[3], (EditText) bindings[4],
                                        (Spinner) bindings[2]);
                                binding.mDirtyFlags = -1L;
                                ((FrameLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for dialog_test_push_msg is invalid. Received: " + tag);
                        }
                        // Code 137 maps four slots but passes only the LinearLayoutCompat root in
                        // slot 0.
                        case  LAYOUT_ITEMADDMUSICLAYOUT: {
                            if ("layout/item_add_music_layout_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                                        ItemAddMusicLayoutBindingImpl.sViewsWithIds);
                                ItemAddMusicLayoutBindingImpl binding = new ItemAddMusicLayoutBindingImpl(component, view,
                                        (LinearLayoutCompat) bindings[0]);
                                binding.mDirtyFlags = -1L;
                                ((View) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for item_add_music_layout is invalid. Received: " + tag);
                        }
                        // Code 138 maps two slots, but the constructor gets the literal 0 as its
                        // third argument instead of a view. The slot array is used here only to
                        // reach the root and clear its tag.
                        case  LAYOUT_ITEMELECTCARDLAYOUT: {
                            if ("layout/item_electcard_layout_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                                        ItemElectcardLayoutBindingImpl.sViewsWithIds);
                                ItemElectcardLayoutBindingImpl binding = new ItemElectcardLayoutBindingImpl(component,
                                        view, 0);
                                binding.mDirtyFlags = -1L;
                                ((LinearLayoutCompat) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for item_electcard_layout is invalid. Received: " + tag);
                        }
                        // Code 139 maps three slots with includes: slot 1 is an
                        // ItemFeedbackQuestionTitleBinding and slot 2 a RecyclerView.
                        case  LAYOUT_ITEMFEEDBACKQUESTIONCHOICE: {
                            if ("layout/item_feedback_question_choice_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3,
                                        ItemFeedbackQuestionChoiceBindingImpl.sIncludes,
                                        ItemFeedbackQuestionChoiceBindingImpl.sViewsWithIds);
                                ItemFeedbackQuestionChoiceBindingImpl binding = new ItemFeedbackQuestionChoiceBindingImpl(component,
                                        view, (ItemFeedbackQuestionTitleBinding) bindings[1], (RecyclerView) bindings[2]);
                                binding.mDirtyFlags = -1L;
                                // Links the title child binding to this parent before the root's
                                // tag is cleared and the root is registered.
                                ViewDataBindingAccess.setContainedBinding(binding, binding.title);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for item_feedback_question_choice is invalid. Received: " + tag);
                        }
                        // Code 140 uses the same title include as code 139, but its constructor
                        // takes the EditText (slot 2) before the title (slot 1). The argument
                        // order therefore differs from code 139 even though the slots match.
                        case  LAYOUT_ITEMFEEDBACKQUESTIONEDIT: {
                            if ("layout/item_feedback_question_edit_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3,
                                        ItemFeedbackQuestionEditBindingImpl.sIncludes,
                                        ItemFeedbackQuestionEditBindingImpl.sViewsWithIds);
                                ItemFeedbackQuestionEditBindingImpl binding = new ItemFeedbackQuestionEditBindingImpl(component,
                                        view, (EditText) bindings[2], (ItemFeedbackQuestionTitleBinding) bindings[1]);
                                binding.mDirtyFlags = -1L;
                                ViewDataBindingAccess.setContainedBinding(binding, binding.title);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for item_feedback_question_edit is invalid. Received: " + tag);
                        }
                        // Code 141 maps four slots: the title binding in 1, an ImageView in 2 and
                        // a LinearLayout in 3.
                        case  LAYOUT_ITEMFEEDBACKQUESTIONIMAGE: {
                            if ("layout/item_feedback_question_image_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4,
                                        ItemFeedbackQuestionImageBindingImpl.sIncludes,
                                        ItemFeedbackQuestionImageBindingImpl.sViewsWithIds);
                                ItemFeedbackQuestionImageBindingImpl binding = new ItemFeedbackQuestionImageBindingImpl(component,
                                        view, (ItemFeedbackQuestionTitleBinding) bindings[1], (ImageView) bindings[2],
                                        (LinearLayout) bindings[3]);
                                binding.mDirtyFlags = -1L;
                                ViewDataBindingAccess.setContainedBinding(binding, binding.title);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for item_feedback_question_image is invalid. Received: " + tag);
                        }
                        // Code 142 has the same three-slot shape as code 139, with a TextView in
                        // slot 2 instead of a RecyclerView.
                        case  LAYOUT_ITEMFEEDBACKQUESTIONTIME: {
                            if ("layout/item_feedback_question_time_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3,
                                        ItemFeedbackQuestionTimeBindingImpl.sIncludes,
                                        ItemFeedbackQuestionTimeBindingImpl.sViewsWithIds);
                                ItemFeedbackQuestionTimeBindingImpl binding = new ItemFeedbackQuestionTimeBindingImpl(component,
                                        view, (ItemFeedbackQuestionTitleBinding) bindings[1], (TextView) bindings[2]);
                                binding.mDirtyFlags = -1L;
                                ViewDataBindingAccess.setContainedBinding(binding, binding.title);
                                ((ConstraintLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for item_feedback_question_time is invalid. Received: " + tag);
                        }
                        // Code 143 maps four slots with no includes and passes three TextViews in
                        // the order 3, 1, 2. The LinearLayout root in slot 0 only has its tag
                        // cleared.
                        case  LAYOUT_ITEMFEEDBACKQUESTIONTITLE: {
                            if ("layout/item_feedback_question_title_0".equals(tag)) {
                                Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                                        ItemFeedbackQuestionTitleBindingImpl.sViewsWithIds);
                                ItemFeedbackQuestionTitleBindingImpl binding = new ItemFeedbackQuestionTitleBindingImpl(component,
                                        view, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
                                binding.mDirtyFlags = -1L;
                                ((LinearLayout) bindings[0]).setTag(null);
                                ViewDataBindingAccess.setRootTag(binding, view);
                                binding.invalidateAll();
                                return binding;
                            }
                            throw new IllegalArgumentException("The tag for item_feedback_question_title is invalid. Received: " + tag);
                        }
                        // Codes 144–150 would also land in this block but have no case. They, and
                        // any other unmatched code, break out to the final return null.
                        default:
                            break;
                    }
                }
            } else {
                // Block 0 covers codes 1–50. For example, R.layout.device_bt_call gives 46, and
                // (46 - 1) / 50 = 0.
                switch (localizedLayoutId) {
                    // Code 1: built directly from the view and component; no slots are mapped in
                    // this method.
                    case LAYOUT_ACTIVITYADDDEVICEGROUPLIST: {
                        if ("layout/activity_add_device_group_list_0".equals(tag)) {
                            return new ActivityAddDeviceGroupListBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_add_device_group_list is invalid. Received: " + tag);
                    }
                    // Code 2: built directly; a wrong tag throws with the received value in the
                    // message.
                    case  LAYOUT_ACTIVITYCANTRECEIVEMSGLAYOUT: {
                        if ("layout/activity_cant_receive_msg_layout_0".equals(tag)) {
                            return new ActivityCantReceiveMsgLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_cant_receive_msg_layout is invalid. Received: " + tag);
                    }
                    // Code 3: built directly from the view and component.
                    case  LAYOUT_ACTIVITYCUSTOMKEYLAYOUT: {
                        if ("layout/activity_customkey_layout_0".equals(tag)) {
                            return new ActivityCustomkeyLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_customkey_layout is invalid. Received: " + tag);
                    }
                    // Code 4: built directly from the view and component.
                    case  LAYOUT_ACTIVITYDEVICETYPELISTLAYOUT: {
                        if ("layout/activity_device_type_list_layout_0".equals(tag)) {
                            return new ActivityDeviceTypeListLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_device_type_list_layout is invalid. Received: " + tag);
                    }
                    // Code 5: built directly; only "layout/activity_highland_care_layout_0" is
                    // accepted.
                    case  LAYOUT_ACTIVITYHIGHLANDCARELAYOUT: {
                        if ("layout/activity_highland_care_layout_0".equals(tag)) {
                            return new ActivityHighlandCareLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_highland_care_layout is invalid. Received: " + tag);
                    }
                    // Code 6: built directly from the view and component.
                    case  LAYOUT_ACTIVITYPROJECTFEEDBACK: {
                        if ("layout/activity_project_feedback_0".equals(tag)) {
                            return new ActivityProjectFeedbackBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_project_feedback is invalid. Received: " + tag);
                    }
                    // Code 7 is a separate layout from code 3; the two tag strings differ by
                    // "sel_", so neither root passes the other's check.
                    case  LAYOUT_ACTIVITYSELCUSTOMKEYLAYOUT: {
                        if ("layout/activity_sel_customkey_layout_0".equals(tag)) {
                            return new ActivitySelCustomkeyLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_sel_customkey_layout is invalid. Received: " + tag);
                    }
                    // Code 8: built directly from the view and component.
                    case  LAYOUT_ACTIVITYSELECTCITYMAP: {
                        if ("layout/activity_select_city_map_0".equals(tag)) {
                            return new ActivitySelectCityMapBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for activity_select_city_map is invalid. Received: " + tag);
                    }
                    // Code 9: built directly; a mismatched tag throws IllegalArgumentException.
                    case  LAYOUT_CALENDARACTIVITYLAYOUT: {
                        if ("layout/calendar_activity_layout_0".equals(tag)) {
                            return new CalendarActivityLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for calendar_activity_layout is invalid. Received: " + tag);
                    }
                    // Code 10: built directly from the view and component.
                    case  LAYOUT_DEVICEABOUTDEVICE: {
                        if ("layout/device_about_device_0".equals(tag)) {
                            return new DeviceAboutDeviceBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_about_device is invalid. Received: " + tag);
                    }
                    // Code 11: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYADDCLOCKCITY: {
                        if ("layout/device_activity_add_clock_city_0".equals(tag)) {
                            return new DeviceActivityAddClockCityBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_add_clock_city is invalid. Received: " + tag);
                    }
                    // Code 12: built directly; a different layout from code 35, whose name also
                    // ends in "reminder".
                    case  LAYOUT_DEVICEACTIVITYADDREMINDER: {
                        if ("layout/device_activity_add_reminder_0".equals(tag)) {
                            return new DeviceActivityAddReminderBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_add_reminder is invalid. Received: " + tag);
                    }
                    // Code 13: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYBGRUNSETTING: {
                        if ("layout/device_activity_bg_run_setting_0".equals(tag)) {
                            return new DeviceActivityBgRunSettingBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_bg_run_setting is invalid. Received: " + tag);
                    }
                    // Code 14: the bind activity layout, distinct from codes 65 and 66, which are
                    // mapped slot by slot in createBinding.
                    case  LAYOUT_DEVICEACTIVITYBIND: {
                        if ("layout/device_activity_bind_0".equals(tag)) {
                            return new DeviceActivityBindBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_bind is invalid. Received: " + tag);
                    }
                    // Code 15 maps one slot with no tables. The root is cast to FrameLayout,
                    // passed to the constructor and has its tag cleared.
                    case  LAYOUT_DEVICEACTIVITYCONTACT: {
                        if ("layout/device_activity_contact_0".equals(tag)) {
                            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 1, null, null);
                            DeviceActivityContactBindingImpl binding = new DeviceActivityContactBindingImpl(component,
                                    view, (FrameLayout) bindings[0]);
                            binding.mDirtyFlags = -1L;
                            ((View) bindings[0]).setTag(null);
                            ViewDataBindingAccess.setRootTag(binding, view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for device_activity_contact is invalid. Received: " + tag);
                    }
                    // Code 16: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYDIAL: {
                        if ("layout/device_activity_dial_0".equals(tag)) {
                            return new DeviceActivityDialBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_dial is invalid. Received: " + tag);
                    }
                    // Code 17: built directly; distinct from code 19, whose tag adds "my_".
                    case  LAYOUT_DEVICEACTIVITYGEOMAP: {
                        if ("layout/device_activity_geo_map_0".equals(tag)) {
                            return new DeviceActivityGeoMapBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_geo_map is invalid. Received: " + tag);
                    }
                    // Code 18 is distinct from code 1: both contain "group_list", but the tag
                    // strings differ.
                    case  LAYOUT_DEVICEACTIVITYGROUPLIST: {
                        if ("layout/device_activity_group_list_0".equals(tag)) {
                            return new DeviceActivityGroupListBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_group_list is invalid. Received: " + tag);
                    }
                    // Code 19: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYMYGEOMAP: {
                        if ("layout/device_activity_my_geo_map_0".equals(tag)) {
                            return new DeviceActivityMyGeoMapBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_my_geo_map is invalid. Received: " + tag);
                    }
                    // Code 20: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYOTAUPDATE: {
                        if ("layout/device_activity_ota_update_0".equals(tag)) {
                            return new DeviceActivityOtaUpdateBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_ota_update is invalid. Received: " + tag);
                    }
                    // Code 21: built directly; code 81 is the fragment layout with a similar name
                    // and its own tag.
                    case  LAYOUT_DEVICEACTIVITYSCANQRCODE: {
                        if ("layout/device_activity_scan_qr_code_0".equals(tag)) {
                            return new DeviceActivityScanQrCodeBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_scan_qr_code is invalid. Received: " + tag);
                    }
                    // Code 22: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYSETTING: {
                        if ("layout/device_activity_setting_0".equals(tag)) {
                            return new DeviceActivitySettingBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_setting is invalid. Received: " + tag);
                    }
                    // Code 23: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYSPORTHRMONITOR: {
                        if ("layout/device_activity_sport_hr_monitor_0".equals(tag)) {
                            return new DeviceActivitySportHrMonitorBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_sport_hr_monitor is invalid. Received: " + tag);
                    }
                    // Code 24: built directly; a mismatched tag throws.
                    case  LAYOUT_DEVICEACTIVITYSTABLESETTING: {
                        if ("layout/device_activity_stable_setting_0".equals(tag)) {
                            return new DeviceActivityStableSettingBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_stable_setting is invalid. Received: " + tag);
                    }
                    // Code 25: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYTASKTEST: {
                        if ("layout/device_activity_task_test_0".equals(tag)) {
                            return new DeviceActivityTaskTestBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_task_test is invalid. Received: " + tag);
                    }
                    // Code 26: built directly; distinct from code 133, which is mapped slot by
                    // slot.
                    case  LAYOUT_DEVICEACTIVITYTODOLIST: {
                        if ("layout/device_activity_todo_list_0".equals(tag)) {
                            return new DeviceActivityTodoListBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_todo_list is invalid. Received: " + tag);
                    }
                    // Code 27: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYV4SEARCH: {
                        if ("layout/device_activity_v4_search_0".equals(tag)) {
                            return new DeviceActivityV4SearchBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_v4_search is invalid. Received: " + tag);
                    }
                    // Code 28: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYWATCHFIRSTAIDKIT: {
                        if ("layout/device_activity_watch_first_aid_kit_0".equals(tag)) {
                            return new DeviceActivityWatchFirstAidKitBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_watch_first_aid_kit is invalid. Received: " + tag);
                    }
                    // Code 29: built directly; distinct from code 57, whose name also concerns a
                    // drink reminder.
                    case  LAYOUT_DEVICEACTIVITYWATERREMINDER: {
                        if ("layout/device_activity_water_reminder_0".equals(tag)) {
                            return new DeviceActivityWaterReminderBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_water_reminder is invalid. Received: " + tag);
                    }
                    // Code 30: built directly from the view and component.
                    case  LAYOUT_DEVICEACTIVITYWORLDCLOCK: {
                        if ("layout/device_activity_world_clock_0".equals(tag)) {
                            return new DeviceActivityWorldClockBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_activity_world_clock is invalid. Received: " + tag);
                    }
                    // Code 31: built directly from the view and component.
                    case  LAYOUT_DEVICEADDALARM: {
                        if ("layout/device_add_alarm_0".equals(tag)) {
                            return new DeviceAddAlarmBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_add_alarm is invalid. Received: " + tag);
                    }
                    // Code 32: built directly; a mismatched tag throws.
                    case  LAYOUT_DEVICEADDALBUMLAYOUT: {
                        if ("layout/device_add_album_layout_0".equals(tag)) {
                            return new DeviceAddAlbumLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_add_album_layout is invalid. Received: " + tag);
                    }
                    // Code 33 differs from code 34 only by "blue_" in its tag, so each root passes
                    // only its own case.
                    case  LAYOUT_DEVICEADDECECTCARDBLUELAYOUT: {
                        if ("layout/device_add_ecect_card_blue_layout_0".equals(tag)) {
                            return new DeviceAddEcectCardBlueLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_add_ecect_card_blue_layout is invalid. Received: " + tag);
                    }
                    // Code 34: built directly from the view and component.
                    case  LAYOUT_DEVICEADDECECTCARDLAYOUT: {
                        if ("layout/device_add_ecect_card_layout_0".equals(tag)) {
                            return new DeviceAddEcectCardLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_add_ecect_card_layout is invalid. Received: " + tag);
                    }
                    // Code 35: built directly from the view and component.
                    case  LAYOUT_DEVICEADDMEDICINEREMINDER: {
                        if ("layout/device_add_medicine_reminder_0".equals(tag)) {
                            return new DeviceAddMedicineReminderBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_add_medicine_reminder is invalid. Received: " + tag);
                    }
                    // Code 36: built directly; it is separate from code 137, the item layout for
                    // the same feature.
                    case  LAYOUT_DEVICEADDMUSICLAYOUT: {
                        if ("layout/device_add_music_layout_0".equals(tag)) {
                            return new DeviceAddMusicLayoutBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_add_music_layout is invalid. Received: " + tag);
                    }
                    // Code 37: built directly from the view and component.
                    case  LAYOUT_DEVICEADDSOSPERSONACTIVITY: {
                        if ("layout/device_add_sos_person_activity_0".equals(tag)) {
                            return new DeviceAddSosPersonActivityBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_add_sos_person_activity is invalid. Received: " + tag);
                    }
                    // Code 38 is built directly and is distinct from code 39, whose tag adds
                    // "_content".
                    case  LAYOUT_DEVICEADDTODO: {
                        if ("layout/device_add_todo_0".equals(tag)) {
                            return new DeviceAddTodoBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_add_todo is invalid. Received: " + tag);
                    }
                    // Code 39: built directly from the view and component.
                    case  LAYOUT_DEVICEADDTODOCONTENT: {
                        if ("layout/device_add_todo_content_0".equals(tag)) {
                            return new DeviceAddTodoContentBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_add_todo_content is invalid. Received: " + tag);
                    }
                    // Code 40: built directly from the view and component.
                    case  LAYOUT_DEVICEAITOOLSCOORDINATORACTIVITY: {
                        if ("layout/device_ai_tools_coordinator_activity_0".equals(tag)) {
                            return new DeviceAiToolsCoordinatorActivityBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_ai_tools_coordinator_activity is invalid. Received: " + tag);
                    }
                    // Code 41: built directly; a mismatched tag throws.
                    case  LAYOUT_DEVICEALARMLIST: {
                        if ("layout/device_alarm_list_0".equals(tag)) {
                            return new DeviceAlarmListBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_alarm_list is invalid. Received: " + tag);
                    }
                    // Code 42: built directly from the view and component.
                    case  LAYOUT_DEVICEALLDAYPRESSUREMONITOR: {
                        if ("layout/device_all_day_pressure_monitor_0".equals(tag)) {
                            return new DeviceAllDayPressureMonitorBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_all_day_pressure_monitor is invalid. Received: " + tag);
                    }
                    // Code 43: the tag is spelled "allday" without an underscore, unlike code 42's
                    // "all_day", and must be matched exactly.
                    case  LAYOUT_DEVICEALLDAYSPO2MONITOR: {
                        if ("layout/device_allday_spo2_monitor_0".equals(tag)) {
                            return new DeviceAlldaySpo2MonitorBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_allday_spo2_monitor is invalid. Received: " + tag);
                    }
                    // Code 44: built directly from the view and component.
                    case  LAYOUT_DEVICEARMOFFLOCK: {
                        if ("layout/device_arm_off_lock_0".equals(tag)) {
                            return new DeviceArmOffLockBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_arm_off_lock is invalid. Received: " + tag);
                    }
                    // Code 45: built directly from the view and component.
                    case  LAYOUT_DEVICEBRIGHTENSCREENTIME: {
                        if ("layout/device_brighten_screen_time_0".equals(tag)) {
                            return new DeviceBrightenScreenTimeBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_brighten_screen_time is invalid. Received: " + tag);
                    }
                    // Code 46: built directly; (46 - 1) / 50 = 0 keeps it in this block.
                    case  LAYOUT_DEVICEBTCALL: {
                        if ("layout/device_bt_call_0".equals(tag)) {
                            return new DeviceBtCallBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_bt_call is invalid. Received: " + tag);
                    }
                    // Code 47 maps four slots: AppCompatImageViews at 1 and 3, the
                    // ConstraintLayout root at 0 and a TextView at 2. All four are passed, and the
                    // root's tag is also cleared.
                    case  LAYOUT_DEVICECALENDARDAYITEM: {
                        if ("layout/device_calendar_day_item_0".equals(tag)) {
                            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                                    DeviceCalendarDayItemBindingImpl.sViewsWithIds);
                            DeviceCalendarDayItemBindingImpl binding = new DeviceCalendarDayItemBindingImpl(component,
                                    view, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
                                    (ConstraintLayout) bindings[0], (TextView) bindings[2]);
                            binding.mDirtyFlags = -1L;
                            ((View) bindings[0]).setTag(null);
                            ViewDataBindingAccess.setRootTag(binding, view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for device_calendar_day_item is invalid. Received: " + tag);
                    }
                    case  LAYOUT_DEVICECALENDARHEADERITEM: {
                        if ("layout/device_calendar_header_item_0".equals(tag)) {
                            // Same four-slot shape as the day item, but with plain ImageViews
                            // passed in the order 1 and 3.
                            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                                    DeviceCalendarHeaderItemBindingImpl.sViewsWithIds);
                            DeviceCalendarHeaderItemBindingImpl binding = new DeviceCalendarHeaderItemBindingImpl(component,
                                    view, (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[0],
                                    (TextView) bindings[2]);
                            binding.mDirtyFlags = -1L;
                            ((View) bindings[0]).setTag(null);
                            ViewDataBindingAccess.setRootTag(binding, view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for device_calendar_header_item is invalid. Received: " + tag);
                    }
                    // Code 49 maps eight slots but passes only the root in slot 0. Slots 1–7 are
                    // mapped without ever reaching the constructor.
                    case  LAYOUT_DEVICECALENDARWEEKTITLE: {
                        if ("layout/device_calendar_week_title_0".equals(tag)) {
                            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                                    DeviceCalendarWeekTitleBindingImpl.sViewsWithIds);
                            DeviceCalendarWeekTitleBindingImpl binding = new DeviceCalendarWeekTitleBindingImpl(component,
                                    view, (ConstraintLayout) bindings[0]);
                            binding.mDirtyFlags = -1L;
                            ((View) bindings[0]).setTag(null);
                            ViewDataBindingAccess.setRootTag(binding, view);
                            binding.invalidateAll();
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for device_calendar_week_title is invalid. Received: " + tag);
                    }
                    // Code 50 is the highest in block 0, since (50 - 1) / 50 = 0. Code 51 already
                    // belongs to block 1.
                    case  LAYOUT_DEVICECHANGEPASSWORDACTIVITY: {
                        if ("layout/device_change_password_activity_0".equals(tag)) {
                            return new DeviceChangePasswordActivityBindingImpl(view, component);
                        }
                        throw new IllegalArgumentException("The tag for device_change_password_activity is invalid. Received: " + tag);
                    }
                    // Any block-0 code without a case breaks here and reaches return null.
                    default:
                        break;
                }
            }
        }
        // Reached when the code is 0, when a block's switch has no case for the code, and when the
        // block is anything other than 0, 1 or 2.
        return null;
    }

    /**
     * Overload for a layout whose inflated root is several views. It returns null for a null or
     * empty array. For one of this module's codes, it reads only the tag of views[0] and throws if
     * that tag is null. On every path that does not throw, it returns null and builds no binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        ViewDataBinding result = null;
        // This check runs before views[0] is read, so an empty array cannot cause an
        // ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return result;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the tags of the other views in the array are
            // never read.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return result;
    }

    /**
     * Builds bindings for codes 51–100, called by getDataBinder for block 1. It is public and
     * static, so it can also be called directly. A code outside 51–100 returns null, and a null or
     * wrong tag for a listed code throws IllegalArgumentException whose message ends with the
     * received value, for example "... Received: null".
     */
    public static ViewDataBinding createBinding(DataBindingComponent component, View view,
            final int layoutId, Object tag) {
        // layoutId here is the local code from layoutCodes, not an R.layout id. A resource id
        // passed by mistake would match a case only if its value happened to fall within 51–100.
        switch (layoutId) {
            // Code 51: built directly from the view and component.
            case  LAYOUT_DEVICECODECAPTURE: {
                if ("layout/device_code_capture_0".equals(tag)) {
                    return new DeviceCodeCaptureBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_code_capture is invalid. Received: " + tag);
            }
            // Code 52: built directly; a mismatched tag throws.
            case  LAYOUT_DEVICECONFIG: {
                if ("layout/device_config_0".equals(tag)) {
                    return new DeviceConfigBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_config is invalid. Received: " + tag);
            }
            // Code 53 maps nine slots and passes all of them in the order 8, 0, 2, 1, 7, 6, 3, 4,
            // 5. Slot 0 is both a constructor argument and the view whose tag is cleared. The
            // SquareImage at slot 1 is the lib_base view class.
            case  LAYOUT_DEVICEDIALDETAILS: {
                if ("layout/device_dial_details_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null,
                            DeviceDialDetailsBindingImpl.sViewsWithIds);
                    DeviceDialDetailsBindingImpl binding = new DeviceDialDetailsBindingImpl(component, view,
                            (ProgressButton) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[2],
                            (SquareImage) bindings[1], (AppCompatImageView) bindings[7], (LinearLayoutCompat) bindings[6],
                            (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_dial_details is invalid. Received: " + tag);
            }
            // Code 54: built directly from the view and component.
            case  LAYOUT_DEVICEDIALLIST: {
                if ("layout/device_dial_list_0".equals(tag)) {
                    return new DeviceDialListBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_dial_list is invalid. Received: " + tag);
            }
            // Code 55 is built directly, unlike codes 72 and 90, the other diy-dial layouts, which
            // are mapped slot by slot below.
            case  LAYOUT_DEVICEDIYDIAL: {
                if ("layout/device_diy_dial_0".equals(tag)) {
                    return new DeviceDiyDialBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_diy_dial is invalid. Received: " + tag);
            }
            // Code 56: built directly from the view and component.
            case  LAYOUT_DEVICEDONOTDISTURB: {
                if ("layout/device_do_not_disturb_0".equals(tag)) {
                    return new DeviceDoNotDisturbBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_do_not_disturb is invalid. Received: " + tag);
            }
            // Code 57: built directly from the view and component.
            case  LAYOUT_DEVICEDRINKREMINDERLIST: {
                if ("layout/device_drink_reminder_list_0".equals(tag)) {
                    return new DeviceDrinkReminderListBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_drink_reminder_list is invalid. Received: " + tag);
            }
            // Code 58: built directly; distinct from code 115, the other error layout.
            case  LAYOUT_DEVICEERRORDELEGATE: {
                if ("layout/device_error_delegate_0".equals(tag)) {
                    return new DeviceErrorDelegateBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_error_delegate is invalid. Received: " + tag);
            }
            // Code 59: built directly from the view and component.
            case  LAYOUT_DEVICEFINDWATCH: {
                if ("layout/device_find_watch_0".equals(tag)) {
                    return new DeviceFindWatchBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_find_watch is invalid. Received: " + tag);
            }
            // Code 60: built directly from the view and component.
            case  LAYOUT_DEVICEFIRSTMENUSORT: {
                if ("layout/device_first_menu_sort_0".equals(tag)) {
                    return new DeviceFirstMenuSortBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_first_menu_sort is invalid. Received: " + tag);
            }
            // Code 61 is built directly; code 62 has its own tag differing only in "12h" versus
            // "24h".
            case  LAYOUT_DEVICEFRAGMENT12H: {
                if ("layout/device_fragment_12h_0".equals(tag)) {
                    return new DeviceFragment12hBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_fragment_12h is invalid. Received: " + tag);
            }
            // Code 62: built directly from the view and component.
            case  LAYOUT_DEVICEFRAGMENT24H: {
                if ("layout/device_fragment_24h_0".equals(tag)) {
                    return new DeviceFragment24hBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_fragment_24h is invalid. Received: " + tag);
            }
            // Code 63 maps six slots but passes only the TextView in slot 5. The ConstraintLayout
            // root in slot 0 only has its tag cleared.
            case  LAYOUT_DEVICEFRAGMENTAISETTING: {
                if ("layout/device_fragment_ai_setting_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                            DeviceFragmentAiSettingBindingImpl.sViewsWithIds);
                    DeviceFragmentAiSettingBindingImpl binding = new DeviceFragmentAiSettingBindingImpl(component, view,
                            (TextView) bindings[5]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_ai_setting is invalid. Received: " + tag);
            }
            // Code 64: built directly from the view and component.
            case  LAYOUT_DEVICEFRAGMENTAPPNOTIFICATIONSETTING: {
                if ("layout/device_fragment_app_notification_setting_0".equals(tag)) {
                    return new DeviceFragmentAppNotificationSettingBindingImpl(view, component);
                }
                throw new IllegalArgumentException("The tag for device_fragment_app_notification_setting is invalid. Received: " + tag);
            }
            // Code 65 maps ten slots and passes seven of them in the order 8, 9, 5, 6, 4, 2, 3.
            // Slots 1 and 7 are mapped only.
            case  LAYOUT_DEVICEFRAGMENTBIND: {
                if ("layout/device_fragment_bind_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null,
                            DeviceFragmentBindBindingImpl.sViewsWithIds);
                    DeviceFragmentBindBindingImpl binding = new DeviceFragmentBindBindingImpl(component, view,
                            (TextView) bindings[8], (TextView) bindings[9], (ImageView) bindings[5],
                            (ImageView) bindings[6], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2],
                            (AppCompatTextView) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_bind is invalid. Received: " + tag);
            }
            // Code 66 maps two slots and passes the FullScreenLoadingView in slot 1, a lib_common
            // view class.
            case  LAYOUT_DEVICEFRAGMENTBINDLOADING: {
                if ("layout/device_fragment_bind_loading_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                            DeviceFragmentBindLoadingBindingImpl.sViewsWithIds);
                    DeviceFragmentBindLoadingBindingImpl binding = new DeviceFragmentBindLoadingBindingImpl(component,
                            view, (FullScreenLoadingView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_bind_loading is invalid. Received: " + tag);
            }
            // Code 67 maps eight slots and passes six of them: 7, then slots 5, 6, 4, 2, 3 with
            // the same types and in the same order as in code 65.
            case  LAYOUT_DEVICEFRAGMENTCALLSETTING: {
                if ("layout/device_fragment_call_setting_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                            DeviceFragmentCallSettingBindingImpl.sViewsWithIds);
                    DeviceFragmentCallSettingBindingImpl binding = new DeviceFragmentCallSettingBindingImpl(component,
                            view, (TextView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6],
                            (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2],
                            (AppCompatTextView) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_call_setting is invalid. Received: " + tag);
            }
            // Code 68 maps two slots and passes only the AppCompatImageView in slot 1.
            case  LAYOUT_DEVICEFRAGMENTCOMMONDATASETTING: {
                if ("layout/device_fragment_common_data_setting_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                            DeviceFragmentCommonDataSettingBindingImpl.sViewsWithIds);
                    DeviceFragmentCommonDataSettingBindingImpl binding = new DeviceFragmentCommonDataSettingBindingImpl(component,
                            view, (AppCompatImageView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_common_data_setting is invalid. Received: " + tag);
            }
            // Code 69 maps fourteen slots and passes thirteen of them, every slot but 7, in the
            // order 13, 6, 2, 3, 4, 8, 0, 12, 5, 1, 10, 9, 11. The two RecyclerViews go in as 10
            // then 9, so swapping them would still compile but bind the wrong lists.
            case  LAYOUT_DEVICEFRAGMENTCONTACTLIST: {
                if ("layout/device_fragment_contact_list_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 14, null,
                            DeviceFragmentContactListBindingImpl.sViewsWithIds);
                    DeviceFragmentContactListBindingImpl binding = new DeviceFragmentContactListBindingImpl(component,
                            view, (AppCompatButton) bindings[13], (CheckBox) bindings[6], (ImageView) bindings[2],
                            (ImageView) bindings[3], (TextView) bindings[4], (ImageView) bindings[8],
                            (LinearLayoutCompat) bindings[0], (FrameLayout) bindings[12], (RelativeLayout) bindings[5],
                            (RelativeLayout) bindings[1], (RecyclerView) bindings[10], (RecyclerView) bindings[9],
                            (TextView) bindings[11]);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_contact_list is invalid. Received: " + tag);
            }
            // Code 70 maps ten slots and passes four of them: 9, 5, 6, 2.
            case  LAYOUT_DEVICEFRAGMENTDATASETTING: {
                if ("layout/device_fragment_data_setting_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null,
                            DeviceFragmentDataSettingBindingImpl.sViewsWithIds);
                    DeviceFragmentDataSettingBindingImpl binding = new DeviceFragmentDataSettingBindingImpl(component,
                            view, (TextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
                            (FrameLayout) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_data_setting is invalid. Received: " + tag);
            }
            // Code 71 maps three slots and passes the LinearLayout in slot 2 before the
            // RecyclerView in slot 1. The FrameLayout root is only cleared.
            case  LAYOUT_DEVICEFRAGMENTDIALCENTER: {
                if ("layout/device_fragment_dial_center_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                            DeviceFragmentDialCenterBindingImpl.sViewsWithIds);
                    DeviceFragmentDialCenterBindingImpl binding = new DeviceFragmentDialCenterBindingImpl(component, view,
                            (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_dial_center is invalid. Received: " + tag);
            }
            // Code 72 maps 29 slots with includes. Slot 2 holds a
            // DeviceLayoutDynamicPreviewBinding, the binding type built for code 106. The
            // constructor takes eighteen slots in the order 27, 28, 11, 20, 10, 2, 9, 15, 22, 18,
            // 19, 4, 7, 12, 23, 24, 25, 26, with the BlurView at 27, the BlurTarget at 4 and four
            // WidgetSelectorViews at 23–26 in ascending order.
            case  LAYOUT_DEVICEFRAGMENTDIYDIALDYNAMIC: {
                if ("layout/device_fragment_diy_dial_dynamic_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 29,
                            DeviceFragmentDiyDialDynamicBindingImpl.sIncludes,
                            DeviceFragmentDiyDialDynamicBindingImpl.sViewsWithIds);
                    DeviceFragmentDiyDialDynamicBindingImpl binding = new DeviceFragmentDiyDialDynamicBindingImpl(component,
                            view, (BlurView) bindings[27], (ProgressButton) bindings[28], (FrameLayout) bindings[11],
                            (TextView) bindings[20], (LinearLayout) bindings[10],
                            (DeviceLayoutDynamicPreviewBinding) bindings[2], (RecyclerView) bindings[9],
                            (RecyclerView) bindings[15], (RecyclerView) bindings[22], (ImageView) bindings[18],
                            (ImageView) bindings[19], (BlurTarget) bindings[4], (TextView) bindings[7],
                            (TextView) bindings[12], (WidgetSelectorView) bindings[23], (WidgetSelectorView) bindings[24],
                            (WidgetSelectorView) bindings[25], (WidgetSelectorView) bindings[26]);
                    binding.mDirtyFlags = -1L;
                    // Links the preview child binding to this parent. The tags of slots 0 and 1
                    // are then cleared, although neither slot is passed to the constructor.
                    ViewDataBindingAccess.setContainedBinding(binding, binding.previewBinding);
                    ((FrameLayout) bindings[0]).setTag(null);
                    ((LinearLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_diy_dial_dynamic is invalid. Received: " + tag);
            }
            // Code 73 maps seven slots and passes 0, 1, 6 and 4. Slot 1 is a TitleBarLayout view,
            // not the included TitleBarLayoutBinding used by code 130.
            case  LAYOUT_DEVICEFRAGMENTEMPTYCONTACT: {
                if ("layout/device_fragment_empty_contact_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                            DeviceFragmentEmptyContactBindingImpl.sViewsWithIds);
                    DeviceFragmentEmptyContactBindingImpl binding = new DeviceFragmentEmptyContactBindingImpl(component,
                            view, (ConstraintLayout) bindings[0], (TitleBarLayout) bindings[1],
                            (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_empty_contact is invalid. Received: " + tag);
            }
            // Code 74 maps two slots and passes the LottieAnimationView in slot 1.
            case  LAYOUT_DEVICEFRAGMENTEMPTYCONTACTLS16: {
                if ("layout/device_fragment_empty_contact_ls16_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                            DeviceFragmentEmptyContactLs16BindingImpl.sViewsWithIds);
                    DeviceFragmentEmptyContactLs16BindingImpl binding = new DeviceFragmentEmptyContactLs16BindingImpl(component,
                            view, (LottieAnimationView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_empty_contact_ls16 is invalid. Received: " + tag);
            }
            // Code 75 has the same two-slot shape as code 74, but slot 1 is cast to
            // AppCompatImageView instead.
            case  LAYOUT_DEVICEFRAGMENTEMPTYCONTACTLS17: {
                if ("layout/device_fragment_empty_contact_ls17_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                            DeviceFragmentEmptyContactLs17BindingImpl.sViewsWithIds);
                    DeviceFragmentEmptyContactLs17BindingImpl binding = new DeviceFragmentEmptyContactLs17BindingImpl(component,
                            view, (AppCompatImageView) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_empty_contact_ls17 is invalid. Received: " + tag);
            }
            // Code 76 maps three slots and passes the TextView in slot 2. The LinearLayoutCompat
            // root in slot 0 is only cleared, and slot 1 is unused.
            case  LAYOUT_DEVICEFRAGMENTLANGSETTING: {
                if ("layout/device_fragment_lang_setting_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                            DeviceFragmentLangSettingBindingImpl.sViewsWithIds);
                    DeviceFragmentLangSettingBindingImpl binding = new DeviceFragmentLangSettingBindingImpl(component,
                            view, (TextView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_lang_setting is invalid. Received: " + tag);
            }
            // Code 77 maps three slots and passes all of them: the root at 0, a LinearLayoutCompat
            // at 2 and the ViewPager2 at 1.
            case  LAYOUT_DEVICEFRAGMENTLS11DATASETTING: {
                if ("layout/device_fragment_ls11_data_setting_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                            DeviceFragmentLs11DataSettingBindingImpl.sViewsWithIds);
                    DeviceFragmentLs11DataSettingBindingImpl binding = new DeviceFragmentLs11DataSettingBindingImpl(component,
                            view, (LinearLayoutCompat) bindings[0], (LinearLayoutCompat) bindings[2],
                            (ViewPager2) bindings[1]);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_ls11_data_setting is invalid. Received: " + tag);
            }
            // Code 78 maps eight slots and passes 7, 5 and 4 as a TextView, ImageView and
            // AppCompatImageView.
            case  LAYOUT_DEVICEFRAGMENTMSGSETTING: {
                if ("layout/device_fragment_msg_setting_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                            DeviceFragmentMsgSettingBindingImpl.sViewsWithIds);
                    DeviceFragmentMsgSettingBindingImpl binding = new DeviceFragmentMsgSettingBindingImpl(component, view,
                            (TextView) bindings[7], (ImageView) bindings[5], (AppCompatImageView) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_msg_setting is invalid. Received: " + tag);
            }
            // Code 79 maps eleven slots and passes seven of them in the order 10, 1, 2, 8, 5, 4,
            // 6. The FrameLayout root in slot 0 is only cleared.
            case  LAYOUT_DEVICEFRAGMENTMYDIAL: {
                if ("layout/device_fragment_my_dial_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 11, null,
                            DeviceFragmentMyDialBindingImpl.sViewsWithIds);
                    DeviceFragmentMyDialBindingImpl binding = new DeviceFragmentMyDialBindingImpl(component, view,
                            (Button) bindings[10], (ConstraintLayout) bindings[1], (ImageView) bindings[2],
                            (RelativeLayout) bindings[8], (RecyclerView) bindings[5], (TextView) bindings[4],
                            (TextView) bindings[6]);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_my_dial is invalid. Received: " + tag);
            }
            // Code 80 maps eight slots with includes. Slot 2 is a LayoutCommonEmptyViewBinding
            // from another module's databinding package. The constructor takes 4, 6, 5, 2, 3, 7,
            // and the tags of slots 0 and 1 are cleared, neither of which is passed.
            case  LAYOUT_DEVICEFRAGMENTMYGEOLOCALMAP: {
                if ("layout/device_fragment_my_geo_local_map_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8,
                            DeviceFragmentMyGeoLocalMapBindingImpl.sIncludes,
                            DeviceFragmentMyGeoLocalMapBindingImpl.sViewsWithIds);
                    DeviceFragmentMyGeoLocalMapBindingImpl binding = new DeviceFragmentMyGeoLocalMapBindingImpl(component,
                            view, (TextView) bindings[4], (TextView) bindings[6], (ProgressButton) bindings[5],
                            (LayoutCommonEmptyViewBinding) bindings[2], (LinearLayout) bindings[3],
                            (RecyclerView) bindings[7]);
                    binding.mDirtyFlags = -1L;
                    // Links the included empty view binding to this parent before the two tags are
                    // cleared.
                    ViewDataBindingAccess.setContainedBinding(binding, binding.emptyView);
                    ((RelativeLayout) bindings[0]).setTag(null);
                    ((FrameLayout) bindings[1]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_my_geo_local_map is invalid. Received: " + tag);
            }
            // Code 81 maps three slots but passes the literal 0 instead of a view. Only the
            // ConstraintLayout root in slot 0 is touched, to clear its tag.
            case  LAYOUT_DEVICEFRAGMENTSCANQRCODE: {
                if ("layout/device_fragment_scan_qr_code_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                            DeviceFragmentScanQrCodeBindingImpl.sViewsWithIds);
                    DeviceFragmentScanQrCodeBindingImpl binding = new DeviceFragmentScanQrCodeBindingImpl(component, view,
                            0);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_scan_qr_code is invalid. Received: " + tag);
            }
            // Code 82 maps four slots and passes only the AppCompatTextView in slot 2.
            case  LAYOUT_DEVICEFRAGMENTSEARCHFAIL: {
                if ("layout/device_fragment_search_fail_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                            DeviceFragmentSearchFailBindingImpl.sViewsWithIds);
                    DeviceFragmentSearchFailBindingImpl binding = new DeviceFragmentSearchFailBindingImpl(component, view,
                            (AppCompatTextView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_search_fail is invalid. Received: " + tag);
            }
            // Code 83 maps six slots and passes two AppCompatTextViews, slot 3 before slot 2.
            case  LAYOUT_DEVICEFRAGMENTSEARCHING: {
                if ("layout/device_fragment_search_ing_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                            DeviceFragmentSearchIngBindingImpl.sViewsWithIds);
                    DeviceFragmentSearchIngBindingImpl binding = new DeviceFragmentSearchIngBindingImpl(component, view,
                            (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_search_ing is invalid. Received: " + tag);
            }
            // Code 84 maps five slots and passes 4, 2, 1, 3 as a RecyclerView, ImageView,
            // LinearLayout and TextView. The LinearLayout root in slot 0 is only cleared.
            case  LAYOUT_DEVICEFRAGMENTSEARCHSUCCESS: {
                if ("layout/device_fragment_search_success_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                            DeviceFragmentSearchSuccessBindingImpl.sViewsWithIds);
                    DeviceFragmentSearchSuccessBindingImpl binding = new DeviceFragmentSearchSuccessBindingImpl(component,
                            view, (RecyclerView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[1],
                            (TextView) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_search_success is invalid. Received: " + tag);
            }
            // Code 85 maps three slots, and its constructor order differs from the other mapped
            // cases. It takes the view first, then slots 1 and 2, and the component last, whereas
            // the others begin with the component and then the view.
            case  LAYOUT_DEVICEFRAGMENTSETTINGGUIDE: {
                if ("layout/device_fragment_setting_guide_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                            DeviceFragmentSettingGuideBindingImpl.sViewsWithIds);
                    DeviceFragmentSettingGuideBindingImpl binding = new DeviceFragmentSettingGuideBindingImpl(view,
                            (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], component);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_setting_guide is invalid. Received: " + tag);
            }
            // Code 86 maps 29 slots with includes. Slot 4 is a DeviceIncludeDialCenterV4Binding,
            // the binding type built for code 92. The constructor takes 22 slots in the order 27,
            // 24, 4, 11, 9, 2, 7, 13, 21, 1, 15, 20, 3, 5, 25, 6, 28, 14, 16, 22, 10, 12; slot 28
            // is a TitleBarLayout view.
            case  LAYOUT_DEVICEFRAGMENTV2: {
                if ("layout/device_fragment_v2_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 29,
                            DeviceFragmentV2BindingImpl.sIncludes, DeviceFragmentV2BindingImpl.sViewsWithIds);
                    DeviceFragmentV2BindingImpl binding = new DeviceFragmentV2BindingImpl(component, view,
                            (TextView) bindings[27], (TextView) bindings[24],
                            (DeviceIncludeDialCenterV4Binding) bindings[4], (ImageView) bindings[11],
                            (ImageView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[7],
                            (LinearLayout) bindings[13], (LinearLayout) bindings[21], (LinearLayout) bindings[1],
                            (RoundedProgressBar) bindings[15], (RecyclerView) bindings[20],
                            (ConstraintLayout) bindings[3], (RelativeLayout) bindings[5], (RelativeLayout) bindings[25],
                            (NestedScrollView) bindings[6], (TitleBarLayout) bindings[28], (TextView) bindings[14],
                            (TextView) bindings[16], (TextView) bindings[22], (TextView) bindings[10],
                            (TextView) bindings[12]);
                    binding.mDirtyFlags = -1L;
                    // Links the included dial-center binding to this parent. Four tags are then
                    // cleared: those of the ivEmptyGuide, rootConstraint and llWatchUnBind fields,
                    // and that of slot 0.
                    ViewDataBindingAccess.setContainedBinding(binding, binding.dialCenter);
                    binding.ivEmptyGuide.setTag(null);
                    binding.rootConstraint.setTag(null);
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    binding.llWatchUnBind.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_v2 is invalid. Received: " + tag);
            }
            // Code 87 maps eight slots and passes 7, 5, 6, 4, the same types and order as the
            // first four arguments of code 67.
            case  LAYOUT_DEVICEFRAGMENTWEATHERSETTING: {
                if ("layout/device_fragment_weather_setting_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                            DeviceFragmentWeatherSettingBindingImpl.sViewsWithIds);
                    DeviceFragmentWeatherSettingBindingImpl binding = new DeviceFragmentWeatherSettingBindingImpl(component,
                            view, (TextView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6],
                            (AppCompatImageView) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_fragment_weather_setting is invalid. Received: " + tag);
            }
            // Code 88 maps thirteen slots with includes and passes twelve of them: 5, 6, five
            // CheckBoxes (10, 11, 8, 9, 12), 3, a plain View at 1, 4, 7 and the title include at
            // 2. Here the root's tag is cleared before the child binding is linked.
            case  LAYOUT_DEVICEHEALTHMONITOR: {
                if ("layout/device_health_monitor_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13,
                            DeviceHealthMonitorBindingImpl.sIncludes, DeviceHealthMonitorBindingImpl.sViewsWithIds);
                    DeviceHealthMonitorBindingImpl binding = new DeviceHealthMonitorBindingImpl(component, view,
                            (TextView) bindings[5], (TextView) bindings[6], (CheckBox) bindings[10],
                            (CheckBox) bindings[11], (CheckBox) bindings[8], (CheckBox) bindings[9],
                            (CheckBox) bindings[12], (TextView) bindings[3], (View) bindings[1], (TextView) bindings[4],
                            (TextView) bindings[7], (DeviceIncludeTitleBinding) bindings[2]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setContainedBinding(binding, binding.titleInclude);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_health_monitor is invalid. Received: " + tag);
            }
            // Code 89 maps eighteen slots with includes and passes nine of them: 6, 9, 13, 7, 11,
            // 1, 2, 10, 14. Slot 2 is again a DeviceIncludeTitleBinding, and the LinearLayout root
            // is only cleared.
            case  LAYOUT_DEVICEHRAUTOMONITOR: {
                if ("layout/device_hr_auto_monitor_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 18,
                            DeviceHrAutoMonitorBindingImpl.sIncludes, DeviceHrAutoMonitorBindingImpl.sViewsWithIds);
                    DeviceHrAutoMonitorBindingImpl binding = new DeviceHrAutoMonitorBindingImpl(component, view,
                            (CheckBox) bindings[6], (TextView) bindings[9], (TextView) bindings[13],
                            (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[11], (View) bindings[1],
                            (DeviceIncludeTitleBinding) bindings[2], (TextView) bindings[10], (TextView) bindings[14]);
                    binding.mDirtyFlags = -1L;
                    ViewDataBindingAccess.setContainedBinding(binding, binding.titleInclude);
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_hr_auto_monitor is invalid. Received: " + tag);
            }
            // Code 90 maps twelve slots but passes the literal 0 instead of views. It checks the
            // tag of the diy-dial layout stored in layoutCodes with 90, and only the FrameLayout
            // root is touched.
            case  LAYOUT_DEVICEHUAWODIYDIAL: {
                if ("layout/device_prisavan_diy_dial_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, null,
                            DevicePrisavanDiyDialBindingImpl.sViewsWithIds);
                    DevicePrisavanDiyDialBindingImpl binding = new DevicePrisavanDiyDialBindingImpl(component, view, 0);
                    binding.mDirtyFlags = -1L;
                    ((FrameLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_prisavan_diy_dial is invalid. Received: " + tag);
            }
            // Code 91 maps four slots and passes 0, 1 and 3. Slot 2 is mapped only.
            case  LAYOUT_DEVICEINCLUDEDIALCENTER: {
                if ("layout/device_include_dial_center_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                            DeviceIncludeDialCenterBindingImpl.sViewsWithIds);
                    DeviceIncludeDialCenterBindingImpl binding = new DeviceIncludeDialCenterBindingImpl(component, view,
                            (ConstraintLayout) bindings[0], (TextView) bindings[1], (RecyclerView) bindings[3]);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_include_dial_center is invalid. Received: " + tag);
            }
            // Code 92 maps five slots and passes 0, 3, 4, 2. This binding class exposes dirtyFlags
            // rather than mDirtyFlags, as do those of codes 93–97.
            case  LAYOUT_DEVICEINCLUDEDIALCENTERV4: {
                if ("layout/device_include_dial_center_v4_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                            DeviceIncludeDialCenterV4BindingImpl.sViewsWithIds);
                    DeviceIncludeDialCenterV4BindingImpl binding = new DeviceIncludeDialCenterV4BindingImpl(component,
                            view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[3],
                            (RecyclerView) bindings[4], (TextView) bindings[2]);
                    // This field is named dirtyFlags rather than mDirtyFlags, and it is set to all
                    // bits the same way.
                    binding.dirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_include_dial_center_v4 is invalid. Received: " + tag);
            }
            // Code 93 maps two slots and passes only the RecyclerView in slot 1, again setting
            // dirtyFlags.
            case  LAYOUT_DEVICEINCLUDEMORETOOLS: {
                if ("layout/device_include_more_tools_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                            DeviceIncludeMoreToolsBindingImpl.sViewsWithIds);
                    DeviceIncludeMoreToolsBindingImpl binding = new DeviceIncludeMoreToolsBindingImpl(component, view,
                            (RecyclerView) bindings[1]);
                    binding.dirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_include_more_tools is invalid. Received: " + tag);
            }
            // Code 94 maps four slots and passes only the LinearLayoutCompat root.
            case  LAYOUT_DEVICEINCLUDENOCONTACTS: {
                if ("layout/device_include_no_contacts_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                            DeviceIncludeNoContactsBindingImpl.sViewsWithIds);
                    DeviceIncludeNoContactsBindingImpl binding = new DeviceIncludeNoContactsBindingImpl(component, view,
                            (LinearLayoutCompat) bindings[0]);
                    binding.dirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_include_no_contacts is invalid. Received: " + tag);
            }
            case  LAYOUT_DEVICEINCLUDESETTINGOTHER: {
                if ("layout/device_include_setting_other_0".equals(tag)) {
                    // Seven slots; six LineDividerTextViews from lib_base are passed in the order
                    // 1, 2, 3, 4, 5, 6.
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                            DeviceIncludeSettingOtherBindingImpl.sViewsWithIds);
                    DeviceIncludeSettingOtherBindingImpl binding = new DeviceIncludeSettingOtherBindingImpl(component,
                            view, (LineDividerTextView) bindings[1], (LineDividerTextView) bindings[2],
                            (LineDividerTextView) bindings[3], (LineDividerTextView) bindings[4],
                            (LineDividerTextView) bindings[5], (LineDividerTextView) bindings[6]);
                    binding.dirtyFlags = -1L;
                    ((LinearLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_include_setting_other is invalid. Received: " + tag);
            }
            // Code 96 maps fifteen slots yet passes only the root in slot 0; slots 1–14 never
            // reach the constructor.
            case  LAYOUT_DEVICEINCLUDESHOWCONTACTS: {
                if ("layout/device_include_show_contacts_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15, null,
                            DeviceIncludeShowContactsBindingImpl.sViewsWithIds);
                    DeviceIncludeShowContactsBindingImpl binding = new DeviceIncludeShowContactsBindingImpl(component,
                            view, (LinearLayoutCompat) bindings[0]);
                    binding.dirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_include_show_contacts is invalid. Received: " + tag);
            }
            // Code 97 maps one slot with no tables. The root is cast to TitleBarLayout and passed,
            // and its tag is cleared through the titleBar field.
            case  LAYOUT_DEVICEINCLUDETITLE: {
                if ("layout/device_include_title_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 1, null, null);
                    DeviceIncludeTitleBindingImpl binding = new DeviceIncludeTitleBindingImpl(component, view,
                            (TitleBarLayout) bindings[0]);
                    binding.dirtyFlags = -1L;
                    binding.titleBar.setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_include_title is invalid. Received: " + tag);
            }
            // Code 98 maps five slots and passes the CheckBox at 2, the NoPermissionView at 3 and
            // the TextView at 4. This binding class uses mDirtyFlags again.
            case  LAYOUT_DEVICEINCOMINGCALL: {
                if ("layout/device_incoming_call_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                            DeviceIncomingCallBindingImpl.sViewsWithIds);
                    DeviceIncomingCallBindingImpl binding = new DeviceIncomingCallBindingImpl(component, view,
                            (CheckBox) bindings[2], (NoPermissionView) bindings[3], (TextView) bindings[4]);
                    binding.mDirtyFlags = -1L;
                    ((ConstraintLayout) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_incoming_call is invalid. Received: " + tag);
            }
            // Code 99 maps three slots and passes only the LinearLayout root.
            case  LAYOUT_DEVICEITEMDIYPLATECOLOR: {
                if ("layout/device_item_diy_plate_color_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                            DeviceItemDiyPlateColorBindingImpl.sViewsWithIds);
                    DeviceItemDiyPlateColorBindingImpl binding = new DeviceItemDiyPlateColorBindingImpl(component, view,
                            (LinearLayout) bindings[0]);
                    binding.mDirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_item_diy_plate_color is invalid. Received: " + tag);
            }
            // Code 100 maps four slots and passes the literal 0. It is the last code of block 1,
            // since (100 - 1) / 50 = 1.
            case  LAYOUT_DEVICEITEMDIYWIDGETSTYLE: {
                if ("layout/device_item_diy_widget_style_0".equals(tag)) {
                    Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                            DeviceItemDiyWidgetStyleBindingImpl.sViewsWithIds);
                    DeviceItemDiyWidgetStyleBindingImpl binding = new DeviceItemDiyWidgetStyleBindingImpl(component, view,
                            0);
                    binding.mDirtyFlags = -1L;
                    ((LinearLayoutCompat) bindings[0]).setTag(null);
                    ViewDataBindingAccess.setRootTag(binding, view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for device_item_diy_widget_style is invalid. Received: " + tag);
            }
        }
        // This switch has no default, so a code without a case falls out of it and reaches this
        // return null.
        return null;
    }

    /**
     * Reverse lookup from a tag string to its R.layout id through InnerLayoutIdLookup. A null or
     * unknown tag gives 0. Example: "layout/device_lab_0" returns R.layout.device_lab, which
     * layoutCodes in turn maps to 103.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown key, and unboxing that null would throw
        // NullPointerException, so the ternary turns it into 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is present, so any
     * other id gives null.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, and that null is returned as it is.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Returns a fresh list of the other modules' mappers on each call; the capacity of 13 matches
     * the thirteen adds below.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // The androidx base-adapters mapper comes first, followed by twelve mappers from other
        // libraries and modules, in a fixed order.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.caldatro.blescan.DataBinderMapperImpl());
        result.add(new com.caldatro.core.DataBinderMapperImpl());
        result.add(new com.caldatro.haylou.DataBinderMapperImpl());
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
     * A one-entry table from binding-variable id to name, read only by convertBrIdToString.
     */
    public static final class InnerBrLookup {
        public static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is named "_all"; no other id has an entry.
            sKeys.put(0, "_all");
        }
    }

    /**
     * A table from tag string to R.layout id, read by getLayoutId. It holds 143 entries, one per
     * code, and its keys equal the literals that the cases in getDataBinder and createBinding
     * compare against.
     */
    public static final class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(143);

        static {
            // Each key must be exactly the string its case compares. Renaming a layout means
            // changing this key and the literal in its case together; otherwise getLayoutId and
            // getDataBinder disagree about the tag.
            sKeys.put("layout/activity_add_device_group_list_0", R.layout.activity_add_device_group_list);
            sKeys.put("layout/activity_cant_receive_msg_layout_0", R.layout.activity_cant_receive_msg_layout);
            sKeys.put("layout/activity_customkey_layout_0", R.layout.activity_customkey_layout);
            sKeys.put("layout/activity_device_type_list_layout_0", R.layout.activity_device_type_list_layout);
            sKeys.put("layout/activity_highland_care_layout_0", R.layout.activity_highland_care_layout);
            sKeys.put("layout/activity_project_feedback_0", R.layout.activity_project_feedback);
            sKeys.put("layout/activity_sel_customkey_layout_0", R.layout.activity_sel_customkey_layout);
            sKeys.put("layout/activity_select_city_map_0", R.layout.activity_select_city_map);
            sKeys.put("layout/calendar_activity_layout_0", R.layout.calendar_activity_layout);
            sKeys.put("layout/device_about_device_0", R.layout.device_about_device);
            sKeys.put("layout/device_activity_add_clock_city_0", R.layout.device_activity_add_clock_city);
            sKeys.put("layout/device_activity_add_reminder_0", R.layout.device_activity_add_reminder);
            sKeys.put("layout/device_activity_bg_run_setting_0", R.layout.device_activity_bg_run_setting);
            sKeys.put("layout/device_activity_bind_0", R.layout.device_activity_bind);
            sKeys.put("layout/device_activity_contact_0", R.layout.device_activity_contact);
            sKeys.put("layout/device_activity_dial_0", R.layout.device_activity_dial);
            sKeys.put("layout/device_activity_geo_map_0", R.layout.device_activity_geo_map);
            sKeys.put("layout/device_activity_group_list_0", R.layout.device_activity_group_list);
            sKeys.put("layout/device_activity_my_geo_map_0", R.layout.device_activity_my_geo_map);
            sKeys.put("layout/device_activity_ota_update_0", R.layout.device_activity_ota_update);
            sKeys.put("layout/device_activity_scan_qr_code_0", R.layout.device_activity_scan_qr_code);
            sKeys.put("layout/device_activity_setting_0", R.layout.device_activity_setting);
            sKeys.put("layout/device_activity_sport_hr_monitor_0", R.layout.device_activity_sport_hr_monitor);
            sKeys.put("layout/device_activity_stable_setting_0", R.layout.device_activity_stable_setting);
            sKeys.put("layout/device_activity_task_test_0", R.layout.device_activity_task_test);
            sKeys.put("layout/device_activity_todo_list_0", R.layout.device_activity_todo_list);
            sKeys.put("layout/device_activity_v4_search_0", R.layout.device_activity_v4_search);
            sKeys.put("layout/device_activity_watch_first_aid_kit_0", R.layout.device_activity_watch_first_aid_kit);
            sKeys.put("layout/device_activity_water_reminder_0", R.layout.device_activity_water_reminder);
            sKeys.put("layout/device_activity_world_clock_0", R.layout.device_activity_world_clock);
            sKeys.put("layout/device_add_alarm_0", R.layout.device_add_alarm);
            sKeys.put("layout/device_add_album_layout_0", R.layout.device_add_album_layout);
            sKeys.put("layout/device_add_ecect_card_blue_layout_0", R.layout.device_add_ecect_card_blue_layout);
            sKeys.put("layout/device_add_ecect_card_layout_0", R.layout.device_add_ecect_card_layout);
            sKeys.put("layout/device_add_medicine_reminder_0", R.layout.device_add_medicine_reminder);
            sKeys.put("layout/device_add_music_layout_0", R.layout.device_add_music_layout);
            sKeys.put("layout/device_add_sos_person_activity_0", R.layout.device_add_sos_person_activity);
            sKeys.put("layout/device_add_todo_0", R.layout.device_add_todo);
            sKeys.put("layout/device_add_todo_content_0", R.layout.device_add_todo_content);
            sKeys.put("layout/device_ai_tools_coordinator_activity_0", R.layout.device_ai_tools_coordinator_activity);
            sKeys.put("layout/device_alarm_list_0", R.layout.device_alarm_list);
            sKeys.put("layout/device_all_day_pressure_monitor_0", R.layout.device_all_day_pressure_monitor);
            sKeys.put("layout/device_allday_spo2_monitor_0", R.layout.device_allday_spo2_monitor);
            sKeys.put("layout/device_arm_off_lock_0", R.layout.device_arm_off_lock);
            sKeys.put("layout/device_brighten_screen_time_0", R.layout.device_brighten_screen_time);
            sKeys.put("layout/device_bt_call_0", R.layout.device_bt_call);
            sKeys.put("layout/device_calendar_day_item_0", R.layout.device_calendar_day_item);
            sKeys.put("layout/device_calendar_header_item_0", R.layout.device_calendar_header_item);
            sKeys.put("layout/device_calendar_week_title_0", R.layout.device_calendar_week_title);
            sKeys.put("layout/device_change_password_activity_0", R.layout.device_change_password_activity);
            sKeys.put("layout/device_code_capture_0", R.layout.device_code_capture);
            sKeys.put("layout/device_config_0", R.layout.device_config);
            sKeys.put("layout/device_dial_details_0", R.layout.device_dial_details);
            sKeys.put("layout/device_dial_list_0", R.layout.device_dial_list);
            sKeys.put("layout/device_diy_dial_0", R.layout.device_diy_dial);
            sKeys.put("layout/device_do_not_disturb_0", R.layout.device_do_not_disturb);
            sKeys.put("layout/device_drink_reminder_list_0", R.layout.device_drink_reminder_list);
            sKeys.put("layout/device_error_delegate_0", R.layout.device_error_delegate);
            sKeys.put("layout/device_find_watch_0", R.layout.device_find_watch);
            sKeys.put("layout/device_first_menu_sort_0", R.layout.device_first_menu_sort);
            sKeys.put("layout/device_fragment_12h_0", R.layout.device_fragment_12h);
            sKeys.put("layout/device_fragment_24h_0", R.layout.device_fragment_24h);
            sKeys.put("layout/device_fragment_ai_setting_0", R.layout.device_fragment_ai_setting);
            sKeys.put("layout/device_fragment_app_notification_setting_0", R.layout.device_fragment_app_notification_setting);
            sKeys.put("layout/device_fragment_bind_0", R.layout.device_fragment_bind);
            sKeys.put("layout/device_fragment_bind_loading_0", R.layout.device_fragment_bind_loading);
            sKeys.put("layout/device_fragment_call_setting_0", R.layout.device_fragment_call_setting);
            sKeys.put("layout/device_fragment_common_data_setting_0", R.layout.device_fragment_common_data_setting);
            sKeys.put("layout/device_fragment_contact_list_0", R.layout.device_fragment_contact_list);
            sKeys.put("layout/device_fragment_data_setting_0", R.layout.device_fragment_data_setting);
            sKeys.put("layout/device_fragment_dial_center_0", R.layout.device_fragment_dial_center);
            sKeys.put("layout/device_fragment_diy_dial_dynamic_0", R.layout.device_fragment_diy_dial_dynamic);
            sKeys.put("layout/device_fragment_empty_contact_0", R.layout.device_fragment_empty_contact);
            sKeys.put("layout/device_fragment_empty_contact_ls16_0", R.layout.device_fragment_empty_contact_ls16);
            sKeys.put("layout/device_fragment_empty_contact_ls17_0", R.layout.device_fragment_empty_contact_ls17);
            sKeys.put("layout/device_fragment_lang_setting_0", R.layout.device_fragment_lang_setting);
            sKeys.put("layout/device_fragment_ls11_data_setting_0", R.layout.device_fragment_ls11_data_setting);
            sKeys.put("layout/device_fragment_msg_setting_0", R.layout.device_fragment_msg_setting);
            sKeys.put("layout/device_fragment_my_dial_0", R.layout.device_fragment_my_dial);
            sKeys.put("layout/device_fragment_my_geo_local_map_0", R.layout.device_fragment_my_geo_local_map);
            sKeys.put("layout/device_fragment_scan_qr_code_0", R.layout.device_fragment_scan_qr_code);
            sKeys.put("layout/device_fragment_search_fail_0", R.layout.device_fragment_search_fail);
            sKeys.put("layout/device_fragment_search_ing_0", R.layout.device_fragment_search_ing);
            sKeys.put("layout/device_fragment_search_success_0", R.layout.device_fragment_search_success);
            sKeys.put("layout/device_fragment_setting_guide_0", R.layout.device_fragment_setting_guide);
            sKeys.put("layout/device_fragment_v2_0", R.layout.device_fragment_v2);
            sKeys.put("layout/device_fragment_weather_setting_0", R.layout.device_fragment_weather_setting);
            sKeys.put("layout/device_health_monitor_0", R.layout.device_health_monitor);
            sKeys.put("layout/device_hr_auto_monitor_0", R.layout.device_hr_auto_monitor);
            // The diy-dial layout entry that pairs with code 90; its key is the string checked in
            // that createBinding case.
            sKeys.put("layout/device_prisavan_diy_dial_0", R.layout.device_prisavan_diy_dial);
            sKeys.put("layout/device_include_dial_center_0", R.layout.device_include_dial_center);
            sKeys.put("layout/device_include_dial_center_v4_0", R.layout.device_include_dial_center_v4);
            sKeys.put("layout/device_include_more_tools_0", R.layout.device_include_more_tools);
            sKeys.put("layout/device_include_no_contacts_0", R.layout.device_include_no_contacts);
            sKeys.put("layout/device_include_setting_other_0", R.layout.device_include_setting_other);
            sKeys.put("layout/device_include_show_contacts_0", R.layout.device_include_show_contacts);
            sKeys.put("layout/device_include_title_0", R.layout.device_include_title);
            sKeys.put("layout/device_incoming_call_0", R.layout.device_incoming_call);
            sKeys.put("layout/device_item_diy_plate_color_0", R.layout.device_item_diy_plate_color);
            sKeys.put("layout/device_item_diy_widget_style_0", R.layout.device_item_diy_widget_style);
            sKeys.put("layout/device_item_diy_widget_type_0", R.layout.device_item_diy_widget_type);
            sKeys.put("layout/device_item_map_layout_0", R.layout.device_item_map_layout);
            sKeys.put("layout/device_lab_0", R.layout.device_lab);
            sKeys.put("layout/device_language_list_0", R.layout.device_language_list);
            sKeys.put("layout/device_layout_dial_widget_selector_0", R.layout.device_layout_dial_widget_selector);
            sKeys.put("layout/device_layout_dynamic_preview_0", R.layout.device_layout_dynamic_preview);
            sKeys.put("layout/device_layout_empty_alarm_0", R.layout.device_layout_empty_alarm);
            sKeys.put("layout/device_layout_empty_clock_0", R.layout.device_layout_empty_clock);
            sKeys.put("layout/device_layout_empty_to_do_0", R.layout.device_layout_empty_to_do);
            sKeys.put("layout/device_long_sit_remind_0", R.layout.device_long_sit_remind);
            sKeys.put("layout/device_medicine_reminder_list_0", R.layout.device_medicine_reminder_list);
            sKeys.put("layout/device_merge_no_permission_0", R.layout.device_merge_no_permission);
            sKeys.put("layout/device_msg_notify_0", R.layout.device_msg_notify);
            sKeys.put("layout/device_msg_notify_v4_0", R.layout.device_msg_notify_v4);
            sKeys.put("layout/device_network_error_0", R.layout.device_network_error);
            sKeys.put("layout/device_night_monitor_0", R.layout.device_night_monitor);
            sKeys.put("layout/device_no_data_0", R.layout.device_no_data);
            sKeys.put("layout/device_no_data_delegate_0", R.layout.device_no_data_delegate);
            sKeys.put("layout/device_no_permission_0", R.layout.device_no_permission);
            sKeys.put("layout/device_phone_set_0", R.layout.device_phone_set);
            sKeys.put("layout/device_quick_reply_activity_0", R.layout.device_quick_reply_activity);
            sKeys.put("layout/device_remote_camera_0", R.layout.device_remote_camera);
            sKeys.put("layout/device_search_0", R.layout.device_search);
            sKeys.put("layout/device_setting_0", R.layout.device_setting);
            sKeys.put("layout/device_setting_card_0", R.layout.device_setting_card);
            sKeys.put("layout/device_setting_connect_state_0", R.layout.device_setting_connect_state);
            sKeys.put("layout/device_settings_activity_v4_0", R.layout.device_settings_activity_v4);
            sKeys.put("layout/device_sleep_rem_monitor_0", R.layout.device_sleep_rem_monitor);
            sKeys.put("layout/device_sos_telephone_activity_0", R.layout.device_sos_telephone_activity);
            sKeys.put("layout/device_stock_market_activity_0", R.layout.device_stock_market_activity);
            sKeys.put("layout/device_syn_language_0", R.layout.device_syn_language);
            sKeys.put("layout/device_syn_weather_0", R.layout.device_syn_weather);
            sKeys.put("layout/device_to_do_activity_0", R.layout.device_to_do_activity);
            sKeys.put("layout/device_todo_edit_title_0", R.layout.device_todo_edit_title);
            sKeys.put("layout/dialog_ai_input_audio_0", R.layout.dialog_ai_input_audio);
            sKeys.put("layout/dialog_test_push_msg_0", R.layout.dialog_test_push_msg);
            sKeys.put("layout/item_add_music_layout_0", R.layout.item_add_music_layout);
            sKeys.put("layout/item_electcard_layout_0", R.layout.item_electcard_layout);
            sKeys.put("layout/item_feedback_question_choice_0", R.layout.item_feedback_question_choice);
            sKeys.put("layout/item_feedback_question_edit_0", R.layout.item_feedback_question_edit);
            sKeys.put("layout/item_feedback_question_image_0", R.layout.item_feedback_question_image);
            sKeys.put("layout/item_feedback_question_time_0", R.layout.item_feedback_question_time);
            // The last entry; its key matches the tag checked for code 143.
            sKeys.put("layout/item_feedback_question_title_0", R.layout.item_feedback_question_title);
        }
    }
}
