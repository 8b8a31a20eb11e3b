/*
 * Package-private holder for six float values, set once in the constructor and read directly
 * through its final fields.
 */
package unnamed;

class FloatSextet {
    final float firstValue;
    final float secondValue;
    final float thirdValue;
    final float fourthValue;
    final float fifthValue;
    final float sixthValue;

    /**
     * Arguments are stored in the order given.
     */
    FloatSextet(float firstValue, float secondValue, float thirdValue, float fourthValue, float fifthValue, float sixthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
    }
}
