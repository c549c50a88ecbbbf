/*
 * Holds the app's fixed catalogue of sport type codes, each with a title string and an icon, and
 * answers lookups against it. Callers pass a numeric sport type and get back its table entry, its
 * main category code, a list of codes for a category, a display mode for pace and distance, or an
 * icon. Icon lookup depends on the watch model. LS20 watches get local drawables from a second
 * map, while LS23, LS30 and HPS02 watches get a remote PNG address built from the type in hex.
 * Whether a type shows distance, speed or swim data is not decided here; it is delegated to
 * SportDataItemUtil. All tables are built once and never changed, so every lookup reads the same
 * data.
 */
package com.caldatro.hayloufun.sport.data

import android.text.TextUtils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.caldatro.haylou.utils.CommonUtil
import com.caldatro.hayloufun.sport.bean.SportTypeBean
import com.caldatro.lib_common.sport.SportDataItem
import com.caldatro.lib_common.sport.SportSuperType
import com.brarivia.hayloufun.R

import app.sport3.SportDataItemUtil

import okhttp3.internal.toHexString

/**
 * A singleton with no mutable state: every method reads the fixed lists and maps below or calls
 * SportDataItemUtil, so results depend only on the arguments and, for remote icons, on the current
 * watch model.
 */
object SportTypeManager {

    const val SPORT_TYPE_ERROR = -1

    /**
     * 单位是小时不显示
     */
    const val SPORT_SHOW_NO_DISTANCE = 0

    /**
     * 获取速度是单位小时的运动
     */
    const val SPORT_SHOW_TYPE_NO_STEP = 1

    /**
     * 不显示速度的运动
     */
    const val SPORT_SHOW_TYPE_NO_STEP_AND_SPEED = 2

    /**
     * Value 3, returned by getSportShowType for the running, walking and similar types it lists
     * first, such as 1, 9 and 163.
     */
    const val SPORT_SHOW_ALL = 3

    /**
     * Value 4, returned by getSportShowType only for types 124, 127 and 132.
     */
    const val SPORT_SHOW_NO_DISTANCE_HAVE_STEP = 4

    /**
     * 跑步
     */
    const val SPORTTYE_RUNNING = 1

    /**
     * 骑行
     */
    const val SPORTTYPE_RIDE = 2

    /**
     * 快走
     */
    const val SPORTTYPE_WALK = 9

    /**
     * 运动主要大类
     */
    const val SPORT_MAIN_TYPE_ALL = 0

    /**
     * The main category codes are a separate numbering from the sport type codes above, even where
     * values coincide: 1 is both SPORTTYE_RUNNING and SPORT_MAIN_TYPE_RUN_WALK, and 9 is both
     * SPORTTYPE_WALK and SPORT_MAIN_TYPE_FAST_WALK.
     */
    const val SPORT_MAIN_TYPE_RUN_WALK = 1

    /**
     * Value 6; the main category codes run from 0 to 11 with no gaps once the indoor, outdoor,
     * cycle, swim, fight and snow codes further down are counted.
     */
    const val SPORT_MAIN_TYPE_BALL = 6

    const val SPORT_MAIN_TYPE_FAST_WALK = 9

    const val SPORT_MAIN_TYPE_DANCE = 7

    /**
     * Value 11, the result getMainTypeByType gives when a type has no main category, including
     * codes that are absent from the table.
     */
    const val SPORT_MAIN_TYPE_OTHER = 11


    /**
     * 室内运动
     */
    const val SPORT_MAIN_TYPE_INDOOR = 3

    /**
     * 户外运动
     */
    const val SPORT_MAIN_TYPE_OUTDOOR = 4

    /**
     * 骑行
     */
    const val SPORT_MAIN_TYPE_CYCLE = 2

    /**
     * 游泳运动
     */
    const val SPORT_MAIN_TYPE_SWIM = 5

    /**
     * 格斗运动
     */
    const val SPORT_MAIN_TYPE_FIGHT = 8

    /**
     * 冰上运动
     */
    const val SPORT_MAIN_TYPE_SNOW = 10

