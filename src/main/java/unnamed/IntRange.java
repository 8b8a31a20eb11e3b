/*
 * Represents a closed integer range with both bounds inclusive. Ranges sort by start, then by end,
 * and equal any Span with the same two bounds.
 */
package unnamed;

public class IntRange implements Span{

    private int start;
    private int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int compareTo(Object o) {
        if(!(o instanceof Span)) return -1;

        Span other = (Span) o;
        // On a tie in start the end decides, so 2:4 sorts before 2:7, while 1:9 sorts before 2:4.
        int diff = start-other.getStart();
        return diff==0 ? end-other.getEnd() : diff;
    }

    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof Span)) return false;

        Span other = (Span) obj;
        return start==other.getStart() && end==other.getEnd() ? true : false;
    }

    @Override
    public int getEnd() {
        return end;
    }

    @Override
    public int getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // Equal ranges share both bounds, so they always get the same hash.
        return start%100 + end%100;
    }

    public boolean overlapsWith (int position) {
        return this.start<=position && position<=this.end ? true : false;
    }

    public boolean overlapsWith (IntRange other) {
        // Each range must start no later than the other ends, so 1:3 and 3:6 overlap at 3.
        return this.start<=other.getEnd() && other.getStart()<=this.end ? true : false;
    }

    @Override
    public int size() {
        // Both bounds count, so 3:5 has size 3.
        return this.end - this.start +1;
    }

    @Override
    public String toString() {
        return this.start+":"+this.end;
    }
}
