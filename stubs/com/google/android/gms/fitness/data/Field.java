// Stand-in for Google Fit's com.google.android.gms.fitness.data.Field (play-services-fitness, not
// served): a named value of a data point.
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field("steps");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
