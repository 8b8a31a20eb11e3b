package unnamed;

import org.jdom2.output.Format;

/**
 * This is a specialized stack to encapsulation elements of a {@link Format}
 * object.
 *
 */
public final class FormatStack {
	/** The string to use for one indent */
    private final String indent;

	/** The string to use for line endings */
    private final String lineSeparator;

	/** The string to use for document encoding */
    private final String encoding;

	/** <code>true</code> when we're not to write an XML Declaration */
    private final boolean omitDeclaration;

	/** <code>true</code> when we're not to write the <code>encoding = "..."</code> part of the XML Declaration */
    private final boolean omitEncoding;

	/** <code>true</code> when we're to expand elements with no content to &lt;empty&gt;&lt;/empty&gt; style elements,
	    false when we're to write them as &lt;empty/&gt; */
    private final boolean expandEmptyElements;

	/** Strategy for character escaping we're to use */
    private final org.jdom2.output.EscapeStrategy escapeStrategy;

	/**  the default text mode */
    private final Format.TextMode defaultMode;

	/**  <code>true</code> when we're only to output specified attributes */
    private final boolean specifiedAttributesOnly;

	/** The current size of the stacks, starting at 16 */
    private int capacity = 16;

	/** The current print level */
    private int level = 0;

	/** The indent for each level */
    private String[] levelIndents = new String[capacity];

	/** The characters to use for newlines */
    private String[] levelEOLs = new String[capacity];

	/** The whitespace to print between content at each level. */
    private String[] padBetween = new String[capacity];

	/** The whitespace to print after the last content at each level. */
    private String[] padLast = new String[capacity];

	/** do we ignore Processing Instruction escaping */
    private boolean[] ignoreTrAXEscapingPIs = new boolean[capacity];

	/** The text mode for each level */
    private Format.TextMode[] textModes = new Format.TextMode[capacity];

	/** Whether output escaping should be used **/
    private boolean[] escapeOutput = new boolean[capacity];

	/**
	 * This will create a <code>FormatStack</code> object initialized from the
	 * given format.
	 */
    public FormatStack(Format format) {
		// Raw format values are fixed for the life of the stack. Only the per-level arrays change
		// through push, pop and the setters.
		indent = format.getIndent();
		lineSeparator = format.getLineSeparator();
		encoding = format.getEncoding();
		omitDeclaration = format.getOmitDeclaration();
		omitEncoding = format.getOmitEncoding();
		expandEmptyElements = format.getExpandEmptyElements();
		escapeStrategy = format.getEscapeStrategy();
		defaultMode = format.getTextMode();
		specifiedAttributesOnly = format.isSpecifiedAttributesOnly();

        // Level 0 is seeded from the format. Every deeper level is derived from it by push.
        textModes[level] = format.getTextMode();
        if (textModes[level] == Format.TextMode.PRESERVE)  {
            levelIndents[level] = null;
            levelEOLs[level] = null;
            padBetween[level] = null;
            padLast[level] = null;
        } else {
            // Outside PRESERVE, the level 0 indent is "" when the format has an indent and null
            // otherwise. A null indent stays null at every pushed level.
            levelIndents[level] = format.getIndent() != null ?  "": null;
            levelEOLs[level] = format.getLineSeparator();
            // With indent "" the pads equal the separator, so with "\n" both padBetween and
            // padLast are "\n" at level 0.
            padBetween[level] = levelIndents[level] != null ? levelEOLs[level] : null;
            padLast[level] = padBetween[level];
        }
        ignoreTrAXEscapingPIs[level] = format.getIgnoreTrAXEscapingPIs();
        escapeOutput[level] = true;
	}

	/**
	 * push reuses a deeper cached indent without recomputing it. Any change at this level must
	 * therefore clear those entries. Entries after the first null are left as they are.
	 */
	private final void resetReusableIndents() {
        // clear the cached indents of the deeper levels
        for (int i = level + 1;
             i < levelIndents.length && levelIndents[i] != null;
             i++) {

                levelIndents[i] = null;
        }
    }

	/**
	 * Return the default TextMode for this format (PRESERVE, NORMALIZE,
	 * TRIM...)
	 *
	 * @return
	 * 		The default TextMode for this format
	 */
    public Format.TextMode getDefaultMode() { return defaultMode; }

	/**
	 * Get the string that will be used to specify character encoding.
	 *
	 * @return String version of file encoding.
	 */
    public String getEncoding() { return encoding; }

	/**
	 * Return whether output escaping should be used or not.
	 *
	 * @return
	 * 		the output escaping usage state.
	 */
    public boolean getEscapeOutput() { return escapeOutput[level]; }

