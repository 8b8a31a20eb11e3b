/*
 * Two callbacks: one for a touch in range, with a garbage-area flag and the BaseSwitchView, and
 * one for a release in range.
 */
package unnamed;
import org.jetbrains.annotations.NotNull;

import com.lzf.easyfloat.widget.BaseSwitchView;

public interface TouchRangeListener {
    void touchInRange(boolean inGarbageArea, @NotNull BaseSwitchView baseSwitchView);
    void touchUpInRange();
}
