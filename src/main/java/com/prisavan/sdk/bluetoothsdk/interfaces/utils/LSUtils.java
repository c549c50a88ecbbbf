/*
 * Translates between the integer workout codes exchanged with a band and the WorkoutType enum, in
 * both directions. Decoding takes the device code and the band's model name. For one group of
 * codes, the name picks between two constants: one when it equals LS23 ignoring case, another for
 * any other name or null. Encoding switches on the constant and returns its code, and
 * WalkingMachine is the only case whose result depends on the model name. The class has no fields,
 * so the two static methods share no state and can be called in any order.
 */
package com.prisavan.sdk.bluetoothsdk.interfaces.utils;

import com.prisavan.sdk.bluetoothsdk.interfaces.ops.models.WorkoutType;

/**
 * The decode switch and the encode switch are two separate hand-kept tables, and neither reads the
 * other. A code or constant added to one is unknown to the other, so a new workout needs a case in
 * both switches before it can make a round trip. Apart from code 133 and the WalkingMachine codes
 * 97 and 200, every code that has a decode case comes back as the same number when its result is
 * encoded.
 */
public class LSUtils {

    /**
     * 获取运动类型。
     *
     * @param value     设备返回的数据
     * @param modelName 手环名称
     * @return 运动类型
     */
    public static WorkoutType workoutTypeFromIntValue(int value, String modelName) {
        // Default is the fallback result. Any value without a case falls to the empty default
        // branch and returns it unchanged, such as 0, 24, 26, 53, 158 or any negative number.
        // modelName may be null: every LS23 test checks for null before calling equalsIgnoreCase,
        // so a null name behaves like any non-LS23 name.
        WorkoutType workoutType = WorkoutType.Default;
        // Each case first assigns the constant for non-LS23 bands. Where an LS23 variant exists,
        // the case then overwrites it when modelName equals LS23. For example, value 1 with
        // modelName "ls23" gives OutdoorRun, while value 1 with a null name gives OutdoorRuning.
        // For every code that has this check, both constants encode back to that same code, so the
        // model name never changes the number on a round trip.
        switch (value) {
            case 1://OUTDOOR_RUNNING（户外跑步）        ---非LS23
                workoutType = WorkoutType.OutdoorRuning;
                // equalsIgnoreCase compares the whole string. A name that only starts with or
                // contains LS23, for instance with a suffix or surrounding spaces, does not match
                // and takes the non-LS23 constant. Any new LS23 branch should repeat this exact
                // null check and comparison, so that every case treats model names the same way.
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.OutdoorRun;
                }
                break;

            case 2: //OUTDOOR_CYCLING（户外骑行）                    ---非LS23
                // OutdoorCycling and OutdoorCycle both encode to 2, and the indoor pair
                // IndoorCycling and IndoorCycle both encode to 18. The outdoor and indoor cycling
                // codes therefore stay distinct, whichever band name chose the constant.
                workoutType = WorkoutType.OutdoorCycling;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.OutdoorCycle;
                }
                break;

