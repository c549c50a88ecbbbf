/*
 * Two global settings that stay false and zero until some code assigns them.
 */
package app.storage2;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(
   parameters = 0
)
public final class StabilityFlags {
   public static boolean stabilityEnabled;
   public static long stabilityVersion;
}
