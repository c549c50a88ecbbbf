package com.brivenor.module_mine.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brivenor.module_mine.ui.v2.DarkModeSettingActivity;
import com.caldatro.haylou.bean.AppInfo;
import com.caldatro.haylou.utils.LanguageHandler;
import com.caldatro.hayloufun.sport.playtrack.SportPlayTrackActivity;
import com.caldatro.hayloufun.sport.ui.activity.SportSettingActivity;
import com.caldatro.hayloufun.sport.ui.activity.SportTargetSettingCustomActivity;
import com.caldatro.hayloufun.sport.ui.new_.SportNewFragment;
import com.caldatro.hayloufun.sport.v2.share.SportShareMainActivity;
import com.caldatro.module_device.search.adapter.NotifyAppListAdapter;
import com.caldatro.module_device.setting.activity.DeviceSosTelephoneActivity;
import com.caldatro.module_device.setting.activity.TestBleTaskActivity;
import com.caldatro.module_device.setting.activity.WatchFirstAidKitActivity;
import com.caldatro.module_device.setting.fragment.DeviceSettingFragment;
import com.caldatro.module_device.setting.fragment.MsgNotifyFragment;
import com.caldatro.module_home.v2.hrv.HrvDetailsDayFragment;
import com.caldatro.module_home.v2.sleep.SleepDetailsActivity;
import com.caldatro.module_home.v2.step.StepDetailsDayFragment;
import com.caldatro.module_home.v2.womanhealth.WomanHealthEditActivity;
import com.caldatro.module_home.view.activity.SelectMonthCalendarActivity;
import com.caldatro.module_home.view.activity.SelectMonthWomanCalendarActivity;
import com.caldatro.module_home.view.fragment.HeartDetailsDayFragment;
import com.caldatro.module_home.view.fragment.Spo2DetailsWeekFragment;
import com.caldatro.module_home.wight.YMWDDetailsPolylineChart;
import com.caldatro.module_login.view.activity.RegisterActivity;

import constants.NotificationConstant;
import app.function.ZeroArgFunction;

import java.util.Iterator;

import kotlin.reflect.KProperty;

