package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.StateSet;

import androidx.annotation.RestrictTo;
import androidx.appcompat.resources.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.annotation.RequiresApi;
import androidx.core.content.res.TypedArrayUtils;

/**
 * A drawable that shows one of its child drawables, chosen by matching the current
 * state against the state set given for each child.
 * <p>
 * Children are read from <code>&lt;item&gt;</code> tags, each naming a drawable either with
 * <code>android:drawable</code> or with a child tag, or added with
 * {@link #addState(int[], Drawable)}.
 *
 * @see StateSet
 * @see #addState(int[], Drawable)
 */
@SuppressLint("RestrictedAPI")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
class AppCompatStateListDrawable extends DrawableContainer {

    private static final boolean DEBUG = false;

    private static final String TAG = "StateListDrawable";

    private StateListState stateListState;

    private boolean mutated;

    AppCompatStateListDrawable() {
        // Starts with a fresh state whose stateSets array has the container's initial capacity.
        this(null, null);
    }

    /**
     * Reads only the direct <item> children of the current tag, up to its closing tag. Deeper tags
     * and tags with other names are skipped.
     */
    private void inflateChildElements(Context context, Resources res, XmlPullParser parser,
                                      AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        final StateListState stateListState = this.stateListState;

        int type;

        // innerDepth is the depth of direct children. The loop ends at END_DOCUMENT, or at an
        // END_TAG above that depth, which closes the enclosing element.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }

            if (depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }

            final TypedArray a = TypedArrayUtils.obtainAttributes(res, theme, attrs,
                    R.styleable.StateListDrawableItem);

            final int drawableRes = a.getResourceId(
                    R.styleable.StateListDrawableItem_android_drawable, -1);

            Drawable dr;
            // getResourceId returns -1 when the attribute is absent, so only positive ids are
            // loaded.
            if (drawableRes > 0) {
                dr = androidx.appcompat.widget.ResourceManagerInternal.get().getDrawable(context, drawableRes);
            } else {
                // If we don't have a drawable resource, try and inflate from a child tag,
                // i.e. <item android:state="...">
                dr = null;
            }

            a.recycle();

            final int[] states = getStateSetFromAttributes(attrs);

            // Without a drawable attribute, the next non-text event must start a child drawable;
            // otherwise parsing fails. Whitespace text between the tags is skipped.
            if (dr == null) {
                while ((type = parser.next()) == XmlPullParser.TEXT) {
                }
                if (type != XmlPullParser.START_TAG) {
                    throw new XmlPullParserException(parser.getPositionDescription() +
                            ": <item> tag requires a 'drawable' attribute or "
                            + "child tag defining a drawable");
                }

                // We found a child drawable.
                dr = Drawable.createFromXmlInner(res, parser, attrs, theme);
            }

            // Items are added in document order. indexOfMatch returns the first match, so earlier
            // items win.
            stateListState.addStateSet(states, dr);
        }
    }

    /**
     * Each value defaults to its current setting, so attributes missing from the XML keep earlier
     * values.
     */
    private void updateStateFromTypedArray(TypedArray a) {
        final StateListState state = stateListState;

        // Account for any configuration changes.
        state.changingConfigurations |= a.getChangingConfigurations();

        state.variablePadding = a.getBoolean(
                R.styleable.StateListDrawable_android_variablePadding, state.variablePadding);

        state.constantSize = a.getBoolean(
                R.styleable.StateListDrawable_android_constantSize, state.constantSize);

        state.enterFadeDuration = a.getInt(
                R.styleable.StateListDrawable_android_enterFadeDuration, state.enterFadeDuration);

        state.exitFadeDuration = a.getInt(
                R.styleable.StateListDrawable_android_exitFadeDuration, state.exitFadeDuration);

        state.dither = a.getBoolean(
                R.styleable.StateListDrawable_android_dither, state.dither);
    }

    @Override
    void clearMutated() {
        super.clearMutated();

        mutated = false;
    }

    @Override
    void setConstantState(@NonNull DrawableContainerState state) {
        super.setConstantState(state);

        // Only a StateListState replaces the cached field. Other state types still go to super,
        // but stateListState keeps its previous value.
        if (state instanceof StateListState) {
            stateListState = (StateListState) state;
        }
    }

    @Override
    StateListState newConstantState() {
        return new StateListState(stateListState, this, null);
    }

    /**
     * Each attribute becomes a state: its id when the boolean value is true, and the negated id
     * when false. For example, state_pressed="true" and state_enabled="false" give {pressed,
     * -enabled}. id and drawable are skipped, and so is any attribute without a resource id (0).
     * The array is trimmed to the j states written.
     */
    int[] getStateSetFromAttributes(AttributeSet set) {
        int j = 0;
        int[] states = new int[set.getAttributeCount()];
        for (int i = 0; i < states.length; i++) {
            final int attr = set.getAttributeNameResource(i);
            switch (attr) {
                case 0:
                    break;
                case android.R.attr.id:
                case android.R.attr.drawable:
                    continue;
                default:
                    states[j++] = set.getAttributeBooleanValue(i, false)
                            ? attr : -attr;
            }
        }
        states = StateSet.trimStateSet(states, j);

        return states;
    }

    /**
     * Returns the number of state + drawable associations in this object.
     *
     * @return the number of state + drawable associations
     */
    int getStateCount() {
        return stateListState.getChildCount();
    }

    /**
     * Returns the index of the first state set matching the given states.
     *
     * @param stateSet the states to match
     * @return the matching index, or -1 if none matches
     */
    int indexOfStateSet(int[] stateSet) {
        return stateListState.indexOfMatch(stateSet);
    }

    /**
     * Returns the drawable at an index.
     * <p>
     * This should have a corresponding {@link #getStateSet} index and {@link #getStateCount} index.
     *
     * @param index the drawable index to return
     * @return the drawable at the index
     */
    Drawable getStateDrawable(int index) {
        return stateListState.getChild(index);
    }

    StateListState getStateListState() {
        return stateListState;
    }

    /**
     * Gets the state set at an index.
     * <p>
     * This should have corresponding {@link #getStateDrawable} and {@link #getStateCount} indexes.
     *
     * @param index the state set index to return
     * @return the state set at an index
     */
    int[] getStateSet(int index) {
        // Indexes past the child count but within capacity return null.
        return stateListState.stateSets[index];
    }

    /**
     * Adds a drawable to show for a set of states. Null drawables are ignored.
     *
     * @param stateSet The state attributes for which the drawable is shown.
     * @param drawable The drawable to show.
     */
    public void addState(int[] stateSet, Drawable drawable) {
        // Re-selects after adding, since the new entry may match the current state.
        if (drawable != null) {
            stateListState.addStateSet(stateSet, drawable);
            // in case the new state matches our current state...
            onStateChange(getState());
        }
    }

    @RequiresApi(21)
    @Override
    public void applyTheme(@NonNull Resources.Theme theme) {
        super.applyTheme(theme);

        // Re-selects after the theme is applied.
        onStateChange(getState());
    }

    public void inflate(@NonNull Context context, @NonNull Resources r, @NonNull XmlPullParser parser,
                        @NonNull AttributeSet attrs, @Nullable Resources.Theme theme)
            throws XmlPullParserException, IOException {
        final TypedArray a = TypedArrayUtils.obtainAttributes(
                r, theme, attrs, R.styleable.StateListDrawable);

        setVisible(a.getBoolean(R.styleable.StateListDrawable_android_visible, true), true);

        updateStateFromTypedArray(a);

        updateFromResources(r);

        a.recycle();

        // Container attributes are read and the TypedArray recycled before the children are
        // parsed. onStateChange then picks the initial child.
        inflateChildElements(context, r, parser, attrs, theme);

        onStateChange(getState());
    }

    // overrides from Drawable

    @Override
    public boolean isStateful() {
        // StateListDrawable is stateful whether it was built properly or not.
        return true;
    }

    @Override
    @NonNull
    public Drawable mutate() {
        // Runs at most once, and only when super.mutate() returns this. The deep copy keeps
        // changes to the state sets from reaching other drawables that share the constant state.
        if (!mutated && super.mutate() == this) {
            stateListState.mutate2();
            mutated = true;
        }

        return this;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        final boolean changed = super.onStateChange(stateSet);

        int idx = stateListState.indexOfMatch(stateSet);
        if (idx < 0) {
            // With no match, retries with StateSet.WILD_CARD. If that also gives -1, -1 is passed
            // to selectDrawable.
            idx = stateListState.indexOfMatch(StateSet.WILD_CARD);
        }
        // selectDrawable is evaluated first, so the || never skips it.
        return selectDrawable(idx) || changed;
    }

    /**
     * Constant state holding the state set of each child. The current drawable can be retrieved
     * with {@link #getStateDrawable}, and the corresponding state can be obtained from
     * {@link #getStateSet(int)}.
     */
    static class StateListState extends DrawableContainerState {
        int[][] stateSets;

        /**
         * A copy shares the original's stateSets array. A new state gets an array of getCapacity()
         * slots.
         */
        StateListState(StateListState orig, AppCompatStateListDrawable owner, Resources res) {
            super(orig, owner, res);

            if (orig != null) {
                // Perform a shallow copy and rely on mutate() to deep-copy.
                stateSets = orig.stateSets;
            } else {
                stateSets = new int[getCapacity()][];
            }
        }

        int addStateSet(int[] stateSet, Drawable drawable) {
            final int pos = addChild(drawable);
            // stateSets runs parallel to the children: a state set lives at the slot addChild
            // returned for its drawable.
            stateSets[pos] = stateSet;
            return pos;
        }

        @Override
        void mutate2() {
            final int[][] sets = stateSets;

            // Deep copy the current array of state sets. This allows added states to be
            // individually mutated.
            final int[][] newStateSets = new int[sets.length][];
            // Each inner array is cloned. Unused slots beyond the children stay null.
            for (int i = sets.length - 1; i >= 0; i--) {
                newStateSets[i] = sets[i] != null ? sets[i].clone() : null;
            }
            stateSets = newStateSets;
        }

        int indexOfMatch(int[] stateSet) {
            final int[][] stateSets = this.stateSets;
            // Only the first getChildCount() slots hold entries; later capacity slots are ignored.
            final int N = getChildCount();
            for (int i = 0; i < N; i++) {
                if (StateSet.stateSetMatches(stateSets[i], stateSet)) {
                    return i;
                }
            }

            return -1;
        }

        @Override
        public void growArray(int oldSize, int newSize) {
            // Keeps stateSets the same length as the child array. The first oldSize entries carry
            // over.
            super.growArray(oldSize, newSize);
            final int[][] newStateSets = new int[newSize][];
            System.arraycopy(stateSets, 0, newStateSets, 0, oldSize);
            stateSets = newStateSets;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            return new AppCompatStateListDrawable(this, null);
        }

        @NonNull
        @Override
        public Drawable newDrawable(Resources res) {
            return new AppCompatStateListDrawable(this, res);
        }
    }

    /**
     * Creates a drawable with its own copy of the given state and updates it to the current state.
     */
    AppCompatStateListDrawable(StateListState stateListState, Resources res) {
        super();
        // The drawable gets its own StateListState, which shares the given state's sets until
        // mutate().
        setConstantState(new StateListState(stateListState, this, res));
        onStateChange(getState());
    }

    /**
     * A null state leaves stateListState null until setConstantState is called.
     */
    AppCompatStateListDrawable(@Nullable StateListState state) {
        if (state != null) {
            setConstantState(state);
        }
    }
}
