/*
 * Translates an integer motion code into an EABleMultiData.MotionType constant through a single
 * static lookup method. Codes 0 through 203 each select their own constant. Codes 32768 through
 * 32782 select the constants whose names end in _ex. Every other int value, negative ones
 * included, resolves to indoor_swimming_ex, so a caller always gets a non-null constant back. The
 * class keeps no fields, so calls share no state and need no particular order.
 */
package com.evvirio.bluetooth.parse_type;

import com.evvirio.bluetooth.model.EABleMultiData;

import static com.evvirio.bluetooth.model.EABleMultiData.MotionType.*;

/**
 * The class is declared abstract and has only a static member, so it is used through the class
 * name, as in MotionTypeParser.motionTypeFromCode(6); writing new MotionTypeParser() does not
 * compile, though nothing here prevents a subclass.
 */
public abstract class MotionTypeParser {

    /**
     * Compares code against each literal in turn and returns the constant of the first equal
     * branch. Each literal is tested only once, so reordering branches would not change any
     * result, only how many comparisons a given code costs. A code that matches nothing passes all
     * 219 comparisons before reaching the final return. Worked examples: 6 returns
     * ourdoor_cycling, 32774 returns ourdoor_cycling_ex, and 204 matches no branch and returns
     * indoor_swimming_ex.
     */
    public static EABleMultiData.MotionType motionTypeFromCode(int code) {
        // The _ex branches pair each code 32768 + n with the base constant of code n, for n from 0
        // to 14. For example, 32781 = 32768 + 13 gives yoga_ex, and 13 alone gives yoga. The base
        // code 15 is indoor_swimming, and 32783 = 32768 + 15 has no branch of its own. It still
        // yields indoor_swimming_ex, but only through the final fallback, the same path taken by
        // unrelated values such as -1, 500 or 40000. A newly supported code therefore needs its
        // own branch placed before the final return. Without that branch, it quietly comes back as
        // indoor_swimming_ex and the caller cannot tell it apart from a real match.
        if (code == 0) return daily;
        else if (code == 1) return ourdoor_walking;
        else if (code == 2) return ourdoor_running;
        else if (code == 3) return ourdoor_on_foot;
        else if (code == 4) return ourdoor_on_mountaineering;
        else if (code == 5) return ourdoor_trail_running;
        else if (code == 6) return ourdoor_cycling;
        else if (code == 7) return outdoor_swimming;
        else if (code == 8) return indoor_walking;
        else if (code == 9) return indoor_running;
        else if (code == 10) return  indoor_exercise;
        else if (code == 11) return  indoor_cycling;
        else if (code == 12) return  elliptical;
        else if (code == 13) return  yoga;
        else if (code == 14) return  rowing;
        else if (code == 15) return  indoor_swimming;
        else if (code == 16) return od_rock;
        else if (code == 17) return  od_skate;
        else if (code == 18) return  od_roller;
        else if (code == 19) return  od_parkour;
        else if (code == 20) return  od_parachute;
        else if (code == 21) return  train_HIT;
        else if (code == 22) return  train_weight;
        else if (code == 23) return train_plank;
        else if (code == 24) return  train_jumping;
        else if (code == 25) return  train_stair;
        else if (code == 26) return train_core;
        else if (code == 27) return train_flex;
        else if (code == 28) return  train_pilates;
        else if (code == 29) return  train_stretch;
        else if (code == 30) return  train_strength;
        else if (code == 31) return  train_cross;
        else if (code == 32) return train_dumbbell;
        else if (code == 33) return  train_deadlift;
        else if (code == 34) return  train_sit;
        else if (code == 35) return  train_funcition;
        else if (code == 36) return  train_upper;
        else if (code == 37) return  train_lower;
        else if (code == 38) return  train_abs;
        else if (code == 39) return train_back;
        else if (code == 40) return  water_sailboat;
        else if (code == 41) return  water_sup;
        else if (code == 42) return  water_polo;
        else if (code == 43) return  water_thrash;
        else if (code == 44) return  water_kayak;
        else if (code == 45) return  water_drifting;
        else if (code == 46) return water_boating;
        else if (code == 47) return water_fin;
        else if (code == 48) return  water_diving;
        else if (code == 49) return  water_artistic;
        else if (code == 50) return  water_snorkel;
        else if (code == 51) return  water_kitesurfing;
        else if (code == 52) return water_atv;
        else if (code == 53) return  water_beach;
        else if (code == 54) return  dance_dance;
        else if (code == 55) return dance_delly;
        else if (code == 56) return  dance_gymnastics;
        else if (code == 57) return  dance_aerobics;
        else if (code == 58) return dance_hip_hop;
        else if (code == 59) return  fight_boxing;
        else if (code == 60) return  fight_wushu;
        else if (code == 61) return fight_wrestling;
        else if (code == 62) return  fight_taichi;
        else if (code == 63) return  fight_muay_thai;
        else if (code == 64) return  fight_judo;
        else if (code == 65) return  fight_taekwondo;
        else if (code == 66) return fight_karate;
        else if (code == 67) return  fight_free_sparring;
        else if (code == 68) return  ball_soccer;
        else if (code == 69) return  ball_basketball;
        else if (code == 70) return  ball_volleyball;
        else if (code == 71) return ball_badminton;
        else if (code == 72) return ball_pingpong;
        else if (code == 73) return  ball_cricket;
        else if (code == 74) return  ball_football;
        else if (code == 75) return  ball_racqurball;
        else if (code == 76) return ball_handball;
        else if (code == 77) return  ball_squash;
        else if (code == 78) return  ball_shuttlecock;
        else if (code == 79) return ball_raga;
        else if (code == 80) return  snow_mobile;
        else if (code == 81) return  snow_skis;
        else if (code == 82) return snow_puck;
        else if (code == 83) return  snow_skate;
        else if (code == 84) return  snow_curling;
        else if (code == 85) return  snow_board;
        else if (code == 86) return snow_sled;
        else if (code == 87) return  leisure_meditation;
        else if (code == 88) return  leisure_kendo;
        else if (code == 89) return  leisure_fence;
        else if (code == 90) return  leisure_bowling;
        else if (code == 91) return leisure_billiards;
        else if (code == 92) return leisure_archery;
        else if (code == 93) return  leisure_darts;
        else if (code == 94) return leisure_horse;
        else if (code == 95) return  leisure_hula;
        else if (code == 96) return  leisure_kite;
        else if (code == 97) return  leisure_fishing;
        else if (code == 98) return leisure_fribee;
        else if (code == 99) return leisure_equestrian;
        else if (code == 100) return leisure_racing;
        else if (code == 101) return  other_free;
        else if (code == 102) return  other_rope;
        else if (code == 103) return other_climb;
        else if (code == 104) return  other_push;
        else if (code == 105) return other_horizontal;
        else if (code == 106) return  other_parallel;
        else if (code == 107) return  tennis;
        else if (code == 108) return  baseball;
        else if (code == 109) return hockey;
        else if (code == 110) return  custom_sport;
        else if (code == 111) return  mark_time;
        else if (code == 112) return walking_machine;
        else if (code == 113) return  athletics;
        else if (code == 114) return lumbar_abdomen_training;
        else if (code == 115) return  latin_dance;
        else if (code == 116) return  ballet;
        else if (code == 117) return  golf;
        else if (code == 118) return  folk_dance;
        else if (code == 119) return lacrosse;
        else if (code == 120) return  softball;
        else if (code == 121) return  peak_ball;
        else if (code == 122) return trampoline;
        else if (code == 123) return  parkour;
        else if (code == 124) return  push_up;
        else if (code == 125) return high_jump;
        else if (code == 126) return  long_jump;
        else if (code == 127) return  id_running;
        else if (code == 128) return fast_walking;
        else if (code == 129) return  id_walking;
        else if (code == 130) return  bmx;
        else if (code == 131) return  aerobic_training;
        else if (code == 132) return  anaerobic_training;
        else if (code == 133) return  mix_aerobic;
        else if (code == 134) return  hunting;
        else if (code == 135) return walk_the_dog;
        else if (code == 136) return  bungee_jumping;
        else if (code == 137) return  motor_boat;
        else if (code == 138) return outdoor_ice_skating;
        else if (code == 139) return indoor_ice_skating;
        else if (code == 140) return  biathlon;
        else if (code == 141) return croquet;
        else if (code == 142) return  volleyball;
        else if (code == 143) return  dodge_ball;
        else if (code == 144) return  american_football;
        else if (code == 145) return  social_dancing;
        else if (code == 146) return  zumba;
        else if (code == 147) return  disco;
        else if (code == 148) return  waltz;
        else if (code == 149) return jazz_dance;
        else if (code == 150) return  tango;
        else if (code == 151) return  tap_dance;
        else if (code == 152) return  show_jumper;
        else if (code == 153) return  climbing;
        else if (code == 154) return  water_surfing;
        else if (code == 155) return square_dancing;
        else if (code == 156) return  downhillskiing;
        else if (code == 157) return  walking_race;
        else if (code == 158) return  indoor_surfing;
        else if (code == 159) return battle_rope;
        else if (code == 160) return  indoor_fitness;
        else if (code == 161) return scrambling_motorcycle;
        else if (code == 162) return  hili_ball;
        else if (code == 163) return  pole_dancing;
        else if (code == 164) return modern_dance;
        else if (code == 165) return  table_football;
        else if (code == 166) return  swing;
        else if (code == 167) return  shuttlecock_kicking;
        else if (code == 168) return  indoor_skating_rink;
        else if (code == 169) return  marathon;
        else if (code == 170) return  balance;
        else if (code == 171) return squats;
        else if (code == 172) return  backpacking;
        else if (code == 173) return  discus;
        else if (code == 174) return javelin_throw;
        else if (code == 175) return scooter;
        else if (code == 176) return water_biking;
        else if (code == 177) return  doubles_tennis;
        else if (code == 178) return  field_hockey;
        else if (code == 179) return  hammer_throw;
        else if (code == 180) return shot_put;
        else if (code == 181) return  barre;
        else if (code == 182) return break_dance;
        else if (code == 183) return  body_combat;
        else if (code == 184) return  kickboxing;
        else if (code == 185) return dressage;
        else if (code == 186) return  trx;
        else if (code == 187) return  water_skiing;
        else if (code == 188) return  swimming;
        else if (code == 189) return hand_cycle;
        else if (code == 190) return  balance_bike;
        else if (code == 191) return  vo2_max_test;
        else if (code == 192) return exergaming;
        else if (code == 193) return foam_rolling_release;
        else if (code == 194) return cool_down;
        else if (code == 195) return group_calisthenics;
        else if (code == 196) return  cardio_kickboxing;
        else if (code == 197) return leisure_sports;
        else if (code == 198) return match_rowing;
        else if (code == 199) return pull_up;
        else if (code == 200) return  snow_sports;
        else if (code == 201) return  usa_football;
        else if (code == 202) return  australian_football;
        else if (code == 203) return  shooting;
        else if (code == 32768) return  daily_ex;
        else if (code == 32769) return ourdoor_walking_ex;
        else if (code == 32770) return ourdoor_running_ex;
        else if (code == 32771) return ourdoor_on_foot_ex;
        else if (code == 32772) return ourdoor_on_mountaineering_ex;
        else if (code == 32773) return ourdoor_trail_running_ex;
        else if (code == 32774) return ourdoor_cycling_ex;
        else if (code == 32775) return  outdoor_swimming_ex;
        else if (code == 32776) return indoor_walking_ex;
        else if (code == 32777) return indoor_running_ex;
        else if (code == 32778) return  indoor_exercise_ex;
        else if (code == 32779) return  indoor_cycling_ex;
        else if (code == 32780) return  elliptical_ex;
        else if (code == 32781) return  yoga_ex;
        else if (code == 32782) return  rowing_ex;
        // Any other code falls back to indoor_swimming_ex
        return  indoor_swimming_ex;
    }

}
