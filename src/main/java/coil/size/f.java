package coil.size;

import androidx.annotation.MainThread;

import kotlin.coroutines.Continuation;

/**
 * Determines the size of an image.
 */
public interface f {

    /**
     * Return the size or suspend until it is available.
     */
    @MainThread
    Object a(Continuation<? super e_2> continuation);
}