    /**
     * The master table. Each entry pairs a type code with a title string resource and an icon,
     * which is a drawable for the lower codes and a mipmap for the 256 to 346 block.
     * getSportTypeData, getTypeByMainType and getMainTypeByType search this list by type.
     * getTypeByMainType returns codes in this list's order, so reordering entries changes that
     * output. The hex literals 0x41 and 0x40 are the codes 65 and 64. Some codes share a title and
     * icon: 120 and 26 match, and so do 4 and 27. Each code appears once, and that matters because
     * associateBy would keep only the later of two entries with the same type.
     */
    private val sportTypeBeans =
        arrayListOf(
            SportTypeBean(1, R.string.sport_type_01, R.drawable.ic_sport_huwaipaobu),
            SportTypeBean(21, R.string.sport_type_a3, R.drawable.ic_sport_shineipaobu),
            SportTypeBean(122, R.string.sport_type_7a, R.drawable.ic_sport_trail_running),
            SportTypeBean(9, R.string.sport_type_09, R.drawable.ic_sport_huwaijianzou),
            SportTypeBean(121, R.string.sport_type_79, R.drawable.ic_sport_shineijianzou),
            SportTypeBean(2, R.string.sport_type_02, R.drawable.ic_sport_huwaiqixing),
            SportTypeBean(18, R.string.sport_type_12, R.drawable.ic_sport_shineiqixing),
            SportTypeBean(123, R.string.sport_type_7b, R.drawable.ic_sport_xiaolunche),

            SportTypeBean(86, R.string.sport_type_56, R.drawable.ic_sport_gaoqiangdu),
            SportTypeBean(87, R.string.sport_type_57, R.drawable.ic_sport_hexinxunlian),
            SportTypeBean(88, R.string.sport_type_58, R.drawable.ic_sport_youyangxunlian),
            SportTypeBean(89, R.string.sport_type_59, R.drawable.ic_sport_wuyangxunlian),
            SportTypeBean(90, R.string.sport_type_5a, R.drawable.ic_sport_hunheyouyang),
            SportTypeBean(25, R.string.sport_type_19, R.drawable.ic_sport_ziyouxunlian),
            SportTypeBean(91, R.string.sport_type_5b, R.drawable.ic_sport_liliangxunlian),
            SportTypeBean(92, R.string.sport_type_5c, R.drawable.ic_sport_rourenxunlian),
            SportTypeBean(19, R.string.sport_type_13, R.drawable.ic_sport_yujia),
            SportTypeBean(93, R.string.sport_type_5d, R.drawable.ic_sport_lashen),
            SportTypeBean(94, R.string.sport_type_5e, R.drawable.ic_sport_pulati),
            SportTypeBean(95, R.string.sport_type_5f, R.drawable.ic_sport_mingxiang),
            SportTypeBean(96, R.string.sport_type_60, R.drawable.ic_sport_shineijianshen),
            SportTypeBean(97, R.string.sport_type_61, R.drawable.ic_sport_tabuji),
            SportTypeBean(98, R.string.sport_type_62, R.drawable.ic_sport_tabuxunlian),

            SportTypeBean(22, R.string.sport_type_16, R.drawable.ic_sport_ticao),
            SportTypeBean(163, R.string.sport_type_15, R.drawable.ic_sport_paobuji),
            SportTypeBean(125, R.string.sport_type_7d, R.drawable.ic_sport_huachuanji),
            SportTypeBean(124, R.string.sport_type_7c, R.drawable.ic_sport_tuoyuanji),
            SportTypeBean(8, R.string.sport_type_08, R.drawable.ic_sport_dengshan),
            SportTypeBean(119, R.string.sport_type_77, R.drawable.ic_sport_diaoyu),

            SportTypeBean(23, R.string.sport_type_17, R.drawable.ic_sport_huachuan),
            SportTypeBean(126, R.string.sport_type_7e, R.drawable.ic_sport_tubu),
            SportTypeBean(127, R.string.sport_type_7f, R.drawable.ic_sport_dalie),
            SportTypeBean(128, R.string.sport_type_80, R.drawable.ic_sport_fanchuanyundong),
            SportTypeBean(129, R.string.sport_type_81, R.drawable.ic_sport_huaban),
            SportTypeBean(130, R.string.sport_type_82, R.drawable.ic_sport_hualun),
            SportTypeBean(131, R.string.sport_type_83, R.drawable.ic_sport_liugou),
            SportTypeBean(132, R.string.sport_type_84, R.drawable.ic_sport_panyan),
            SportTypeBean(133, R.string.sport_type_85, R.drawable.ic_sport_bengjitiao),
            SportTypeBean(134, R.string.sport_type_86, R.drawable.ic_sport_paoku),
            SportTypeBean(135, R.string.sport_type_87, R.drawable.ic_sport_chonglang),
            SportTypeBean(136, R.string.sport_type_88, R.drawable.ic_sport_piaoliu),
            SportTypeBean(137, R.string.sport_type_89, R.drawable.ic_sport_rowing),
            SportTypeBean(138, R.string.sport_type_8a, R.drawable.ic_sport_motuoting),

            SportTypeBean(4, R.string.sport_type_04, R.drawable.ic_sport_indoor_swim),
            SportTypeBean(120, R.string.sport_type_78, R.drawable.ic_sport_outdoor_swim),
            SportTypeBean(26, R.string.sport_type_78, R.drawable.ic_sport_outdoor_swim),
            SportTypeBean(27, R.string.sport_type_04, R.drawable.ic_sport_indoor_swim),

            SportTypeBean(14, R.string.sport_type_0e, R.drawable.ic_sport_banqiu),
            SportTypeBean(6, R.string.sport_type_06, R.drawable.ic_sport_pingpangqiu),
            SportTypeBean(5, R.string.sport_type_05, R.drawable.ic_sport_yumaoqiu),
            SportTypeBean(81, R.string.sport_type_51, R.drawable.ic_sport_biqiu),
            SportTypeBean(11, R.string.sport_type_0b, R.drawable.ic_sport_zuqiu),
            SportTypeBean(10, R.string.sport_type_0a, R.drawable.ic_sport_lanqiu),
            SportTypeBean(13, R.string.sport_type_0d, R.drawable.ic_sport_paiqiu),
            SportTypeBean(15, R.string.sport_type_0f, R.drawable.ic_sport_ganlanqiu),
            SportTypeBean(82, R.string.sport_type_52, R.drawable.ic_sport_shouqiu),
            SportTypeBean(80, R.string.sport_type_50, R.drawable.ic_sport_leiqiu),
            SportTypeBean(12, R.string.sport_type_0c, R.drawable.ic_sport_bangqiu),
            SportTypeBean(83, R.string.sport_type_53, R.drawable.ic_sport_menqiu),
            SportTypeBean(84, R.string.sport_type_54, R.drawable.ic_sport_baolingqiu),
            SportTypeBean(85, R.string.sport_type_55, R.drawable.ic_sport_gaoerfu),
            SportTypeBean(7, R.string.sport_type_07, R.drawable.ic_sport_wangqiu),
            SportTypeBean(162, R.string.sport_type_a2, R.drawable.ic_sport_beach_volleyball),
            SportTypeBean(16, R.string.sport_type_10, R.drawable.ic_sport_qugunqiu),
            SportTypeBean(159, R.string.sport_type_9f, R.drawable.ic_sport_duobiqiu),
            SportTypeBean(160, R.string.sport_type_a0, R.drawable.ic_sport_meishizuqiu),
            SportTypeBean(161, R.string.sport_type_a1, R.drawable.ic_sport_taiqiu),

            SportTypeBean(99, R.string.sport_type_63, R.drawable.ic_sport_baleiwu),
            SportTypeBean(100, R.string.sport_type_64, R.drawable.ic_sport_dupiwu),
            SportTypeBean(101, R.string.sport_type_65, R.drawable.ic_sport_guangchangwu),
            SportTypeBean(102, R.string.sport_type_66, R.drawable.ic_sport_jiewu),
            SportTypeBean(103, R.string.sport_type_67, R.drawable.ic_sport_jiaoyiwu),
            SportTypeBean(17, R.string.sport_type_11, R.drawable.ic_sport_wudao),
            SportTypeBean(104, R.string.sport_type_68, R.drawable.ic_sport_zunba),
            SportTypeBean(105, R.string.sport_type_69, R.drawable.ic_sport_huaerzi),
            SportTypeBean(106, R.string.sport_type_6a, R.drawable.ic_sport_jueshiwu),
            SportTypeBean(107, R.string.sport_type_6b, R.drawable.ic_sport_ladingwu),
            SportTypeBean(108, R.string.sport_type_6c, R.drawable.ic_sport_tange),
            SportTypeBean(145, R.string.sport_type_91, R.drawable.ic_sport_disike),
            SportTypeBean(146, R.string.sport_type_92, R.drawable.ic_sport_titawu),

            SportTypeBean(109, R.string.sport_type_6d, R.drawable.ic_sport_wushu),
            SportTypeBean(110, R.string.sport_type_6e, R.drawable.ic_sport_ziyouboji),
            SportTypeBean(111, R.string.sport_type_6f, R.drawable.ic_sport_taiji),
            SportTypeBean(112, R.string.sport_type_70, R.drawable.ic_sport_kongshoudao),
            SportTypeBean(113, R.string.sport_type_71, R.drawable.ic_sport_roudao),
            SportTypeBean(114, R.string.sport_type_72, R.drawable.ic_sport_taiquandao),
            SportTypeBean(115, R.string.sport_type_73, R.drawable.ic_sport_quanji),
            SportTypeBean(116, R.string.sport_type_74, R.drawable.ic_sport_shuaijiao),
            SportTypeBean(117, R.string.sport_type_75, R.drawable.ic_sport_jianshu),
            SportTypeBean(118, R.string.sport_type_76, R.drawable.ic_sport_taiquan),

            SportTypeBean(139, R.string.sport_type_8b, R.drawable.ic_sport_binghu),
            SportTypeBean(140, R.string.sport_type_8c, R.drawable.ic_sport_huwailiubing),
            SportTypeBean(141, R.string.sport_type_8d, R.drawable.ic_sport_shineiliubing),
            SportTypeBean(142, R.string.sport_type_8e, R.drawable.ic_sport_huaxue),
            SportTypeBean(143, R.string.sport_type_8f, R.drawable.ic_sport_huabing),
            SportTypeBean(144, R.string.sport_type_90, R.drawable.ic_sport_dongjiliangxiang),

            SportTypeBean(3, R.string.sport_type_03, R.drawable.ic_sport_tiaosheng),
            SportTypeBean(20, R.string.sport_type_14, R.drawable.ic_sport_yangwoqizuo),
            SportTypeBean(147, R.string.sport_type_93, R.drawable.ic_sport_qima),
            SportTypeBean(148, R.string.sport_type_94, R.drawable.ic_sport_shejian),
            SportTypeBean(149, R.string.sport_type_95, R.drawable.ic_sport_zhangaisai),
            SportTypeBean(150, R.string.sport_type_96, R.drawable.ic_sport_feipan),
            SportTypeBean(151, R.string.sport_type_97, R.drawable.ic_sport_feibiao),
            SportTypeBean(152, R.string.sport_type_98, R.drawable.ic_sport_fangfengzheng),
            SportTypeBean(153, R.string.sport_type_99, R.drawable.ic_sport_bahe),
            SportTypeBean(154, R.string.sport_type_9a, R.drawable.ic_sport_hulaquan),
            SportTypeBean(155, R.string.sport_type_9b, R.drawable.ic_sport_dangang),
            SportTypeBean(156, R.string.sport_type_9c, R.drawable.ic_sport_shuanggang),
            SportTypeBean(157, R.string.sport_type_9d, R.drawable.ic_sport_palouti),

            SportTypeBean(164, R.string.sport_type_a4, R.drawable.ic_sport_333_plj),
            SportTypeBean(165, R.string.sport_type_a5, R.drawable.ic_sport_333_jcxl),
            SportTypeBean(166, R.string.sport_type_a6, R.drawable.ic_sport_333_jsc),
            SportTypeBean(167, R.string.sport_type_a7, R.drawable.ic_sport_333_qq),
            SportTypeBean(168, R.string.sport_type_a8, R.drawable.ic_sport_333_yl),
            SportTypeBean(169, R.string.sport_type_a9, R.drawable.ic_sport_333_glxl),
            SportTypeBean(170, R.string.sport_type_aa, R.drawable.ic_sport_333_yinla),
            SportTypeBean(171, R.string.sport_type_ab, R.drawable.ic_sport_333_szxl),
            SportTypeBean(172, R.string.sport_type_ac, R.drawable.ic_sport_333_gnxxl),
            SportTypeBean(173, R.string.sport_type_ad, R.drawable.ic_sport_333_bbt),
            SportTypeBean(174, R.string.sport_type_ae, R.drawable.ic_sport_333_beibuxunlian),
            SportTypeBean(175, R.string.sport_type_af, R.drawable.ic_sport_333_xzxl),
            SportTypeBean(176, R.string.sport_type_b0, R.drawable.ic_sport_333_yfxl),
            SportTypeBean(177, R.string.sport_type_b1, R.drawable.ic_sport_333_jz),
            SportTypeBean(178, R.string.sport_type_b2, R.drawable.ic_sport_333_stzq_new),
            SportTypeBean(179, R.string.sport_type_b3, R.drawable.ic_sport_333_tq),
            SportTypeBean(180, R.string.sport_type_b4, R.drawable.ic_sport_333_ms),
            SportTypeBean(184, R.string.sport_type_b8, R.drawable.ic_sport_333_stc),
            SportTypeBean(183, R.string.sport_type_b7, R.drawable.ic_sport_333_hxs),
            SportTypeBean(182, R.string.sport_type_b6, R.drawable.ic_sport_333_trsx),
            SportTypeBean(181, R.string.sport_type_b5, R.drawable.ic_sport_333_kbd),
            SportTypeBean(185, R.string.sport_type_b9, R.drawable.ic_sport_333_sc),
            SportTypeBean(187, R.string.sport_type_bb, R.drawable.ic_sport_333_jq),
            SportTypeBean(186, R.string.sport_type_ba, R.drawable.ic_sport_333_tnxl),
            SportTypeBean(188, R.string.sport_type_bc, R.drawable.ic_sport_333_tj),
            SportTypeBean(189, R.string.sport_type_bd, R.drawable.ic_sport_racewalking_icon),
            SportTypeBean(190, R.string.sport_type_be, R.drawable.ic_sport_indoorsurfing),
            SportTypeBean(191, R.string.sport_type_bf, R.drawable.ic_sport_battle_rope),
            SportTypeBean(192, R.string.sport_type_c0, R.drawable.ic_sport_yymoto),
            SportTypeBean(193, R.string.sport_type_c1, R.drawable.ic_sports_sled_icon),
            SportTypeBean(194, R.string.sport_type_c2, R.drawable.ic_sports_pelota_icon),
            SportTypeBean(195, R.string.sport_type_c3, R.drawable.ic_sport_folkdance_icon),
            SportTypeBean(196, R.string.sport_type_c4, R.drawable.ic_sports_poledancing_icon),
            SportTypeBean(197, R.string.sport_type_c5, R.drawable.ic_sport_moderndance_icon),
            SportTypeBean(198, R.string.sport_type_c6, R.drawable.ic_sports_softball_icon),
            SportTypeBean(199, R.string.sport_type_c7, R.drawable.ic_sports_theswing_icon),
            SportTypeBean(200, R.string.sport_type_c8, R.drawable.ic_sport_walkingmachine_icon),
            SportTypeBean(201, R.string.sport_type_c9, R.drawable.ic_sport_tijianzi),
            SportTypeBean(216, R.string.sport_type_d8, R.drawable.ic_sport_body_balance),
            SportTypeBean(217, R.string.sport_type_d9, R.drawable.ic_sport_trx),
            SportTypeBean(226, R.string.sport_type_e2, R.drawable.ic_sport_water_skiing),
            SportTypeBean(218, R.string.sport_type_da, R.drawable.ic_sport_scooter),
            SportTypeBean(225, R.string.sport_type_e1, R.drawable.ic_sport_kayak),
            SportTypeBean(220, R.string.sport_type_dc, R.drawable.ic_sport_discus),
            SportTypeBean(227, R.string.sport_type_e3, R.drawable.ic_sport_shotput),
            SportTypeBean(228, R.string.sport_type_e4, R.drawable.ic_sport_hammer),
            SportTypeBean(230, R.string.sport_type_e6, R.drawable.ic_sport_floor_ball),
            SportTypeBean(233, R.string.sport_type_e9, R.drawable.ic_sport_body_combat),
            SportTypeBean(229, R.string.sport_type_e5, R.drawable.ic_sport_croquet),
            SportTypeBean(214, R.string.sport_type_d6, R.drawable.ic_sport_crossfit),
            SportTypeBean(204, R.string.sport_type_cc, R.drawable.ic_sport_push_ups),
            SportTypeBean(213, R.string.sport_type_d5, R.drawable.ic_sport_legpress),
            SportTypeBean(205, R.string.sport_type_cd, R.drawable.ic_sport_plank),
            SportTypeBean(202, R.string.sport_type_ca, R.drawable.ic_sport_pull_up),
            SportTypeBean(219, R.string.sport_type_db, R.drawable.ic_sport_outdoor),
            SportTypeBean(211, R.string.sport_type_d3, R.drawable.ic_sport_aerobics),
            SportTypeBean(209, R.string.sport_type_d1, R.drawable.ic_sport_javelin),
            SportTypeBean(206, R.string.sport_type_ce, R.drawable.ic_sport_billiards),
            SportTypeBean(232, R.string.sport_type_e8, R.drawable.ic_sport_water_volleyball),
            SportTypeBean(224, R.string.sport_type_e0, R.drawable.ic_sport_water_bike),
            SportTypeBean(212, R.string.sport_type_d4, R.drawable.ic_sport_squat),
            SportTypeBean(215, R.string.sport_type_d7, R.drawable.ic_sport_mountain_climber),
            SportTypeBean(231, R.string.sport_type_e7, R.drawable.ic_sport_tennis_doubles),
            SportTypeBean(221, R.string.sport_type_dd, R.drawable.ic_sport_race_riding),
            SportTypeBean(223, R.string.sport_type_df, R.drawable.ic_sport_offroadbike),
            SportTypeBean(234, R.string.sport_type_ea, R.drawable.ic_sport_tae_bo),
            SportTypeBean(222, R.string.sport_type_de, R.drawable.ic_sport_parachute),
            SportTypeBean(208, R.string.sport_type_d0, R.drawable.ic_sport_long_jump),
            SportTypeBean(207, R.string.sport_type_cf, R.drawable.ic_sport_high_jump),
            SportTypeBean(203, R.string.sport_type_cb, R.drawable.ic_sport_trampoline),
            SportTypeBean(210, R.string.sport_type_d2, R.drawable.ic_sport_marathon),
            SportTypeBean(235, R.string.sport_type_eb, R.drawable.ic_sport_kaihetiao),
            SportTypeBean(236, R.string.sport_type_ec, R.drawable.ic_sport_max_ox),
            SportTypeBean(237, R.string.sport_type_ed, R.drawable.ic_sportgroup_call),
            SportTypeBean(238, R.string.sport_type_ee, R.drawable.ic_sport_kickbox),
            SportTypeBean(239, R.string.sport_type_ef, R.drawable.ic_sport_relax),
            SportTypeBean(240, R.string.sport_type_f0, R.drawable.ic_sport_handcar),
            SportTypeBean(241, R.string.sport_type_f1, R.drawable.ic_sport_balancecar),
            SportTypeBean(242, R.string.sport_type_f2, R.drawable.ic_sport_diving),
            SportTypeBean(243, R.string.sport_type_f3, R.drawable.ic_sport_snorkeling),
            SportTypeBean(244, R.string.sport_type_f4, R.drawable.ic_sport_ar_football),
            SportTypeBean(245, R.string.sport_type_f5, R.drawable.ic_sport_lacrosse),
            SportTypeBean(246, R.string.sport_type_f6, R.drawable.ic_sport_pickleball),
            SportTypeBean(247, R.string.sport_type_f7, R.drawable.ic_sport_ice_hockey),
            SportTypeBean(248, R.string.sport_type_f8, R.drawable.ic_sport_snowboarding),
            SportTypeBean(249, R.string.sport_type_f9, R.drawable.ic_sport_alpine_skiing),
            SportTypeBean(250, R.string.sport_type_fa, R.drawable.ic_sport_on_snow),
            SportTypeBean(251, R.string.sport_type_fb, R.drawable.ic_sport_tidy_relax),
            SportTypeBean(252, R.string.sport_type_fc, R.drawable.ic_sport_leisure),
            SportTypeBean(253, R.string.sport_type_fd, R.drawable.ic_sport_fitness_game),
            SportTypeBean(254, R.string.sport_type_fe, R.drawable.ic_sport_shooting),


            SportTypeBean(0x41, R.string.sport_type_41, R.drawable.ic_sport_outdoor_swim),
            SportTypeBean(0x40, R.string.sport_type_40, R.drawable.ic_sport_diving),



            SportTypeBean(24, R.string.sport_type_100, R.drawable.ic_sports_roller_skating),

            SportTypeBean(28, R.string.sport_type_101, R.drawable.ic_sport_swim),
            SportTypeBean(29, R.string.sport_type_102, R.drawable.ic_sports_fencing),

            SportTypeBean(256, R.string.sport_cat_pose, R.mipmap.icon_sport_cat),
            SportTypeBean(257, R.string.sport_cow_pose, R.mipmap.icon_sport_cow),
            SportTypeBean(258, R.string.sport_cabra_pose, R.mipmap.icon_sport_cabra),
            SportTypeBean(259, R.string.sport_hero1, R.mipmap.icon_sport_hero1),
            SportTypeBean(260, R.string.sport_hero2, R.mipmap.icon_sport_hero2),
            SportTypeBean(261, R.string.sport_hero3, R.mipmap.icon_sport_hero3),
            SportTypeBean(262, R.string.sport_rolling, R.mipmap.icon_sport_rolling),
            SportTypeBean(263, R.string.sport_calisthenics, R.mipmap.icon_sport_calisthenics),
            SportTypeBean(264, R.string.sport_p90x, R.mipmap.icon_sport_p90x),
            SportTypeBean(265, R.string.sport_kettlebell, R.mipmap.icon_sport_kettlebell),
            SportTypeBean(266, R.string.sport_barre, R.mipmap.icon_sport_barre),
            SportTypeBean(267, R.string.sport_mind, R.mipmap.icon_sport_mind),
            SportTypeBean(268, R.string.sport_circuit, R.mipmap.icon_sport_circuit),//综合循环
            SportTypeBean(269, R.string.sport_steps, R.mipmap.icon_sport_step),//踏步
            SportTypeBean(270, R.string.sport_general, R.mipmap.icon_sport_general),//通用
            SportTypeBean(272, R.string.sport_water_sports, R.mipmap.icon_sport_watersport),//水上运动
            SportTypeBean(273, R.string.sport_water_activities, R.mipmap.icon_sport_activity),//水上活动
            SportTypeBean(274, R.string.sport_extreme_sports, R.mipmap.icon_sport_extreme),//极限运动
            SportTypeBean(275, R.string.sport_water_fitness, R.mipmap.icon_sport_fitness),//水上保健
            SportTypeBean(276, R.string.sport_sup, R.mipmap.icon_sport_sup),//划水板
            SportTypeBean(277, R.string.sport_windsurfing, R.mipmap.icon_sport_windsurfacing),//帆板
            SportTypeBean(278, R.string.sport_orienteering, R.mipmap.icon_sport_orienteering),//定向运动
            SportTypeBean(279, R.string.sport_canoeing, R.mipmap.icon_sport_canoeing),//独木舟
            SportTypeBean(280, R.string.sport_whitewater_rafting, R.mipmap.icon_sport_rafting),//急流泛舟
            SportTypeBean(281, R.string.sport_kitesurfing, R.mipmap.icon_sport_kitesurfing),

            SportTypeBean(288, R.string.sport_freestyle, R.mipmap.icon_sport_freestyle),//自由泳
            SportTypeBean(289, R.string.sport_breaststroke, R.mipmap.icon_sport_breaststroke),//蛙泳
            SportTypeBean(290, R.string.sport_backstroke, R.mipmap.icon_sport_backstroke),//仰泳
            SportTypeBean(291, R.string.sport_butterfly_stroke, R.mipmap.icon_sport_butterfly_stroke),//蝶泳
            SportTypeBean(292, R.string.sport_scuba_diving, R.mipmap.icon_sport_diving),//潜水
            //球类游戏
            SportTypeBean(304, R.string.sport_water_polo, R.mipmap.icon_sport_polo),//水球
            SportTypeBean(305, R.string.sport_racquetball, R.mipmap.icon_sport_racquetball),
            SportTypeBean(306, R.string.sport_ball_games, R.mipmap.icon_sport_ball_games),
            SportTypeBean(307, R.string.sport_kendo, R.mipmap.icon_sport_kendo),
            //雪地运动
            SportTypeBean(320, R.string.sport_snow_mobiling, R.mipmap.icon_sport_snow_mobiling),
            SportTypeBean(321, R.string.sport_crosscountry_sking, R.mipmap.icon_sport_crosscountry_sking),
            SportTypeBean(322, R.string.sport_snowshoeing, R.mipmap.icon_sport_snowshoeing),
            SportTypeBean(323, R.string.sport_ice_sports, R.mipmap.icon_sport_ice_sports),
            //团体竞技
            SportTypeBean(336, R.string.sport_battle_game, R.mipmap.icon_sport_battle_game),
            SportTypeBean(337, R.string.sport_team_sports, R.mipmap.icon_sport_team_sports),
            //游戏
            SportTypeBean(338, R.string.sport_play, R.mipmap.icon_sport_play),
            //位移活动
            SportTypeBean(339, R.string.sport_elevator, R.mipmap.icon_sport_elevator),
            SportTypeBean(340, R.string.sport_escalator, R.mipmap.icon_sport_escalator),
            SportTypeBean(341, R.string.sport_gardening, R.mipmap.icon_sport_gardening),
            SportTypeBean(342, R.string.sport_house_work, R.mipmap.icon_sport_house_work),
            SportTypeBean(343, R.string.sport_in_vehicle, R.mipmap.icon_sport_in_vehicle),
            SportTypeBean(344, R.string.sport_still, R.mipmap.icon_sport_still),
            SportTypeBean(345, R.string.sport_tilting, R.mipmap.icon_sport_tilting),
            SportTypeBean(346, R.string.sport_wheelchair, R.mipmap.icon_sport_wheelchair),

            SportTypeBean(30, R.string.sport_monotroch, R.drawable.ic_svg_sport_dulunche),
            SportTypeBean(31, R.string.sport_power_roller, R.drawable.icon_sport_jianfulun),
            SportTypeBean(32, R.string.sport_fitness_ball, R.drawable.ic_sport_jianshenqiu),
            SportTypeBean(33, R.string.sport_expedition, R.drawable.icon_sport_tanxian),
            SportTypeBean(34, R.string.sport_bungee_jump, R.drawable.ic_sport_bengji),
            SportTypeBean(35, R.string.sport_polo, R.drawable.ic_sport_maqiu),
            SportTypeBean(36, R.string.sport_half_step, R.drawable.icon_sport_kuaibu),
            SportTypeBean(37, R.string.sport_cowboy, R.drawable.icon_sport_niuzi),
            SportTypeBean(38, R.string.sport_sabin, R.drawable.icon_sport_shebin),
            SportTypeBean(39, R.string.sport_cha_cha, R.drawable.icon_sport_qiaqia),
            SportTypeBean(40, R.string.sport_rumba, R.drawable.icon_sport_lunba),
            SportTypeBean(41, R.string.sport_samba, R.drawable.icon_sport_sangba),

            SportTypeBean(42, R.string.sport_bull_fight, R.drawable.icon_sport_douniu),

            SportTypeBean(43, R.string.sport_sanda, R.drawable.icon_sport_sanda),
            SportTypeBean(44, R.string.sport_jeet_kune, R.drawable.icon_sport_jiequandao),
            SportTypeBean(45, R.string.sport_total_fighting, R.drawable.icon_sport_zonghegedou),
            SportTypeBean(46, R.string.sport_kickboxing, R.drawable.icon_sport_tiquan),
            SportTypeBean(47, R.string.sport_sambo, R.drawable.icon_sport_sangbo),
            SportTypeBean(48, R.string.sport_mulan_boxing, R.drawable.icon_sport_mulanquan),
            SportTypeBean(49, R.string.sport_sumo, R.drawable.icon_sport_xiangpu),
            SportTypeBean(50, R.string.sport_aikido, R.drawable.icon_sport_heqidao),
            SportTypeBean(51, R.string.sport_hot_balloon, R.drawable.icon_sport_reqiqiu),
            SportTypeBean(52, R.string.sport_motorcycling, R.drawable.icon_sport_motuochesai)
        )

