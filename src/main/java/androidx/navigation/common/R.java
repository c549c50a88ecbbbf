package androidx.navigation.common;

public final class R {

    public static final class attr {
        public static int action = 2130968579;
        public static int argType = 2130968646;
        public static int destination = 2130969096;
        public static int enterAnim = 2130969187;
        public static int exitAnim = 2130969195;
        public static int launchSingleTop = 2130969484;
        public static int mimeType = 2130969735;
        public static int nullable = 2130969809;
        public static int popEnterAnim = 2130969880;
        public static int popExitAnim = 2130969881;
        public static int popUpTo = 2130969882;
        public static int popUpToInclusive = 2130969883;
        public static int popUpToSaveState = 2130969884;
        public static int restoreState = 2130969949;
        public static int route = 2130969975;
        public static int startDestination = 2130970224;
        public static int uri = 2130970520;

        private attr() {}
    }

    public static final class styleable {
        public static int[] NavAction;
        public static int NavAction_android_id = 0;
        public static int NavAction_destination = 0x00000001;
        public static int NavAction_enterAnim = 0x00000002;
        public static int NavAction_exitAnim = 0x00000003;
        public static int NavAction_launchSingleTop = 0x00000004;
        public static int NavAction_popEnterAnim = 0x00000005;
        public static int NavAction_popExitAnim = 0x00000006;
        public static int NavAction_popUpTo = 0x00000007;
        public static int NavAction_popUpToInclusive = 0x00000008;
        public static int NavAction_popUpToSaveState = 0x00000009;
        public static int NavAction_restoreState = 0x0000000a;
        public static int[] NavArgument;
        public static int NavArgument_android_defaultValue = 0x00000001;
        public static int NavArgument_android_name = 0;
        public static int NavArgument_argType = 0x00000002;
        public static int NavArgument_nullable = 0x00000003;
        public static int[] NavDeepLink;
        public static int NavDeepLink_action = 0x00000001;
        public static int NavDeepLink_android_autoVerify = 0;
        public static int NavDeepLink_mimeType = 0x00000002;
        public static int NavDeepLink_uri = 0x00000003;
        public static int[] NavGraphNavigator;
        public static int NavGraphNavigator_startDestination = 0;
        public static int[] Navigator;
        public static int Navigator_android_id = 1;
        public static int Navigator_android_label = 0;
        public static int Navigator_route = 2;

        static {
            NavAction = new int[] {
                16842960, 2130969096, 2130969187, 2130969195, 2130969484,
                2130969880, 2130969881, 2130969882, 2130969883, 2130969884, 2130969949
            };
            NavArgument = new int[] {16842755, 16843245, 2130968646, 2130969809};
            NavDeepLink = new int[] {16844014, 2130968579, 2130969735, 2130970520};
            NavGraphNavigator = new int[] {2130970224};
            Navigator = new int[] {16842753, 16842960, 2130969975};
        }

        private styleable() {}
    }

    private R() {}
}
