/*
 * Pairs an IntRange from start to end with a keyword, and its toString appends "=keyword" to the
 * range's own text.
 */
package unnamed;

public class KeywordRange extends IntRange implements Span {

    private final String keyword;

    public KeywordRange(int start, int end, String keyword) {
        super(start, end);
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    @Override
    public String toString() {
        return super.toString() + "=" + keyword;
    }
}