    /**
     * Icon overrides used only for LS20 watches, keyed by sport type code. It covers a subset of
     * the master table; any code missing here falls back to the caller's default icon. Several
     * codes deliberately share one drawable: 219 and 1 both use icon_sport_huwaipaobu, 245 and 16
     * use icon_sport_qugunqiu, 206 and 161 use icon_sport_taiqiu, and 230 and 14 use
     * icon_sport_banqiu.
     */
    private val ls20SportTypeIcon = mapOf(
        9 to R.drawable.ic_svg_sport_huwaijianzou,
        123 to R.drawable.icon_sport_xiaolunche,
        127 to R.drawable.icon_sport_dalie,
        97 to R.drawable.icon_svg_sport_tabuji,
        126 to R.drawable.icon_sport_tubu,
        93 to R.drawable.icon_sport_lashen,
        3 to R.drawable.icon_sport_tiaoshen,
        151 to R.drawable.icon_sport_feibiao,
        154 to R.drawable.icon_sport_hulaquan,
        94 to R.drawable.icon_sport_pulati,
        143 to R.drawable.icon_sport_huabing,
        121 to R.drawable.icon_sport_shineizoulu,
        230 to R.drawable.icon_sport_banqiu,
        166 to R.drawable.icon_sport_jianshencao,
        99 to R.drawable.icon_sport_baleiwu,
        133 to R.drawable.icon_sport_benji,
        150 to R.drawable.icon_sport_feipan,
        221 to R.drawable.icon_sport_saima,
        222 to R.drawable.icon_sport_tiaosan,
        128 to R.drawable.icon_sport_fanchuan,
        183 to R.drawable.icon_sport_huaxiang,
        1 to R.drawable.icon_sport_huwaipaobu,
        21 to R.drawable.icon_sport_sheneipaobu,
        122 to R.drawable.icon_sport_yueyepao,
        2 to R.drawable.icon_sport_huwaiqixing,
        18 to R.drawable.icon_sport_shineiqixing,
        25 to R.drawable.icon_sport_ziyouxunlian,
        19 to R.drawable.icon_sport_yujia,
        125 to R.drawable.icon_sport_huachuanji,
        124 to R.drawable.icon_sport_tuoyuanji,
        8 to R.drawable.icon_sport_dengshan,
        119 to R.drawable.icon_sport_diaoyu,
        129 to R.drawable.icon_sport_huaban,
        130 to R.drawable.icon_sport_lunhua,
        132 to R.drawable.icon_sport_panyan,
        134 to R.drawable.icon_sport_paoku,
        135 to R.drawable.icon_sport_chonglang,
        136 to R.drawable.icon_sport_piaoliu,
        137 to R.drawable.icon_sport_saiting,
        138 to R.drawable.icon_sport_motuoting,
        14 to R.drawable.icon_sport_banqiu,
        6 to R.drawable.icon_sport_pingpang,
        5 to R.drawable.icon_sport_yumaoqiu,
        81 to R.drawable.icon_sport_biqiu,
        11 to R.drawable.icon_sport_zuqiu,
        10 to R.drawable.icon_sport_lanqiu,
        13 to R.drawable.icon_sport_paiqiu,
        15 to R.drawable.icon_sport_ganlanqiu,
        12 to R.drawable.icon_sport_bangqiu,
        84 to R.drawable.icon_sport_baolingqiu,
        85 to R.drawable.icon_sport_gaoerfu,
        7 to R.drawable.icon_sport_wangqiu,
        16 to R.drawable.icon_sport_qugunqiu,
        161 to R.drawable.icon_sport_taiqiu,
        100 to R.drawable.icon_sport_dupiqu,
        102 to R.drawable.icon_sport_jiewu,
        17 to R.drawable.icon_sport_wudao,
        105 to R.drawable.icon_sport_huaerzi,
        106 to R.drawable.icon_sport_jushiwu,
        108 to R.drawable.icon_sport_tange,
        109 to R.drawable.icon_sport_wushu,
        110 to R.drawable.icon_sport_ziyouboji,
        111 to R.drawable.icon_sport_taiji,
        112 to R.drawable.icon_sport_kongshoudao,
        113 to R.drawable.icon_sport_roudao,
        114 to R.drawable.icon_sport_taiquandao,
        115 to R.drawable.icon_sport_quanji,
        116 to R.drawable.icon_sport_shuaijiao,
        118 to R.drawable.icon_sport_taiquan,
        20 to R.drawable.icon_sport_yangwoqizuo,
        153 to R.drawable.icon_sport_bahe,
        177 to R.drawable.ic_svg_sport_juzhong,
        185 to R.drawable.icon_sport_saiche,
        187 to R.drawable.icon_sport_jianqiu,
        189 to R.drawable.icon_sport_jingzou,
        196 to R.drawable.icon_sport_gangguanwu,
        163 to R.drawable.icon_sport_svg_paobuji,
        225 to R.drawable.icon_sport_pihuating,
        219 to R.drawable.icon_sport_huwaipaobu,
        206 to R.drawable.icon_sport_taiqiu,
        210 to R.drawable.icon_sport_malasong,
        245 to R.drawable.icon_sport_qugunqiu,
        22 to R.drawable.ic_svg_sport_ticao,
        30 to R.drawable.ic_svg_sport_dulunche,
        31 to R.drawable.icon_sport_jianfulun,
        32 to R.drawable.ic_sport_jianshenqiu,
        33 to R.drawable.icon_sport_tanxian,
        34 to R.drawable.ic_sport_bengji,
        35 to R.drawable.ic_sport_maqiu,
        36 to R.drawable.icon_sport_kuaibu,
        37 to R.drawable.icon_sport_niuzi,
        38 to R.drawable.icon_sport_shebin,
        39 to R.drawable.icon_sport_qiaqia,
        40 to R.drawable.icon_sport_lunba,
        41 to R.drawable.icon_sport_sangba,
        42 to R.drawable.icon_sport_douniu,
        43 to R.drawable.icon_sport_sanda,
        44 to R.drawable.icon_sport_jiequandao,
        45 to R.drawable.icon_sport_zonghegedou,
        46 to R.drawable.icon_sport_tiquan,
        47 to R.drawable.icon_sport_sangbo,
        48 to R.drawable.icon_sport_mulanquan,
        49 to R.drawable.icon_sport_xiangpu,
        50 to R.drawable.icon_sport_heqidao,
        51 to R.drawable.icon_sport_reqiqiu,
        52 to R.drawable.icon_sport_motuochesai,
    )

