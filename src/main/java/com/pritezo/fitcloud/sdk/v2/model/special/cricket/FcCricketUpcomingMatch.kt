package com.pritezo.fitcloud.sdk.v2.model.special.cricket

/**
 * Base of the cricket match types. Match identity and teams are fixed once the object is built.
 */
open class FcCricketUpcomingMatch(
    /** Match ID */
    val matchId: Long,
    /** Match name */
    val matchName: String,
    /** Match time */
    val matchTime: Long,
    /** Team 1 ID */
    val team1Id: Int,
    /** Team 2 ID */
    val team2Id: Int
)
