package com.caldatro.module_home;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import com.brarivia.hayloufun.R;

// Lookup table that maps layout resource IDs to their numeric binding IDs.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout resource IDs taken from the app's R class, and values are binding codes 1 to
   * 138. The IDs are fixed only for one build, while each code stays the same as long as this list
   * keeps its order. The capacity of 138 equals the entry count, so filling the table never makes
   * the array grow. The static block runs once, when the class is loaded, so the table is complete
   * before any caller can read it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(138);

  static {
    // Looking up a layout that is not listed returns SparseIntArray's default of 0. Codes start at
    // 1 so that 0 can only mean "not in this table". Codes follow the alphabetical order of the
    // layout names and have no gaps. Inserting a layout in the middle shifts every later code by
    // one, so anything that reads these codes has to change with it. Appending at the end as 139
    // leaves the existing codes as they are. put replaces an existing key, so a layout listed
    // twice keeps only its last code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consume_details, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_details, 2);
    // Each _v2 layout is a separate resource with its own code. activity_daily_details is 2 and
    // its _v2 form is 3, and looking up one never returns the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_details_v2, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_card, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_epoc_details, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_analysis_all_data, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_details, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heart_details, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_test, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_month_calendar, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_month_woman_calendar, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_details, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spo2_unsupport_details, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unsupported_details, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_all_data, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weight_details, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_detalis, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_detalis_v2, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_period_setting, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_record, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_setting, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_symptoms, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_woman_health_welcome, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_manage_filter_pop, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_manage_filter_pop_item, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_calendar, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_month, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_month_woman_calendar, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sleep_pic_share, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_weight_add, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_details_day, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_details_month, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_details_week, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_consume_details_year, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_day, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_day_v2, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_month, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_statistics_v2, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_week, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_heart_details_year, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hrv_details_day_v2, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hrv_details_statistics_v2, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_met_details_day, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_met_details_month, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_met_details_week, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_max_met_details_year, 46);
    // fragment_max_met_* and fragment_maxmet_* are different resource names and get different
    // codes. Lookups go by resource ID, so the near-identical spelling does not merge them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maxmet_details_day_v2, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maxmet_details_statistics_v2, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pai_details_v2, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_day_v2, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_details_day, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_details_month, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_details_week, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_details_year, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sleep_statistics_v2, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_day, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_day_v2, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_month, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_week, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_spo2_details_year, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_day, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_month, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_v2, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_week, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_step_details_year, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_details_day_v2, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_weight_details_statistics_v2, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_ai_health_analysis_activity, 68);
    // home_fragment_home is 69 and home_fragment_home_v2 is 70. Every other base and _v2 pair in
    // the table likewise sits on neighbouring codes, because of the alphabetical order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home_v2, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_layout_value, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_layout_value2, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view_2, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view_single, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view_three, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_value_view_two, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_view, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_view_new, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task_view_v2, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_bar_layout, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_consume_total_day_view, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_consume_total_ymw_view, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_consume_view, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_consume_view_v2, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_details_view, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_distance_view, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_distance_view_v2, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_health_tips_view, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_health_tips_view_v2, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_standing_view, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_standing_view_v2, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_step_view, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_step_view_v2, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_time_view, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_daily_activitie_time_view_v2, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_hrm_total_ymwd_view, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_comparison_view, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_mark_nap_view, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_mark_only_nap_view, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_mark_view, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_mark_view_with_nap, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_nap_view, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_only_nap_view, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_sleep_score_view, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_spo2_mark_view, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_spo2_total_day_view, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_spo2_total_ymw_view, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_step_total_day_view, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_details_step_total_ymw_view, 110);
    // item_edit_card_1 is a single entry with code 111. The numeric suffix is part of the resource
    // name, and the table holds no other item_edit_card layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_card_1, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_card_view, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nap_text, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sleep_view, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sport_record_view_v2, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_view, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_menstrual_volume_layout, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_symptom_day, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_symptoms, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_woman_symptoms_list, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_activity_unsupport_details, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_fragment_details_day, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_fragment_details_month, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_fragment_details_week, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_fragment_details_year, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_item_details_total_day_view, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stress_item_ring, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_day_daily_item, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_details_top_title, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_details_top_title_v2, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_day_item, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_day_item_new, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_footer_item, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_header_item, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_calendar_woman_week_title, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_first_register_view, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_open_view, 137);
    // This is the last entry. Its code of 138 is both the highest code and the initial capacity.
    // An entry added after it still works, because SparseIntArray grows on demand, but the
    // capacity should be raised along with the count so that filling the table never copies the
    // array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_personal_info_view, 138);
  }
}
