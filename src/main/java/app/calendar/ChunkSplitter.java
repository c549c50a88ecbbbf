/*
 * Turns one byte array into a Flowable of consecutive slices, for a flatMap stage that handles the
 * data piece by piece.
 */
package app.calendar;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;

public final class ChunkSplitter implements Function {
    public final SleepDataLogger logger;

    public ChunkSplitter(SleepDataLogger logger) {
        this.logger = logger;
    }

    // splits the data into chunks of at most 100 bytes
    @Override
    public final Object apply(Object obj) {
        byte[] data = (byte[]) obj;
        SleepDataLogger logger = this.logger;
        logger.getClass();
        ArrayList chunks = new ArrayList();
        // An input of 100 bytes or fewer, including an empty one, is emitted as the single, same
        // array object.
        if (data.length <= 100) {
            chunks.add(data);
        } else {
            // Ceiling division: 250 bytes gives 3 chunks covering 0–100, 100–200 and 200–250, the
            // last one clamped to the array end below.
            int length = data.length % 100 == 0 ? data.length / 100 : (data.length / 100) + 1;
            for (int i = 0; i < length; i++) {
                int from = i * 100;
                int to = from + 100;
                if (to > data.length) {
                    to = data.length;
                }
                chunks.add(Arrays.copyOfRange(data, from, to));
            }
        }
        return Flowable.fromIterable(chunks);
    }
}
