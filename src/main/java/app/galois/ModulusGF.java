/*
 * Arithmetic in the prime field of 929 elements through precomputed power and logarithm tables,
 * with shared zero and one polynomials for ModulusPoly; INSTANCE offers one shared field object.
 */
package app.galois;

public final class ModulusGF {
    public static final ModulusGF INSTANCE = new ModulusGF();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final ModulusPoly zero;
    public final ModulusPoly one;

    public ModulusGF() {
        // exp/log tables of GF(929) with generator 3
        int x = 1;
        // Filling all 929 entries makes expTable[928] equal 1 again, which lets inverse(1) read
        // index 928 without going out of range.
        for (int i = 0; i < 929; i++) {
            expTable[i] = x;
            x = (x * 3) % 929;
        }
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new ModulusPoly(this, new int[]{0});
        one = new ModulusPoly(this, new int[]{1});
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[928 - logTable[a]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }

        // Example: multiply(3, 3) adds the logs 1 + 1 and returns expTable[2] = 9.
        return expTable[(logTable[a] + logTable[b]) % 928];
    }


    public final int add(int a, int b) {
        return (a + b) % 929;
    }

}
