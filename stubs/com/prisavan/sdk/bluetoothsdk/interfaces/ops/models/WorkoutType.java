// Stand-in for the PrisaVan watch SDK's workout kinds (vendor SDK, not served); value is the
// code the watch uses, in the order the app names them.
package com.prisavan.sdk.bluetoothsdk.interfaces.ops.models;

public enum WorkoutType {
    Unknown(0), Default(1), OutdoorWalking(2), OutdoorRuning(3), SettingupExercise(4), OutdoorCycling(5), Mountainerring(6), IndoorCycling(7), WeightTraining(8), IndoorWalking(9), IndoorRunning(10), Yoga(11), StrengthTraining(12), EllipticalTraining(13), Stepper(14), Dance(15), Badminton(16), Basketball(17), FreeExercise(18), Hiking(19), CrossCountry(20), RowingMachine(21), Climbing(22), Football(23), PingPong(24), Rugby(25), Tennis(26), Volleyball(27), Wrestling(28), Boxing(29), Pilates(30), HipHop(31), Golf(32), Surfing(33), Canoeing(34), IceSkating(35), Treadmill(36), Hunting(37), Fishing(38), Skateboarding(39), Karate(40), RopeSkipping(41), Cricket(42), Stretching(43), Judo(44), MartialArts(45), Gymnastic(46), SitupExercise(47), RaceWalking(48), Marathon(49), Unicycle(50), BMX(51), Rollerskating(52), ABRoller(53), WalkingMachine(54), HulaHoop(55), Darts(56), BaseBall(57), Billiard(58), Shuttlecock(59), Polo(60), Squash(61), Bowling(62), GymBall(63), Hockey(64), Ballet(65), QuickStep(66), Jive(67), BellyDance(68), Tango(69), Shaping(70), PoleDance(71), ChaCha(72), Rumba(73), Jazz(74), Samba(75), PasoDoble(76), Waltz(77), MuayThai(78), TaekWondo(79), FreeFight(80), Sanda(81), JeetKuneDo(82), MMA(83), KickBoxing(84), TaiChi(85), Sambo(86), MulanQuan(87), Sumo(88), Aikido(89), Frisbee(90), Gliding(91), TugOfWar(92), HotAirBalloon(93), Parkour(94), CarRace(95), Sailing(96), MotorCycleRace(97), Explore(98), MotorBoat(99), Drift(100), Rowing(101), Bungee(102), Parachuting(103), HorseRace(104), HIIT(105), CoreTraining(106), AerobicTraining(107), AnaerobicTraining(108), MixedTraining(109), FlexibilityTraining(110), Meditation(111), IndoorFitness(112), Stepping(113), BoatRacing(114), DogWalking(115), Curling(116), OutdoorIceSkating(117), IndoorIceSkating(118), Skting(119), Biathlon(120), HandBall(121), SoftBall(122), Croquet(123), BeachVolleyBall(124), DodgeBall(125), AmericanFootball(126), SquareDance(127), BallRoomDance(128), ZumBa(129), Disco(130), Latin(131), TapDance(132), Fencing(133), Horseriding(134), Archery(135), SteepLechase(136), KiteFlying(137), HorizontalBar(138), ParallelBars(139), StairsClimbing(140), IndoorSwimming(141), OutdoorSwimming(142), SEPAK_TAKRAW(143), KENDO(144), SAVATE(145), KABADDI(146), TRAMPOLINE(147), ATV(148), DRAGON_BOAT_RACING(149), PARASAILING(150), PLANK(151), KAYAKING(152), WATER_SPORTS(153), WATER_ACTIVITIES(154), SNOW_MOBILING(155), SLED(156), CROSSCOUNTRY_SKING(157), SNOWBOARDING(158), SNOWSHOEING(159), SNOW_SPORT(160), EXTREME_SPORTS(161), TRIATHLONS(162), HANDCYCLING(163), TRACK_FIELD(164), STEEPLESCHASE(165), RESISTANCE_TRAINING(166), CROSSFIT(167), GROUP_CALISTHENICS(168), YOGA_CAT_POSE(169), YOGA_COW_POSE(170), YOGA_COBRA_POSE(171), YOGA_HERO_1(172), YOGA_HERO_2(173), YOGA_HERO_3(174), YOGA_ROLLING(175), CROSS_FIT(176), FUNCTIONAL_TRAINING(177), PHYSICAL_TRAINING(178), BODY_COMBAT(179), CIRCUIT_TRAINING(180), AEROBICS(181), CALISTHENICS(182), P90X(183), KETTLEBELL_TRAINING(184), STAIR_CLIMBING_MACHINE(185), BARRE(186), MIND_BODY(187), FLEXIBILITY(188), MIXED_CARDIO(189), CROSS_TRAINING(190), STEP_TRAINING(191), GENERAL_EXERCISE(192), DIVING(193), WATER_FITNESS(194), FREESTYLE_SWIMMING(195), BREASTSTROKE_SWIMMING(196), BACKSTROKE_SWIMMING(197), BUTTERFLY_SWIMMING(198), ICE_SPORTS(199), BEACH_SOCCER(200), BEACH_VOLLEYBALL(201), RACQUETBALL(202), GATEBALL(203), PICKLEBALL(204), LACROSSE(205), WATER_POLO(206), ICE_HOCKEY(207), BALL_GAMES(208), GENERAL_DANCE(209), BATTLE_GAME(210), SWING(211), STAIR_CLIMBING(212), SCOOTER_RIDING(213), TEAM_SPORTS(214), FITNESS_GAMING(215), EQUESTRIAN_SPORTS(216), PLAY(217), WHITEWATER_RAFTING(218), SUP(219), SCUBA_DIVING(220), KITESURFING(221), WAKEBOARDING(222), WINDSURFING(223), ORIENTEERING(224), RECREATIONAL_SPORTS(225), ELEVATOR(226), ESCALATOR(227), GARDENING(228), HOUSE_WORK(229), IN_VEHICLE(230), STILL(231), TILTING(232), WHEELCHAIR(233), OutdoorRun(234), OutdoorCycle(235), JumpRope(236), SwimmingInAPool(237), TableTennis(238), Climbing2(239), OutdoorWalk(240), IndoorCycle(241), IndoorRun(242), IntegratedTraining(243), Swimming(244), Bungee2(245), AerobicTraining2(246), MixedTraining2(247), StrengthTraining2(248), FlexibilityTraining2(249), IndoorFitness2(250), Ballet2(251), SquareDance2(252), BallroomDance(253), Jazz2(254), Latin2(255), SwimmingInOpenWaters(256), IndoorWalk(257), CrossCountryRun(258), EllipticalMachine(259), Rafting2(260), JetSkiing(261), OutdoorIceSkating2(262), SpeedSkating(263), StairClimber(264), Equestrian(265), Triathlon(266), Paraglider(267), Racing(268), Athletics(269), Sledge(270), TRX(271), Scooter(272), Parachute(273), Kayak(274), WaterSkiing(275), SnowSports(276), LeisureSports(277), Freestyle(278), Breaststroke(279), BackstrokeSwimming(280), ButterflyStroke(281);

    private final int value;

    WorkoutType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static WorkoutType valueOf(int value) {
        for (WorkoutType v : values()) {
            if (v.value == value) {
                return v;
            }
        }
        return null;
    }

}
