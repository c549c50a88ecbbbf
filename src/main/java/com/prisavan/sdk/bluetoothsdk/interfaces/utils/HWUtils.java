/*
 * Translates an integer workout code into a WorkoutType constant through one static lookup that
 * keeps no state. The single method starts from WorkoutType.Default and lets a switch overwrite
 * that value when the code matches a case label. It then returns whatever the variable holds, so
 * any code without a case comes back as Default rather than causing an exception. The table is
 * many-to-one: every code from 256 through 302 yields a constant that some code at or below 243
 * also yields, so a returned constant cannot be turned back into a unique code. Calls need no
 * setup or ordering because the method reads nothing but its argument.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.utils;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;

/**
 * Declares no fields, so a call has no shared state to prepare or clean up. With no constructor
 * written, Java supplies a public no-argument one, but valueOf is static and is reached through
 * the class name.
 */
public class HWUtils {

    /**
     * Matches mint against the case labels below and returns the constant named in the matching
     * branch. Negative codes, codes above 302 and codes in the gaps of the table return Default
     * instead of throwing. For example, valueOf(-1), valueOf(4) and valueOf(303) each match no
     * label and yield Default.
     */
    public static WorkoutType valueOf(int mint) {
        // Starting res at Default lets the switch work without a default branch, because an
        // unmatched code leaves res untouched. The initial value is also required to compile: Java
        // insists a local be definitely assigned before the return, and not every path through
        // this switch assigns it.
        WorkoutType res= WorkoutType.Default;
        // Every case assigns res and then breaks, and each break matters. If the break after case
        // 1 were dropped, code 1 would fall into case 2 and return OutdoorRuning. Labels must be
        // distinct integers, since a repeated label does not compile, so a new code needs a number
        // not already listed.
        switch (mint) {
            // Code 0 has its own branch, but it produces the same Default as the fallback. A
            // caller that receives Default therefore cannot tell code 0 from an unrecognised code.
            case 0:
                res = WorkoutType.Default;
                break;
            case 1:
                res = WorkoutType.OutdoorWalking;
                break;
            case 2:
                res = WorkoutType.OutdoorRuning;
                break;
            // Code 4 has no label, so it returns Default rather than a neighbouring type. The same
            // holds for 6, 8, 9 and 12 in this low range.
            case 3:
                res = WorkoutType.SettingupExercise;
                break;
            // OutdoorCycling is also returned for code 294. Changing this branch alone would make
            // the two codes give different types, so edits to shared constants have to be made in
            // both places.
            case 5:
                res = WorkoutType.OutdoorCycling;
                break;
            // Mountainerring is produced here and again by code 300, so the two entries must
            // change together.
            case 7:
                res = WorkoutType.Mountainerring;

                break;
            // IndoorCycling is shared with 271. IndoorWalking (13) and IndoorRunning (14) are
            // shared with 273 and 272, in the opposite numeric order, so keep this crossover in
            // mind when editing either range.
            case 10:
                res = WorkoutType.IndoorCycling;
                break;

            // WeightTraining, StrengthTraining (16) and RESISTANCE_TRAINING (172) are three
            // separate constants. Of these, only StrengthTraining is reused in the upper range
            // (284), and RESISTANCE_TRAINING is reused by 277.
            case 11:
                res = WorkoutType.WeightTraining;
                break;

            // From 13 the labels run without a gap up to 152. Every label from 0 to 243 names a
            // different constant, so within that span one type comes from exactly one code.
            case 13:
                res = WorkoutType.IndoorWalking;
                break;

            case 14:
                res = WorkoutType.IndoorRunning;
                break;

            case 15:
                res = WorkoutType.Yoga;
                break;

            case 16:
                res = WorkoutType.StrengthTraining;
                break;

            case 17:
                res = WorkoutType.EllipticalTraining;
                break;
            case 18:
                res = WorkoutType.Stepper;
                break;

            case 19:
                res = WorkoutType.Dance;
                break;
            case 20:
                res = WorkoutType.Badminton;
                break;
            case 21:
                res = WorkoutType.Basketball;
                break;
            // FreeExercise is also returned for 257, while GENERAL_EXERCISE (199) is a separate
            // constant that no upper code reuses.
            case 22:
                res = WorkoutType.FreeExercise;
                break;
            case 23:
                res = WorkoutType.Hiking;
                break;
            // CrossCountry and CROSSCOUNTRY_SKING (162) are different constants. Code 258 maps to
            // this one, so valueOf(258) equals valueOf(24) and not valueOf(162).
            case 24:
                res = WorkoutType.CrossCountry;
                break;
            case 25:
                res = WorkoutType.RowingMachine;
                break;
            case 26:
                res = WorkoutType.Climbing;
                break;
            case 27:
                res = WorkoutType.Football;
                break;
            case 28:
                res = WorkoutType.PingPong;
                break;
            case 29:
                res = WorkoutType.Rugby;
                break;
            case 30:
                res = WorkoutType.Tennis;
                break;
            case 31:
                res = WorkoutType.Volleyball;
                break;
            case 32:
                res = WorkoutType.Wrestling;
                break;
            case 33:
                res = WorkoutType.Boxing;
                break;
            case 34:
                res = WorkoutType.Pilates;
                break;
            case 35:
                res = WorkoutType.HipHop;
                break;
            case 36:
                res = WorkoutType.Golf;
                break;
            case 37:
                res = WorkoutType.Surfing;
                break;
            case 38:
                res = WorkoutType.Canoeing;
                break;
            // IceSkating, OutdoorIceSkating (121) and IndoorIceSkating (122) are three distinct
            // results. Code 292 returns IceSkating and 296 returns OutdoorIceSkating, while no
            // upper code returns IndoorIceSkating.
            case 39:
                res = WorkoutType.IceSkating;
                break;
            case 40:
                res = WorkoutType.Treadmill;
                break;
            case 41:
                res = WorkoutType.Hunting;
                break;
            case 42:
                res = WorkoutType.Fishing;
                break;
            case 43:
                res = WorkoutType.Skateboarding;
                break;
            case 44:
                res = WorkoutType.Karate;
                break;
            case 45:
                res = WorkoutType.RopeSkipping;
                break;
            case 46:
                res = WorkoutType.Cricket;
                break;
            case 47:
                res = WorkoutType.Stretching;
                break;
            case 48:
                res = WorkoutType.Judo;
                break;
            case 49:
                res = WorkoutType.MartialArts;
                break;
            case 50:
                res = WorkoutType.Gymnastic;
                break;
            case 51:
                res = WorkoutType.SitupExercise;
                break;
            case 52:
                res = WorkoutType.RaceWalking;
                break;
            case 53:
                res = WorkoutType.Marathon;
                break;
            case 54:
                res = WorkoutType.Unicycle;
                break;
            case 55:
                res = WorkoutType.BMX;
                break;
            case 56:
                res = WorkoutType.Rollerskating;
                break;
            case 57:
                res = WorkoutType.ABRoller;
                break;
            case 58:
                res = WorkoutType.WalkingMachine;
                break;
            case 59:
                res = WorkoutType.HulaHoop;
                break;
            case 60:
                res = WorkoutType.Darts;
                break;
            case 61:
                res = WorkoutType.BaseBall;
                break;
            case 62:
                res = WorkoutType.Billiard;
                break;
            case 63:
                res = WorkoutType.Shuttlecock;
                break;
            case 64:
                res = WorkoutType.Polo;
                break;
            case 65:
                res = WorkoutType.Squash;
                break;
            case 66:
                res = WorkoutType.Bowling;
                break;
            case 67:
                res = WorkoutType.GymBall;
                break;
            case 68:
                res = WorkoutType.Hockey;
                break;
            case 69:
                res = WorkoutType.Ballet;
                break;
            case 70:
                res = WorkoutType.QuickStep;
                break;
            case 71:
                res = WorkoutType.Jive;
                break;
            case 72:
                res = WorkoutType.BellyDance;
                break;
            case 73:
                res = WorkoutType.Tango;
                break;
            case 74:
                res = WorkoutType.Shaping;
                break;
            // Ballet is reused by 302, the highest label in the table, and Jazz (78) is reused by
            // 287.
            case 75:
                res = WorkoutType.PoleDance;
                break;
            case 76:
                res = WorkoutType.ChaCha;
                break;
            case 77:
                res = WorkoutType.Rumba;
                break;
            case 78:
                res = WorkoutType.Jazz;
                break;
            case 79:
                res = WorkoutType.Samba;
                break;
            case 80:
                res = WorkoutType.PasoDoble;
                break;
            case 81:
                res = WorkoutType.Waltz;
                break;
            case 82:
                res = WorkoutType.MuayThai;
                break;
            case 83:
                res = WorkoutType.TaekWondo;
                break;
            case 84:
                res = WorkoutType.FreeFight;
                break;
            case 85:
                res = WorkoutType.Sanda;
                break;
            case 86:
                res = WorkoutType.JeetKuneDo;
                break;
            case 87:
                res = WorkoutType.MMA;
                break;
            case 88:
                res = WorkoutType.KickBoxing;
                break;
            case 89:
                res = WorkoutType.TaiChi;
                break;
            case 90:
                res = WorkoutType.Sambo;
                break;
            case 91:
                res = WorkoutType.MulanQuan;
                break;
            case 92:
                res = WorkoutType.Sumo;
                break;
            case 93:
                res = WorkoutType.Aikido;
                break;
            case 94:
                res = WorkoutType.Frisbee;
                break;
            case 95:
                res = WorkoutType.Gliding;
                break;
            case 96:
                res = WorkoutType.TugOfWar;
                break;
            case 97:
                res = WorkoutType.HotAirBalloon;
                break;
            case 98:
                res = WorkoutType.Parkour;
                break;
            case 99:
                res = WorkoutType.CarRace;
                break;
            case 100:
                res = WorkoutType.Sailing;
                break;
            case 101:
                res = WorkoutType.MotorCycleRace;
                break;
            case 102:
                res = WorkoutType.Explore;
                break;
            case 103:
                res = WorkoutType.MotorBoat;
                break;
            case 104:
                res = WorkoutType.Drift;
                break;
            case 105:
                res = WorkoutType.Rowing;
                break;
            case 106:
                res = WorkoutType.Bungee;
                break;
            case 107:
                res = WorkoutType.Parachuting;
                break;
            case 108:
                res = WorkoutType.HorseRace;
                break;
            case 109:
                res = WorkoutType.HIIT;
                break;
            case 110:
                res = WorkoutType.CoreTraining;
                break;
            case 111:
                res = WorkoutType.AerobicTraining;
                break;
            case 112:
                res = WorkoutType.AnaerobicTraining;
                break;
            case 113:
                res = WorkoutType.MixedTraining;
                break;
            case 114:
                res = WorkoutType.FlexibilityTraining;
                break;
            case 115:
                res = WorkoutType.Meditation;
                break;
            case 116:
                res = WorkoutType.IndoorFitness;
                break;
            case 117:
                res = WorkoutType.Stepping;
                break;
            case 118:
                res = WorkoutType.BoatRacing;
                break;
            case 119:
                res = WorkoutType.DogWalking;
                break;
            case 120:
                res = WorkoutType.Curling;
                break;
            case 121:
                res = WorkoutType.OutdoorIceSkating;
                break;
            case 122:
                res = WorkoutType.IndoorIceSkating;
                break;
            case 123:
                res = WorkoutType.Skting;
                break;
            case 124:
                res = WorkoutType.Biathlon;
                break;
            case 125:
                res = WorkoutType.HandBall;
                break;
            case 126:
                res = WorkoutType.SoftBall;
                break;
            case 127:
                res = WorkoutType.Croquet;
                break;
            // BeachVolleyBall and BEACH_VOLLEYBALL (209) are separate constants. A caller
            // comparing results sees codes 128 and 209 as different types despite the similar
            // names.
            case 128:
                res = WorkoutType.BeachVolleyBall;
                break;
            case 129:
                res = WorkoutType.DodgeBall;
                break;
            case 130:
                res = WorkoutType.AmericanFootball;
                break;
            case 131:
                res = WorkoutType.SquareDance;
                break;
            case 132:
                res = WorkoutType.BallRoomDance;
                break;
            case 133:
                res = WorkoutType.ZumBa;
                break;
            case 134:
                res = WorkoutType.Disco;
                break;
            case 135:
                res = WorkoutType.Latin;
                break;
            case 136:
                res = WorkoutType.TapDance;
                break;
            case 137:
                res = WorkoutType.Fencing;
                break;
            case 138:
                res = WorkoutType.Horseriding;
                break;
            case 139:
                res = WorkoutType.Archery;
                break;
            // SteepLechase and STEEPLESCHASE (170) are distinct constants, and neither is reached
            // from the upper range.
            case 140:
                res = WorkoutType.SteepLechase;
                break;
            case 141:
                res = WorkoutType.KiteFlying;
                break;
            case 142:
                res = WorkoutType.HorizontalBar;
                break;
            case 143:
                res = WorkoutType.ParallelBars;
                break;
            // StairsClimbing, STAIR_CLIMBING (221) and STAIR_CLIMBING_MACHINE (191) are three
            // separate results. Only the machine one is reused, by 281.
            case 144:
                res = WorkoutType.StairsClimbing;
                break;
            case 145:
                res = WorkoutType.IndoorSwimming;
                break;
            case 146:
                res = WorkoutType.OutdoorSwimming;
                break;
            case 147:
                res = WorkoutType.SEPAK_TAKRAW;
                break;
            case 148:
                res = WorkoutType.KENDO;
                break;
            case 149:
                res = WorkoutType.SAVATE;
                break;
            case 150:
                res = WorkoutType.KABADDI;
                break;
            case 151:
                res = WorkoutType.TRAMPOLINE;
                break;
            case 152:
                res = WorkoutType.ATV;
                break;
            // Code 153 has no label and returns Default, although both 152 and 154 have one.
            case 154:
                res = WorkoutType.DRAGON_BOAT_RACING;
                break;
            case 155:
                res = WorkoutType.PARASAILING;
                break;
            case 156:
                res = WorkoutType.PLANK;
                break;
            case 157:
                res = WorkoutType.KAYAKING;
                break;
            case 158:
                res = WorkoutType.WATER_SPORTS;
                break;
            case 159:
                res = WorkoutType.WATER_ACTIVITIES;
                break;
            case 160:
                res = WorkoutType.SNOW_MOBILING;
                break;
            case 161:
                res = WorkoutType.SLED;
                break;
            case 162:
                res = WorkoutType.CROSSCOUNTRY_SKING;
                break;
            case 163:
                res = WorkoutType.SNOWBOARDING;
                break;
            case 164:
                res = WorkoutType.SNOWSHOEING;
                break;
            case 165:
                res = WorkoutType.SNOW_SPORT;
                break;
            case 166:
                res = WorkoutType.EXTREME_SPORTS;
                break;
            case 167:
                res = WorkoutType.TRIATHLONS;
                break;
            case 168:
                res = WorkoutType.HANDCYCLING;
                break;
            case 169:
                res = WorkoutType.TRACK_FIELD;
                break;
            case 170:
                res = WorkoutType.STEEPLESCHASE;
                break;
            // Code 171 has no label, so it returns Default even though the codes on either side
            // are mapped.
            case 172:
                res = WorkoutType.RESISTANCE_TRAINING;
                break;
            // CROSSFIT and CROSS_FIT (182) are separate constants, so results for 173 and 182 do
            // not compare equal.
            case 173:
                res = WorkoutType.CROSSFIT;
                break;
            case 174:
                res = WorkoutType.GROUP_CALISTHENICS;
                break;
            // The yoga codes 175 to 181 each give their own constant, separate from Yoga (15).
            // None of them is reused above 255.
            case 175:
                res = WorkoutType.YOGA_CAT_POSE;
                break;
            case 176:
                res = WorkoutType.YOGA_COW_POSE;
                break;
            case 177:
                res = WorkoutType.YOGA_COBRA_POSE;
                break;
            case 178:
                res = WorkoutType.YOGA_HERO_1;
                break;
            case 179:
                res = WorkoutType.YOGA_HERO_2;
                break;
            case 180:
                res = WorkoutType.YOGA_HERO_3;
                break;
            case 181:
                res = WorkoutType.YOGA_ROLLING;
                break;
            case 182:
                res = WorkoutType.CROSS_FIT;
                break;
            case 183:
                res = WorkoutType.FUNCTIONAL_TRAINING;
                break;
            case 184:
                res = WorkoutType.PHYSICAL_TRAINING;
                break;
            case 185:
                res = WorkoutType.BODY_COMBAT;
                break;
            case 186:
                res = WorkoutType.CIRCUIT_TRAINING;
                break;
            case 187:
                res = WorkoutType.AEROBICS;
                break;
            case 188:
                res = WorkoutType.CALISTHENICS;
                break;
            case 189:
                res = WorkoutType.P90X;
                break;
            case 190:
                res = WorkoutType.KETTLEBELL_TRAINING;
                break;
            case 191:
                res = WorkoutType.STAIR_CLIMBING_MACHINE;
                break;
            // Code 192 has no label and falls back to Default.
            case 193:
                res = WorkoutType.BARRE;
                break;
            case 194:
                res = WorkoutType.MIND_BODY;
                break;
            case 195:
                res = WorkoutType.FLEXIBILITY;
                break;
            case 196:
                res = WorkoutType.MIXED_CARDIO;
                break;
            case 197:
                res = WorkoutType.CROSS_TRAINING;
                break;
            case 198:
                res = WorkoutType.STEP_TRAINING;
                break;
            case 199:
                res = WorkoutType.GENERAL_EXERCISE;
                break;
            case 200:
                res = WorkoutType.DIVING;
                break;
            case 201:
                res = WorkoutType.WATER_FITNESS;
                break;
            case 202:
                res = WorkoutType.FREESTYLE_SWIMMING;
                break;
            case 203:
                res = WorkoutType.BREASTSTROKE_SWIMMING;
                break;
            case 204:
                res = WorkoutType.BACKSTROKE_SWIMMING;
                break;
            case 205:
                res = WorkoutType.BUTTERFLY_SWIMMING;
                break;
            case 206:
                res = WorkoutType.ICE_SPORTS;
                break;
            // Code 207 has no label and returns Default. The same is true of 210, which falls
            // between 209 and 211.
            case 208:
                res = WorkoutType.BEACH_SOCCER;
                break;
            case 209:
                res = WorkoutType.BEACH_VOLLEYBALL;
                break;
            case 211:
                res = WorkoutType.RACQUETBALL;
                break;
            case 212:
                res = WorkoutType.GATEBALL;
                break;
            case 213:
                res = WorkoutType.PICKLEBALL;
                break;
            case 214:
                res = WorkoutType.LACROSSE;
                break;
            case 215:
                res = WorkoutType.WATER_POLO;
                break;
            case 216:
                res = WorkoutType.ICE_HOCKEY;
                break;
            case 217:
                res = WorkoutType.BALL_GAMES;
                break;
            case 218:
                res = WorkoutType.GENERAL_DANCE;
                break;
            case 219:
                res = WorkoutType.BATTLE_GAME;
                break;
            case 220:
                res = WorkoutType.SWING;
                break;
            // The upper range never returns STAIR_CLIMBING; code 281 goes to
            // STAIR_CLIMBING_MACHINE instead.
            case 221:
                res = WorkoutType.STAIR_CLIMBING;
                break;
            case 222:
                res = WorkoutType.SCOOTER_RIDING;
                break;
            // Code 223 has no label and yields Default.
            case 224:
                res = WorkoutType.TEAM_SPORTS;
                break;
            case 225:
                res = WorkoutType.FITNESS_GAMING;
                break;
            case 226:
                res = WorkoutType.EQUESTRIAN_SPORTS;
                break;
            case 227:
                res = WorkoutType.PLAY;
                break;
            case 228:
                res = WorkoutType.WHITEWATER_RAFTING;
                break;
            case 229:
                res = WorkoutType.SUP;
                break;
            case 230:
                res = WorkoutType.SCUBA_DIVING;
                break;
            case 231:
                res = WorkoutType.KITESURFING;
                break;
            case 232:
                res = WorkoutType.WAKEBOARDING;
                break;
            case 233:
                res = WorkoutType.WINDSURFING;
                break;
            case 234:
                res = WorkoutType.ORIENTEERING;
                break;
            case 235:
                res = WorkoutType.RECREATIONAL_SPORTS;
                break;
            case 236:
                res = WorkoutType.ELEVATOR;
                break;
            case 237:
                res = WorkoutType.ESCALATOR;
                break;
            case 238:
                res = WorkoutType.GARDENING;
                break;
            case 239:
                res = WorkoutType.HOUSE_WORK;
                break;
            case 240:
                res = WorkoutType.IN_VEHICLE;
                break;
            case 241:
                res = WorkoutType.STILL;
                break;
            case 242:
                res = WorkoutType.TILTING;
                break;
            // Code 243 is the last label before a jump, so codes 244 through 255 match nothing and
            // return Default.
            case 243:
                res = WorkoutType.WHEELCHAIR;
                break;
            // From 256 to 302 every code has a label, and each returns a constant that a lower
            // code already returns. Here 256 gives FREESTYLE_SWIMMING, exactly as 202 does.
            case 256:
                res = WorkoutType.FREESTYLE_SWIMMING;
                break;
            case 257:
                res = WorkoutType.FreeExercise;
                break;
            case 258:
                res = WorkoutType.CrossCountry;
                break;
            case 259:
                res = WorkoutType.AEROBICS;
                break;
            case 260:
                res = WorkoutType.IndoorSwimming;
                break;
            // The swimming strokes repeat out of order: 261 matches 204, 265 matches 203 and 299
            // matches 205. Code 260 matches 145 and 286 matches 146.
            case 261:
                res = WorkoutType.BACKSTROKE_SWIMMING;
                break;
            case 262:
                res = WorkoutType.SNOW_SPORT;
                break;
            case 263:
                res = WorkoutType.SLED;
                break;
            case 264:
                res = WorkoutType.RECREATIONAL_SPORTS;
                break;
            case 265:
                res = WorkoutType.BREASTSTROKE_SWIMMING;
                break;
            case 266:
                res = WorkoutType.EllipticalTraining;
                break;
            case 267:
                res = WorkoutType.TRIATHLONS;
                break;
            case 268:
                res = WorkoutType.RopeSkipping;
                break;
            case 269:
                res = WorkoutType.Parachuting;
                break;
            case 270:
                res = WorkoutType.TRACK_FIELD;
                break;
            // Codes 271 to 274 give the same results as 10, 14, 13 and 116 respectively.
            case 271:
                res= WorkoutType.IndoorCycling;
                break;
            case 272:
                res = WorkoutType.IndoorRunning;
                break;
            case 273:
                res = WorkoutType.IndoorWalking;
                break;
            case 274:
                res = WorkoutType.IndoorFitness;
                break;
            case 275:
                res = WorkoutType.CarRace;
                break;
            case 276:
                res = WorkoutType.FlexibilityTraining;
                break;
            case 277:
                res = WorkoutType.RESISTANCE_TRAINING;
                break;
            case 278:
                res = WorkoutType.PingPong;
                break;
            case 279:
                res = WorkoutType.Drift;
                break;
            case 280:
                res = WorkoutType.KAYAKING;
                break;
            case 281:
                res = WorkoutType.STAIR_CLIMBING_MACHINE;
                break;
            case 282:
                res = WorkoutType.MotorBoat;
                break;
            case 283:
                res = WorkoutType.EQUESTRIAN_SPORTS;
                break;
            case 284:
                res = WorkoutType.StrengthTraining;
                break;
            case 285:
                res = WorkoutType.Latin;
                break;
            case 286:
                res = WorkoutType.OutdoorSwimming;
                break;
            case 287:
                res = WorkoutType.Jazz;
                break;
            case 288:
                res = WorkoutType.BallRoomDance;
                break;
            case 289:
                res = WorkoutType.MixedTraining;
                break;
            case 290:
                res = WorkoutType.Gliding;
                break;
            case 291:
                res = WorkoutType.WAKEBOARDING;
                break;
            case 292:
                res = WorkoutType.IceSkating;
                break;
            case 293:
                res = WorkoutType.SCOOTER_RIDING;
                break;
            // Codes 294 to 297 return the same constants as 5, 2, 121 and 1. For example,
            // valueOf(295) and valueOf(2) both return OutdoorRuning.
            case 294:
                res = WorkoutType.OutdoorCycling;
                break;
            case 295:
                res = WorkoutType.OutdoorRuning;
                break;
            case 296:
                res = WorkoutType.OutdoorIceSkating;
                break;
            case 297:
                res = WorkoutType.OutdoorWalking;
                break;
            case 298:
                res = WorkoutType.SquareDance;
                break;
            case 299:
                res = WorkoutType.BUTTERFLY_SWIMMING;
                break;
            // Code 300 returns the same constant as 7. After 302, no label remains, so codes from
            // 303 upward return Default.
            case 300:
                res = WorkoutType.Mountainerring;
                break;
            case 301:
                res = WorkoutType.Bungee;
                break;
            case 302:
                res = WorkoutType.Ballet;
                break;
        }

        // This is the only exit from the method, and the result depends on mint alone, so repeated
        // calls with the same code always give the same constant.
        return res;
    }

}