    /**
     * 支持从网络获取自定义运动类型icon的手表型号
     */
    private fun isSupportDiyIconForNet(model: String): Boolean {
        // Each check upper-cases the model first, so "ls23" and "Ls23" match as well as "LS23".
        if (model.uppercase() == "LS23") {
            return true
        }
        if (model.uppercase() == "LS30") {
            return true
        }
        // HPS02 passes this check, but getSportIconUrlByDevice then swaps it to LS30 when it
        // builds the address.
        if (model.uppercase() == "HPS02") {
            return true
        }
        // Any other model gets no remote icon, and getSportIconUrlByDevice then returns an empty
        // string.
        return false
    }


    /**
     * 获取运动的icon 对于LS20 使用自己新的运动的策略
     */
    fun findSportIconByDeviceType(
        watchModel: String?,
        sportType: Int,
        @DrawableRes defIcon: Int
    ): Int {
        // Unlike isSupportDiyIconForNet, this comparison is exact and case-sensitive, so "ls20"
        // does not match. TextUtils.equals with a null watchModel gives false, so a null model
        // also yields defIcon.
        if (TextUtils.equals(watchModel, "LS20")) {
            // For example, with LS20 and type 9 the result is ic_svg_sport_huwaijianzou; with LS20
            // and type 4, which has no key in the map, the result is defIcon unchanged.
            return ls20SportTypeIcon.getOrDefault(sportType, defIcon)
        }
        // Every model other than LS20 returns the caller's icon untouched, so this method never
        // reads the master table.
        return defIcon
    }

