/*
 * Access levels built from a rank and a strict flag, with five named constants and a twelve-entry
 * VALUES table.
 */
package app.enums;

public final class AccessLevel {
    public static final AccessLevel[] VALUES;
    public static final AccessLevel LOW = new AccessLevel(2, false);
    public static final AccessLevel MEDIUM = new AccessLevel(4, false);
    public static final AccessLevel HIGH = new AccessLevel(6, false);
    public static final AccessLevel HIGHEST = new AccessLevel(9, true);
    public static final AccessLevel LOWEST = new AccessLevel(0, false);

    public final int rank;
    public final boolean strict;

    static {
        // Static initializers run in textual order, so the named constants already exist here.
        // Index equals rank from 0 to 10, and index 11 holds a second, strict rank-10 level.
        AccessLevel[] accessLevel = new AccessLevel[12];

        accessLevel[0] = AccessLevel.LOWEST;
        accessLevel[1] = new AccessLevel(1, true);
        accessLevel[2] = AccessLevel.LOW;
        accessLevel[3] = new AccessLevel(3, true);
        accessLevel[4] = AccessLevel.MEDIUM;
        accessLevel[5] = new AccessLevel(5, true);
        accessLevel[6] = AccessLevel.HIGH;
        accessLevel[7] = new AccessLevel(7, true);
        accessLevel[8] = new AccessLevel(8, false);
        accessLevel[9] = AccessLevel.HIGHEST;
        accessLevel[10] = new AccessLevel(10, false);
        accessLevel[11] = new AccessLevel(10, true);

        VALUES = accessLevel;
    }

    public AccessLevel(int rank, boolean strict) {
        this.rank = rank;
        this.strict = strict;
    }

    /**
     * A higher rank returns true. Otherwise a strict level that is not the HIGHEST instance
     * returns false, and the rest need equal ranks, e.g. a strict rank-7 level against rank 7
     * gives false.
     */
    public final boolean isAtLeast(AccessLevel other) {
        int otherRank = other.rank;
        if (rank > otherRank) {
            return true;
        }

        if (strict && HIGHEST != this) {
            return false;
        }

        return rank == otherRank;
    }
}
