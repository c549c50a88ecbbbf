/*
 * Builds the view binding object for each of this module's twenty layouts from an inflated view
 * tree. A layout resource id is first turned into a local case number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's string tag against the tag
 * the layout should carry, maps the tree into a slot array, casts each slot to its widget type and
 * passes the needed views to the matching binding constructor. getLayoutId works the other way,
 * from a tag string back to a layout id through InnerLayoutIdLookup, and convertBrIdToString reads
 * the one-entry InnerBrLookup. collectDependencies returns thirteen other library mappers, to be
 * used together with this one.
 */
package com.caldatro.module_login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingAccess;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.syrinia.rulerpicker.RulerValuePicker;
import com.syrinia.rulerpicker.VerticalRulerValuePicker;
import com.caldatro.customview.separatededittext.CustomSeparatedEditText;
import com.caldatro.lib_common.base.TitleBarLayout;
import com.caldatro.lib_common.pinyin.SideBar;
import com.caldatro.lib_common.view.WeightBmiView;
import com.caldatro.module_login.databinding.ActivityPickBindingImpl;
import com.caldatro.module_login.databinding.LogActivityBindPhoneMailBindingImpl;
import com.caldatro.module_login.databinding.LogActivityForgotPsdBindingImpl;
import com.caldatro.module_login.databinding.LogActivityGuideLoginBindingImpl;
import com.caldatro.module_login.databinding.LogActivityLoginBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoGenderBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoHeightBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoPhotoBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoSettingBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoTargetBindingImpl;
import com.caldatro.module_login.databinding.LogActivityPersonalInfoWeightBindingImpl;
import com.caldatro.module_login.databinding.LogActivityProtocolBindingImpl;
import com.caldatro.module_login.databinding.LogActivityRegisterBindingImpl;
import com.caldatro.module_login.databinding.LogActivityResetPsdBindingImpl;
import com.caldatro.module_login.databinding.LogActivityVerificationCodeBindingImpl;
import com.caldatro.module_login.databinding.LogActivityVerificationCodeHelpBindingImpl;
import com.caldatro.module_login.databinding.LogActivityWelcomeUpdateBindingImpl;
import com.caldatro.module_login.databinding.LogDialogForgotPsdBindingImpl;
import com.caldatro.module_login.databinding.LogDialogSelectPhotoBindingImpl;
import com.caldatro.module_login.databinding.LogFragmentThirdPartyLogoBindingImpl;
import com.brarivia.hayloufun.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the switch in getDataBinder, one per layout, running from 1 to 20
   * without gaps. None of them is 0 because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads a 0 as a layout that this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYPICK = 1;

  private static final int LAYOUT_LOGACTIVITYBINDPHONEMAIL = 2;

  private static final int LAYOUT_LOGACTIVITYFORGOTPSD = 3;

  private static final int LAYOUT_LOGACTIVITYGUIDELOGIN = 4;

  private static final int LAYOUT_LOGACTIVITYLOGIN = 5;

  private static final int LAYOUT_LOGACTIVITYPERSONALINFOGENDER = 6;

  private static final int LAYOUT_LOGACTIVITYPERSONALINFOHEIGHT = 7;

  private static final int LAYOUT_LOGACTIVITYPERSONALINFOPHOTO = 8;

  private static final int LAYOUT_LOGACTIVITYPERSONALINFOSETTING = 9;

  private static final int LAYOUT_LOGACTIVITYPERSONALINFOTARGET = 10;

  private static final int LAYOUT_LOGACTIVITYPERSONALINFOWEIGHT = 11;

  private static final int LAYOUT_LOGACTIVITYPROTOCOL = 12;

  private static final int LAYOUT_LOGACTIVITYREGISTER = 13;

  private static final int LAYOUT_LOGACTIVITYRESETPSD = 14;

  private static final int LAYOUT_LOGACTIVITYVERIFICATIONCODE = 15;

  private static final int LAYOUT_LOGACTIVITYVERIFICATIONCODEHELP = 16;

  private static final int LAYOUT_LOGACTIVITYWELCOMEUPDATE = 17;

  private static final int LAYOUT_LOGDIALOGFORGOTPSD = 18;

  private static final int LAYOUT_LOGDIALOGSELECTPHOTO = 19;

  /**
   * The highest case number equals the number of layouts here, which matches the initial capacity
   * of 20 given to both lookup tables.
   */
  private static final int LAYOUT_LOGFRAGMENTTHIRDPARTYLOGO = 20;

  /**
   * Maps a platform layout resource id to one of the case numbers above. It is filled once in the
   * static block below and read by both getDataBinder overloads. A layout id that belongs to
   * another module finds no entry here and yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each put pairs an R.layout id with its case number. For example, R.layout.log_activity_login
    // is stored with 5, so a later get on that id returns 5 and selects the login branch of the
    // switch. The order of the puts does not matter because SparseIntArray keeps its keys sorted
    // for lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick, LAYOUT_ACTIVITYPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_bind_phone_mail, LAYOUT_LOGACTIVITYBINDPHONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_forgot_psd, LAYOUT_LOGACTIVITYFORGOTPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_guide_login, LAYOUT_LOGACTIVITYGUIDELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_login, LAYOUT_LOGACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_personal_info_gender, LAYOUT_LOGACTIVITYPERSONALINFOGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_personal_info_height, LAYOUT_LOGACTIVITYPERSONALINFOHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_personal_info_photo, LAYOUT_LOGACTIVITYPERSONALINFOPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_personal_info_setting, LAYOUT_LOGACTIVITYPERSONALINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_personal_info_target, LAYOUT_LOGACTIVITYPERSONALINFOTARGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_personal_info_weight, LAYOUT_LOGACTIVITYPERSONALINFOWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_protocol, LAYOUT_LOGACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_register, LAYOUT_LOGACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_reset_psd, LAYOUT_LOGACTIVITYRESETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_verification_code, LAYOUT_LOGACTIVITYVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_verification_code_help, LAYOUT_LOGACTIVITYVERIFICATIONCODEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_activity_welcome_update, LAYOUT_LOGACTIVITYWELCOMEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_dialog_forgot_psd, LAYOUT_LOGDIALOGFORGOTPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_dialog_select_photo, LAYOUT_LOGDIALOGSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.log_fragment_third_party_logo, LAYOUT_LOGFRAGMENTTHIRDPARTYLOGO);
  }

  // Each case maps the bound views, checks their types, builds the binding and marks all of it dirty (-1L).
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into a case number. An id that was never put returns 0 rather
    // than throwing, so unknown layouts need no separate check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 skips the whole block, and the method returns null, which signals that this
    // mapper does not handle the layout.
    if(localizedLayoutId > 0) {
      // The tag is read once here and compared with a fixed layout/<name>_0 string in every branch
      // below. It is the check that ties the view tree to the layout id it was passed with.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag would fail every branch, so it is rejected up front with one generic
        // message instead of a per-layout one.
        throw new RuntimeException("view must have a tag");
      }
      // All 20 case numbers have a branch, and every branch either returns or throws. The return
      // null after the switch is therefore reached only when localizedLayoutId is 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPICK: {
          // The tag must match this exact string. Any other non-null value falls through to the
          // IllegalArgumentException after this block.
          if ("layout/activity_pick_0".equals(tag)) {
            // mapBindings fills an array of 10 slots, placing views by index with the help of the
            // sViewsWithIds table. Slot 0 is the root and slots 1 to 9 are read below. The count
            // must be larger than the highest index read, or those reads would run past the array.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null, ActivityPickBindingImpl.sViewsWithIds);
            EditText editText2 = (EditText) bindings[2];
            ImageView imageView5 = (ImageView) bindings[5];
            RelativeLayout relativeLayout3 = (RelativeLayout) bindings[3];
            RecyclerView recyclerView6 = (RecyclerView) bindings[6];
            SideBar sideBar8 = (SideBar) bindings[8];
            TitleBarLayout titleBar1 = (TitleBarLayout) bindings[1];
            TextView textView9 = (TextView) bindings[9];
            TextView textView7 = (TextView) bindings[7];
            TextView textView4 = (TextView) bindings[4];
            // Only the relative layout in slot 3, the title bar in slot 1 and the text views in
            // slots 7 and 4 reach the constructor. The other casts still run, so a view of another
            // type in slots 2, 5, 6, 8 or 9 fails here with a ClassCastException.
            ActivityPickBindingImpl impl = new ActivityPickBindingImpl(component, view, relativeLayout3, titleBar1,
                textView7, textView4);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            // The string tag was only needed to choose this branch. It is cleared from the root in
            // slot 0, and then setRootTag stores the new binding on the root view so that the
            // binding can later be looked up from that view.
            ViewDataBindingAccess.setRootTag(impl, view);
            // invalidateAll runs last, after the dirty flags and the root tag are both in place.
            impl.invalidateAll();
            return impl;
          }
          // Reached when the tag is present but is not the activity_pick string. The received tag
          // is appended so that the wrong layout can be identified from the message.
          throw new IllegalArgumentException("The tag for activity_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYBINDPHONEMAIL: {
          if ("layout/log_activity_bind_phone_mail_0".equals(tag)) {
            // Twenty slots with a ConstraintLayout root, while activity_pick has a LinearLayout
            // root. The highest index read is 19, one below the slot count.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 20, null,
                LogActivityBindPhoneMailBindingImpl.sViewsWithIds);
            CheckBox checkBox16 = (CheckBox) bindings[16];
            AppCompatEditText editText5 = (AppCompatEditText) bindings[5];
            AppCompatEditText editText7 = (AppCompatEditText) bindings[7];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView imageView13 = (AppCompatImageView) bindings[13];
            LinearLayout linearLayout9 = (LinearLayout) bindings[9];
            LinearLayout linearLayout12 = (LinearLayout) bindings[12];
            LinearLayout linearLayout15 = (LinearLayout) bindings[15];
            TextView textView18 = (TextView) bindings[18];
            TextView textView17 = (TextView) bindings[17];
            TextView textView11 = (TextView) bindings[11];
            TextView textView14 = (TextView) bindings[14];
            TextView textView19 = (TextView) bindings[19];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            View view6 = (View) bindings[6];
            View view8 = (View) bindings[8];
            View view2 = (View) bindings[2];
            // Unlike most branches, this constructor receives only the component, the root and the
            // int 0, and none of the views cast above. The casts act solely as type checks on the
            // mapped array.
            LogActivityBindPhoneMailBindingImpl impl = new LogActivityBindPhoneMailBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_bind_phone_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYFORGOTPSD: {
          if ("layout/log_activity_forgot_psd_0".equals(tag)) {
            // Fifteen slots. Fourteen of them are cast, and twelve of those are passed on;
            // textView3 in slot 3 and view2 in slot 2 are only type-checked.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 15, null,
                LogActivityForgotPsdBindingImpl.sViewsWithIds);
            EditText editText11 = (EditText) bindings[11];
            AppCompatEditText editText8 = (AppCompatEditText) bindings[8];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            TextView textView13 = (TextView) bindings[13];
            TextView textView14 = (TextView) bindings[14];
            View view7 = (View) bindings[7];
            TextView textView6 = (TextView) bindings[6];
            TextView textView10 = (TextView) bindings[10];
            TextView textView3 = (TextView) bindings[3];
            View view12 = (View) bindings[12];
            View view9 = (View) bindings[9];
            View view2 = (View) bindings[2];
            View view5 = (View) bindings[5];
            View view4 = (View) bindings[4];
            // The arguments follow the constructor's parameter order, not slot order. editText11
            // comes before editText8, and view5 and view4 come last. Several parameters share a
            // type, so reordering these by slot number would still compile but would wire the
            // wrong views.
            LogActivityForgotPsdBindingImpl impl = new LogActivityForgotPsdBindingImpl(component, view,
                editText11, editText8, imageView1, textView13, textView14, view7, textView6, textView10, view12, view9,
                view5, view4);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_forgot_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYGUIDELOGIN: {
          if ("layout/log_activity_guide_login_0".equals(tag)) {
            // Only four slots: a frame layout, an image view and a text view under the
            // ConstraintLayout root. Of these, only textView2 reaches the constructor.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                LogActivityGuideLoginBindingImpl.sViewsWithIds);
            FrameLayout frameLayout3 = (FrameLayout) bindings[3];
            ImageView imageView1 = (ImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            LogActivityGuideLoginBindingImpl impl = new LogActivityGuideLoginBindingImpl(component, view,
                textView2);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_guide_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYLOGIN: {
          if ("layout/log_activity_login_0".equals(tag)) {
            // Twenty-three slots; the highest index read is 22. This is one of the larger layouts,
            // with a checkbox, two edit texts and five image views.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 23, null,
                LogActivityLoginBindingImpl.sViewsWithIds);
            CheckBox checkBox21 = (CheckBox) bindings[21];
            AppCompatEditText editText9 = (AppCompatEditText) bindings[9];
            AppCompatEditText editText13 = (AppCompatEditText) bindings[13];
            FrameLayout frameLayout19 = (FrameLayout) bindings[19];
            AppCompatImageView imageView7 = (AppCompatImageView) bindings[7];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
            AppCompatImageView imageView14 = (AppCompatImageView) bindings[14];
            LinearLayout linearLayout20 = (LinearLayout) bindings[20];
            TextView textView18 = (TextView) bindings[18];
            TextView textView17 = (TextView) bindings[17];
            TextView textView12 = (TextView) bindings[12];
            TextView textView22 = (TextView) bindings[22];
            TextView textView2 = (TextView) bindings[2];
            TextView textView6 = (TextView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            TextView textView5 = (TextView) bindings[5];
            View view11 = (View) bindings[11];
            View view16 = (View) bindings[16];
            View view8 = (View) bindings[8];
            View view3 = (View) bindings[3];
            // The order here again differs from slot order. imageView10, imageView14 and
            // imageView15 are passed before imageView1, and textView17 before textView18. Because
            // many parameters are AppCompatImageView or TextView, a swap would not be caught at
            // compile time.
            LogActivityLoginBindingImpl impl = new LogActivityLoginBindingImpl(component, view, checkBox21,
                editText9, editText13, imageView10, imageView14, imageView15, imageView1, linearLayout20, textView17,
                textView18, textView22, textView2, textView4, textView5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYPERSONALINFOGENDER: {
          if ("layout/log_activity_personal_info_gender_0".equals(tag)) {
            // Seventeen slots. Six of them hold WheelView instances (slots 9 to 14) beside a radio
            // group with two radio buttons. The constructor keeps only radioButton5, linearLayout8
            // and the text views in slots 15 and 16.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 17, null,
                LogActivityPersonalInfoGenderBindingImpl.sViewsWithIds);
            WheelView wheelView11 = (WheelView) bindings[11];
            WheelView wheelView12 = (WheelView) bindings[12];
            WheelView wheelView13 = (WheelView) bindings[13];
            WheelView wheelView10 = (WheelView) bindings[10];
            FrameLayout frameLayout7 = (FrameLayout) bindings[7];
            RadioButton radioButton5 = (RadioButton) bindings[5];
            RadioGroup radioGroup4 = (RadioGroup) bindings[4];
            RadioButton radioButton6 = (RadioButton) bindings[6];
            WheelView wheelView14 = (WheelView) bindings[14];
            LinearLayout linearLayout8 = (LinearLayout) bindings[8];
            TitleBarLayout titleBar1 = (TitleBarLayout) bindings[1];
            TextView textView15 = (TextView) bindings[15];
            TextView textView16 = (TextView) bindings[16];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            WheelView wheelView9 = (WheelView) bindings[9];
            LogActivityPersonalInfoGenderBindingImpl impl = new LogActivityPersonalInfoGenderBindingImpl(component,
                view, radioButton5, linearLayout8, textView15, textView16);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_personal_info_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYPERSONALINFOHEIGHT: {
          if ("layout/log_activity_personal_info_height_0".equals(tag)) {
            // Nine slots. Slot 6 must be the vertical ruler picker; it is passed to the
            // constructor together with the text views in slots 7, 4 and 8.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null,
                LogActivityPersonalInfoHeightBindingImpl.sViewsWithIds);
            VerticalRulerValuePicker rulerPicker6 = (VerticalRulerValuePicker) bindings[6];
            TitleBarLayout titleBar1 = (TitleBarLayout) bindings[1];
            TextView textView7 = (TextView) bindings[7];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            TextView textView8 = (TextView) bindings[8];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            LogActivityPersonalInfoHeightBindingImpl impl = new LogActivityPersonalInfoHeightBindingImpl(component,
                view, rulerPicker6, textView7, textView4, textView8);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_personal_info_height is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYPERSONALINFOPHOTO: {
          if ("layout/log_activity_personal_info_photo_0".equals(tag)) {
            // Thirteen slots holding two edit texts, two image views, six text views and two plain
            // views. Ten of them are passed on, in an order that starts with editText10 before
            // editText7.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 13, null,
                LogActivityPersonalInfoPhotoBindingImpl.sViewsWithIds);
            AppCompatEditText editText10 = (AppCompatEditText) bindings[10];
            AppCompatEditText editText7 = (AppCompatEditText) bindings[7];
            AppCompatImageView imageView5 = (AppCompatImageView) bindings[5];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            TextView textView12 = (TextView) bindings[12];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView9 = (TextView) bindings[9];
            TextView textView3 = (TextView) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            View view8 = (View) bindings[8];
            View view11 = (View) bindings[11];
            LogActivityPersonalInfoPhotoBindingImpl impl = new LogActivityPersonalInfoPhotoBindingImpl(component,
                view, editText10, editText7, imageView4, imageView5, textView12, textView9, textView6, view11);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_personal_info_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYPERSONALINFOSETTING: {
          if ("layout/log_activity_personal_info_setting_0".equals(tag)) {
            // A small layout of six slots: a title bar and four text views under the root. Only
            // the text views in slots 2 and 5 are given to the constructor.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                LogActivityPersonalInfoSettingBindingImpl.sViewsWithIds);
            TitleBarLayout titleBar1 = (TitleBarLayout) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            LogActivityPersonalInfoSettingBindingImpl impl = new LogActivityPersonalInfoSettingBindingImpl(component,
                view, textView2, textView5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_personal_info_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYPERSONALINFOTARGET: {
          if ("layout/log_activity_personal_info_target_0".equals(tag)) {
            // Ten slots with three LinearLayoutCompat containers in slots 3, 5 and 7. Seven views
            // are passed, starting with the containers in the order 5, 7, 3.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null,
                LogActivityPersonalInfoTargetBindingImpl.sViewsWithIds);
            LinearLayoutCompat linearLayout5 = (LinearLayoutCompat) bindings[5];
            LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) bindings[7];
            LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) bindings[3];
            TextView textView6 = (TextView) bindings[6];
            TextView textView9 = (TextView) bindings[9];
            TextView textView8 = (TextView) bindings[8];
            TextView textView4 = (TextView) bindings[4];
            TextView textView1 = (TextView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            LogActivityPersonalInfoTargetBindingImpl impl = new LogActivityPersonalInfoTargetBindingImpl(component,
                view, linearLayout5, linearLayout7, linearLayout3, textView6, textView9, textView8, textView4);
            impl.mDirtyFlags = -1L;
            ((NestedScrollView) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_personal_info_target is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYPERSONALINFOWEIGHT: {
          if ("layout/log_activity_personal_info_weight_0".equals(tag)) {
            // Ten slots with a LinearLayout root. Slot 6 holds the horizontal ruler picker, in
            // contrast to the vertical one of the height layout, and slot 7 holds the
            // WeightBmiView.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null,
                LogActivityPersonalInfoWeightBindingImpl.sViewsWithIds);
            RulerValuePicker rulerPicker6 = (RulerValuePicker) bindings[6];
            TitleBarLayout titleBar1 = (TitleBarLayout) bindings[1];
            TextView textView8 = (TextView) bindings[8];
            TextView textView9 = (TextView) bindings[9];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            WeightBmiView bmiView7 = (WeightBmiView) bindings[7];
            // The BMI view from slot 7 is the last constructor argument and follows the ruler
            // picker and three text views.
            LogActivityPersonalInfoWeightBindingImpl impl = new LogActivityPersonalInfoWeightBindingImpl(component,
                view, rulerPicker6, textView8, textView9, textView4, bmiView7);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_personal_info_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYPROTOCOL: {
          if ("layout/log_activity_protocol_0".equals(tag)) {
            // Ten slots, and every non-root slot from 1 to 9 is a TextView. The constructor keeps
            // those in slots 8, 9 and 5.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 10, null,
                LogActivityProtocolBindingImpl.sViewsWithIds);
            TextView textView8 = (TextView) bindings[8];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            TextView textView4 = (TextView) bindings[4];
            TextView textView6 = (TextView) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView5 = (TextView) bindings[5];
            TextView textView9 = (TextView) bindings[9];
            TextView textView1 = (TextView) bindings[1];
            LogActivityProtocolBindingImpl impl = new LogActivityProtocolBindingImpl(component, view, textView8,
                textView9, textView5);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYREGISTER: {
          if ("layout/log_activity_register_0".equals(tag)) {
            // The largest layout here, with thirty-one slots; the highest index read is 30. It
            // holds two checkboxes, seven image views, four linear layouts and a ScrollView in
            // slot 4.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 31, null,
                LogActivityRegisterBindingImpl.sViewsWithIds);
            CheckBox checkBox29 = (CheckBox) bindings[29];
            CheckBox checkBox26 = (CheckBox) bindings[26];
            AppCompatEditText editText10 = (AppCompatEditText) bindings[10];
            AppCompatEditText editText14 = (AppCompatEditText) bindings[14];
            AppCompatImageView imageView8 = (AppCompatImageView) bindings[8];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView11 = (AppCompatImageView) bindings[11];
            AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
            AppCompatImageView imageView16 = (AppCompatImageView) bindings[16];
            AppCompatImageView imageView19 = (AppCompatImageView) bindings[19];
            AppCompatImageView imageView22 = (AppCompatImageView) bindings[22];
            LinearLayout linearLayout18 = (LinearLayout) bindings[18];
            LinearLayout linearLayout21 = (LinearLayout) bindings[21];
            LinearLayout linearLayout28 = (LinearLayout) bindings[28];
            LinearLayout linearLayout25 = (LinearLayout) bindings[25];
            ScrollView scrollView4 = (ScrollView) bindings[4];
            TextView textView30 = (TextView) bindings[30];
            TextView textView2 = (TextView) bindings[2];
            TextView textView13 = (TextView) bindings[13];
            TextView textView27 = (TextView) bindings[27];
            TextView textView20 = (TextView) bindings[20];
            TextView textView23 = (TextView) bindings[23];
            TextView textView24 = (TextView) bindings[24];
            TextView textView7 = (TextView) bindings[7];
            TextView textView5 = (TextView) bindings[5];
            TextView textView6 = (TextView) bindings[6];
            View view12 = (View) bindings[12];
            View view17 = (View) bindings[17];
            View view9 = (View) bindings[9];
            View view3 = (View) bindings[3];
            // Nineteen views reach the constructor, and checkBox26 is passed ahead of checkBox29.
            // Parameter order must track the binding class's constructor exactly, since most
            // neighbouring parameters share a type.
            LogActivityRegisterBindingImpl impl = new LogActivityRegisterBindingImpl(component, view, checkBox26,
                checkBox29, editText10, editText14, imageView11, imageView15, imageView16, imageView19, imageView22,
                imageView1, imageView8, linearLayout25, scrollView4, textView13, textView7, textView27, textView2,
                textView24);
            impl.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYRESETPSD: {
          if ("layout/log_activity_reset_psd_0".equals(tag)) {
            // From here on several binding classes expose their index table as viewIdIndexMap
            // instead of sViewsWithIds. The table plays the same role in mapBindings for this
            // layout's twenty-one slots.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 21, null,
                LogActivityResetPsdBindingImpl.viewIdIndexMap);
            AppCompatEditText editText5 = (AppCompatEditText) bindings[5];
            AppCompatEditText editText8 = (AppCompatEditText) bindings[8];
            AppCompatEditText editText11 = (AppCompatEditText) bindings[11];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            AppCompatImageView imageView15 = (AppCompatImageView) bindings[15];
            AppCompatImageView imageView18 = (AppCompatImageView) bindings[18];
            AppCompatImageView imageView6 = (AppCompatImageView) bindings[6];
            AppCompatImageView imageView10 = (AppCompatImageView) bindings[10];
            LinearLayout linearLayout14 = (LinearLayout) bindings[14];
            LinearLayout linearLayout17 = (LinearLayout) bindings[17];
            TextView textView20 = (TextView) bindings[20];
            TextView textView2 = (TextView) bindings[2];
            TextView textView9 = (TextView) bindings[9];
            TextView textView16 = (TextView) bindings[16];
            TextView textView19 = (TextView) bindings[19];
            TextView textView13 = (TextView) bindings[13];
            TextView textView4 = (TextView) bindings[4];
            View view7 = (View) bindings[7];
            View view12 = (View) bindings[12];
            View view3 = (View) bindings[3];
            LogActivityResetPsdBindingImpl impl = new LogActivityResetPsdBindingImpl(component, view, editText5,
                editText8, editText11, imageView1, imageView6, imageView10, imageView15, imageView18, textView2,
                textView9, textView13, textView20);
            // This binding class keeps its dirty bits in a field named pendingFlags. The value -1L
            // still sets all 64 bits of the long, so every binding expression starts out pending.
            impl.pendingFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_reset_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYVERIFICATIONCODE: {
          if ("layout/log_activity_verification_code_0".equals(tag)) {
            // Nine slots. Slot 6 must be a CustomSeparatedEditText; it is passed with the back
            // image, the plain view and four of the text views.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 9, null,
                LogActivityVerificationCodeBindingImpl.viewIdIndexMap);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            CustomSeparatedEditText codeEditText6 = (CustomSeparatedEditText) bindings[6];
            TextView textView7 = (TextView) bindings[7];
            TextView textView3 = (TextView) bindings[3];
            TextView textView5 = (TextView) bindings[5];
            TextView textView4 = (TextView) bindings[4];
            TextView textView8 = (TextView) bindings[8];
            View view2 = (View) bindings[2];
            LogActivityVerificationCodeBindingImpl impl = new LogActivityVerificationCodeBindingImpl(component,
                view, imageView1, codeEditText6, textView7, textView5, textView4, textView8);
            // Same all-bits-set start as above, written to pendingFlags for this class.
            impl.pendingFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_verification_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYVERIFICATIONCODEHELP: {
          if ("layout/log_activity_verification_code_help_0".equals(tag)) {
            // Eight slots, all read. Only the text view in slot 7 is kept by the binding.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 8, null,
                LogActivityVerificationCodeHelpBindingImpl.viewIdIndexMap);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            TextView textView6 = (TextView) bindings[6];
            TextView textView4 = (TextView) bindings[4];
            TextView textView7 = (TextView) bindings[7];
            TextView textView2 = (TextView) bindings[2];
            TextView textView5 = (TextView) bindings[5];
            View view3 = (View) bindings[3];
            LogActivityVerificationCodeHelpBindingImpl impl = new LogActivityVerificationCodeHelpBindingImpl(component,
                view, textView7);
            // This class also uses pendingFlags, and all 64 bits are set before the first
            // invalidation.
            impl.pendingFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_verification_code_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGACTIVITYWELCOMEUPDATE: {
          if ("layout/log_activity_welcome_update_0".equals(tag)) {
            // The smallest activity layout with four slots. It has an image, two text views and
            // only slot 3 is passed to the constructor.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 4, null,
                LogActivityWelcomeUpdateBindingImpl.viewIdIndexMap);
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            TextView textView2 = (TextView) bindings[2];
            TextView textView3 = (TextView) bindings[3];
            LogActivityWelcomeUpdateBindingImpl impl = new LogActivityWelcomeUpdateBindingImpl(component,
                view, textView3);
            // The pendingFlags field gets the same -1L start here.
            impl.pendingFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_activity_welcome_update is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGDIALOGFORGOTPSD: {
          if ("layout/log_dialog_forgot_psd_0".equals(tag)) {
            // Six slots under a FrameLayout root. The constructor takes the text views in slots 1,
            // 3 and 5 plus view4, while view2 is only type-checked.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                LogDialogForgotPsdBindingImpl.viewIdIndexMap);
            TextView textView5 = (TextView) bindings[5];
            TextView textView1 = (TextView) bindings[1];
            TextView textView3 = (TextView) bindings[3];
            View view2 = (View) bindings[2];
            View view4 = (View) bindings[4];
            LogDialogForgotPsdBindingImpl impl = new LogDialogForgotPsdBindingImpl(component, view, textView1,
                textView3, textView5, view4);
            // Fifth and last branch that writes -1L to pendingFlags rather than mDirtyFlags.
            impl.pendingFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_dialog_forgot_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGDIALOGSELECTPHOTO: {
          if ("layout/log_dialog_select_photo_0".equals(tag)) {
            // Also six slots and a FrameLayout root, but this class reads its table from
            // sViewsWithIds.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 6, null,
                LogDialogSelectPhotoBindingImpl.sViewsWithIds);
            TextView textView1 = (TextView) bindings[1];
            TextView textView5 = (TextView) bindings[5];
            TextView textView3 = (TextView) bindings[3];
            View view2 = (View) bindings[2];
            View view4 = (View) bindings[4];
            // As in the bind_phone_mail branch, the constructor receives only the component, the
            // root and 0, and none of the cast views.
            LogDialogSelectPhotoBindingImpl impl = new LogDialogSelectPhotoBindingImpl(component, view, 0);
            impl.mDirtyFlags = -1L;
            ((FrameLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_dialog_select_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGFRAGMENTTHIRDPARTYLOGO: {
          if ("layout/log_fragment_third_party_logo_0".equals(tag)) {
            // Five slots: the LinearLayout root and four image views.
            Object[] bindings = ViewDataBindingAccess.mapBindings(component, view, 5, null,
                LogFragmentThirdPartyLogoBindingImpl.sViewsWithIds);
            AppCompatImageView imageView3 = (AppCompatImageView) bindings[3];
            AppCompatImageView imageView2 = (AppCompatImageView) bindings[2];
            AppCompatImageView imageView4 = (AppCompatImageView) bindings[4];
            AppCompatImageView imageView1 = (AppCompatImageView) bindings[1];
            LogFragmentThirdPartyLogoBindingImpl impl = new LogFragmentThirdPartyLogoBindingImpl(component,
                view, imageView3, imageView2, imageView4, imageView1);
            impl.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            ViewDataBindingAccess.setRootTag(impl, view);
            impl.invalidateAll();
            return impl;
          }
          throw new IllegalArgumentException("The tag for log_fragment_third_party_logo is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, because every branch of the switch returns
    // or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or missing array has no first view to read a tag from, so null is returned before
    // any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload; 0 again means the layout is not handled
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a null tag is rejected with the same message as
      // in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout of this module is built from an array of roots. Every path that does not throw
    // ends here with null, including known layouts with a valid tag.
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // getLayoutId is the reverse of the tag checks in getDataBinder. It maps a tag string to its
    // R.layout id, and a null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The ternary turns that null into 0 instead of
    // letting auto-unboxing throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Only local id 0 is registered, under the name "_all". SparseArray.get returns null for any
    // other id, and that null is returned unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 matches the number of mappers added below. Each call builds a new
    // list holding fresh mapper instances.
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
   * A one-entry table from binding variable ids to their names, read only by convertBrIdToString.
   */
  public static final class InnerBrLookup {
    /**
     * Sized 1 because exactly one entry is put in the static block below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-layout table read by getLayoutId. Its 20 keys are the same strings each branch of
   * getDataBinder compares against. Adding a layout means updating this map,
   * INTERNAL_LAYOUT_ID_LOOKUP, the case constants and the switch together, or tags and cases fall
   * out of step.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // For example, "layout/log_activity_login_0" maps to R.layout.log_activity_login, and
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id on to case 5. Together the two tables lead from a
      // tag to the branch that builds its binding.
      sKeys.put("layout/activity_pick_0", R.layout.activity_pick);
      sKeys.put("layout/log_activity_bind_phone_mail_0", R.layout.log_activity_bind_phone_mail);
      sKeys.put("layout/log_activity_forgot_psd_0", R.layout.log_activity_forgot_psd);
      sKeys.put("layout/log_activity_guide_login_0", R.layout.log_activity_guide_login);
      sKeys.put("layout/log_activity_login_0", R.layout.log_activity_login);
      sKeys.put("layout/log_activity_personal_info_gender_0", R.layout.log_activity_personal_info_gender);
      sKeys.put("layout/log_activity_personal_info_height_0", R.layout.log_activity_personal_info_height);
      sKeys.put("layout/log_activity_personal_info_photo_0", R.layout.log_activity_personal_info_photo);
      sKeys.put("layout/log_activity_personal_info_setting_0", R.layout.log_activity_personal_info_setting);
      sKeys.put("layout/log_activity_personal_info_target_0", R.layout.log_activity_personal_info_target);
      sKeys.put("layout/log_activity_personal_info_weight_0", R.layout.log_activity_personal_info_weight);
      sKeys.put("layout/log_activity_protocol_0", R.layout.log_activity_protocol);
      sKeys.put("layout/log_activity_register_0", R.layout.log_activity_register);
      sKeys.put("layout/log_activity_reset_psd_0", R.layout.log_activity_reset_psd);
      sKeys.put("layout/log_activity_verification_code_0", R.layout.log_activity_verification_code);
      sKeys.put("layout/log_activity_verification_code_help_0", R.layout.log_activity_verification_code_help);
      sKeys.put("layout/log_activity_welcome_update_0", R.layout.log_activity_welcome_update);
      sKeys.put("layout/log_dialog_forgot_psd_0", R.layout.log_dialog_forgot_psd);
      sKeys.put("layout/log_dialog_select_photo_0", R.layout.log_dialog_select_photo);
      sKeys.put("layout/log_fragment_third_party_logo_0", R.layout.log_fragment_third_party_logo);
    }
  }
}