	/**
	 * Return the  escape strategy in use.
	 *
	 * @return
	 * 		The strategy to use for escaping.
	 */
    public org.jdom2.output.EscapeStrategy getEscapeStrategy() {return escapeStrategy;}

	/**
	 * Return the stack's indent value as a String.  This will return the user
	 * configured, raw indent and not the current level's indent.
	 *
	 * @return
	 * 		String version of the new indenting characters.
	 *
	 * @see Format#getIndent()
	 */
    public String getIndent() { return indent; }

	/**
	 * Return the current eol characters.
	 *
	 * @return
	 * 		String version of the new line separator.
	 */
    public String getLevelEOL() { return levelEOLs[level]; }

	/**
	 * Return the current indent value.
	 *
	 * @return
	 * 		String of indenting characters for the current level.
	 */
    public String getLevelIndent() { return levelIndents[level]; }

	/**
	 * Return the stack's line separator value as a String.  This will return
	 * the user configured, raw separator and not the current level's value.
	 *
	 * @return String line separator.
	 * @see Format#getLineSeparator()
	 */
    public String getLineSeparator() { return lineSeparator; }

	/**
	 * Returns the nextIndent (padBetween).
	 *
	 * @return The nextIndent for this Format.
	 */
    public String getPadBetween() { return padBetween[level]; }

	/**
	 * Returns the last nextIndent (padLast)
	 *
	 * @return The last nextIndent for this Format.
	 */
    public String getPadLast() { return padLast[level]; }

	/**
	 * Return the current {@link Format.TextMode} value.
	 *
	 * @return the current mode.
	 */
    public Format.TextMode getTextMode() { return textModes[level]; }

	/**
	 * This will return the expansion of elements state.
	 *
	 * @return
	 * 		<code>true</code>  when we're to expand elements
	 * 			with no content to &lt;empty&gt;&lt;/empty&gt;
	 * 			style elements, <code>false</code> when we're
	 * 			to write them as &lt;empty/&gt;.
	 * @see Format#getExpandEmptyElements()
	 */
    public boolean isExpandEmptyElements() { return expandEmptyElements; }

	/**
	 * This will return the Processing Instruction escaping suppression state.
	 *
	 * @return
	 * 		<code>true</code> when we ignore Processing Instruction
	 * 			escaping Specifications, <code>false</code> when we don't.
	 * @see Format#getIgnoreTrAXEscapingPIs()
	 */
    public boolean isIgnoreTrAXEscapingPIs() {
		return ignoreTrAXEscapingPIs[level];
	}

	/**
	 * This will return the XML declaration suppression state.
	 *
	 * @return
	 * 		<code>true</code>  when we're not to write an XML
	 * 			Declaration, <code>false</code> when we're to
	 * 			write it.
	 * @see Format#getOmitDeclaration()
	 */
    public boolean isOmitDeclaration() { return omitDeclaration; }

	/**
	 * This will return the encoding suppression state.
	 *
	 * @return
	 * 		<code>true</code>  when we're not to write an XML
	 * 			Declaration, <code>false</code> when we're to
	 * 			write it.
	 * @see Format#getOmitEncoding()
	 */
    public boolean isOmitEncoding() { return omitEncoding; }

	/**
	 * This will return whether to output unspecified attributes.
	 *
	 * @return
	 * 		<code>true</code> if only attributes with
	 * 			specified=true are to be output,
	 * 			<code>false</code> if all attributes
	 * 			are to be output.
	 * @see Format#isSpecifiedAttributesOnly()
     */
	public boolean isSpecifiedAttributesOnly() {
		return specifiedAttributesOnly;
	}

	/**
	 * Pop the current level off this stack.
	 */
    public void pop() { level--; }

