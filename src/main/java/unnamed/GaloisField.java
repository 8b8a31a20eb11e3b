package unnamed;

/**
 * Arithmetic over the prime field GF(size), using exponent and logarithm tables
 * built from a generator element.
 */
public final class GaloisField {

  // Field size
  private final int size;
  // expTable[i] = generator^i mod size
  private final int[] expTable;
  // logTable[x] = power of the generator that yields x (x != 0)
  private final int[] logTable;
  private final GaloisPolynomial zero;
  private final GaloisPolynomial one;

  public static final GaloisField DEFAULT_FIELD = new GaloisField(929, 3);

  private GaloisField(int size, int primitivePolynomial) {
    this.size = size;

    expTable = new int[size];
    logTable = new int[size];
    int primitiveElement = 1; // 1 being power zero in index zero
    for (int i = 0; i < size; i++) {
      // Successive powers of the generator, reduced modulo the field size
      expTable[i] = primitiveElement;
      primitiveElement = (primitiveElement * primitivePolynomial) % size;
    }
    // In a prime field expTable[size - 1] is 1 again, so stopping before it keeps logTable[1] at 0
    // rather than size - 1.
    for (int i = 0; i < size - 1; i++) {
      logTable[expTable[i]] = i;
    }
    // logTable[0] == 0 but this should never be used
    zero = new GaloisPolynomial(this, new int[]{0});
    one = new GaloisPolynomial(this, new int[]{1});
  }

  GaloisPolynomial getZero() {
    return zero;
  }

  GaloisPolynomial getOne() {
    return one;
  }

  /**
   * Both inputs must lie in [0, size). Powers repeat every size - 1 steps, hence that modulus on
   * the summed logs.
   */
  int multiply(int a, int b) {
    // Can get actual multiplication if a != 0 and b != 0.
    return (a == 0 || b == 0) ? 0 : expTable[(logTable[a] + logTable[b]) % (size - 1)];
  }

  int inverse(int a) {
    if (a == 0) {
      throw new ArithmeticException();
    }
    // The inverse of generator^i is generator^(size - 1 - i)
    return expTable[size - logTable[a] - 1];
  }

  int add(int a, int b) {
    return (a + b) % size;
  }

  int subtract(int a, int b) {
    // Adding size first keeps the left operand non-negative; with size 929, subtract(2, 5) is 926.
    return (a + size - b) % size;
  }

  int exp(int a) {
    return expTable[a];
  }

  int log(int a) {
    if (a == 0) {
      throw new IllegalArgumentException();
    }
    return logTable[a];
  }

  GaloisPolynomial buildMonomial(int degree, int coefficient) {
    if (degree < 0) {
      throw new IllegalArgumentException();
    }
    // A zero coefficient yields the shared zero polynomial whatever the degree.
    if (coefficient == 0) {
      return zero;
    }
    int[] coefficients = new int[degree + 1];
    coefficients[0] = coefficient;
    return new GaloisPolynomial(this, coefficients);
  }

  int getSize() {
    return size;
  }

}
