// Stand-in for SpEditTool's WatcherSpannableBuilder: the editable text made for an edit field (the platform's builder notifies the layout's change watcher itself).
package unnamed;

import android.text.SpannableStringBuilder;

public final class WatcherSpannableBuilder extends SpannableStringBuilder {
    public static final Companion Companion = new Companion();

    private WatcherSpannableBuilder(CharSequence text) {
        super(text);
    }

    public static final class Companion {
        private Companion() {
        }

        public WatcherSpannableBuilder create$SpEditText_release(Class<?> watcherClass, CharSequence text) {
            return new WatcherSpannableBuilder(text);
        }
    }
}
