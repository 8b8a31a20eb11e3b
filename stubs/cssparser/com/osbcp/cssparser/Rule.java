// Stand-in for the osbcp CSS parser: the selectors of one rule block and its declarations.
package com.osbcp.cssparser;

import java.util.ArrayList;
import java.util.List;

public final class Rule {
    private final List<Selector> selectors = new ArrayList<>();
    private final List<PropertyValue> propertyValues = new ArrayList<>();

    public List<Selector> getSelectors() {
        return selectors;
    }

    public List<PropertyValue> getPropertyValues() {
        return propertyValues;
    }

    @Override
    public String toString() {
        return selectors + " " + propertyValues;
    }
}
