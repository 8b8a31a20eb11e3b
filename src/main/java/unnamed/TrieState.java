package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Defines the basic node used by a Trie
 */
public class TrieState {
    /**
     * Only a depth 0 state points to itself here; every deeper state holds null.
     */
    private final TrieState rootState;
    private final int depth;
    private Map<Character, TrieState> successors;
    private TrieState failureState;
    /**
     * Created on first addEmit. A TreeSet keeps keywords sorted and drops duplicates. A null
     * keyword throws under natural ordering.
     */
    private Set<String> emits;

    /**
     * Constructs a fresh root state
     */
    public TrieState() {
        this(0);
    }

    /**
     * Creates a new state at the given depth; depth 0 makes it a root state
     *
     * @param depth The number of characters that lead from the root to this node
     */
    public TrieState(final int depth) {
        this.successors = new HashMap<Character, TrieState>();
        this.depth = depth;
        this.rootState = depth == 0 ? this : null;
    }

    /**
     * Adds an emit keyword
     * @param keyword the keyword emit by this node
     */
    public void addEmit(final String keyword) {
        if (emits == null) {
            emits = new TreeSet<String>();
        }

        emits.add(keyword);
    }

    /**
     * Adds a collection of emit keywords
     * @param keywords the emit keywords for this node
     */
    public void addEmit(final Collection<String> keywords) {
        for (String keyword : keywords) {
            addEmit(keyword);
        }
    }

    /**
     * Add a state for a transition character
     * @param character the transition character
     * @return the existing or newly added state
     */
    public TrieState addState(final Character character) {
        // Looks up without the root fallback. Otherwise a missing character at the root would
        // return the root, and no child would ever be added.
        TrieState nextState = nextStateIgnoreRootState(character);

        if (nextState == null) {
            // A child is one deeper than its parent, so it is never a root and never falls back.
            nextState = new TrieState(this.depth + 1);
            this.successors.put(character, nextState);
        }

        return nextState;
    }

    /**
     * Get the emit keywords for this node
     * @return the emit keywords
     */
    public Collection<String> emit() {
        // Gives back the internal set itself, so changes made through it reach this node. With no
        // emits it returns an immutable empty list.
        return this.emits == null ? Collections.<String> emptyList() : this.emits;
    }

    /**
     * Retrieve the failure state for this node
     * @return failure state
     */
    public TrieState failure() {
        return this.failureState;
    }

    /**
     * Get the depth of this state
     * @return the number of levels from the root
     */
    public int getDepth() {
        return this.depth;
    }

    /**
     * Get a collection of node states
     * @return gets the successor states
     */
    public Collection<TrieState> getStates() {
        // Views backed by the successor map, so they follow later addState calls.
        return this.successors.values();
    }

    /**
     * Get a collection of node transitions
     * @return a collection of transitions
     */
    public Collection<Character> getTransitions() {
        return this.successors.keySet();
    }

    /**
     * Get the next valid state based on the supplied transition
     * @param character the transition
     * @return the state, if available; otherwise the root itself for a root state, else null
     */
    public TrieState nextState(final Character character) {
        return nextState(character, false);
    }

    /**
     * Used to get the next state for the transition without falling back to the root state
     * @param character the transition character
     * @return the state, if available, otherwise null
     */
    public TrieState nextStateIgnoreRootState(final Character character) {
        return nextState(character, true);
    }

    /**
     * Used to set the failure state
     * @param failureState the new failure state
     */
    public void setFailure(final TrieState failureState) {
        this.failureState = failureState;
    }

    /**
     * Retrieve the next state from the supplied character
     * @param transition the transition character
     * @param ignoreRoot If we should not fall back to the root when the path was not found
     * @return the next state or root state based on ignore root. If not found, null is returned
     */
    private TrieState nextState(final Character transition, final boolean ignoreRoot) {
        TrieState nextState = this.successors.get(transition);

        // Falls back only on a root. A lookup from the root therefore never returns null, while
        // deeper states return null on a miss.
        if (!ignoreRoot && nextState == null && this.rootState != null) {
            nextState = this.rootState;
        }

        return nextState;
    }

}
