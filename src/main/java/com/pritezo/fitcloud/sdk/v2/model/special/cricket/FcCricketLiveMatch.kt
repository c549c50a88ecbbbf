/*
 * Extends a match result with the live state of a match in progress: innings, two batsmen, the
 * current bowler and the run rates. Each group of mutable fields starts at zero or null and is
 * filled by its own setter, so groups can be set in any order.
 */
package com.pritezo.fitcloud.sdk.v2.model.special.cricket

open class FcCricketLiveMatch(
    matchId: Long,
    matchName: String,
    matchTime: Long,
    team1Id: Int,
    team2Id: Int
) : FcCricketMatchResult(
    matchId, matchName, matchTime, team1Id, team2Id
) {
    /** Innings number */
    var innings: Int = 0

    /** Batsman 1 name */
    var batsman1Name: String? = null

    /** Batsman 1 runs */
    var batsman1Runs: Int = 0

    /** Batsman 1 balls */
    var batsman1Balls: Int = 0

    /** Batsman 2 name */
    var batsman2Name: String? = null

    /** Batsman 2 runs */
    var batsman2Runs: Int = 0

    /** Batsman 2 balls */
    var batsman2Balls: Int = 0

    /** Bowler name */
    var bowlerName: String? = null

    /** Bowler overs */
    var bowlerOvers: Int = 0

    /** Bowler balls */
    var bowlerBalls: Int = 0

    /** Bowler runs */
    var bowlerRuns: Int = 0

    /** Bowler wickets */
    var bowlerWickets: Int = 0

    /** Current run rate */
    var crr: Float = 0f

    /** Required run rate */
    var rrr: Float = 0f

    /**
     * Replaces all three batsman 1 fields at once; the name stays null until this is called, even
     * though the parameter is non-null.
     */
    fun setBatsman1Data(name: String, runs: Int, balls: Int) {
        this.batsman1Name = name
        this.batsman1Runs = runs
        this.batsman1Balls = balls
    }

    fun setBatsman2Data(name: String, runs: Int, balls: Int) {
        this.batsman2Name = name
        this.batsman2Runs = runs
        this.batsman2Balls = balls
    }

    fun setBowlerData(name: String, overs: Int, balls: Int, runs: Int, wickets: Int) {
        this.bowlerName = name
        this.bowlerOvers = overs
        this.bowlerBalls = balls
        this.bowlerRuns = runs
        this.bowlerWickets = wickets
    }

    /**
     * crr and rrr are stored exactly as given; nothing here derives them from the team scores or
     * overs.
     */
    fun setInningsData(innings: Int, crr: Float, rrr: Float) {
        this.innings = innings
        this.crr = crr
        this.rrr = rrr
    }
}