    //根据手表型号返回运动类型图标
    fun getSportIconUrlByDevice(type: Int): String {
        // The model is read fresh on each call rather than passed in, so the result can change
        // after the user switches watches.
        val model = CommonUtil.getWatchModel()
        if (isSupportDiyIconForNet(model)) {
            // "HPS02", in any case, shares LS30's icon folder. The model is upper-cased for the
            // comparison, matching isSupportDiyIconForNet.
            val realWatchModel = if (model.uppercase() == "HPS02") "LS30" else model
            // The type is rendered as lowercase hex with no prefix. For example, 10 becomes "a",
            // 65 becomes "41" and 256 becomes "100".
            var typeHex = type.toHexString()
            // Only single-digit results are padded, so 10 gives "0a" and 5 gives "05". Three-digit
            // results such as "100" for type 256 are left as they are, so codes at or above 256
            // produce three-character file names.
            typeHex = if (typeHex.length == 1) ("0$typeHex") else typeHex

            // Lower-casing the whole string turns the model folder into lowercase too. Type 10 on
            // an LS23 watch therefore ends in the path segment "ls23/0a.png", and on an HPS02
            // watch in "ls30/0a.png".
            return "https://sport-icons.example/sport/$realWatchModel/$typeHex.png".lowercase()
        }
        // An empty string, not null, signals that no remote icon exists, so callers must test for
        // emptiness rather than for null.
        return ""
    }

