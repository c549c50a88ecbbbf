package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969221;
        public static int fastScrollHorizontalThumbDrawable = 2130969222;
        public static int fastScrollHorizontalTrackDrawable = 2130969223;
        public static int fastScrollVerticalThumbDrawable = 2130969224;
        public static int fastScrollVerticalTrackDrawable = 2130969225;
        public static int layoutManager = 2130969488;
        public static int recyclerViewStyle = 2130969944;
        public static int reverseLayout = 2130969952;
        public static int spanCount = 2130970122;
        public static int stackFromEnd = 2130970217;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165680;
        public static int fastscroll_margin = 2131165681;
        public static int fastscroll_minimum_range = 2131165682;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165706;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165707;
        public static int item_touch_helper_swipe_escape_velocity = 2131165708;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131428554;

        private id() {
        }
    }

    public static final class styleable {
        public static int[] RecyclerView = new int[]{16842948, 16842987, 16842993, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969488, 2130969952, 2130970122, 2130970217};
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;

        private styleable() {
        }
    }
}
