/*
 * Supplies the sport-type catalogue for a node-based list and the pushable sport slots reported by
 * the connected watch. One method builds a fixed two-level tree: SportTypeAddRoot groups, each
 * holding SportTypeAddItem children and a localized title, with every group collapsed. The other
 * suspends on the device SDK's settings request, turns a failed request into an empty result, and
 * keeps only entries flagged pushable. The two methods share no state, so they can be called in
 * any order.
 */
package com.caldatro.hayloufun.sport.repository

import com.chad.library.adapter.base.entity.node.BaseNode
import com.caldatro.haylou.app.HyApplication
import com.caldatro.haylou.service.watch.fitcloud.getFcSDK
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddItem
import com.caldatro.hayloufun.sport.bean.section.SportTypeAddRoot
import com.pritezo.fitcloud.sdk.v2.model.settings.sport.FcSportSpace
import com.brarivia.lib_base.utils.ActivityTagUtils

import kotlinx.coroutines.rx3.await

import res.Strings

import applog.AppLogger

/**
 * Has no fields, so instances hold no state between calls and any instance behaves the same.
 */
class SportPushRepositoryImpl : ISportPushRepository {

    /**
     * Builds new objects on every call. It makes nine groups, and each group title is resolved
     * through ActivityTagUtils.getString at the time of the call. Children go into
     * arrayListOf<BaseNode> so the list matches the child type that the node adapter expects. Each
     * item takes an integer, a display name and a second integer, in that order. The last group
     * ends with an entry whose two integers are both -1. The trailing map uses apply, which
     * returns its receiver, so the result holds the same root objects with isExpanded cleared, and
     * every group starts collapsed.
     */
    fun buildSportTypeRoots(): List<SportTypeAddRoot> = listOf(
        SportTypeAddRoot(arrayListOf<BaseNode>(
            SportTypeAddItem(122, "越野跑", 38),
            SportTypeAddItem(210, "马拉松", 115))
            , ActivityTagUtils.getString(Strings.sport_run_walk_sport2)),
        SportTypeAddRoot(arrayListOf<BaseNode>(
            SportTypeAddItem(87, "核心训练", 60),
            SportTypeAddItem(90, "混合有氧", 47),
            SportTypeAddItem(25, "自由训练", 16),
            SportTypeAddItem(91, "力量训练", 22),
            SportTypeAddItem(92, "柔韧训练", 74),
            SportTypeAddItem(19, "瑜伽", 10),
            SportTypeAddItem(94, "普拉提", 43),
            SportTypeAddItem(95, "冥想", 77),
            SportTypeAddItem(98, "踏步训练", 79),
            SportTypeAddItem(22, "体操", 81),
            SportTypeAddItem(163, "跑步机", 102),
            SportTypeAddItem(125, "划船机", 13),
            SportTypeAddItem(124, "椭圆机", 9),
            SportTypeAddItem(166, "健身操", 63),
            SportTypeAddItem(165, "交叉训练", 42),
            SportTypeAddItem(186, "体能训练", 46),
            SportTypeAddItem(172, "功能性训练", 45),
            SportTypeAddItem(176, "腰腹训练", 95),
            SportTypeAddItem(214, "CROSSFIT", 44),
            SportTypeAddItem(236, "最大摄氧量测试", 96),
            SportTypeAddItem(237, "团体操", 64),
            SportTypeAddItem(238, "搏击操", 65),
            SportTypeAddItem(239, "泡沫轴筋膜放松", 69),
            SportTypeAddItem(86, "燃脂", 36))
            , ActivityTagUtils.getString(Strings.sport_indoor_sport)),

        SportTypeAddRoot(arrayListOf<BaseNode>(
            SportTypeAddItem(119, "钓鱼", 57),
            SportTypeAddItem(23, "划船", 35),
            SportTypeAddItem(126, "徒步", 33),
            SportTypeAddItem(129, "滑板", 99),
            SportTypeAddItem(130, "轮滑", 89),
            SportTypeAddItem(132, "攀岩", 109),
            SportTypeAddItem(133, "蹦极跳", 111),
            SportTypeAddItem(134, "跑酷", 32),
            SportTypeAddItem(135, "冲浪", 104),
            SportTypeAddItem(240, "手摇车", 76),
            SportTypeAddItem(241, "平衡车", 100),
            SportTypeAddItem(24, "溜旱冰", 101))
            , ActivityTagUtils.getString(Strings.sport_outdoor_sport)),

        SportTypeAddRoot(arrayListOf<BaseNode>(
            SportTypeAddItem(242, "跳水", 103),
            SportTypeAddItem(243, "浮潜", 105),
        )
            , ActivityTagUtils.getString(Strings.sport_swim_sport)),

        SportTypeAddRoot(arrayListOf<BaseNode>(
            SportTypeAddItem(14, "板球", 20),
            SportTypeAddItem(6, "乒乓球", 11),
            SportTypeAddItem(81, "壁球", 54),
            SportTypeAddItem(13, "排球", 31),
            SportTypeAddItem(15, "橄榄球", 19),
            SportTypeAddItem(82, "手球", 75),
            SportTypeAddItem(80, "垒球", 37),
            SportTypeAddItem(12, "棒球", 18),
            SportTypeAddItem(84, "保龄球", 53),
            SportTypeAddItem(85, "高尔夫", 28),
            SportTypeAddItem(7, "网球", 17),
            SportTypeAddItem(16, "曲棍球", 34),
            SportTypeAddItem(187, "毽球", 93),
            SportTypeAddItem(244, "澳式足球", 52),
            SportTypeAddItem(245, "长曲棍球", 86),
            SportTypeAddItem(246, "匹克球", 70))
            , ActivityTagUtils.getString(Strings.sport_ball_sport)),

        SportTypeAddRoot(arrayListOf<BaseNode>(
            SportTypeAddItem(99, "芭蕾舞", 51),
            SportTypeAddItem(102, "街舞", 49),
            SportTypeAddItem(17, "舞蹈", 26),
            SportTypeAddItem(107, "拉丁舞", 48),
            SportTypeAddItem(195, "民族舞", 112))
            , ActivityTagUtils.getString(Strings.sport_dance_sport)),

        SportTypeAddRoot(arrayListOf<BaseNode>(
            SportTypeAddItem(109, "武术", 83),
            SportTypeAddItem(110, "自由搏击", 50),
            SportTypeAddItem(111, "太极", 80),
            SportTypeAddItem(112, "空手道", 73),
            SportTypeAddItem(113, "柔道", 97),
            SportTypeAddItem(114, "跆拳道", 72),
            SportTypeAddItem(115, "拳击", 71),
            SportTypeAddItem(116, "摔跤", 78),
            SportTypeAddItem(29, "击剑", 66))
            , ActivityTagUtils.getString(Strings.sport_fight_sport)),

        SportTypeAddRoot(arrayListOf<BaseNode>(
            SportTypeAddItem(139, "冰壶", 55),
            SportTypeAddItem(142, "滑雪", 39),
            SportTypeAddItem(143, "滑冰", 61),
            SportTypeAddItem(247, "冰球", 94),
            SportTypeAddItem(248, "单板滑雪", 56),
            SportTypeAddItem(249, "高山滑雪", 59),
            SportTypeAddItem(250, "雪上运动", 85))
            , ActivityTagUtils.getString(Strings.sport_ice_sport)),

        SportTypeAddRoot(arrayListOf<BaseNode>(
            SportTypeAddItem(20, "仰卧起坐", 30),
            SportTypeAddItem(147, "骑马", 92),
            SportTypeAddItem(148, "射箭", 91),
            SportTypeAddItem(150, "飞盘", 58),
            SportTypeAddItem(151, "飞镖", 90),
            SportTypeAddItem(154, "呼啦圈", 27),
            SportTypeAddItem(155, "单杠", 87),
            SportTypeAddItem(200, "漫步机", 40),
            SportTypeAddItem(156, "双杠", 88),
            SportTypeAddItem(157, "爬楼梯", 67),
            SportTypeAddItem(188, "田径", 82),
            SportTypeAddItem(202, "引体向上", 106),
            SportTypeAddItem(203, "蹦床", 98),
            SportTypeAddItem(204, "俯卧撑", 107),
            SportTypeAddItem(205, "平板支撑", 108),
            SportTypeAddItem(207, "跳高", 110),
            SportTypeAddItem(208, "跳远", 29),
            SportTypeAddItem(251, "整理放松", 41),
            SportTypeAddItem(252, "休闲运动", 84),
            SportTypeAddItem(253, "健身游戏", 62),
            SportTypeAddItem(254, "射击", 114),
            SportTypeAddItem(-1, "空白", -1))
            , ActivityTagUtils.getString(Strings.sport_other_sport))
    )
        .map { item ->
            item.apply { isExpanded = false }
        }


    /**
     * The declared return type is nullable, but every path in this body returns a non-null list.
     */
    override suspend fun getSportPushParams(): MutableList<FcSportSpace>? {
        val list = try {
            // Reaches the SDK through the application singleton's connector. await suspends the
            // coroutine until the Rx request emits its single value. An error signal from the
            // request is rethrown as an exception here, which the catch below handles.
            HyApplication.getInstance().getFcSDK().connector.settingsFeature().requestSportPushInfo().await()
        } catch (e: Exception) {
            // Only the exception message is logged, at debug level, so the stack trace is not
            // kept.
            AppLogger.logger.d("requestSportPushInfo error" + e.message)
            // After a failure the method continues with an empty list. Callers therefore get the
            // same result for a failed request as for a device that reports no entries.
            emptyList()
        }
        // The capacity is preset to the full response size, which is the most the filtered result
        // can hold. For example, a response of 6 entries with 2 pushable yields a list of 2 backed
        // by room for 6.
        return ArrayList<FcSportSpace>(list.size).also {
            // Iterates in response order, so the kept entries keep their relative device order.
            // Entries whose isPushable is false are dropped.
            list.iterator().forEach { item ->
                if (item.isPushable) it.add(item)
            }
        }
    }
}