    /**
     * 是否显示运动数据不支持就不显示这个运动的配速和里程
     */
    fun getSportShowType(type: Int): Int {
        // Branches are tried in order, so the fixed code lists win over SportDataItemUtil.
        // SportDataItemUtil is consulted only for codes in none of the three lists.
        return when (type) {
            // These codes report SPORT_SHOW_ALL (3). For example, getSportShowType(1) returns 3
            // without calling isShowHourSpeed.
            1, 21, 134, 163, 210, 278, 8, 9, 126, 131, 188, 189, 121, 122 -> {
                SPORT_SHOW_ALL
            }

            // Cycling code 2 and the swim codes 4, 26, 27 and 120 get SPORT_SHOW_TYPE_NO_STEP (1)
            // whatever SportDataItemUtil says about speed.
            2, 4, 26, 27, 120 -> {
                SPORT_SHOW_TYPE_NO_STEP
            }

            // Codes 124, 127 and 132 are the only ones that yield SPORT_SHOW_NO_DISTANCE_HAVE_STEP
            // (4).
            124, 127, 132 -> {
                SPORT_SHOW_NO_DISTANCE_HAVE_STEP
            }

            else -> if (isShowHourSpeed(type)) {
                // For unlisted codes, a SPEED_CHART item in SportDataItemUtil gives mode 1. For
                // example, if type 18 shows a speed chart, the result is 1.
                SPORT_SHOW_TYPE_NO_STEP
            } else {
                // Unlisted codes without a speed chart, including any code SportDataItemUtil does
                // not know, fall to SPORT_SHOW_NO_DISTANCE (0).
                SPORT_SHOW_NO_DISTANCE
            }

        }
    }

