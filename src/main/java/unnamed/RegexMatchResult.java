/*
 * Describes one regex match: its text, its range, its group values and groups, and a way to get
 * the next match. Destructured wraps a match and gives access to its capture groups by index.
 * MatchResultFactory only builds a Destructured from a match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * The interface Regex match result
 */
public interface RegexMatchResult {
  /**
   * Gets group values
   *
   * @return the group values
   */
  @NotNull
  List<String> getGroupValues();

  /**
   * Gets destructured
   *
   * @return the destructured
   */
  @NotNull
  Destructured getDestructured();

  @NotNull String getValue();
  @NotNull IntRange getRange();
  /**
   * Returns null when there is no further match.
   */
  @Nullable RegexMatchResult next();
  /**
   * Gets groups
   *
   * @return the groups
   */
  @NotNull ItemCollection getGroups();
  /**
   * The type Result factory
   */
  public static final class MatchResultFactory {
    @NotNull
    public static Destructured getDestructured(@NotNull RegexMatchResult match) {
      return new Destructured(match);
    }
  }

  /**
   * The type Destructured
   */
  public static final class Destructured {
    @NotNull
    private final RegexMatchResult match;

    /**
     * Each componentN returns group value N. Index 0 holds the whole match, so numbering starts at
     * 1. A match with fewer than N groups makes get throw IndexOutOfBoundsException.
     */
    @MethodMarker
    private final String component1() {
      return this.getMatch().getGroupValues().get(1);
    }

    @MethodMarker
    private final String component2() {
      return this.getMatch().getGroupValues().get(2);
    }

    @MethodMarker
    private final String component3() {
      return this.getMatch().getGroupValues().get(3);
    }

    @MethodMarker
    private final String component4() {
      return this.getMatch().getGroupValues().get(4);
    }

    @MethodMarker
    private final String component5() {
      return this.getMatch().getGroupValues().get(5);
    }

    @MethodMarker
    private final String component6() {
      return this.getMatch().getGroupValues().get(6);
    }

    @MethodMarker
    private final String component7() {
      return this.getMatch().getGroupValues().get(7);
    }

    @MethodMarker
    private final String component8() {
      return this.getMatch().getGroupValues().get(8);
    }

    @MethodMarker
    private final String component9() {
      return this.getMatch().getGroupValues().get(9);
    }

    @MethodMarker
    private final String component10() {
      return this.getMatch().getGroupValues().get(10);
    }

    @NotNull
    public final RegexMatchResult getMatch() {
      return this.match;
    }

    /**
     * To list list
     *
     * @return the list
     */
    @NotNull
    public final List<String> toList() {
      // Drops index 0, so group values ["ab", "a", "b"] give ["a", "b"]. The result is a subList
      // view backed by the list returned from getGroupValues.
      return this.match.getGroupValues().subList(1, this.match.getGroupValues().size());
    }


    /**
     * Instantiates a new Destructured
     *
     * @param match the match
     */
    public Destructured(@NotNull RegexMatchResult match) {
      super();
      // A null match throws here, before the field is set, so getMatch never returns null.
      Intrinsics.checkNotNullParameter(match, "match");
      this.match = match;
    }

  }

}
