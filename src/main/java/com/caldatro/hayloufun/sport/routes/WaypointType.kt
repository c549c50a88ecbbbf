/*
 * Enumerates waypoint kinds, each with a numeric typeId, the value stored in Point.type, and a
 * label for analytics. GPX import uppercases a type name and compares it with constant names,
 * falling back to DEFAULT. Ids 48 through 63 form the contiguous turn-by-turn block that
 * RouteSegment tests as a range.
 */
package com.caldatro.hayloufun.sport.routes

import com.squareup.moshi.JsonClass

/**
 * With no generated adapter, Moshi's built-in enum handling reads and writes the constant name, so
 * renaming a constant changes the JSON as well as GPX name matching.
 */
@JsonClass(generateAdapter = false)
enum class WaypointType(val typeId: Int, private val typeForAnalytics: String) {
    BUILDING(0, "Building"),
    HOME(1, "Home"),
    CAR(2, "Car"),
    PARKING(3, "Parking"),
    CAMP(4, "Camp"),
    CAMPING(5, "Camping"),
    FOOD(6, "Food"),
    RESTAURANT(7, "Restaurant"),
    CAFE(8, "Cafe"),
    LODGING(9, "Lodging"),
    HOSTEL(10, "Hostel"),
    HOTEL(11, "Hotel"),
    WATER(12, "Water"),
    RIVER(13, "River"),
    LAKE(14, "Lake"),
    COAST(15, "Coast"),
    MOUNTAIN(16, "Mountain"),
    HILL(17, "Hill"),
    VALLEY(18, "Valley"),
    CLIFF(19, "Cliff"),
    FOREST(20, "Forest"),
    CROSSROADS(21, "Crossroads"),
    SIGHT(22, "Sight"),
    BEGIN(23, "Begin"),
    END(24, "End"),
    GEOCACHE(25, "Geocache"),
    WAYPOINT(26, "Waypoint"),
    ROAD(27, "Road"),
    TRAIL(28, "Trail"),
    ROCK(29, "Rock"),
    MEADOW(30, "Meadow"),
    CAVE(31, "Cave"),
    EMERGENCY(32, "Emergency"),
    INFO(33, "Information"),
    PEAK(34, "Peak"),
    WATERFALL(35, "Waterfall"),
    /**
     * Matched by its name, not its label: a GPX type of fishing_spot maps here, but FishingSpot
     * uppercases to FISHINGSPOT and falls back to DEFAULT.
     */
    FISHING_SPOT(36, "FishingSpot"),
    BEDDING(37, "Bedding"),
    PRINTS(38, "Prints"),
    RUB(39, "Rub"),
    SCRAPE(40, "Scrape"),
    STAND(41, "Stand"),
    TRAILCAM(42, "TrailCam"),
    BIGGAME(43, "BigGame"),
    SMALLGAME(44, "SmallGame"),
    BIRD(45, "Bird"),
    SHOT(46, "Shot"),
    FISH(47, "Fish"),
    /**
     * First turn-by-turn id. isTurnByTurnWaypointSegment checks ids 48..63, so a turn type given
     * an id outside that range is not counted.
     */
    LEFT_TURN(48, "LeftTurn"),
    RIGHT_TURN(49, "RightTurn"),
    SHARP_LEFT_TURN(50, "SharpLeftTurn"),
    SHARP_RIGHT_TURN(51, "SharpRightTurn"),
    SLIGHT_LEFT_TURN(52, "SlightLeftTurn"),
    SLIGHT_RIGHT_TURN(53, "SlightRightTurn"),
    LEFT_AT_FORK_TURN(54, "LeftAtFork"),
    RIGHT_AT_FORK_TURN(55, "RightAtFork"),
    U_TURN(56, "UTurn"),
    STRAIGHT_TURN(57, "Straight"),
    ROUNDABOUT_EXIT_1_TURN(58, "RoundaboutExit1"),
    ROUNDABOUT_EXIT_2_TURN(59, "RoundaboutExit2"),
    ROUNDABOUT_EXIT_3_TURN(60, "RoundaboutExit3"),
    ROUNDABOUT_EXIT_4_TURN(61, "RoundaboutExit4"),
    ROUNDABOUT_EXIT_5_TURN(62, "RoundaboutExit5"),
    ROUNDABOUT_EXIT_N_TURN(63, "RoundaboutExitN"),
    BIG_FISH(64, "BigFish"),
    CORAL_REEF(65, "CoralReef"),
    BEACH(66, "Beach"),
    MARINE_MAMMALS(67, "MarineMammals"),
    KELP_FOREST(68, "KelpForest"),
    /**
     * No constant uses id 69, so a Point.type of 69 matches no entry.
     */
    WRECK(70, "Wreck"),
    MARINE_RESERVE(71, "MarineReserve"),
    AVALANCHE(72, "Avalanche"),
    DANGER(73, "Danger"),
    AID_STATION(74, "AidStation"),
    WATER_POINT(75, "WaterPoint"),
    MUSHROOMS(76, "Mushrooms"),
    CAMPFIRE(77, "Campfire");

    companion object {
        /**
         * Holds the same sixteen constants as the 48..63 id range.
         */
        private val turnByTurnTypes = listOf(
                LEFT_TURN,
                RIGHT_TURN,
                SHARP_LEFT_TURN,
                SHARP_RIGHT_TURN,
                SLIGHT_LEFT_TURN,
                SLIGHT_RIGHT_TURN,
                LEFT_AT_FORK_TURN,
                RIGHT_AT_FORK_TURN,
                U_TURN,
                STRAIGHT_TURN,
                ROUNDABOUT_EXIT_1_TURN,
                ROUNDABOUT_EXIT_2_TURN,
                ROUNDABOUT_EXIT_3_TURN,
                ROUNDABOUT_EXIT_4_TURN,
                ROUNDABOUT_EXIT_5_TURN,
                ROUNDABOUT_EXIT_N_TURN)

        /**
         * WAYPOINT, id 26: the type toPoint gives for a null or unknown name, such as bench.
         */
        val DEFAULT = WAYPOINT
    }
}
