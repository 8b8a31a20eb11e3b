/*
 * An immutable width and height pair, neither negative, that compares by value.
 */
package unnamed;

public final class ImageSize {
    private final int width;
    private final int height;

    public ImageSize(int width, int height) {
        // Zero is allowed; any negative side throws IllegalArgumentException.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException();
        }
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        if (obj instanceof ImageSize) {
            ImageSize other = (ImageSize) obj;
            return this.width == other.width && this.height == other.height;
        } else {
            return false;
        }
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public int hashCode() {
        // Example: a 2x3 size hashes to 2 * 32713 + 3 = 65429.
        return (this.width * 32713) + this.height;
    }

    public String toString() {
        // Formats as width, "x", height, for example 640x480.
        return this.width + "x" + this.height;
    }
}
