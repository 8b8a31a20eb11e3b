/*
 * Hooks that supply background and font color values for a given Style.
 */
package unnamed;

import com.pellato.test.htmlspanner.style.Style;

public interface StylePatcher
{
	public Integer patchBackgroundColor(Style style);

	public Integer patchFontColor(Style style);
}
