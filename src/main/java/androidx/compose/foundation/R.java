package androidx.compose.foundation;

public final class R {
    private R() {
    }

    public static final class string {
        public static int autofill = 2131951682;
        public static int tooltip_description = 2131954594;
        public static int tooltip_label = 2131954595;

        private string() {
        }
    }
}
