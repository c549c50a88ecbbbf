/*
 * Maps this module's data-binding layouts to the binding classes that hold their views. A caller
 * passes a root view and an R.layout id, and getDataBinder translates the id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 26. It then checks that the root's tag
 * names the same layout, collects the tagged child views with mapBindings, builds the matching
 * binding, clears the consumed root tag, attaches the binding and raises every dirty flag before a
 * full invalidate. getLayoutId goes the other way, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The constants, both tables and
 * the switch must agree entry for entry, and collectDependencies returns the mappers of other
 * modules.
 */
package com.caldatro.module_mine;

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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.brivenor.module_mine.view.MineItemView;
import com.caldatro.customview.separatededittext.CustomSeparatedEditText;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.view.CommItemView;
import com.caldatro.module_mine.databinding.DialogDarkModeTipsBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityAboutBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityAccountAndSecurityBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityBindPhoneBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityBindPhoneVerifyCodeBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityChangePwdBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityDataDesBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityFeedbackSelectBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityLogoutAccountBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityMyTargetV2BindingImpl;
import com.caldatro.module_mine.databinding.MineActivityOpenSourceLicenseBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityPersonalInfoBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityPreferenceSettingBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityPrivacySettingBindingImpl;
import com.caldatro.module_mine.databinding.MineActivitySettingBindingImpl;
import com.caldatro.module_mine.databinding.MineActivitySyncSportToStravaBindingImpl;
import com.caldatro.module_mine.databinding.MineActivitySyncSportToWechatBindingImpl;
import com.caldatro.module_mine.databinding.MineActivitySyncToGoogleFitBindingImpl;
import com.caldatro.module_mine.databinding.MineActivitySyncToWechatBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityThirdServiceBindingImpl;
import com.caldatro.module_mine.databinding.MineActivityVerificationCodeBindingImpl;
import com.caldatro.module_mine.databinding.MineCommonEditDialogBindingImpl;
import com.caldatro.module_mine.databinding.MineDarkModeActivityBindingImpl;
import com.caldatro.module_mine.databinding.MineFragmentBindingImpl;
import com.caldatro.module_mine.databinding.MineFragmentV2BindingImpl;
import com.caldatro.module_mine.databinding.MineImperialHeightPickviewBindingImpl;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the five DataBinderMapper methods below. The class declares only static fields, so
 * every instance reads the same tables and behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module". Each constant serves both as a value
   * in INTERNAL_LAYOUT_ID_LOOKUP and as a switch label, so the numbers must stay distinct.
   */
  private static final int LAYOUT_DIALOGDARKMODETIPS = 1;

  private static final int LAYOUT_MINEACTIVITYABOUT = 2;

  private static final int LAYOUT_MINEACTIVITYACCOUNTANDSECURITY = 3;

  private static final int LAYOUT_MINEACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_MINEACTIVITYBINDPHONEVERIFYCODE = 5;

  private static final int LAYOUT_MINEACTIVITYCHANGEPWD = 6;

  private static final int LAYOUT_MINEACTIVITYDATADES = 7;

  private static final int LAYOUT_MINEACTIVITYFEEDBACKSELECT = 8;

  private static final int LAYOUT_MINEACTIVITYLOGOUTACCOUNT = 9;

  private static final int LAYOUT_MINEACTIVITYMYTARGETV2 = 10;

  private static final int LAYOUT_MINEACTIVITYOPENSOURCELICENSE = 11;

  private static final int LAYOUT_MINEACTIVITYPERSONALINFO = 12;

  private static final int LAYOUT_MINEACTIVITYPREFERENCESETTING = 13;

  private static final int LAYOUT_MINEACTIVITYPRIVACYSETTING = 14;

  private static final int LAYOUT_MINEACTIVITYSETTING = 15;

  private static final int LAYOUT_MINEACTIVITYSYNCSPORTTOSTRAVA = 16;

  private static final int LAYOUT_MINEACTIVITYSYNCSPORTTOWECHAT = 17;

  private static final int LAYOUT_MINEACTIVITYSYNCTOGOOGLEFIT = 18;

  private static final int LAYOUT_MINEACTIVITYSYNCTOWECHAT = 19;

  private static final int LAYOUT_MINEACTIVITYTHIRDSERVICE = 20;

  private static final int LAYOUT_MINEACTIVITYVERIFICATIONCODE = 21;

  private static final int LAYOUT_MINECOMMONEDITDIALOG = 22;

  private static final int LAYOUT_MINEDARKMODEACTIVITY = 23;

  private static final int LAYOUT_MINEFRAGMENT = 24;

  private static final int LAYOUT_MINEFRAGMENTV2 = 25;

  /**
   * 26 is both the highest number and the count of layouts, and it matches the presized capacity
   * of both tables. A new layout takes 27 and needs a put in each table, a tag string and a case
   * in the switch.
   */
  private static final int LAYOUT_MINEIMPERIALHEIGHTPICKVIEW = 26;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The field is public and
   * mutable, so any put made at run time changes which layouts getDataBinder recognizes. The
   * capacity of 26 only presizes the backing arrays.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Filled once when the class is loaded, before any method can read it. For example,
    // R.layout.mine_fragment finds 24 here and reaches the LAYOUT_MINEFRAGMENT case. A layout id
    // from another module finds nothing, reads back as 0 and falls through to the final return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dark_mode_tips, LAYOUT_DIALOGDARKMODETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about, LAYOUT_MINEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_account_and_security, LAYOUT_MINEACTIVITYACCOUNTANDSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bind_phone, LAYOUT_MINEACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_bind_phone_verify_code, LAYOUT_MINEACTIVITYBINDPHONEVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_change_pwd, LAYOUT_MINEACTIVITYCHANGEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_data_des, LAYOUT_MINEACTIVITYDATADES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_feedback_select, LAYOUT_MINEACTIVITYFEEDBACKSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_logout_account, LAYOUT_MINEACTIVITYLOGOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_target_v2, LAYOUT_MINEACTIVITYMYTARGETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_open_source_license, LAYOUT_MINEACTIVITYOPENSOURCELICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_personal_info, LAYOUT_MINEACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_preference_setting, LAYOUT_MINEACTIVITYPREFERENCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_privacy_setting, LAYOUT_MINEACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_sync_sport_to_strava, LAYOUT_MINEACTIVITYSYNCSPORTTOSTRAVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_sync_sport_to_wechat, LAYOUT_MINEACTIVITYSYNCSPORTTOWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_sync_to_google_fit, LAYOUT_MINEACTIVITYSYNCTOGOOGLEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_sync_to_wechat, LAYOUT_MINEACTIVITYSYNCTOWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_third_service, LAYOUT_MINEACTIVITYTHIRDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_verification_code, LAYOUT_MINEACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_common_edit_dialog, LAYOUT_MINECOMMONEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dark_mode_activity, LAYOUT_MINEDARKMODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_v2, LAYOUT_MINEFRAGMENTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_imperial_height_pickview, LAYOUT_MINEIMPERIALHEIGHTPICKVIEW);
  }

  /**
   * Builds the binding for one root view already inflated from layoutId. It returns null only when
   * layoutId is not in this module's table. For a known id it either returns a binding or throws,
   * so a tag mismatch is never mistaken for an unknown layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A negative result cannot occur, since every stored value is between 1 and 26, so the check
    // on the next line effectively separates 0 from the rest.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here, so roots of other modules'
      // layouts are never inspected by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root of a known layout with no tag cannot be matched to a configuration, so the method
        // stops before mapBindings touches any child view.
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 26 has a case, so a recognized layout always returns or throws
      // inside the switch. Each case runs the same steps in the same order: match the tag, map the
      // children, construct, raise the flags, clear the root tag, attach the binding and
      // invalidate.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDARKMODETIPS: {
          // The tag is compared with equals against the one string this case accepts, the same
          // string InnerLayoutIdLookup maps back to this layout. Only the _0 suffix is accepted,
          // so a root tagged with any other suffix reaches the throw below.
          if ("layout/dialog_dark_mode_tips_0".equals(tag)) {
            // The count 6 sets the length of the returned array. This case reads indices 1 to 5,
            // with index 0 as the root, so the count must stay one above the highest index read or
            // an ArrayIndexOutOfBoundsException follows. The binding class's sViewsWithIds table
            // is passed through as is.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                DialogDarkModeTipsBindingImpl.sViewsWithIds);
            // Each cast checks the view found at that index. If the layout changes that view's
            // type, the cast throws ClassCastException, even for a child that is never handed to
            // the constructor.
            TextView textView5 = (TextView) bindings[5];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView3 = (ImageView) bindings[3];
            ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
            TextView textView4 = (TextView) bindings[4];
            // This constructor takes the root view first and the component last, unlike most cases
            // here. It receives only the children at 2 and 5, so arguments must follow this
            // class's parameter list, not the index order.
            DialogDarkModeTipsBindingImpl binding = new DialogDarkModeTipsBindingImpl(view, imageView2, textView5,
                component);
            // Assigning -1L sets all 64 bits of the flag word. It runs before invalidateAll, so
            // the first rebind starts with every flag raised. The root cleared on the next line is
            // cast to FrameLayout, which must match the layout's outer view.
            binding.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            // Runs after the root's layout tag has been cleared, so the root no longer holds the
            // tag string once the binding is attached to it.
            ViewDataBindingAccess.setRootTag(binding, view);
            // Under the ViewDataBinding contract, invalidateAll invalidates every binding
            // expression and requests a rebind. The caller gets a view whose bound values will
            // refresh without any further call.
            binding.invalidateAll();
            return binding;
          }
          // Reached when a tag is present but names something else, such as another layout or
          // another suffix. The received value goes into the message to show what arrived.
          throw new IllegalArgumentException("The tag for dialog_dark_mode_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYABOUT: {
          if ("layout/mine_activity_about_0".equals(tag)) {
            // The count 12 covers indices 0 to 11, and 11 is the highest index read in this case.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 12, null,
                MineActivityAboutBindingImpl.sViewsWithIds);
            ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
            RelativeLayout relativeLayout9 = (RelativeLayout) bindings[9];
            RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView10 = (TextView) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            // Ten children are passed in this constructor's order rather than by index: the image
            // at 2, then the rows at 9, 7, 5, 6 and 8, the title bar at 1 and the texts at 4, 10
            // and 11. Swapping two RelativeLayout arguments passes every type check but binds the
            // wrong rows.
            MineActivityAboutBindingImpl binding = new MineActivityAboutBindingImpl(component, view,
                shapeableImageView2, relativeLayout9, relativeLayout7, relativeLayout5, relativeLayout6,
                relativeLayout8, titleBarLayout1, textView4, textView10, textView11);
            // The root cleared on the next line is a RelativeLayout here. The cast throws
            // ClassCastException if the layout's outer view becomes another type.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYACCOUNTANDSECURITY: {
          if ("layout/mine_activity_account_and_security_0".equals(tag)) {
            // The count 10 covers indices up to 9. Index 1 is the title bar and 2 to 9 are item
            // views.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null,
                MineActivityAccountAndSecurityBindingImpl.sViewsWithIds);
            CommItemView commItemView8 = (CommItemView) bindings[8];
            CommItemView commItemView9 = (CommItemView) bindings[9];
            CommItemView commItemView3 = (CommItemView) bindings[3];
            CommItemView commItemView6 = (CommItemView) bindings[6];
            CommItemView commItemView2 = (CommItemView) bindings[2];
            CommItemView commItemView5 = (CommItemView) bindings[5];
            CommItemView commItemView7 = (CommItemView) bindings[7];
            CommItemView commItemView4 = (CommItemView) bindings[4];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            // Eight of the nine arguments share the CommItemView type and go in the order 8, 9, 3,
            // 6, 2, 5, 7, 4, followed by the title bar. Type checks cannot catch a reordering, so
            // this order must match the constructor's parameter list exactly.
            MineActivityAccountAndSecurityBindingImpl binding = new MineActivityAccountAndSecurityBindingImpl(
                component, view, commItemView8, commItemView9, commItemView3, commItemView6, commItemView2,
                commItemView5, commItemView7, commItemView4, titleBarLayout1);
            // The root here is a LinearLayoutCompat. The same root type recurs in most of the
            // cases below.
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_account_and_security is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBINDPHONE: {
          if ("layout/mine_activity_bind_phone_0".equals(tag)) {
            // The count 19 covers indices up to 18, read by the text view at 18, the highest index
            // in this case.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 19, null,
                MineActivityBindPhoneBindingImpl.sViewsWithIds);
            TextView textView15 = (TextView) bindings[15];
            CheckBox checkBox17 = (CheckBox) bindings[17];
            EditText editText3 = (EditText) bindings[3];
            EditText editText6 = (EditText) bindings[6];
            ImageView imageView7 = (ImageView) bindings[7];
            AppCompatImageView appCompatImageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView appCompatImageView13 = (AppCompatImageView) bindings[13];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            LinearLayout linearLayout12 = (LinearLayout) bindings[12];
            LinearLayout linearLayout16 = (LinearLayout) bindings[16];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView18 = (TextView) bindings[18];
            TextView textView5 = (TextView) bindings[5];
            TextView textView11 = (TextView) bindings[11];
            TextView textView14 = (TextView) bindings[14];
            View view4 = (View) bindings[4];
            View view8 = (View) bindings[8];
            // The arguments run 15, 17, 3, 6, 7, 10, 13, 16, 1, 2, 5. This is the constructor's
            // order, not the order of the casts above, so a new child must be slotted where that
            // parameter list expects it.
            MineActivityBindPhoneBindingImpl binding = new MineActivityBindPhoneBindingImpl(component, view,
                textView15, checkBox17, editText3, editText6, imageView7, appCompatImageView10,
                appCompatImageView13, linearLayout16, titleBarLayout1, textView2, textView5);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBINDPHONEVERIFYCODE: {
          if ("layout/mine_activity_bind_phone_verify_code_0".equals(tag)) {
            // The count 7 covers indices up to 6.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                MineActivityBindPhoneVerifyCodeBindingImpl.sViewsWithIds);
            TextView textView6 = (TextView) bindings[6];
            EditText editText3 = (EditText) bindings[3];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            View view4 = (View) bindings[4];
            // Three arguments are TextViews, taken from 2, 5 and 6, with the edit field at 3 and
            // the title bar at 1 between them. Passing the texts in another order would not be
            // caught by a type check.
            MineActivityBindPhoneVerifyCodeBindingImpl binding = new MineActivityBindPhoneVerifyCodeBindingImpl(
                component, view, textView2, editText3, titleBarLayout1, textView5, textView6);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_bind_phone_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCHANGEPWD: {
          if ("layout/mine_activity_change_pwd_0".equals(tag)) {
            // The count 16 covers indices up to 15.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 16, null,
                MineActivityChangePwdBindingImpl.sViewsWithIds);
            EditText editText4 = (EditText) bindings[4];
            EditText editText2 = (EditText) bindings[2];
            EditText editText6 = (EditText) bindings[6];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView3 = (ImageView) bindings[3];
            AppCompatImageView appCompatImageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView appCompatImageView13 = (AppCompatImageView) bindings[13];
            ImageView imageView7 = (ImageView) bindings[7];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            LinearLayout linearLayout12 = (LinearLayout) bindings[12];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView8 = (TextView) bindings[8];
            TextView textView11 = (TextView) bindings[11];
            TextView textView14 = (TextView) bindings[14];
            TextView textView15 = (TextView) bindings[15];
            // The edit fields are cast in the order 4, 2, 6 but passed as 2, 4, 6. The images
            // follow as 3, 5, 10, 13, 7, then the title bar and the texts at 8 and 15. Only the
            // constructor's parameter list fixes which EditText lands in which slot.
            MineActivityChangePwdBindingImpl binding = new MineActivityChangePwdBindingImpl(component, view,
                editText2, editText4, editText6, imageView3, imageView5, appCompatImageView10,
                appCompatImageView13, imageView7, titleBarLayout1, textView8, textView15);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_change_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDATADES: {
          if ("layout/mine_activity_data_des_0".equals(tag)) {
            // The count 2 is the smallest array in this mapper: index 0 for the root and index 1
            // for the title bar.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 2, null,
                MineActivityDataDesBindingImpl.sViewsWithIds);
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            // The title bar is the only child this binding receives.
            MineActivityDataDesBindingImpl binding = new MineActivityDataDesBindingImpl(component, view,
                titleBarLayout1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_data_des is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFEEDBACKSELECT: {
          if ("layout/mine_activity_feedback_select_0".equals(tag)) {
            // The count 4 covers indices up to 3.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                MineActivityFeedbackSelectBindingImpl.sViewsWithIds);
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            // This constructor takes the literal 0 after the view instead of child views. The
            // three children above are therefore read only for the type checks their casts
            // perform.
            MineActivityFeedbackSelectBindingImpl binding = new MineActivityFeedbackSelectBindingImpl(component,
                view, 0);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_feedback_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYLOGOUTACCOUNT: {
          if ("layout/mine_activity_logout_account_0".equals(tag)) {
            // The count 5 covers indices up to 4.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                MineActivityLogoutAccountBindingImpl.sViewsWithIds);
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            CheckBox checkBox4 = (CheckBox) bindings[4];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            // The texts at 2 and 3 come first, then the checkbox at 4 and the title bar at 1. The
            // two TextView arguments have to keep this order.
            MineActivityLogoutAccountBindingImpl binding = new MineActivityLogoutAccountBindingImpl(component,
                view, textView2, textView3, checkBox4, titleBarLayout1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_logout_account is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYTARGETV2: {
          if ("layout/mine_activity_my_target_v2_0".equals(tag)) {
            // The count 22 covers indices up to 21. Here the title bar sits at 7 rather than 1,
            // and indices 1 to 5 are images.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 22, null,
                MineActivityMyTargetV2BindingImpl.sViewsWithIds);
            View view6 = (View) bindings[6];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView5 = (ImageView) bindings[5];
            ImageView imageView1 = (ImageView) bindings[1];
            ImageView imageView3 = (ImageView) bindings[3];
            ImageView imageView4 = (ImageView) bindings[4];
            RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
            RelativeLayout relativeLayout19 = (RelativeLayout) bindings[19];
            RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
            RelativeLayout relativeLayout14 = (RelativeLayout) bindings[14];
            RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
            TitleBarLayout titleBarLayout7 = (TitleBarLayout) bindings[7];
            TextView textView12 = (TextView) bindings[12];
            TextView textView13 = (TextView) bindings[13];
            TextView textView20 = (TextView) bindings[20];
            TextView textView21 = (TextView) bindings[21];
            TextView textView16 = (TextView) bindings[16];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            TextView textView15 = (TextView) bindings[15];
            TextView textView18 = (TextView) bindings[18];
            // All 21 children are passed, in an order of their own: 6, 2, 5, 1, 3, 4, then the
            // rows 11, 19, 8, 14, 17, the title bar 7, and the texts 12, 13, 20, 21, 16, 9, 10,
            // 15, 18. Many share a type, so every position has to match the parameter list.
            MineActivityMyTargetV2BindingImpl binding = new MineActivityMyTargetV2BindingImpl(component, view,
                view6, imageView2, imageView5, imageView1, imageView3, imageView4, relativeLayout11,
                relativeLayout19, relativeLayout8, relativeLayout14, relativeLayout17, titleBarLayout7, textView12,
                textView13, textView20, textView21, textView16, textView9, textView10, textView15, textView18);
            // This is the only case that clears child tags besides the root's. That is why those
            // steps come after construction: they are read through fields of the new binding.
            binding.mDirtyFlags = -1L;
            // This line and the four after it read the binding's fields, so they depend on the
            // constructor having stored those views. A field still null at this point would throw
            // NullPointerException.
            binding.ivStep.setTag(null);
            binding.ivCal.setTag(null);
            binding.ivDuration.setTag(null);
            binding.ivWeight.setTag(null);
            binding.ivDistance.setTag(null);
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_target_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYOPENSOURCELICENSE: {
          if ("layout/mine_activity_open_source_license_0".equals(tag)) {
            // The count 3 covers the root, the title bar at 1 and the text at 2.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                MineActivityOpenSourceLicenseBindingImpl.sViewsWithIds);
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[2];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            // This constructor puts the view first and the component third, between the text at 2
            // and the title bar at 1. The two sync cases below use the same shape.
            MineActivityOpenSourceLicenseBindingImpl binding = new MineActivityOpenSourceLicenseBindingImpl(view,
                appCompatTextView2, component, titleBarLayout1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_open_source_license is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPERSONALINFO: {
          if ("layout/mine_activity_personal_info_0".equals(tag)) {
            // The count 20 covers indices up to 19.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 20, null,
                MineActivityPersonalInfoBindingImpl.sViewsWithIds);
            ShapeableImageView shapeableImageView3 = (ShapeableImageView) bindings[3];
            RelativeLayout relativeLayout13 = (RelativeLayout) bindings[13];
            RelativeLayout relativeLayout15 = (RelativeLayout) bindings[15];
            RelativeLayout relativeLayout19 = (RelativeLayout) bindings[19];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
            RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
            RelativeLayout relativeLayout11 = (RelativeLayout) bindings[11];
            RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView14 = (TextView) bindings[14];
            TextView textView16 = (TextView) bindings[16];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            TextView textView4 = (TextView) bindings[4];
            TextView textView12 = (TextView) bindings[12];
            TextView textView18 = (TextView) bindings[18];
            // Within each type the arguments run in ascending index: the rows 2, 5, 8, 11, 13, 15,
            // 17, 19 and the texts 4, 6, 7, 10, 12, 14, not the order of the casts above. The text
            // views at 9, 16 and 18 are cast but not passed.
            MineActivityPersonalInfoBindingImpl binding = new MineActivityPersonalInfoBindingImpl(component,
                view, shapeableImageView3, relativeLayout2, relativeLayout5, relativeLayout8, relativeLayout11,
                relativeLayout13, relativeLayout15, relativeLayout17, relativeLayout19, titleBarLayout1, textView4,
                textView6, textView7, textView10, textView12, textView14);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPREFERENCESETTING: {
          if ("layout/mine_activity_preference_setting_0".equals(tag)) {
            // The count 18 covers indices up to 17.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 18, null,
                MineActivityPreferenceSettingBindingImpl.sViewsWithIds);
            CheckBox checkBox7 = (CheckBox) bindings[7];
            CheckBox checkBox3 = (CheckBox) bindings[3];
            CheckBox checkBox5 = (CheckBox) bindings[5];
            CheckBox checkBox9 = (CheckBox) bindings[9];
            ImageView imageView15 = (ImageView) bindings[15];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView17 = (ImageView) bindings[17];
            ImageView imageView13 = (ImageView) bindings[13];
            RelativeLayout relativeLayout14 = (RelativeLayout) bindings[14];
            RelativeLayout relativeLayout10 = (RelativeLayout) bindings[10];
            RelativeLayout relativeLayout16 = (RelativeLayout) bindings[16];
            RelativeLayout relativeLayout12 = (RelativeLayout) bindings[12];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
            RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
            RelativeLayout relativeLayout8 = (RelativeLayout) bindings[8];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            // The checkboxes go as 7, 3, 5, 9 and the rows as 6, 2, 4, 8, each a run of one type.
            // A reordering within a run binds the wrong control to the wrong row without any type
            // error.
            MineActivityPreferenceSettingBindingImpl binding = new MineActivityPreferenceSettingBindingImpl(
                component, view, checkBox7, checkBox3, checkBox5, checkBox9, relativeLayout6, relativeLayout2,
                relativeLayout4, relativeLayout8, titleBarLayout1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_preference_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPRIVACYSETTING: {
          if ("layout/mine_activity_privacy_setting_0".equals(tag)) {
            // The count 3 covers the root, the title bar at 1 and the switch at 2.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 3, null,
                MineActivityPrivacySettingBindingImpl.sViewsWithIds);
            SwitchButton switchButton2 = (SwitchButton) bindings[2];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            // The switch view at 2 precedes the title bar at 1 in the constructor's parameter
            // order.
            MineActivityPrivacySettingBindingImpl binding = new MineActivityPrivacySettingBindingImpl(component,
                view, switchButton2, titleBarLayout1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            // The count 14 covers indices up to 13.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 14, null,
                MineActivitySettingBindingImpl.sViewsWithIds);
            TextView textView13 = (TextView) bindings[13];
            ImageView imageView9 = (ImageView) bindings[9];
            RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
            RelativeLayout relativeLayout7 = (RelativeLayout) bindings[7];
            RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
            RelativeLayout relativeLayout5 = (RelativeLayout) bindings[5];
            View view6 = (View) bindings[6];
            RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView8 = (TextView) bindings[8];
            TextView textView10 = (TextView) bindings[10];
            TextView textView11 = (TextView) bindings[11];
            TextView textView12 = (TextView) bindings[12];
            // The text at 13 and the image at 9 come first, then the rows 2, 7, 4, 5, the plain
            // view at 6, the row at 3, the title bar and the texts 10, 11, 12. The text at 8 is
            // cast but not passed.
            MineActivitySettingBindingImpl binding = new MineActivitySettingBindingImpl(component, view,
                textView13, imageView9, relativeLayout2, relativeLayout7, relativeLayout4, relativeLayout5, view6,
                relativeLayout3, titleBarLayout1, textView10, textView11, textView12);
            // The root cleared on the next line is cast to RelativeLayout, unlike the
            // LinearLayoutCompat roots of most other screens.
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSYNCSPORTTOSTRAVA: {
          if ("layout/mine_activity_sync_sport_to_strava_0".equals(tag)) {
            // The count 8 covers indices up to 7.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                MineActivitySyncSportToStravaBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[3];
            LinearLayout linearLayout2 = (LinearLayout) bindings[2];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            // The four AppCompatTextView arguments go as 6, 7, 5, 4. The image at 3 and the title
            // bar come first, and the container at 2 is cast only.
            MineActivitySyncSportToStravaBindingImpl binding = new MineActivitySyncSportToStravaBindingImpl(
                component, view, appCompatImageView3, titleBarLayout1, appCompatTextView6, appCompatTextView7,
                appCompatTextView5, appCompatTextView4);
            // The root is a ConstraintLayout here. The cast on the next line depends on the layout
            // keeping that outer type.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_sync_sport_to_strava is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSYNCSPORTTOWECHAT: {
          if ("layout/mine_activity_sync_sport_to_wechat_0".equals(tag)) {
            // The count 9 covers indices up to 8.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null,
                MineActivitySyncSportToWechatBindingImpl.sViewsWithIds);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[2];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[8];
            AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[4];
            AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[5];
            AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[6];
            AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
            AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
            // Only the text at 8 and the title bar are passed, with the view first and the
            // component third, as in the license case above. The other six children are only
            // type-checked by their casts.
            MineActivitySyncSportToWechatBindingImpl binding = new MineActivitySyncSportToWechatBindingImpl(view,
                appCompatTextView8, component, titleBarLayout1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_sync_sport_to_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSYNCTOGOOGLEFIT: {
          if ("layout/mine_activity_sync_to_google_fit_0".equals(tag)) {
            // The count 5 covers indices up to 4.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                MineActivitySyncToGoogleFitBindingImpl.sViewsWithIds);
            FrameLayout frameLayout4 = (FrameLayout) bindings[4];
            LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) bindings[2];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            // The same view, text, component, title-bar shape as the previous two cases. The text
            // passed is the one at 3.
            MineActivitySyncToGoogleFitBindingImpl binding = new MineActivitySyncToGoogleFitBindingImpl(view,
                textView3, component, titleBarLayout1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_sync_to_google_fit is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSYNCTOWECHAT: {
          if ("layout/mine_activity_sync_to_wechat_0".equals(tag)) {
            // The count 5 covers indices up to 4.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                MineActivitySyncToWechatBindingImpl.sViewsWithIds);
            ImageView imageView2 = (ImageView) bindings[2];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            // This constructor goes back to component-first order, taking the image at 2, the
            // title bar at 1 and the text at 4.
            MineActivitySyncToWechatBindingImpl binding = new MineActivitySyncToWechatBindingImpl(component,
                view, imageView2, titleBarLayout1, textView4);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_sync_to_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYTHIRDSERVICE: {
          if ("layout/mine_activity_third_service_0".equals(tag)) {
            // The count 7 covers indices up to 6.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 7, null,
                MineActivityThirdServiceBindingImpl.sViewsWithIds);
            CommItemView commItemView5 = (CommItemView) bindings[5];
            CommItemView commItemView4 = (CommItemView) bindings[4];
            CommItemView commItemView3 = (CommItemView) bindings[3];
            CommItemView commItemView2 = (CommItemView) bindings[2];
            LinearLayoutCompat linearLayoutCompat6 = (LinearLayoutCompat) bindings[6];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            // The four CommItemView arguments go in ascending index, 2 to 5, followed by the title
            // bar. The container at 6 is cast but not passed.
            MineActivityThirdServiceBindingImpl binding = new MineActivityThirdServiceBindingImpl(component,
                view, commItemView2, commItemView3, commItemView4, commItemView5, titleBarLayout1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_third_service is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYVERIFICATIONCODE: {
          if ("layout/mine_activity_verification_code_0".equals(tag)) {
            // The count 8 covers indices up to 7.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                MineActivityVerificationCodeBindingImpl.sViewsWithIds);
            CustomSeparatedEditText separatedEditText5 = (CustomSeparatedEditText) bindings[5];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            TextView textView6 = (TextView) bindings[6];
            TextView textView2 = (TextView) bindings[2];
            TextView textView4 = (TextView) bindings[4];
            TextView textView3 = (TextView) bindings[3];
            TextView textView7 = (TextView) bindings[7];
            // The separated edit text at 5 leads, followed by the texts at 6, 4, 3 and 7. No title
            // bar is passed even though index 1 is cast to TitleBarLayout.
            MineActivityVerificationCodeBindingImpl binding = new MineActivityVerificationCodeBindingImpl(
                component, view, separatedEditText5, textView6, textView4, textView3, textView7);
            // The root is cast to ConstraintLayout, as in the strava-named sync layout.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECOMMONEDITDIALOG: {
          if ("layout/mine_common_edit_dialog_0".equals(tag)) {
            // The count 8 covers indices up to 7. In this layout index 1 is a TextView rather than
            // a title bar.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                MineCommonEditDialogBindingImpl.sViewsWithIds);
            EditText editText4 = (EditText) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView1 = (TextView) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            // As in the feedback-select case, the constructor takes the literal 0 instead of child
            // views. The seven casts above serve only as type checks.
            MineCommonEditDialogBindingImpl binding = new MineCommonEditDialogBindingImpl(component, view, 0);
            // The root cleared on the next line is a plain LinearLayout, not the
            // LinearLayoutCompat of most screens.
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_common_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDARKMODEACTIVITY: {
          if ("layout/mine_dark_mode_activity_0".equals(tag)) {
            // The count 8 covers indices up to 7.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                MineDarkModeActivityBindingImpl.sViewsWithIds);
            CheckBox checkBox7 = (CheckBox) bindings[7];
            CheckBox checkBox5 = (CheckBox) bindings[5];
            CheckBox checkBox3 = (CheckBox) bindings[3];
            RelativeLayout relativeLayout6 = (RelativeLayout) bindings[6];
            RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
            RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
            TitleBarLayout titleBarLayout1 = (TitleBarLayout) bindings[1];
            // The checkboxes at 3, 5 and 7 come first, then the rows at 2, 4 and 6, then the title
            // bar. Each checkbox sits one index after its row, but the constructor takes them
            // grouped by type.
            MineDarkModeActivityBindingImpl binding = new MineDarkModeActivityBindingImpl(component, view,
                checkBox3, checkBox5, checkBox7, relativeLayout2, relativeLayout4, relativeLayout6,
                titleBarLayout1);
            binding.mDirtyFlags = -1L;
            ((LinearLayoutCompat) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_dark_mode_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            // The count 34 covers indices up to 33. This binding class names its table viewIdMap
            // rather than sViewsWithIds, and that name is used as it stands.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 34, null,
                MineFragmentBindingImpl.viewIdMap);
            AppBarLayout appBarLayout1 = (AppBarLayout) bindings[1];
            ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
            MineItemView mineItemView30 = (MineItemView) bindings[30];
            MineItemView mineItemView16 = (MineItemView) bindings[16];
            MineItemView mineItemView15 = (MineItemView) bindings[15];
            MineItemView mineItemView14 = (MineItemView) bindings[14];
            MineItemView mineItemView13 = (MineItemView) bindings[13];
            ImageView imageView32 = (ImageView) bindings[32];
            ImageView imageView24 = (ImageView) bindings[24];
            ImageView imageView29 = (ImageView) bindings[29];
            ShapeableImageView shapeableImageView4 = (ShapeableImageView) bindings[4];
            ImageView imageView18 = (ImageView) bindings[18];
            ImageView imageView33 = (ImageView) bindings[33];
            ImageView imageView6 = (ImageView) bindings[6];
            ImageView imageView26 = (ImageView) bindings[26];
            ImageView imageView28 = (ImageView) bindings[28];
            LinearLayoutCompat linearLayoutCompat9 = (LinearLayoutCompat) bindings[9];
            LinearLayoutCompat linearLayoutCompat8 = (LinearLayoutCompat) bindings[8];
            LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) bindings[3];
            RelativeLayout relativeLayout31 = (RelativeLayout) bindings[31];
            RelativeLayout relativeLayout2 = (RelativeLayout) bindings[2];
            RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
            RelativeLayout relativeLayout21 = (RelativeLayout) bindings[21];
            RelativeLayout relativeLayout25 = (RelativeLayout) bindings[25];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            RecyclerView recyclerView10 = (RecyclerView) bindings[10];
            NestedScrollView nestedScrollView7 = (NestedScrollView) bindings[7];
            TextView textView12 = (TextView) bindings[12];
            TextView textView11 = (TextView) bindings[11];
            TextView textView5 = (TextView) bindings[5];
            TextView textView22 = (TextView) bindings[22];
            TextView textView20 = (TextView) bindings[20];
            TextView textView23 = (TextView) bindings[23];
            TextView textView27 = (TextView) bindings[27];
            // Of the 33 children cast, 24 are passed, including the root's ConstraintLayout at 0.
            // The five item views go as 30, 16, 15, 14, 13, and the texts as 5, 11, 12, 22, 27.
            // Same-typed neighbours make this order fragile.
            MineFragmentBindingImpl binding = new MineFragmentBindingImpl(component, view, appBarLayout1,
                mineItemView30, mineItemView16, mineItemView15, mineItemView14, mineItemView13, imageView32,
                imageView29, shapeableImageView4, imageView33, imageView6, linearLayoutCompat3, linearLayoutCompat8,
                linearLayoutCompat9, relativeLayout2, relativeLayout17, relativeLayout25, constraintLayout0,
                recyclerView10, textView5, textView11, textView12, textView22, textView27);
            // This class's flag field is named dirtyFlags, not mDirtyFlags, so the -1L assignment
            // must use that name here and in the next two cases. The root is cleared through a
            // plain View cast.
            binding.dirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTV2: {
          if ("layout/mine_fragment_v2_0".equals(tag)) {
            // The count 37 covers indices up to 36, the largest array in this mapper.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 37, null,
                MineFragmentV2BindingImpl.viewIdMap);
            AppBarLayout appBarLayout31 = (AppBarLayout) bindings[31];
            Button button12 = (Button) bindings[12];
            ConstraintLayout constraintLayout19 = (ConstraintLayout) bindings[19];
            CollapsingToolbarLayout collapsingToolbarLayout32 = (CollapsingToolbarLayout) bindings[32];
            // This item view type is written fully qualified because it differs from the imported
            // MineItemView used in the previous case. A layout that inflates the other class here
            // would fail this cast.
            com.brivenor.module_mine.ui.v2.MineItemView mineItemView30 = (com.brivenor.module_mine.ui.v2.MineItemView) bindings[30];
            com.brivenor.module_mine.ui.v2.MineItemView mineItemView16 = (com.brivenor.module_mine.ui.v2.MineItemView) bindings[16];
            com.brivenor.module_mine.ui.v2.MineItemView mineItemView15 = (com.brivenor.module_mine.ui.v2.MineItemView) bindings[15];
            com.brivenor.module_mine.ui.v2.MineItemView mineItemView14 = (com.brivenor.module_mine.ui.v2.MineItemView) bindings[14];
            com.brivenor.module_mine.ui.v2.MineItemView mineItemView13 = (com.brivenor.module_mine.ui.v2.MineItemView) bindings[13];
            ImageView imageView24 = (ImageView) bindings[24];
            ImageView imageView29 = (ImageView) bindings[29];
            ImageView imageView35 = (ImageView) bindings[35];
            ShapeableImageView shapeableImageView6 = (ShapeableImageView) bindings[6];
            ImageView imageView18 = (ImageView) bindings[18];
            ImageView imageView11 = (ImageView) bindings[11];
            ImageView imageView2 = (ImageView) bindings[2];
            ImageView imageView26 = (ImageView) bindings[26];
            ImageView imageView28 = (ImageView) bindings[28];
            LinearLayoutCompat linearLayoutCompat5 = (LinearLayoutCompat) bindings[5];
            RelativeLayout relativeLayout4 = (RelativeLayout) bindings[4];
            RelativeLayout relativeLayout17 = (RelativeLayout) bindings[17];
            RelativeLayout relativeLayout21 = (RelativeLayout) bindings[21];
            RelativeLayout relativeLayout25 = (RelativeLayout) bindings[25];
            ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
            NestedScrollView nestedScrollView1 = (NestedScrollView) bindings[1];
            View view36 = (View) bindings[36];
            Toolbar toolbar33 = (Toolbar) bindings[33];
            TextView textView9 = (TextView) bindings[9];
            TextView textView10 = (TextView) bindings[10];
            TextView textView7 = (TextView) bindings[7];
            TextView textView22 = (TextView) bindings[22];
            TextView textView20 = (TextView) bindings[20];
            TextView textView23 = (TextView) bindings[23];
            TextView textView8 = (TextView) bindings[8];
            TextView textView34 = (TextView) bindings[34];
            TextView textView27 = (TextView) bindings[27];
            View view3 = (View) bindings[3];
            // Twenty-one views are passed in the constructor's order, from the app bar at 31 down
            // to the text at 34. The image at 2 follows the avatar at 6, and the texts go 9, 10,
            // 7, 8, 34, so indices do not fix the positions.
            MineFragmentV2BindingImpl binding = new MineFragmentV2BindingImpl(component, view, appBarLayout31,
                mineItemView30, mineItemView16, mineItemView15, mineItemView14, mineItemView13, imageView29,
                imageView35, shapeableImageView6, imageView2, relativeLayout4, relativeLayout17, relativeLayout25,
                constraintLayout0, view36, toolbar33, textView9, textView10, textView7, textView8, textView34);
            // The same dirtyFlags field name as the first fragment binding. The root is again
            // cleared through a View cast, after the ConstraintLayout at index 0 has already been
            // passed to the constructor.
            binding.dirtyFlags = -1L;
            ((View) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_fragment_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEIMPERIALHEIGHTPICKVIEW: {
          if ("layout/mine_imperial_height_pickview_0".equals(tag)) {
            // The count 8 covers indices up to 7. Like the two fragment cases, this class exposes
            // its table as viewIdMap.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                MineImperialHeightPickviewBindingImpl.viewIdMap);
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            // The two WheelView children at 4 and 5 are passed in that order, after the texts at 6
            // and 7. Swapping them would exchange the two wheels without any type error.
            WheelView wheelView4 = (WheelView) bindings[4];
            WheelView wheelView5 = (WheelView) bindings[5];
            LinearLayout linearLayout3 = (LinearLayout) bindings[3];
            FrameLayout frameLayout2 = (FrameLayout) bindings[2];
            TextView textView1 = (TextView) bindings[1];
            MineImperialHeightPickviewBindingImpl binding = new MineImperialHeightPickviewBindingImpl(component,
                view, textView6, textView7, wheelView4, wheelView5);
            // The flag field is dirtyFlags here as well, and the root is cast to RelativeLayout on
            // the next line.
            binding.dirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for mine_imperial_height_pickview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP, because every
    // recognized number returns or throws inside the switch.
    return null;
  }

  /**
   * The variant for a layout whose inflation yields several root views. A null or empty array
   * gives null before any lookup, and for a known layout only the first view's tag is checked.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id translation as the single-view method, so an id from another module skips the
    // tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Later elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that does not throw above. For any array of roots, this method
    // returns no binding.
    return null;
  }

  /**
   * Turns a root's tag string back into the R.layout id it belongs to. A null tag returns 0
   * without touching the map.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key, so the null check on the next line guards the
    // unboxing of the Integer result. For example, "layout/mine_fragment_0" yields
    // R.layout.mine_fragment, while "layout/mine_fragment_1" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a binding-variable id. SparseArray.get returns null for a missing key,
   * and that null is passed straight back to the caller.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // Only key 0 is present, so 0 returns "_all" and every other id, such as 1, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call, so callers get no shared list to
   * mutate. The order of the adds below is the order of the returned list.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity 13 equals the number of adds below, so the list never grows. It needs raising
    // if another module's mapper is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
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
   * Holds the id-to-name table behind a nested class. Java initializes it, and runs its static
   * block, on the first read of sKeys.
   */
  public static final class InnerBrLookup {
    /**
     * Public and mutable, with a presized capacity of one entry, the single put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is mapped to "_all", and it is the only name this module registers.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is filled on the first
   * read of sKeys.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 26 becomes 32 buckets
     * with a resize threshold of 24. The 25th of the 26 puts below therefore triggers one resize.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must equal, character for character, the string its switch case compares against.
      // Otherwise getLayoutId and getDataBinder disagree about which tag belongs to which layout.
      sKeys.put("layout/dialog_dark_mode_tips_0", R.layout.dialog_dark_mode_tips);
      sKeys.put("layout/mine_activity_about_0", R.layout.mine_activity_about);
      sKeys.put("layout/mine_activity_account_and_security_0", R.layout.mine_activity_account_and_security);
      sKeys.put("layout/mine_activity_bind_phone_0", R.layout.mine_activity_bind_phone);
      sKeys.put("layout/mine_activity_bind_phone_verify_code_0", R.layout.mine_activity_bind_phone_verify_code);
      sKeys.put("layout/mine_activity_change_pwd_0", R.layout.mine_activity_change_pwd);
      sKeys.put("layout/mine_activity_data_des_0", R.layout.mine_activity_data_des);
      sKeys.put("layout/mine_activity_feedback_select_0", R.layout.mine_activity_feedback_select);
      sKeys.put("layout/mine_activity_logout_account_0", R.layout.mine_activity_logout_account);
      sKeys.put("layout/mine_activity_my_target_v2_0", R.layout.mine_activity_my_target_v2);
      sKeys.put("layout/mine_activity_open_source_license_0", R.layout.mine_activity_open_source_license);
      sKeys.put("layout/mine_activity_personal_info_0", R.layout.mine_activity_personal_info);
      sKeys.put("layout/mine_activity_preference_setting_0", R.layout.mine_activity_preference_setting);
      sKeys.put("layout/mine_activity_privacy_setting_0", R.layout.mine_activity_privacy_setting);
      sKeys.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      sKeys.put("layout/mine_activity_sync_sport_to_strava_0", R.layout.mine_activity_sync_sport_to_strava);
      sKeys.put("layout/mine_activity_sync_sport_to_wechat_0", R.layout.mine_activity_sync_sport_to_wechat);
      sKeys.put("layout/mine_activity_sync_to_google_fit_0", R.layout.mine_activity_sync_to_google_fit);
      sKeys.put("layout/mine_activity_sync_to_wechat_0", R.layout.mine_activity_sync_to_wechat);
      sKeys.put("layout/mine_activity_third_service_0", R.layout.mine_activity_third_service);
      sKeys.put("layout/mine_activity_verification_code_0", R.layout.mine_activity_verification_code);
      sKeys.put("layout/mine_common_edit_dialog_0", R.layout.mine_common_edit_dialog);
      sKeys.put("layout/mine_dark_mode_activity_0", R.layout.mine_dark_mode_activity);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_fragment_v2_0", R.layout.mine_fragment_v2);
      sKeys.put("layout/mine_imperial_height_pickview_0", R.layout.mine_imperial_height_pickview);
    }
  }
}
