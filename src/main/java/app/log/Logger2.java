/*
 * Three-level logging contract that takes an optional class name and a required message.
 */
package app.log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Logger2 {

    void debug(@Nullable String className, @NonNull String message);

    void error(@Nullable String className, @NonNull String message);

    void info(@Nullable String className, @NonNull String message);
}
