/*
 * Models one side of an image size as either a positive pixel count or the shared undefined
 * marker.
 */
package coil.size;

import androidx.annotation.Px;

/**
 * Either a pixel dimension or {@link a_2.b_2}.
 */
public abstract class a_2 {

    /**
     * A pixel dimension. Must be > 0.
     */
    public static final class a_3 extends a_2 {
        public final int a;

        public a_3(@Px int px) {
            a = px;

            // The field is set before the check, but a failed check throws, so no instance holding
            // 0 or less escapes; new a_3(0) fails.
            if (px <= 0) {
                throw new IllegalArgumentException("px must be > 0.");
            }
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof a_2.a_3) {
                return a == ((a_2.a_3) other).a;
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            // Returning the pixel value keeps hashCode consistent with equals, which compares only
            // that value.
            return a;
        }

        @Override
        public final String toString() {
            return String.valueOf(a);
        }
    }

    /**
     * An undefined dimension.
     */
    public static final class b_2 extends a_2 {

        /**
         * Shared instance; b_2 does not override equals, so comparisons use identity.
         */
        public static final a_2.b_2 a = new a_2.b_2();

        @Override
        public final String toString() {
            return "Dimension.Undefined";
        }
    }
}
