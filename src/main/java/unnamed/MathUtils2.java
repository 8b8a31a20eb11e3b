/*
 * Static helpers for distances, rounding and summing.
 */
package unnamed;

public final class MathUtils2 {
    private MathUtils2() {
    }

    public static float distance(float aX, float aY, float bX, float bY) {
        float xDiff = aX - bX;
        float yDiff = aY - bY;
        return (float) Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
    }

    public static int round(float f) {
        // Rounds half away from zero: 2.5 gives 3, -2.5 gives -3.0 and so -3, and -1.4 gives -1.9,
        // which truncates to -1.
        return (int) (f + (f < 0.0f ? -0.5f : 0.5f));
    }

    public static int sum(int[] array) {
        // An empty array gives 0.
        int count = 0;
        for (int a : array) {
            count += a;
        }
        return count;
    }

    public static float distance(int aX, int aY, int bX, int bY) {
        int xDiff = aX - bX;
        int yDiff = aY - bY;
        // The squares are summed as ints before the square root is taken.
        return (float) Math.sqrt((xDiff * xDiff) + (yDiff * yDiff));
    }

}
