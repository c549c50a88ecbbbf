/*
 * Static wrappers that create platform builders for a web source registration request and for
 * cycling pedaling cadence and hydration records, and that set a sleep session title. No state is
 * shared between calls.
 */
package androidx.compose.foundation.text.input.internal;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.health.connect.datatypes.CyclingPedalingCadenceRecord;
import android.health.connect.datatypes.HydrationRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.SleepSessionRecord;
import android.health.connect.datatypes.units.Volume;
import android.net.Uri;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class f0_2 {
    public static WebSourceRegistrationRequest.Builder d(List sourceParams, Uri topOriginUri) {
        // Both arguments go to the builder unchanged, with no check here.
        return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
    }

    public static CyclingPedalingCadenceRecord.Builder i(Metadata metadata, Instant startTime, Instant endTime, ArrayList samples) {
        // b0_2.v and c0_2.x set the start and end offsets on the builder returned.
        return new CyclingPedalingCadenceRecord.Builder(metadata, startTime, endTime, samples);
    }

    public static HydrationRecord.Builder l(Metadata metadata, Instant startTime, Instant endTime, Volume volume) {
        // One volume covers the whole span from startTime to endTime.
        return new HydrationRecord.Builder(metadata, startTime, endTime, volume);
    }

    public static void x(SleepSessionRecord.Builder builder, String title) {
        // Sets the title in place; e0_2.u sets notes on the same builder type.
        builder.setTitle(title);
    }
}
