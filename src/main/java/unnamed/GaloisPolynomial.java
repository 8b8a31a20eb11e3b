package unnamed;

import java.util.Arrays;

/**
 * A polynomial over a {@link GaloisField}, coefficients from the highest degree down. Leading
 * zero coefficients are dropped, so only the zero polynomial starts with 0.
 */
final class GaloisPolynomial {

    private final GaloisField field;
    private final int[] coefficients;

    GaloisPolynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        int firstNonZero = 0;
        while (firstNonZero < coefficients.length - 1 && coefficients[firstNonZero] == 0) {
            firstNonZero++;
        }
        this.coefficients = Arrays.copyOfRange(coefficients, firstNonZero, coefficients.length);
    }
}
