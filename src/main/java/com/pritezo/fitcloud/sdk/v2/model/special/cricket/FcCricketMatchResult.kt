/*
 * Adds each team's runs, wickets, overs and balls to an upcoming match's identity fields; all
 * counts start at zero and are overwritten per team by its setter, with no range checks.
 */
package com.pritezo.fitcloud.sdk.v2.model.special.cricket

open class FcCricketMatchResult(
    matchId: Long,
    matchName: String,
    matchTime: Long,
    team1Id: Int,
    team2Id: Int
) : FcCricketUpcomingMatch(
    matchId, matchName, matchTime, team1Id, team2Id
) {
    /** Team 1 runs */
    var team1Runs: Int = 0

    /** Team 1 wickets */
    var team1Wickets: Int = 0

    /** Team 1 overs */
    var team1Overs: Int = 0

    /** Team 1 balls */
    var team1Balls: Int = 0

    /** Team 2 runs */
    var team2Runs: Int = 0

    /** Team 2 wickets */
    var team2Wickets: Int = 0

    /** Team 2 overs */
    var team2Overs: Int = 0

    /** Team 2 balls */
    var team2Balls: Int = 0

    /**
     * Overs and balls are stored as separate values exactly as passed, so no conversion between
     * them happens here.
     */
    fun setTeam1Data(runs: Int, wickets: Int, overs: Int, balls: Int) {
        this.team1Runs = runs
        this.team1Wickets = wickets
        this.team1Overs = overs
        this.team1Balls = balls
    }

    fun setTeam2Data(runs: Int, wickets: Int, overs: Int, balls: Int) {
        this.team2Runs = runs
        this.team2Wickets = wickets
        this.team2Overs = overs
        this.team2Balls = balls
    }
}