            case 3: //JUMP_ROPE [OLD: ROPE_SKIPPING（跳绳）]
                // Code 3 is shared by RopeSkipping for other bands and JumpRope for LS23. The
                // encoder returns 3 for either one, so the choice between them only matters to
                // callers that read the enum value.
                workoutType = WorkoutType.RopeSkipping;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.JumpRope;
                }
                break;

            case 4://SWIMMING_IN_A_POOL [OLD: INDOOR_SWIMMING（室内游泳）]  ---非LS23
                // Code 4 decodes to IndoorSwimming or SwimmingInAPool. It is separate from code
                // 28, which gives Swimming for every band, and from code 120, which gives the
                // open-water pair. Each of these three codes re-encodes to itself.
                workoutType = WorkoutType.IndoorSwimming;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.SwimmingInAPool;
                }
                break;

            case 5: //BADMINTON（羽毛球）              ---非LS23
                // A case without an LS23 check, like this one, returns the same constant whatever
                // the model name is, null included.
                workoutType = WorkoutType.Badminton;
                break;

            case 6:  //TABLE_TENNIS [OLD: PING_PONG（乒乓球）]     ---非LS23
                // PingPong for other bands and TableTennis for LS23 both encode to 6, so decoding
                // 6 and encoding the result gives 6 for either band.
                workoutType = WorkoutType.PingPong;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.TableTennis;
                }
                break;

            case 7: //TENNIS（网球）              ---非LS23
                workoutType = WorkoutType.Tennis;
                break;

            case 8:   //CLIMBING2  ---非LS23       [OLD:MOUNTAINEERING（登山）]
                // Mountainerring is used exactly as spelled in the enum. Both it and the LS23
                // constant Climbing2 encode to 8. Code 132 is a separate Climbing constant that
                // encodes to 132, so the two climbing codes do not collapse into one.
                workoutType = WorkoutType.Mountainerring;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.Climbing2;
                }
                break;

            case 9: //OUTDOOR_WALKING（户外步行）  ---非LS23
                // OutdoorWalking and OutdoorWalk both encode to 9. Indoor walking is not a nearby
                // number: it is code 121, with its own pair of constants.
                workoutType = WorkoutType.OutdoorWalking;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.OutdoorWalk;
                }
                break;

            // Codes 10 through 16 are ball and team sports that have one constant each and no LS23
            // branch. Each of them re-encodes to the same number.
            case 10: //BASKETBALL（篮球）              ---非LS23
                workoutType = WorkoutType.Basketball;
                break;


            case 11://FOOTBALL（足球）             ---非LS23
                workoutType = WorkoutType.Football;
                break;

            case 12:  //BASE_BALL（棒球）             ---非LS23
                workoutType = WorkoutType.BaseBall;
                break;


            case 13: //VOLLEYBALL（排球）             ---非LS23
                workoutType = WorkoutType.Volleyball;
                break;
            case 14:  //CRICKET（板球）               ---非LS23
                workoutType = WorkoutType.Cricket;
                break;

            case 15:  //RUGBY（橄榄球）               ---非LS23
                workoutType = WorkoutType.Rugby;
                break;

            case 16: //HOCKEY（曲棍球）              ---非LS23
                workoutType = WorkoutType.Hockey;
                break;

            case 17://GENERAL_DANCE二级  [OLD:DANCE（舞蹈）]   ---非LS23
                // Dance for other bands and GENERAL_DANCE for LS23 share code 17. The encoder
                // lists both, so decoding 17 and then encoding returns 17 whichever branch was
                // taken.
                workoutType = WorkoutType.Dance;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.GENERAL_DANCE;
                }
                break;

            case 18://INDOOR_CYCLE  [OLD: INDOOR_CYCLING（室内骑行）] ---非LS23
                workoutType = WorkoutType.IndoorCycling;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.IndoorCycle;
                }
                break;

            case 19: //YOGA（瑜伽）             ---非LS23
                workoutType = WorkoutType.Yoga;
                break;

            case 20: //SITUP_EXERCISE（仰卧起坐）             ---非LS23
                workoutType = WorkoutType.SitupExercise;
                break;

            case 21://INDOOR_RUN  [OLD: INDOOR_RUNNING]  ---非LS23
                // IndoorRunning and IndoorRun both encode to 21, which keeps indoor running
                // distinct from outdoor running, code 1, in both directions.
                workoutType = WorkoutType.IndoorRunning;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.IndoorRun;
                }
                break;

            case 22: //GYMNASTIC  --------------------------非LS23
                workoutType = WorkoutType.Gymnastic;
                break;

            case 23: //BOAT_RACING  --------------------------非LS23
                // After 23 the numbering has gaps: 24, 26, 27 and 29 have no case here, so they
                // decode to Default.
                workoutType = WorkoutType.BoatRacing;
                break;

            case 25: //FREE_EXERCISE2 [OLD:FREE_EXERCISE ---非LS23]
                // For LS23, code 25 becomes IntegratedTraining instead of FreeExercise. The
                // encoder maps both constants back to 25, so the LS23 name does not change the
                // stored number.
                workoutType = WorkoutType.FreeExercise;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.IntegratedTraining;
                }
                break;

            case 28://SWIMMING                    ---非LS23
                // Swimming is the same constant for every band on code 28, unlike the pool and
                // open-water codes 4 and 120, which each switch constants by model name.
                workoutType = WorkoutType.Swimming;
                break;

            case 30: //UNICYCLE  --------------------------非LS23
                workoutType = WorkoutType.Unicycle;
                break;

            case 31://AB_ROLLER ---------------------------非LS23
                workoutType = WorkoutType.ABRoller;
                break;

            case 32://GYM_BALL--------------------------非LS23
                workoutType = WorkoutType.GymBall;
                break;

            case 33://EXPLORE--------------------------非LS23
                workoutType = WorkoutType.Explore;
                break;

            case 34://BUNGEE2  [OLD: BUNGEE]--------------------------非LS23
                // Bungee comes from this code for non-LS23 bands and also from code 133 for every
                // band, while Bungee2 is used here for LS23. The encoder returns 34 for both
                // Bungee and Bungee2. So a 133 that is decoded and then encoded comes back as 34,
                // not 133.
                workoutType = WorkoutType.Bungee;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.Bungee2;
                }
                break;

            case 35://POLO--------------------------非LS23
                workoutType = WorkoutType.Polo;
                break;

            case 36://QUICKSTEP--------------------------非LS23
                workoutType = WorkoutType.QuickStep;
                break;

            case 37://JIVE
                workoutType = WorkoutType.Jive;
                break;

            case 38://SHAPING -----------非LS23
                workoutType = WorkoutType.Shaping;
                break;

            case 39://CHACHA-----------非LS23
                workoutType = WorkoutType.ChaCha;
                break;

            case 40://RUMBA-------------非LS23
                workoutType = WorkoutType.Rumba;
                break;

            case 41: //SAMBA-----------非LS23
                workoutType = WorkoutType.Samba;
                break;

            case 42: //PASODOBLE-------非LS23
                workoutType = WorkoutType.PasoDoble;
                break;

            case 43: // SANDA-----------非LS23
                workoutType = WorkoutType.Sanda;
                break;

            case 44: //JEETKUNEDO-------非LS23
                workoutType = WorkoutType.JeetKuneDo;
                break;

            case 45: //MMA------------非LS23
                workoutType = WorkoutType.MMA;
                break;

            case 46: //KICKBOXING-------非LS23
                workoutType = WorkoutType.KickBoxing;
                break;

            case 47: //SAMBO------------非LS23
                workoutType = WorkoutType.Sambo;
                break;

            case 48: //MULANQUAN-------非LS23
                workoutType = WorkoutType.MulanQuan;
                break;

            case 49: //SUMO------------非LS23
                workoutType = WorkoutType.Sumo;
                break;

            case 50: //AIKIDO--------------非LS23
                workoutType = WorkoutType.Aikido;
                break;

            case 51: //HOT_AIR_BALLOON----非LS23
                workoutType = WorkoutType.HotAirBalloon;
                break;

            case 52: //MOTOR_CYCLE_RACE----非LS23
                workoutType = WorkoutType.MotorCycleRace;
                break;

            // The codes jump from 52 to 80. Values 53 to 79 have no case and decode to Default.
            case 80: //SOFTBALL----非LS23
                workoutType = WorkoutType.SoftBall;
                break;

            case 81: //SQUASH----非LS23
                workoutType = WorkoutType.Squash;
                break;

            case 82: //HANDBALL----非LS23
                workoutType = WorkoutType.HandBall;
                break;

            case 83: //GATEBALL----非LS23
                workoutType = WorkoutType.GATEBALL;
                break;

            case 84: //BOWLING----非LS23
                workoutType = WorkoutType.Bowling;
                break;

            case 85: //GOLF----非LS23
                workoutType = WorkoutType.Golf;
                break;

            case 86: //HIIT----非LS23
                workoutType = WorkoutType.HIIT;
                break;

            case 87: //CORETRAINING----非LS23
                workoutType = WorkoutType.CoreTraining;
                break;

            case 88: //AEROBIC_TRAINING2 [OLD: AEROBIC_TRAINING ---非LS23]
                // Codes 88, 90, 91 and 92 follow the same two-name pattern. In each pair the LS23
                // constant carries a 2 suffix, and both constants encode back to the same code.
                // Code 89, between them, has only AnaerobicTraining.
                workoutType = WorkoutType.AerobicTraining;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.AerobicTraining2;
                }
                break;

            case 89: //ANAEROBIC_TRAINING----非LS23
                workoutType = WorkoutType.AnaerobicTraining;
                break;

            case 90: //MIXED_TRAINING2 [OLD: MIXED_TRAINING ---非LS23]
                workoutType = WorkoutType.MixedTraining;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.MixedTraining2;
                }
                break;

            case 91: //STRENGTH_TRAINING2 [OLD: STRENGTH_TRAINING ---非LS23]
                workoutType = WorkoutType.StrengthTraining;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.StrengthTraining2;
                }
                break;

            case 92: //FLEXIBILITY_TRAINING2 [OLD: FLEXIBILITY_TRAINING---非LS23]
                workoutType = WorkoutType.FlexibilityTraining;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.FlexibilityTraining2;
                }
                break;

            case 93: //STRETCHING----非LS23
                workoutType = WorkoutType.Stretching;
                break;

            case 94: //PILATES----非LS23
                workoutType = WorkoutType.Pilates;
                break;

            case 95: //MEDITATION----非LS23
                workoutType = WorkoutType.Meditation;
                break;

            case 96: //INDOORFITNESS2  [OLD: INDOORFITNESS]---非LS23
                // IndoorFitness and IndoorFitness2 both encode to 96.
                workoutType = WorkoutType.IndoorFitness;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.IndoorFitness2;
                }
                break;

            case 97: //WALKINGMACHINE----非LS23
                // This is the first of two codes that decode to WalkingMachine. The other is 200,
                // and the encoder chooses between them by model name. For example, 97 decoded for
                // an LS23 band comes back as 200 when encoded.
                workoutType = WorkoutType.WalkingMachine;
                break;

            case 98: //STEPPING----非LS23
                workoutType = WorkoutType.Stepping;
                break;

            case 99: //BALLET2  [OLD: BALLET]----非LS23
                // Codes 99, 101, 106 and 107 use the same suffix-2 pattern for LS23: Ballet2,
                // SquareDance2, Jazz2 and Latin2. Each pair encodes back to its own code.
                workoutType = WorkoutType.Ballet;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.Ballet2;
                }
                break;

            case 100: //BELLYDANCE----非LS23
                workoutType = WorkoutType.BellyDance;
                break;

            case 101: //SQUAREDANCE2 [OLD: SQUAREDANCE]----非LS23
                workoutType = WorkoutType.SquareDance;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.SquareDance2;
                }
                break;

            case 102: //HIPHOP----非LS23
                workoutType = WorkoutType.HipHop;
                break;

            case 103: //BALLROOMDANCE2  [OLD: BALLROOMDANCE]----非LS23
                // The two constants differ only in capitalisation: BallRoomDance for other bands
                // and BallroomDance for LS23. Both encode to 103, so take care to pick the
                // intended one when editing either switch.
                workoutType = WorkoutType.BallRoomDance;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.BallroomDance;
                }
                break;

            case 104: //ZUMBA----非LS23
                workoutType = WorkoutType.ZumBa;
                break;

            case 105: //WALTZ----非LS23
                workoutType = WorkoutType.Waltz;
                break;

            case 106: //JAZZ2  [OLD: JAZZ]----非LS23
                workoutType = WorkoutType.Jazz;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.Jazz2;
                }
                break;

            case 107: //LATIN2 [OLD: LATIN]----非LS23
                workoutType = WorkoutType.Latin;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.Latin2;
                }
                break;

            case 108: //TANGO----非LS23
                workoutType = WorkoutType.Tango;
                break;

            case 109: //MARTIALARTS----非LS23
                workoutType = WorkoutType.MartialArts;
                break;

            case 110: //FREEFIGHT----非LS23
                workoutType = WorkoutType.FreeFight;
                break;

            case 111: //TAICHI----非LS23
                workoutType = WorkoutType.TaiChi;
                break;

            case 112: //KARATE----非LS23
                workoutType = WorkoutType.Karate;
                break;

            case 113: //JUDO----非LS23
                workoutType = WorkoutType.Judo;
                break;

            case 114: //TAEKWONDO----非LS23
                workoutType = WorkoutType.TaekWondo;
                break;

            case 115: //BOXING----非LS23
                workoutType = WorkoutType.Boxing;
                break;

            case 116: //WRESTLING----非LS23
                workoutType = WorkoutType.Wrestling;
                break;

            case 117: //FENCING----非LS23
                workoutType = WorkoutType.Fencing;
                break;

            case 118: //MUAYTHAI----非LS23
                workoutType = WorkoutType.MuayThai;
                break;

            case 119: //FISHING----非LS23
                workoutType = WorkoutType.Fishing;
                break;

            case 120: //SWIMMING_IN_OPEN_WATERS2  [OLD: OUTDOOR_SWIMMING---非LS23]
                // OutdoorSwimming and the LS23 constant SwimmingInOpenWaters both encode to 120.
                workoutType = WorkoutType.OutdoorSwimming;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.SwimmingInOpenWaters;
                }
                break;

            case 121: //INDOOR_WALK  [OLD: INDOOR_WALKING---非LS23]
                // IndoorWalking and IndoorWalk both encode to 121. The outdoor walking codes stay
                // on 9.
                workoutType = WorkoutType.IndoorWalking;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.IndoorWalk;
                }
                break;

            case 122: //CROSS_COUNTRY_RUN  [OLD: CROSS_COUNTRY---非LS23]
                // CrossCountry and CrossCountryRun both encode to 122.
                workoutType = WorkoutType.CrossCountry;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.CrossCountryRun;
                }
                break;

            case 123: //BMX----非LS23
                workoutType = WorkoutType.BMX;
                break;

            case 124: //ELLIPTICAL_MACHINE  [OLD: ELLIPTICAL_TRAINING]---非LS23
                // EllipticalTraining and EllipticalMachine both encode to 124. The rowing machine,
                // code 125 just after it, has one constant for every band.
                workoutType = WorkoutType.EllipticalTraining;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.EllipticalMachine;
                }
                break;

            case 125: //ROWINGMACHINE----非LS23
                workoutType = WorkoutType.RowingMachine;
                break;

            case 126: //HIKING----非LS23
                workoutType = WorkoutType.Hiking;
                break;

            case 127: //HUNTING----非LS23
                workoutType = WorkoutType.Hunting;
                break;

            case 128: //SAILING----非LS23
                workoutType = WorkoutType.Sailing;
                break;

            case 129: //SKATEBOARDING----非LS23
                workoutType = WorkoutType.Skateboarding;
                break;

            case 130: //ROLLERSKATING----非LS23
                workoutType = WorkoutType.Rollerskating;
                break;

            case 131: //DOGWALKING----非LS23
                workoutType = WorkoutType.DogWalking;
                break;

            case 132: //CLIMBING----非LS23
                workoutType = WorkoutType.Climbing;
                break;

            case 133: //BUNGEE----非LS23
                // This is the second code that yields Bungee, with no LS23 branch, so LS23 bands
                // also get Bungee here rather than Bungee2. Because the encoder maps Bungee to 34,
                // this code is not preserved when the result is encoded again.
                workoutType = WorkoutType.Bungee;
                break;

            case 134: //PARKOUR----非LS23
                workoutType = WorkoutType.Parkour;
                break;

            case 135: //SURFING----非LS23
                workoutType = WorkoutType.Surfing;
                break;

            case 136: //RAFTING2  [OLD: DRIFT---非LS23]
                // Drift for other bands and Rafting2 for LS23 both encode to 136. Whitewater
                // rafting is a separate code, 280.
                workoutType = WorkoutType.Drift;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.Rafting2;
                }
                break;

            case 137: //ROWING----非LS23
                workoutType = WorkoutType.Rowing;
                break;

            case 138: //JETSKIING  [OLD: MOTORBOAT---非LS23]
                // MotorBoat and the LS23 constant JetSkiing both encode to 138.
                workoutType = WorkoutType.MotorBoat;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.JetSkiing;
                }
                break;

            case 139: //CURLING----非LS23
                workoutType = WorkoutType.Curling;
                break;

            case 140: //OUTDOOR_ICE_SKATING2  [OLD: OUTDOOR_ICE_SKATING---非LS23]
                workoutType = WorkoutType.OutdoorIceSkating;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.OutdoorIceSkating2;
                }
                break;

            case 141: //INDOOR_ICE_SKATING----非LS23
                workoutType = WorkoutType.IndoorIceSkating;
                break;

            case 142: //SKTING----非LS23
                // Skting is used as spelled in the enum, and the encoder maps it back to 142.
                workoutType = WorkoutType.Skting;
                break;

            case 143: //SPEEDSKATING  [OLD: ICESKATING---非LS23]
                // IceSkating for other bands and SpeedSkating for LS23 both encode to 143. The
                // outdoor and indoor ice-skating codes 140 and 141 sit just before it.
                workoutType = WorkoutType.IceSkating;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.SpeedSkating;
                }
                break;

            case 144: //BIATHLON----非LS23
                workoutType = WorkoutType.Biathlon;
                break;

            case 145: //DISCO----非LS23
                workoutType = WorkoutType.Disco;
                break;

            case 146: //TAPDANCE----非LS23
                workoutType = WorkoutType.TapDance;
                break;

            case 147: //HORSERIDING----非LS23
                workoutType = WorkoutType.Horseriding;
                break;

            case 148: //ARCHERY----非LS23
                workoutType = WorkoutType.Archery;
                break;

            case 149: //STEEPLECHASE----非LS23
                workoutType = WorkoutType.SteepLechase;
                break;

            case 150: //FRISBEE----非LS23
                workoutType = WorkoutType.Frisbee;
                break;

            case 151: //DARTS----非LS23
                workoutType = WorkoutType.Darts;
                break;

            case 152: //KITEFLYING----非LS23
                workoutType = WorkoutType.KiteFlying;
                break;

            case 153: //TUGOFWAR----非LS23
                workoutType = WorkoutType.TugOfWar;
                break;

            case 154: //HULAHOOP----非LS23
                workoutType = WorkoutType.HulaHoop;
                break;

            case 155: //HORIZONTALBAR----非LS23
                workoutType = WorkoutType.HorizontalBar;
                break;

            case 156: //PARALLELBARS----非LS23
                workoutType = WorkoutType.ParallelBars;
                break;

            case 157: //STAIRSCLIMBING---非LS23
                workoutType = WorkoutType.StairsClimbing;
                break;

            case 159: //DODGEBALL----非LS23
                // Code 158 has no case between 157 and 159, so it decodes to Default.
                workoutType = WorkoutType.DodgeBall;
                break;

            case 160: //AMERICANFOOTBALL----非LS23
                workoutType = WorkoutType.AmericanFootball;
                break;

            case 161: //BILLIARD----非LS23
                workoutType = WorkoutType.Billiard;
                break;

            case 162: //BEACHVOLLEYBALL----非LS23
                workoutType = WorkoutType.BeachVolleyBall;
                break;

            case 163: //TREADMILL----非LS23
                // Treadmill has its own code, 163, separate from the two WalkingMachine codes 97
                // and 200.
                workoutType = WorkoutType.Treadmill;
                break;

            case 164: //STAIR_CLIMBER---非LS23
                // The decoder returns StairClimber for 164. The encoder also gives 164 for
                // STAIR_CLIMBING_MACHINE, which this switch never returns.
                workoutType = WorkoutType.StairClimber;
                break;

            case 165: //CROSS_TRAINIG---非LS23
                workoutType = WorkoutType.CROSS_TRAINING;
                break;

            case 166: //SETTINGUPEXERCISE----非LS23
                workoutType = WorkoutType.SettingupExercise;
                break;

            case 172: //FUNCTIONAL_TRAINING---非LS23
                workoutType = WorkoutType.FUNCTIONAL_TRAINING;
                break;

            case 177: //WEIGHT_TRAINING---非LS23
                workoutType = WorkoutType.WeightTraining;
                break;

            case 178: //BEACH_SOCCER---非LS23
                workoutType = WorkoutType.BEACH_SOCCER;
                break;

            case 179: //SEPAK_TAKRAW---非LS23
                workoutType = WorkoutType.SEPAK_TAKRAW;
                break;

            case 180: //EQUESTRIAN---非LS23
                workoutType = WorkoutType.Equestrian;
                break;

            case 182: //TRIATHLONS---非LS23
                // The decoder returns Triathlon for 182. TRIATHLONS also encodes to 182 but is
                // never produced here.
                workoutType = WorkoutType.Triathlon;
                break;

            case 183: //GLIDING---非LS23
                // Decoding 183 gives Paraglider. Both Paraglider and Gliding encode to 183, so
                // either name stored by a caller reaches the band as the same code.
                workoutType = WorkoutType.Paraglider;
                break;

            case 185: //CARRACE---非LS23
                // The decoder returns Racing for 185. CarRace also encodes to 185.
                workoutType = WorkoutType.Racing;
                break;

            case 186: //PHYSICAL_TRAINING---非LS23
                workoutType = WorkoutType.PHYSICAL_TRAINING;
                break;

            case 187: //SECASHUTTLECOCK  [OLD: SHUTTLECOCK]---非LS23
                // Shuttlecock has one constant for every band on code 187.
                workoutType = WorkoutType.Shuttlecock;
                break;

            case 188: //ATHLETICS---非LS23
                // The decoder returns Athletics for 188, and the encoder maps both Athletics and
                // TRACK_FIELD to 188.
                workoutType = WorkoutType.Athletics;
                break;

            case 189: //RACEWALKING---非LS23
                workoutType = WorkoutType.RaceWalking;
                break;

            case 193: //SLED---非LS23
                // The decoder returns Sledge for 193, while the encoder accepts both Sledge and
                // SLED for that code.
                workoutType = WorkoutType.Sledge;
                break;
            case 196: //POLEDANCE---非LS23
                workoutType = WorkoutType.PoleDance;
                break;

            case 199: //SWING---非LS23
                workoutType = WorkoutType.SWING;
                break;

            case 200: //WALKINGMACHINE---非LS23
                // This second WalkingMachine code has no LS23 branch. The encoder returns 200 for
                // WalkingMachine only when the model name is LS23, and 97 otherwise. For example,
                // 200 decoded for a non-LS23 band is encoded again as 97.
                workoutType = WorkoutType.WalkingMachine;
                break;

            case 210: //MARATHON---非LS23
                workoutType = WorkoutType.Marathon;
                break;

            case 214: //CROSSFIT---非LS23
                workoutType = WorkoutType.CROSSFIT;
                break;

            case 217: //RESISTANCE_TRAINING  [OLD: TRX---非LS23]
                // Code 217 always decodes to TRX. The encoder gives 217 for both TRX and
                // RESISTANCE_TRAINING.
                workoutType = WorkoutType.TRX;
                break;

            case 218: //SCOOTERRIDING  [OLD: SCOOTER---非LS23]
                // Code 218 decodes to Scooter. SCOOTER_RIDING also encodes to 218.
                workoutType = WorkoutType.Scooter;
                break;

            case 221: //HORSERACE---非LS23
                workoutType = WorkoutType.HorseRace;
                break;

            case 222: //PARACHUTE2  [OLD: PARACHUTING---非LS23]
                // Parachuting for other bands and Parachute for LS23 both encode to 222.
                workoutType = WorkoutType.Parachuting;
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    workoutType = WorkoutType.Parachute;
                }
                break;

            case 225: //KAYAK---非LS23
                workoutType = WorkoutType.Kayak;
                break;

            case 226: //WAKEBOARDING  [OLD: WATERSKIING  ---非LS23]
                // Code 226 decodes to WaterSkiing for every band, with no LS23 branch. The encoder
                // maps both WaterSkiing and WAKEBOARDING to 226.
                workoutType = WorkoutType.WaterSkiing;
                break;

            case 229: //CROQUET---非LS23
                workoutType = WorkoutType.Croquet;
                break;

            case 233: //BODY_COMBAT ---非LS23
                workoutType = WorkoutType.BODY_COMBAT;
                break;

            case 237: //GROUP_CALISTHENICS---非LS23
                workoutType = WorkoutType.GROUP_CALISTHENICS;
                break;

            case 240: //HANDCYCLING---非LS23
                workoutType = WorkoutType.HANDCYCLING;
                break;

            case 242: //DIVING---非LS23
                workoutType = WorkoutType.DIVING;
                break;

            case 245: //LACROSSE---非LS23
                workoutType = WorkoutType.LACROSSE;
                break;

            case 246: //PICKLEBALL---非LS23
                workoutType = WorkoutType.PICKLEBALL;
                break;

            case 247: //ICE_HOCKEY---非LS23
                workoutType = WorkoutType.ICE_HOCKEY;
                break;

            case 248: //SNOWBOARDING---非LS23
                workoutType = WorkoutType.SNOWBOARDING;
                break;

            case 250: //SNOWSPORTS---非LS23
                // Code 250 decodes to SnowSports. The encoder maps both SnowSports and SNOW_SPORT
                // to 250.
                workoutType = WorkoutType.SnowSports;
                break;

            case 252: //LEISURESPORTS---非LS23
                // Code 252 decodes to LeisureSports. The encoder maps both LeisureSports and
                // RECREATIONAL_SPORTS to 252.
                workoutType = WorkoutType.LeisureSports;
                break;

            case 253: //FITNESSGAMING---非LS23
                workoutType = WorkoutType.FITNESS_GAMING;
                break;

            case 256: //YOGA_CAT_POSE---非LS23
                // Codes 256 to 262 are seven yoga-pose codes with one constant each, and each has
                // a matching case in the encoder.
                workoutType = WorkoutType.YOGA_CAT_POSE;
                break;

            case 257: //YOGA_COW_POSE---非LS23
                workoutType = WorkoutType.YOGA_COW_POSE;
                break;

            case 258: //YOGA_COBRA_POSE---非LS23
                workoutType = WorkoutType.YOGA_COBRA_POSE;
                break;

            case 259: //YOGA_HERO_1---非LS23
                workoutType = WorkoutType.YOGA_HERO_1;
                break;

            case 260: //YOGA_HERO_2---非LS23
                workoutType = WorkoutType.YOGA_HERO_2;
                break;

            case 261: //YOGA_HERO_3---非LS23
                workoutType = WorkoutType.YOGA_HERO_3;
                break;

            case 262: //YOGA_ROLLING---非LS23
                workoutType = WorkoutType.YOGA_ROLLING;
                break;

            case 263: //CALISTHENICS---非LS23
                workoutType = WorkoutType.CALISTHENICS;
                break;

            case 264: //P90X---非LS23
                workoutType = WorkoutType.P90X;
                break;

            case 265: //KETTLEBELL_TRAINING---非LS23
                workoutType = WorkoutType.KETTLEBELL_TRAINING;
                break;

            case 266: //BARRE---非LS23
                workoutType = WorkoutType.BARRE;
                break;

            case 267: //MIND_BODY---非LS23
                workoutType = WorkoutType.MIND_BODY;
                break;

            case 268: //CIRCUIT_TRAINING---非LS23
                workoutType = WorkoutType.CIRCUIT_TRAINING;
                break;

            case 269: //STEP_TRAINING---非LS23
                workoutType = WorkoutType.STEP_TRAINING;
                break;

            case 270: //GENERAL_EXERCISE---非LS23
                workoutType = WorkoutType.GENERAL_EXERCISE;
                break;

            case 272: //WATER_SPORTS---非LS23
                workoutType = WorkoutType.WATER_SPORTS;
                break;

            case 273: //WATER_ACTIVITIES---非LS23
                workoutType = WorkoutType.WATER_ACTIVITIES;
                break;

            case 274: //EXTREME_SPORTS---非LS23
                workoutType = WorkoutType.EXTREME_SPORTS;
                break;

            case 275: //WATER_FITNESS---非LS23
                workoutType = WorkoutType.WATER_FITNESS;
                break;

            case 276: //SUP---非LS23
                workoutType = WorkoutType.SUP;
                break;

            case 277: //WINDSURFING---非LS23
                workoutType = WorkoutType.WINDSURFING;
                break;

            case 278: //ORIENTEERING---非LS23
                workoutType = WorkoutType.ORIENTEERING;
                break;

            case 279: //CANOEING---非LS23
                workoutType = WorkoutType.Canoeing;
                break;

            case 280: //WHITEWATER_RAFTING---非LS23
                workoutType = WorkoutType.WHITEWATER_RAFTING;
                break;

            case 281: //KITESURFING---非LS23
                workoutType = WorkoutType.KITESURFING;
                break;

            case 288: //FREESTYLE---非LS23
                workoutType = WorkoutType.Freestyle;
                break;

            case 289: //BREASTSTROKE_SWIMMING---非LS23
                // Code 289 decodes to Breaststroke. The encoder maps both Breaststroke and
                // BREASTSTROKE_SWIMMING to 289. Codes 290 and 291 that follow have the same
                // two-constant pattern.
                workoutType = WorkoutType.Breaststroke;
                break;

            case 290: //BACKSTROKE_SWIMMING---非LS23
                // The decoder returns BackstrokeSwimming for 290. BACKSTROKE_SWIMMING also encodes
                // to 290.
                workoutType = WorkoutType.BackstrokeSwimming;
                break;

            case 291: //BUTTERFLY_SWIMMING---非LS23
                // The decoder returns ButterflyStroke for 291. BUTTERFLY_SWIMMING also encodes to
                // 291.
                workoutType = WorkoutType.ButterflyStroke;
                break;

            case 292: //SCUBA_DIVING---非LS23
                workoutType = WorkoutType.SCUBA_DIVING;
                break;

            case 304: //WATER_POLO---非LS23
                workoutType = WorkoutType.WATER_POLO;
                break;

            case 305: //RACQUETBALL---非LS23
                workoutType = WorkoutType.RACQUETBALL;
                break;

            case 306: //BALL_GAMES---非LS23
                workoutType = WorkoutType.BALL_GAMES;
                break;

            case 307: //KENDO---非LS23
                workoutType = WorkoutType.KENDO;
                break;

            case 320: //SNOW_MOBILING---非LS23
                // Codes 320 to 323 form a block of snow and ice entries with no gaps. After 323
                // nothing is handled until 336.
                workoutType = WorkoutType.SNOW_MOBILING;
                break;
            case 321: //CROSSCOUNTRY_SKING---非LS23
                workoutType = WorkoutType.CROSSCOUNTRY_SKING;
                break;
            case 322: //SNOWSHOEING---非LS23
                workoutType = WorkoutType.SNOWSHOEING;
                break;
            case 323: //ICE_SPORTS---非LS23
                workoutType = WorkoutType.ICE_SPORTS;
                break;

            case 336: //BATTLE_GAME---非LS23
                workoutType = WorkoutType.BATTLE_GAME;
                break;
            case 337: //TEAM_SPORTS---非LS23
                workoutType = WorkoutType.TEAM_SPORTS;
                break;

            case 338: //PLAY---非LS23
                workoutType = WorkoutType.PLAY;
                break;
            case 339: //ELEVATOR---非LS23
                workoutType = WorkoutType.ELEVATOR;
                break;
            case 340: //ESCALATOR---非LS23
                workoutType = WorkoutType.ESCALATOR;
                break;
            case 341: //GARDENING---非LS23
                workoutType = WorkoutType.GARDENING;
                break;
            case 342: //HOUSE_WORK---非LS23
                workoutType = WorkoutType.HOUSE_WORK;
                break;
            case 343: //IN_VEHICLE---非LS23
                workoutType = WorkoutType.IN_VEHICLE;
                break;
            case 344: //STILL---非LS23
                workoutType = WorkoutType.STILL;
                break;
            case 345: //TILTING---非LS23
                workoutType = WorkoutType.TILTING;
                break;
            case 346: //WHEELCHAIR---非LS23
                // 346 is the highest code handled. Any larger value reaches the default branch and
                // decodes to Default.
                workoutType = WorkoutType.WHEELCHAIR;
                break;
            // Leaves the Default set before the switch in place. An unknown code does not throw,
            // so callers must check for Default themselves if they need to tell an unknown code
            // apart from a known one.
            default:
                break;
        }
        // A single return after the switch means every case only assigns and breaks. A case that
        // returns early would skip nothing here, but it would break the assign-then-override
        // pattern the LS23 branches depend on.
        return workoutType;
    }

    /**
     * Known workout types
     *
     * @param workoutType {@link WorkoutType}
     * @param modelName   手环名称
     * @return a int value of given type
     */
    public static int workoutTypeIntValue(WorkoutType workoutType, String modelName) {
        // Switching on a null workoutType throws NullPointerException before any case is tested,
        // so callers must pass a constant. Any constant without a case returns 0, and that
        // includes Default. Because 0 decodes back to Default, that pair makes a round trip.
        switch (workoutType) {
            // Both the older name and the LS23 name of a workout are listed, and they map to one
            // code. For example, OutdoorRuning here and OutdoorRun further down both return 1. For
            // these pairs the encoder does not need the model name.
            case OutdoorRuning:
                return 1;
            case IndoorSwimming:
                return 4;
            case OutdoorSwimming:
                return 120;
            // Cases are not in numeric order. Before adding a constant, search the whole switch:
            // Java rejects a duplicate case label at compile time, but it cannot spot two
            // different constants given the same code.
            case DIVING:
                return 242;
            case IndoorRunning:
                return 21;
            case OutdoorWalking:
                return 9;
            case IndoorWalking:
                return 121;
            case CrossCountry:
                return 122;
            case OutdoorCycling:
                return 2;
            case IndoorCycling:
                return 18;
            case BMX:
                return 123;
            case HIIT:
                return 86;
            case CoreTraining:
                return 87;
            case AerobicTraining:
                return 88;
            case AnaerobicTraining:
                return 89;
            case MixedTraining:
                return 90;
            case FreeExercise:
                return 25;
            case StrengthTraining:
                return 91;
            case FlexibilityTraining:
                return 92;
            case Yoga:
                return 19;
            case Stretching:
                return 93;
            case Pilates:
                return 94;
            case Meditation:
                return 95;
            case IndoorFitness:
                return 96;
            // IndoorRun shares 21 with IndoorRunning above. Both are listed so that either
            // constant the decoder returns can be sent back.
            case IndoorRun:
                return 21;

            // STAIR_CLIMBING_MACHINE and StairClimber, near the end of the switch, both return
            // 164, although the decoder only ever produces StairClimber.
            case STAIR_CLIMBING_MACHINE:
                return 164;
            case CROSS_TRAINING:
                return 165;
            case EllipticalTraining:
                return 124;
            case RowingMachine:
                return 125;
            case WalkingMachine:
                // This is the only place where the encoder reads modelName. An LS23 name gives
                // 200, and any other name or null gives 97. Both codes decode to WalkingMachine,
                // so this choice sets which of the two numbers goes back to the band.
                if (modelName != null && (modelName.equalsIgnoreCase("LS23"))) {
                    return 200;
                } else {
                    return 97;
                }
            case Stepping:
                return 98;
            case Gymnastic:
                return 22;
            case Mountainerring:
                return 8;

            case Hiking:
                return 126;
            case Hunting:
                return 127;
            case Fishing:
                return 119;
            case Sailing:
                return 128;
            case Skateboarding:
                return 129;
            case Rollerskating:
                return 130;
            case BoatRacing:
                return 23;
            case DogWalking:
                return 131;
            case Climbing:
                return 132;
            case Parkour:
                return 134;
            case Surfing:
                return 135;
            // Drift returns 136, the same as Rafting2 further down.
            case Drift:
                return 136;
            case Rowing:
                return 137;
            case MotorBoat:
                return 138;
            case Curling:
                return 139;
            case OutdoorIceSkating:
                return 140;
            case IndoorIceSkating:
                return 141;
            case Skting:
                return 142;
            case IceSkating:
                return 143;
            case Biathlon:
                return 144;

            case Cricket:
                return 14;
            case PingPong:
                return 6;
            case Badminton:
                return 5;
            case Squash:
                return 81;
            case Basketball:
                return 10;
            case Football:
                return 11;
            case Volleyball:
                return 13;
            case Rugby:
                return 15;
            case HandBall:
                return 82;
            case SoftBall:
                return 80;
            case BaseBall:
                return 12;
            case Croquet:
                return 229;
            case Bowling:
                return 84;
            case Golf:
                return 85;
            case Tennis:
                return 7;
            case BeachVolleyBall:
                return 162;
            case Hockey:
                return 16;
            case DodgeBall:
                return 159;
            case Billiard:
                return 161;
            case Ballet:
                return 99;
            case BellyDance:
                return 100;
            case SquareDance:
                return 101;
            case HipHop:
                return 102;
            case BallRoomDance:
                return 103;
            // Dance and GENERAL_DANCE both return 17, mirroring the two branches of decode case
            // 17.
            case Dance:
                return 17;
            case GENERAL_DANCE:
                return 17;

            case ZumBa:
                return 104;
            case Disco:
                return 145;
            case Waltz:
                return 105;
            case Jazz:
                return 106;
            case Latin:
                return 107;
            case Tango:
                return 108;
            case TapDance:
                return 146;
            case MartialArts:
                return 109;
            case TaiChi:
                return 111;
            case Karate:
                return 112;
            case Judo:
                return 113;
            case TaekWondo:
                return 114;
            case Boxing:
                return 115;
            case Wrestling:
                return 116;
            case Fencing:
                return 117;
            case MuayThai:
                return 118;

            // RopeSkipping returns 3, and JumpRope further down also returns 3.
            case RopeSkipping:
                return 3;
            case SitupExercise:
                return 20;
            case Horseriding:
                return 147;
            case Archery:
                return 148;
            case SteepLechase:
                return 149;
            case Frisbee:
                return 150;
            case Darts:
                return 151;
            case KiteFlying:
                return 152;
            case TugOfWar:
                return 153;
            case HulaHoop:
                return 154;
            case HorizontalBar:
                return 155;
            case ParallelBars:
                return 156;

            case Explore:
                return 33;
            // Bungee returns 34, even when the value was decoded from code 133. Bungee2 further
            // down also returns 34.
            case Bungee:
                return 34;
            case Unicycle:
                return 30;
            case ABRoller:
                return 31;
            case GymBall:
                return 32;
            case Polo:
                return 35;
            case QuickStep:
                return 36;
            case Jive:
                return 37;
            case Shaping:
                return 38;
            case ChaCha:
                return 39;
            case Rumba:
                return 40;
            case Samba:
                return 41;
            case PasoDoble:
                return 42;
            case Sanda:
                return 43;
            case JeetKuneDo:
                return 44;
            case MMA:
                return 45;
            case KickBoxing:
                return 46;
            case Sambo:
                return 47;
            case MulanQuan:
                return 48;
            case Sumo:
                return 49;
            case Aikido:
                return 50;
            // Swimming keeps its own code 28, separate from the pool code 4 and the open-water
            // code 120.
            case Swimming:
                return 28;
            case HotAirBalloon:
                return 51;
            case MotorCycleRace:
                return 52;
            // Gliding is never returned by the decoder, which gives Paraglider for 183. Both
            // constants encode to 183.
            case Gliding:
                return 183;
            // Parachuting returns 222, the same as the LS23 constant Parachute further down.
            case Parachuting:
                return 222;
            case Shuttlecock:
                return 187;
            case HorseRace:
                return 221;
            case WeightTraining:
                return 177;
            case RaceWalking:
                return 189;
            case SettingupExercise:
                return 166;

            case PoleDance:
                return 196;
            case FreeFight:
                return 110;
            // CarRace is never produced by the decoder, which gives Racing for 185. Both constants
            // encode to 185.
            case CarRace:
                return 185;
            case Marathon:
                return 210;
            case Canoeing:
                return 279;
            case YOGA_CAT_POSE:
                return 256;
            case YOGA_COW_POSE:
                return 257;
            case YOGA_COBRA_POSE:
                return 258;
            case YOGA_HERO_1:
                return 259;
            case YOGA_HERO_2:
                return 260;
            case YOGA_HERO_3:
                return 261;
            case YOGA_ROLLING:
                return 262;
            case CALISTHENICS:
                return 263;
            case P90X:
                return 264;
            case KETTLEBELL_TRAINING:
                return 265;
            case BARRE:
                return 266;
            case MIND_BODY:
                return 267;
            case CIRCUIT_TRAINING:
                return 268;
            case STEP_TRAINING:
                return 269;
            case GENERAL_EXERCISE:
                return 270;
            case WATER_SPORTS:
                return 272;
            case WATER_ACTIVITIES:
                return 273;
            case EXTREME_SPORTS:
                return 274;
            case WATER_FITNESS:
                return 275;
            case SUP:
                return 276;
            case WINDSURFING:
                return 277;
            case ORIENTEERING:
                return 278;
            case WHITEWATER_RAFTING:
                return 280;
            case KITESURFING:
                return 281;
            // Freestyle returns 288. The other stroke constants come in pairs on 289 to 291.
            case Freestyle:
                return 288;
            // BREASTSTROKE_SWIMMING, BACKSTROKE_SWIMMING and BUTTERFLY_SWIMMING share 289, 290 and
            // 291 with Breaststroke, BackstrokeSwimming and ButterflyStroke, which are the
            // constants the decoder returns.
            case BREASTSTROKE_SWIMMING:
                return 289;
            case BACKSTROKE_SWIMMING:
                return 290;
            case BUTTERFLY_SWIMMING:
                return 291;
            case SCUBA_DIVING:
                return 292;
            case WATER_POLO:
                return 304;
            case RACQUETBALL:
                return 305;
            case BALL_GAMES:
                return 306;
            case KENDO:
                return 307;
            case SNOW_MOBILING:
                return 320;
            case CROSSCOUNTRY_SKING:
                return 321;
            case SNOWSHOEING:
                return 322;
            case ICE_SPORTS:
                return 323;
            case BATTLE_GAME:
                return 336;
            case TEAM_SPORTS:
                return 337;
            case PLAY:
                return 338;
            case ELEVATOR:
                return 339;
            case ESCALATOR:
                return 340;
            case GARDENING:
                return 341;
            case HOUSE_WORK:
                return 342;
            case IN_VEHICLE:
                return 343;
            case STILL:
                return 344;
            case TILTING:
                return 345;

            case WHEELCHAIR:
                return 346;
            case PHYSICAL_TRAINING:
                return 186;
            case FUNCTIONAL_TRAINING:
                return 172;
            case CROSSFIT:
                return 214;
            // RESISTANCE_TRAINING shares 217 with TRX, which is the constant the decoder returns
            // for that code.
            case RESISTANCE_TRAINING:
                return 217;
            case GROUP_CALISTHENICS:
                return 237;
            // TRIATHLONS shares 182 with Triathlon. The decoder only produces Triathlon.
            case TRIATHLONS:
                return 182;
            case SCOOTER_RIDING:
                return 218;
            case HANDCYCLING:
                return 240;
            case GATEBALL:
                return 83;
            case AmericanFootball:
                return 160;
            case BEACH_SOCCER:
                return 178;
            case WAKEBOARDING:
                return 226;
            case SEPAK_TAKRAW:
                return 179;
            case LACROSSE:
                return 245;
            case PICKLEBALL:
                return 246;
            case BODY_COMBAT:
                return 233;
            // SLED shares 193 with Sledge. The decoder only produces Sledge.
            case SLED:
                return 193;
            case ICE_HOCKEY:
                return 247;
            case SNOWBOARDING:
                return 248;
            // SNOW_SPORT shares 250 with SnowSports, the constant the decoder returns.
            case SNOW_SPORT:
                return 250;
            case SWING:
                return 199;
            // EQUESTRIAN_SPORTS shares 180 with Equestrian, the constant the decoder returns.
            case EQUESTRIAN_SPORTS:
                return 180;
            case StairsClimbing:
                return 157;
            // TRACK_FIELD shares 188 with Athletics. RECREATIONAL_SPORTS on the next case shares
            // 252 with LeisureSports.
            case TRACK_FIELD:
                return 188;
            case RECREATIONAL_SPORTS:
                return 252;
            case FITNESS_GAMING:
                return 253;
            // From here on, most cases are the LS23 constants the decoder produces, or second
            // names of codes already listed above. Each one returns the same number as its
            // partner, so the model name never alters these codes.
            case IntegratedTraining:
                return 25;
            case CrossCountryRun:
                return 122;
            case AerobicTraining2:
                return 88;
            case SwimmingInAPool:
                return 4;
            case BackstrokeSwimming:
                return 290;
            case SnowSports:
                return 250;
            case Sledge:
                return 193;
            case LeisureSports:
                return 252;
            case Breaststroke:
                return 289;
            case EllipticalMachine:
                return 124;
            case Triathlon:
                return 182;
            case JumpRope:
                return 3;
            case Parachute:
                return 222;
            case Athletics:
                return 188;
            case IndoorCycle:
                return 18;
            case Treadmill:
                return 163;
            case IndoorWalk:
                return 121;
            case IndoorFitness2:
                return 96;
            case Racing:
                return 185;
            case FlexibilityTraining2:
                return 92;
            case TRX:
                return 217;
            case TableTennis:
                return 6;
            case Rafting2:
                return 136;
            case Kayak:
                return 225;
            case StairClimber:
                return 164;
            case JetSkiing:
                return 138;
            case Equestrian:
                return 180;
            case StrengthTraining2:
                return 91;
            case Latin2:
                return 107;
            case SwimmingInOpenWaters:
                return 120;
            case Jazz2:
                return 106;
            case BallroomDance:
                return 103;
            case MixedTraining2:
                return 90;
            case Paraglider:
                return 183;
            case WaterSkiing:
                return 226;
            case SpeedSkating:
                return 143;
            case Scooter:
                return 218;
            case OutdoorCycle:
                return 2;
            case OutdoorRun:
                return 1;
            case OutdoorIceSkating2:
                return 140;
            case OutdoorWalk:
                return 9;
            case SquareDance2:
                return 101;
            case ButterflyStroke:
                return 291;
            case Climbing2:
                return 8;
            case Bungee2:
                return 34;
            case Ballet2:
                return 99;
            // Constants without a case, Default among them, return 0. A caller that sends this
            // value on gets Default back from the decoder.
            default:
                return 0;
        }
    }

}