    /**
     * 判断运动是否不支持距离
     */
    fun isNoDistance(type: Int): Boolean {
        // True when SportDataItemUtil does not show DISTANCE for the type.
        return !SportDataItemUtil.showSportItem(type, SportDataItem.DISTANCE)
    }

    /**
     * 展示小时速度 单位 km/h
     */
    fun isShowHourSpeed(sportType: Int): Boolean {
        // Speed display is decided by whether SportDataItemUtil lists a SPEED_CHART item for the
        // type, not by anything in this file's tables; getSportShowType relies on this for codes
        // outside its fixed lists.
        return SportDataItemUtil.showSportItem(sportType, SportDataItem.SPEED_CHART);
    }

    /**
     * 是否跳绳类型
     */
    fun isJumpRapeSport(sportType: Int): Boolean {
        // Only the single code 3 counts; no other entry in the table is treated as the same kind.
        return sportType == 3
    }

    /**
     * 否为游泳类型
     */
    fun isSwimSport(sportType: Int): Boolean {
        // Swim membership comes from SportDataItemUtil.superTypeMap rather than from the table
        // here. A code whose recorded super type is anything other than SWIM, or which has no
        // recorded value, gives false.
        return SportDataItemUtil.superTypeMap[sportType] == SportSuperType.SWIM
    }

