/*
 * Polynomials over ModulusGF, stored with the highest-degree coefficient first and normalized so
 * the first entry is non-zero unless the polynomial is the single entry [0]. The constructor
 * performs that normalization and every newly built result passes through it, which is what lets
 * isZero and degree read the array directly. Operands must share the same ModulusGF object,
 * because ModulusGF does not override equals and the checks compare identity.
 */
package app.galois;

public final class ModulusPoly {
    public final ModulusGF field;
    public final int[] coefficients;

    public ModulusPoly(ModulusGF field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int coefficientsLength = coefficients.length;
        // Leading zeros are dropped, so [0, 0, 5, 1] becomes [5, 1], and an all-zero array
        // collapses to [0]; when nothing is stripped the caller's array is kept without copying.
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficientsLength) {
                this.coefficients = new int[]{0};
            } else {
                this.coefficients = new int[coefficientsLength - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    /**
     * The index counts from the end: with [5, 1], coefficient(0) is 1 and coefficient(1) is 5; a
     * degree above degree() throws ArrayIndexOutOfBoundsException.
     */
    public int coefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public int degree() {
        return coefficients.length - 1;
    }

    /**
     * Correct only because the constructor leaves a zero leading entry solely in [0].
     */
    public boolean isZero() {
        return coefficients[0] == 0;
    }

    public int evaluateAt(int a) {
        if (a == 0) {
            return coefficient(0);
        }
        ModulusGF modulusGF = field;
        int[] coefficients = this.coefficients;
        // At 1 every power of x is 1, so the value is just the sum of all coefficients.
        if (a == 1) {
            int result = 0;
            for (int coefficient : coefficients) {
                result = modulusGF.add(result, coefficient);
            }
            return result;
        }
        // Horner's rule from the highest degree down: [2, 0, 1] at 3 gives (2*3+0)*3+1 = 19.
        int result = coefficients[0];
        int length = coefficients.length;
        for (int i = 1; i < length; i++) {
            result = modulusGF.add(modulusGF.multiply(a, result), coefficients[i]);
        }
        return result;
    }

    public ModulusPoly addPoly(ModulusPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }

        // Coefficients align at the array end, where the low degrees sit, and the longer array's
        // extra leading terms are copied unchanged: [1, 2, 3] + [5, 6] gives [1, 7, 9].
        int[] smallerCoefficients = coefficients;
        int[] largerCoefficients = other.coefficients;
        if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
        }
        int[] sumDiff = new int[largerCoefficients.length];
        int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);

        for (int i = lengthDiff; i < largerCoefficients.length; i++) {
            sumDiff[i] = field.add(smallerCoefficients[i - lengthDiff], largerCoefficients[i]);
        }

        return new ModulusPoly(field, sumDiff);
    }

    public ModulusPoly subtractPoly(ModulusPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (other.isZero()) {
            return this;
        }
        // 取反 other 的每个系数（模 929）后相加
        ModulusGF otherField = other.field;
        int[] otherCoefficients = other.coefficients;
        int size = otherCoefficients.length;
        int[] negative = new int[size];
        for (int i = 0; i < size; i++) {
            // (929 - c) % 929 maps 0 to 0 rather than 929, keeping every value inside the field.
            negative[i] = (929 - otherCoefficients[i]) % 929;
        }
        return addPoly(new ModulusPoly(otherField, negative));
    }

    public ModulusPoly multiplyPoly(ModulusPoly other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("ModulusPolys do not have same ModulusGF field");
        }
        if (isZero() || other.isZero()) {
            return field.zero;
        }

        int[] aCoefficients = coefficients;
        int aLength = aCoefficients.length;
        int[] bCoefficients = other.coefficients;
        int bLength = bCoefficients.length;
        // The product's degree is the sum of the degrees, so aLength + bLength - 1 slots hold
        // every term; slot i + j accumulates each a[i]·b[j] pair.
        int[] product = new int[aLength + bLength - 1];

        for (int i = 0; i < aLength; i++) {
            int aCoeff = aCoefficients[i];
            for (int j = 0; j < bLength; j++) {
                product[i + j] = field.add(product[i + j],
                        field.multiply(aCoeff, bCoefficients[j]));
            }
        }

        return new ModulusPoly(field, product);
    }

    public ModulusPoly scalarMultiply(int scalar) {
        // The shortcuts return field.zero for 0 and this object itself for 1, so the result can
        // share the receiver's array.
        if (scalar == 0) {
            return field.zero;
        }
        if (scalar == 1) {
            return this;
        }

        int size = coefficients.length;
        int[] product = new int[size];
        for (int i = 0; i < size; i++) {
            product[i] = field.multiply(coefficients[i], scalar);
        }

        return new ModulusPoly(field, product);
    }

    @Override
    public String toString() {
        // Terms print from the highest degree down, zero terms are skipped, and a coefficient of 1
        // is omitted except on the constant: [2, 0, 1] prints "2x^2 + 1", and the zero polynomial
        // prints an empty string.
        StringBuilder result = new StringBuilder(degree() * 8);
        for (int degree = degree(); degree >= 0; degree--) {
            int coefficient = coefficient(degree);
            if (coefficient != 0) {
                if (coefficient < 0) {
                    result.append(" - ");
                    coefficient = -coefficient;
                } else {
                    if (result.length() > 0) {
                        result.append(" + ");
                    }
                }
                if (degree == 0 || coefficient != 1) {
                    int alphaPower = coefficient;
                    result.append(alphaPower);
                }
                if (degree != 0) {
                    if (degree == 1) {
                        result.append('x');
                    } else {
                        result.append("x^");
                        result.append(degree);
                    }
                }
            }
        }
        return result.toString();
    }
}