// Shared click listener for many screens; the kind index picks the handler and the target it runs on.
public final class MultiClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public MultiClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // The kind picks both the handler and the type that target is cast to. A kind paired with
      // the wrong target throws ClassCastException on click.
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         MyTargetActivity.onViewClicked((MyTargetActivity)target, view);
         break;
      case 1:
         PersonalInfoActivity.handleViewClick((PersonalInfoActivity)target, view);
         break;
      case 2:
         VerificationCodeActivity.onViewClicked((VerificationCodeActivity)target, view);
         break;
      case 3:
         DarkModeSettingActivity.onViewClicked((DarkModeSettingActivity)target, view);
         break;
      case 4:
         SportPlayTrackActivity.onViewClicked((SportPlayTrackActivity)target, view);
         break;
      case 5:
         SportTargetSettingCustomActivity.onViewClicked((SportTargetSettingCustomActivity)target, view);
         break;
      case 6:
         SportNewFragment sportFragment = (SportNewFragment)target;
         KProperty[] sportProperties = SportNewFragment.viewBindingProperties;
         // Opens sport settings from the fragment's own context; the clicked view is not used.
         sportFragment.startActivity(new Intent(sportFragment.getContext(), SportSettingActivity.class));
         break;
      case 7:
         SportShareMainActivity.onViewClicked((SportShareMainActivity)target, view);
         break;
      // This kind just runs the stored function and ignores the view.
      case 8:
         ((ZeroArgFunction)target).invoke();
         break;
      case 9:
         TestBleTaskActivity.onViewClicked((TestBleTaskActivity)target, view);
         break;
      case 10:
         WatchFirstAidKitActivity.onViewClicked((WatchFirstAidKitActivity)target, view);
         break;
      case 11:
         DeviceSettingFragment settingFragment = (DeviceSettingFragment)target;
         KProperty[] settingProperties = DeviceSettingFragment.delegatedProperties;
         FragmentActivity activity = settingFragment.getActivity();
         // getActivity returns null once the fragment is detached, and then the click does
         // nothing.
         if (activity != null) {
            DeviceSosTelephoneActivity.Companion.getClass();
            DeviceSosTelephoneActivity.Launcher.start(activity);
         }
         break;
      case 12:
         MsgNotifyFragment notifyFragment = (MsgNotifyFragment)target;
         KProperty[] notifyProperties = MsgNotifyFragment.delegatedProperties;
         // The master switch state is read once, and every app item below is set from that one
         // value.
         boolean checked = notifyFragment.getBinding().notifySwitch.isChecked();
         // When the switch is off, every app is turned off. When it is on, notification apps are
         // turned on and other apps keep their state, apart from SMS apps.
         Iterator iterator = notifyFragment.appItems.iterator();

         while(iterator.hasNext()) {
            AppInfo info = (AppInfo)iterator.next();
            if (checked) {
               if (NotificationConstant.isNotificationApp(info.getPackageName())) {
                  info.switchOn = true;
               }

               // SMS apps stay off while the SMS permission is missing.
               if (notifyFragment.getNotificationSettingVm().isSmsApp(info) && checked) {
                  if (!notifyFragment.getNotificationSettingVm().isSmsPermission()) {
                     info.switchOn = false;
                     continue;
                  }

                  info.switchOn = true;
               }
            } else {
               info.switchOn = false;
            }
         }

         ((NotifyAppListAdapter)notifyFragment.notifyAppAdapter.getValue()).setList(notifyFragment.appItems);
         break;
      case 13:
         HrvDetailsDayFragment hrvFragment = (HrvDetailsDayFragment)target;
         HrvDetailsDayFragment.Companion hrvCompanion = HrvDetailsDayFragment.companion;
         // The calendar opens on the view model's current date, tagged "hrv".
         hrvFragment.showCalendar(hrvFragment.getViewModel().currentDate.getValue(), "hrv");
         break;
      case 14:
         SleepDetailsActivity.onViewClicked((SleepDetailsActivity)target, view);
         break;
      case 15:
         StepDetailsDayFragment stepFragment = (StepDetailsDayFragment)target;
         StepDetailsDayFragment.Companion stepCompanion = StepDetailsDayFragment.Companion;
         stepFragment.getViewModel().handleClick();
         break;
      case 16:
         WomanHealthEditActivity.onViewClicked((WomanHealthEditActivity)target, view);
         break;
      case 17:
         SelectMonthWomanCalendarActivity.handleClick((SelectMonthWomanCalendarActivity)target, view);
         break;
      case 18:
         HeartDetailsDayFragment heartFragment = (HeartDetailsDayFragment)target;
         HeartDetailsDayFragment.Companion heartCompanion = HeartDetailsDayFragment.companion;
         // Switching the chart type also clears the selected point and the title, then shows
         // currentValue formatted.
         heartFragment.setChartType(1);
         YMWDDetailsPolylineChart chart = heartFragment.getBinding().chart;
         // The selection is hidden and its index reset to 0 before the redraw, so an old point
         // does not stay highlighted.
         chart.showSelection = false;
         chart.selectionIndex = 0;
         chart.postInvalidate();
         heartFragment.getBinding().headerBinding.titleView.setText("");
         heartFragment.getBinding().valueView.setText(LanguageHandler.formatValue(heartFragment.currentValue));
         break;
      case 19:
         Spo2DetailsWeekFragment spo2Fragment = (Spo2DetailsWeekFragment)target;
         Spo2DetailsWeekFragment.Companion spo2Companion = Spo2DetailsWeekFragment.companion;
         // The selected date and the SPO2 type travel as extras. The launcher returns the result
         // to this fragment.
         Intent intent = new Intent(spo2Fragment.getContext(), SelectMonthCalendarActivity.class);
         SelectMonthCalendarActivity.Companion.getClass();
         intent.putExtra(SelectMonthCalendarActivity.SELECT_DAY_DATE, spo2Fragment.selectedDate);
         intent.putExtra(SelectMonthCalendarActivity.DATETYPE, SelectMonthCalendarActivity.SPO2_TYPE);
         spo2Fragment.activityLauncher.launch(intent);
         break;
      // Kinds above 19, and any negative kind, go to RegisterActivity.
      default:
         RegisterActivity.onViewClicked((RegisterActivity)target, view);
      }

   }
}
