package androidx.compose.foundation.text.input.internal;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.health.connect.datatypes.BodyTemperatureRecord;
import android.health.connect.datatypes.LeanBodyMassRecord;
import android.health.connect.datatypes.Metadata;
import android.health.connect.datatypes.NutritionRecord;
import android.health.connect.datatypes.SexualActivityRecord;
import android.health.connect.datatypes.units.Mass;

import java.time.Instant;
import java.time.ZoneOffset;

public final class r {

    public static ReportImpressionRequest d(
            long adSelectionId,
            AdSelectionConfig config
    ) {
        return new ReportImpressionRequest(adSelectionId, config);
    }

    public static SexualActivityRecord.Builder i(
            Metadata metadata,
            Instant startTime,
            int protectionUsed
    ) {
        return new SexualActivityRecord.Builder(metadata, startTime, protectionUsed);
    }

    public static void r(
            BodyTemperatureRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void s(
            LeanBodyMassRecord.Builder builder,
            ZoneOffset zoneOffset
    ) {
        builder.setZoneOffset(zoneOffset);
    }

    public static void t(
            NutritionRecord.Builder builder,
            Mass mass
    ) {
        builder.setVitaminC(mass);
    }
}