	/**
	 * Push a new level onto this stack. The new level inherits the values
	 * of the current level.
	 */
    public void push() {
		// level is raised before the capacity check, so the arrays grow when the new level reaches
		// capacity. For example, pushing to level 16 grows them from 16 to 32.
		int oldLevel = level++;
		// If we need more space in the stacks, then expand them by a
		// factor of 2.
        if (level >= capacity) {
            capacity *= 2;
            levelIndents = ArrayUtils2.copyOf(levelIndents, capacity);
            levelEOLs = ArrayUtils2.copyOf(levelEOLs, capacity);
            padBetween = ArrayUtils2.copyOf(padBetween, capacity);
            padLast = ArrayUtils2.copyOf(padLast, capacity);
            ignoreTrAXEscapingPIs = ArrayUtils2.copyOf(ignoreTrAXEscapingPIs, capacity);
            textModes = ArrayUtils2.copyOf(textModes, capacity);
            escapeOutput = ArrayUtils2.copyOf(escapeOutput, capacity);
        }
        // copy the current value to the new level
        ignoreTrAXEscapingPIs[level] = ignoreTrAXEscapingPIs[oldLevel];
        textModes[level] = textModes[oldLevel];
        escapeOutput[level] = escapeOutput[oldLevel];

        // Once the indent or EOL is null at a level, every deeper pushed level is null too.
        if (levelIndents[oldLevel] == null || levelEOLs[oldLevel] == null) {
            // preserve space - so nothing to compute
            levelIndents[level] = null;
            levelEOLs[level] = null;
            padBetween[level] = null;
            padLast[level] = null;
            return;
        }

		// A non-null entry is a cached value from an earlier push to this depth. Its EOL and pads
		// are kept with it; the setters clear stale entries.
		if (levelIndents[level] == null) {
			// If a string exists for the levelIndent, it's okay to keep
            // using it as it is still synchronized.
            levelEOLs[level] = levelEOLs[oldLevel];
            // Example: indent "  ", EOL "\n", parent indent "  " gives padLast "\n  ", a new
            // indent of "    " and padBetween "\n    ". padLast uses the parent's indent.
            padLast[level] = levelEOLs[level] + levelIndents[oldLevel];
            levelIndents[level] = levelIndents[oldLevel] + indent;
            padBetween[level] = levelEOLs[level] + levelIndents[level];
        }
    }

	/**
	 * This sets the current Processing Instruction escaping Formatting
	 * Setting.
	 *
	 * @param newMode <code>true</code> to print the content of PI
     *     Specifications as the user set them in the content,<code>false</code>
     *     to allow normal &papos; and &quot; escaping.
	 */
     public void setIgnoreTrAXEscapingPIs(boolean newMode) {
		ignoreTrAXEscapingPIs[level] = newMode;
	}


	/**
	 * This sets the current Output Escaping Usage Formatting Setting.
	 *
	 * @param newMode <code>true</code> to use output escaping, <code>false</code>
	 *     to disable output escaping.
	 */
    public void setEscapeOutput(boolean newMode) {
		escapeOutput[level] = newMode;
	}

	/**
	 * The end of line characters are set for the current level.
	 *
	 * @param newEOL
     * 		<code>String</code> version of the new line separator.
	 */
    public void setLevelEOL(String newEOL) {
		levelEOLs[level] = newEOL;
		// Deeper cached indents are cleared so later pushes pick up the new separator.
		resetReusableIndents();
	}

	/**
	 * This sets the indent value used for the current level.  This does not
	 * necessarily dictate that the value will be used for the indent, it is
	 * just simply a value we return for the getLevelIndent() method.
	 *
	 * @param newIndent <code>String</code> version of the new indenting
     *     characters.
	 */
    public void setLevelIndent(String newIndent) {
		levelIndents[level] = newIndent;
		// padBetween becomes null if either the EOL or the new indent is null. padLast is left
		// unchanged.
		padBetween[level] = levelEOLs[level] != null && newIndent != null ?
				levelEOLs[level] + newIndent : null;
		resetReusableIndents();
	}

	/**
	 * This sets the text mode for the current stack (PRESERVE, NORMALIZE,
	 * TRIM...).
	 *
	 * @param mode The TextMode to use
	 */
    public void setTextMode(Format.TextMode mode) {
		// Setting the same mode returns early and keeps any indent or EOL set for this level.
		if (textModes[level] == mode) {
			return;
		}
		textModes[level] = mode;
		// update the currently cache values
		switch(mode) {
			case PRESERVE:
				// preserve space means these should be null
				levelEOLs[level] = null;
				levelIndents[level] = null;
				padBetween[level] = null;
				padLast[level] = null;
				break;
			default:
				levelEOLs[level] = lineSeparator;
				// Any non-PRESERVE mode rebuilds from the raw indent and separator and drops
				// earlier per-level overrides. Level n gets n indents, and padLast gets n-1.
				// Example with "\t" and "\n" at level 2: padLast "\n\t", indent "\t\t", padBetween
				// "\n\t\t".
				if (indent != null && lineSeparator != null) {
					if (level > 0) {
						StringBuilder buf = new StringBuilder(
								indent.length() * level);
						for (int i = 1; i < level; i++) {
							buf.append(indent);
						}
						padLast[level] = lineSeparator + buf.toString();
						levelIndents[level] = buf.append(indent).toString();
					} else {
						padLast[level] = lineSeparator;
						levelIndents[level] = "";
					}
					padBetween[level] = lineSeparator + levelIndents[level];
				} else {
					padBetween[level] = null;
					padLast[level] = null;
				}
		}
		// Deeper cached indents are cleared so later pushes rebuild them from this level.
		resetReusableIndents();
	}
}
