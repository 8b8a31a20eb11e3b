// Stand-in for the osbcp CSS parser: one selector of a rule, as written.
package com.osbcp.cssparser;

public final class Selector {
    private final String selector;

    public Selector(String selector) {
        this.selector = selector;
    }

    @Override
    public String toString() {
        return selector;
    }
}
