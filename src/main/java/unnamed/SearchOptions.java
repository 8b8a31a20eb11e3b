/*
 * Holds the switches that tune a text search. Each switch is a plain field with a getter and
 * setter, and no value is checked. Only allowOverlaps starts true; every other switch starts
 * false.
 */
package unnamed;

public class SearchOptions {

    private boolean allowOverlaps = true;
    private boolean onlyWholeWords = false;
    /**
     * Set independently of onlyWholeWords; nothing here reconciles the two when both are true.
     */
    private boolean onlyWholeWordsWhiteSpaceSeparated = false;
    private boolean caseInsensitive = false;
    private boolean stopOnHit = false;

    public boolean isAllowOverlaps() {
        return allowOverlaps;
    }

    public boolean isCaseInsensitive() {
        return caseInsensitive;
    }

    public boolean isOnlyWholeWords() {
        return onlyWholeWords;
    }

    public boolean isOnlyWholeWordsWhiteSpaceSeparated() {
        return onlyWholeWordsWhiteSpaceSeparated;
    }

    public boolean isStopOnHit() {
        return stopOnHit;
    }

    public void setAllowOverlaps(boolean allowOverlaps) {
        this.allowOverlaps = allowOverlaps;
    }

    public void setCaseInsensitive(boolean caseInsensitive) {
        this.caseInsensitive = caseInsensitive;
    }

    public void setOnlyWholeWords(boolean onlyWholeWords) {
        this.onlyWholeWords = onlyWholeWords;
    }

    public void setOnlyWholeWordsWhiteSpaceSeparated(boolean onlyWholeWordsWhiteSpaceSeparated) {
        this.onlyWholeWordsWhiteSpaceSeparated = onlyWholeWordsWhiteSpaceSeparated;
    }

    /**
     * Stored as given; how a search reacts to it is up to the code that reads these options.
     */
    public void setStopOnHit(boolean stopOnHit) {
        this.stopOnHit = stopOnHit;
    }


}
