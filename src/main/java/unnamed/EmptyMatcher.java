package unnamed;

/**
 * A rule that never matches and emits nothing.
 */
public class EmptyMatcher extends FragmentRule {
    public EmptyMatcher(String target) {
        super(target);
    }

    @Override
    public KeywordRange getEmit() {
        // No emit range exists, in line with isMatch always being false.
        return null;
    }

    @Override
    public boolean isMatch() {
        return false;
    }
}
