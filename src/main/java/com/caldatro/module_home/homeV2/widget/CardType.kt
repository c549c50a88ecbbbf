package com.caldatro.module_home.homeV2.widget

/**
 * The kinds of daily-activity card; CardInfo.create gives each its title, icon and bar colours.
 * The home shows the cards in this order.
 */
enum class CardType {
    VIGOROUS,
    CALORIE,
    EFFECTIVE,
    DISTANCE
}