    /**
     * 否为划船运动
     */
    fun isRowingSport(sportType: Int): Boolean {
        // Exactly two codes, 23 and 125, qualify; both have entries in the master table.
        return sportType == 23 || sportType == 125
    }


    /**
     * Collects the codes of every table entry whose sportMainType equals mainType, keeping table
     * order. A mainType that no entry carries yields an empty list, not an error.
     */
    fun getTypeByMainType(mainType: Int): List<Int> {
        val typeList = sportTypeBeans.filter {
            it.sportMainType == mainType
        }.map {
            it.type
        }
        if (typeList.isEmpty()) {
            return sportTypeBeans.filter {
                it.sportMainType == mainType
            }.map {
                it.type
            }
        }
        // The list is built fresh on each call, so callers may hold or modify it without affecting
        // the table.
        return typeList
    }

    /**
     * Returns the table entry for a code. An unknown code gets a new bean carrying that same code,
     * the other-sport title and the outdoor-running icon, so this never returns null.
     */
    fun getSportTypeData(type: Int): SportTypeBean {
        // The code-to-bean map is rebuilt from the list on every call rather than cached. If a
        // code were ever listed twice, associateBy would keep the later entry.
        val sportTypeMap = sportTypeBeans.associateBy {
            it.type
        }
        // The fallback bean is created new each time and is not added to the table, so two lookups
        // of the same unknown code give equal content but separate objects.
        return sportTypeMap[type] ?: SportTypeBean(
            type = type,
            iconRes = R.drawable.ic_sport_huwaipaobu,
            title = R.string.sport_other_sport
        )
    }

    /**
     * Resolves a code to its main category through up to three steps. It first uses the entry's
     * own sportMainType. If that is null, it uses the mainType of the entry's superType. If the
     * code is not in the table at all, or both values are null, it returns SPORT_MAIN_TYPE_OTHER
     * (11).
     */
    fun getMainTypeByType(sportType: Int): Int {
        val sportTypeMap = sportTypeBeans.associateBy {
            it.type
        }
        // The elvis chain only reaches superType when sportMainType is null. A code absent from
        // the table makes both lookups null, which ends at 11.
        return sportTypeMap[sportType]?.sportMainType ?: (sportTypeBeans.associateBy {
            it.type
        }[sportType]?.superType?.mainType ?: SPORT_MAIN_TYPE_OTHER)
    }

    /**
     * An extension on SportSuperType declared inside this object, so it can only be called where
     * SportTypeManager's members are in scope. It maps each super type to its category title
     * resource.
     */
    @StringRes
    fun SportSuperType.sportMainTypeTitle(): Int {
        // Each listed super type has its own title string; the check is by identity of the
        // SportSuperType value.
        return when (this) {
            SportSuperType.All -> {
                R.string.sport_all_sport
            }

            SportSuperType.RUN_WALK -> {
                R.string.sport_run_walk_sport
            }

            SportSuperType.CYCLE -> {
                R.string.sport_cycling_sport
            }

            SportSuperType.INDOOR -> {
                R.string.sport_indoor_sport
            }

            SportSuperType.OUTDOOR -> {
                R.string.sport_outdoor_sport
            }

            SportSuperType.SWIM -> {
                R.string.sport_swim_sport
            }

            SportSuperType.BALL -> {
                R.string.sport_ball_sport
            }

            SportSuperType.DANCE -> {
                R.string.sport_dance_sport
            }

            SportSuperType.FIGHT -> {
                R.string.sport_fight_sport
            }

            SportSuperType.FAST_WALK -> {
                R.string.sport_fast_walk_sport
            }

            // SNOW is the one case whose title resource is the ice-sport string, sport_ice_sport.
            SportSuperType.SNOW -> {
                R.string.sport_ice_sport
            }

            else -> {
                // Any super type not named above gets the same other-sport title that
                // getSportTypeData uses for unknown codes, so adding a new super type without a
                // branch silently shows that title.
                R.string.sport_other_sport
            }

        }
    }
}
