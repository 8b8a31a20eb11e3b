/*
 * Matches text against glob-style patterns where '*' matches any run of characters, including
 * none, and '?' matches exactly one. The private match handles a pattern without a star by a
 * length check and a per-character compare. With a star, it anchors the prefix before the first
 * star and the suffix after the last, then finds each middle segment from left to right. matchName
 * tests a name case-sensitively against a set of patterns.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class WildcardMatcher {

    /**
     * Checks that every index from from to to, inclusive, holds '*'; an empty range (from > to)
     * returns true.
     */
    private static boolean allStars(char[] pattern, int from, int to) {
        int i = from;
        while (i <= to) {
            if (pattern[i] != '*') {
                return false;
            }
            i++;
        }

        return true;
    }

    /**
     * Case-insensitive mode compares the upper-cased forms of both characters.
     */
    private static boolean different(boolean caseSensitive, char c, char other) {
        return caseSensitive ? c != other : Character.toUpperCase(c) != Character.toUpperCase(other);
    }

    private static boolean match(String str, char[] text, boolean caseSensitive) {
        char[] pattern = str.toCharArray();
        int patternEnd = pattern.length - 1;
        int textEnd = text.length - 1;
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i] == '*') {
                // A pattern made of a single '*' matches any text, including empty text.
                if (patternEnd == 0) {
                    return true;
                }
                int patternStart = 0;
                int textStart = 0;
                // match the part before the first star
                while (true) {
                    char c = pattern[patternStart];
                    if (c == '*' || textStart > textEnd) {
                        break;
                    }
                    if (c != '?' && different(caseSensitive, c, text[textStart])) {
                        return false;
                    }
                    patternStart++;
                    textStart++;
                }

                // Text ran out inside the prefix, so the match holds only if nothing but stars is
                // left; for pattern "ab*" and text "a", the leftover "b*" fails.
                if (textStart > textEnd) {
                    return allStars(pattern, patternStart, patternEnd);
                }

                // match the part after the last star
                while (true) {
                    char c = pattern[patternEnd];
                    if (c == '*') {
                        break;
                    } else if (textStart > textEnd) {
                        break;
                    } else if (c != '?' && different(caseSensitive, c, text[textEnd])) {
                        return false;
                    } else {
                        --patternEnd;
                        --textEnd;
                    }
                }

                if (textStart > textEnd) {
                    return allStars(pattern, patternStart, patternEnd);
                }

                // find each segment between stars in the remaining text
                while (true) {
                    // The loop stops when patternStart reaches the last star or the text is used
                    // up; patternEnd sits on a star here because the suffix loop only leaves
                    // without returning when it hits one.
                    if (patternStart == patternEnd) {
                        break;
                    }
                    if (textStart > textEnd) {
                        break;
                    }
                    int segmentStart = patternStart + 1;
                    int nextStar = segmentStart;

                    while (true) {
                        if (nextStar > patternEnd) {
                            nextStar = -1;
                            break;
                        }
                        if (pattern[nextStar] == '*') {
                            break;
                        }
                        ++nextStar;
                    }

                    // Adjacent stars give an empty segment, which is skipped by moving to the next
                    // star.
                    if (nextStar != segmentStart) {
                        int segmentLength = nextStar - patternStart - 1;
                        int remaining = textEnd - textStart + 1;
                        int offset = 0;
                        int found;

                        search:
                        while (true) {
                            // Leftmost search tries each offset at which the segment still fits in
                            // the remaining text. Example: pattern "a*b*c" with text "axbyc"
                            // leaves "xby" after the prefix and suffix; segment "b" (length 1)
                            // fails at offset 0 and is found at offset 1, which is text index 2.
                            if (offset > remaining - segmentLength) {
                                found = -1;
                                break;
                            }

                            for (int j = 0; j < segmentLength; j++) {
                                char c = pattern[patternStart + j + 1];
                                if (c != '?' && different(caseSensitive, c, text[textStart + offset + j])) {
                                    ++offset;
                                    continue search;
                                }
                            }

                            found = textStart + offset;
                            break;
                        }

                        if (found == -1) {
                            return false;
                        }

                        // Matching continues after the found occurrence; taking the leftmost one
                        // leaves the most text for later segments.
                        textStart = found + segmentLength;
                        patternStart = nextStar;
                    } else {
                        patternStart = segmentStart;
                    }
                }

                return allStars(pattern, patternStart, patternEnd);
            }
        }

        // Without a star, the lengths must be equal and each position must match, with '?'
        // accepting any character.
        if (patternEnd != textEnd) {
            return false;
        }

        for (int i = 0; i <= patternEnd; i++) {
            char c = pattern[i];
            if (c != '?' && different(caseSensitive, c, text[i])) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true at the first pattern that matches case-sensitively; an empty set gives false.
     */
    public static boolean matchName(Set<String> patterns, String name) {
        char[] arr = name.toCharArray();
        Iterator iter = patterns.iterator();

        String p;
        do {
            if (!iter.hasNext()) {
                return false;
            }

            p = (String) iter.next();
        } while (!match(p, arr, true));

        return true;
    }

    public static boolean match(String pattern, String text, boolean caseSensitive) {
        return match(pattern, text.toCharArray(), caseSensitive);
    }
}
