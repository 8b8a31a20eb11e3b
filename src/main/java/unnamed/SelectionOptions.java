/*
 * Process-wide mutable settings for a media picker, held in a single lazily created instance.
 * getCleanInstance resets that same object to its defaults before returning it, while getInstance
 * returns it unchanged, so a new configuration should begin with getCleanInstance. reset leaves
 * mediaFilter and onSelectedListener untouched. The query methods combine mimeTypes,
 * mediaTypeExclusive and the selection limits.
 */
package unnamed;

import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.R;

import java.util.List;
import java.util.Set;
import androidx.annotation.StyleRes;

public final class SelectionOptions {

    public Set<MimeType> mimeTypes;
    public boolean showSingleMediaType;
    public boolean mediaTypeExclusive;
    @StyleRes
    public int themeId;
    public int orientation;
    public boolean countable;
    public int maxSelectable;
    public int maxImageSelectable;
    public int maxVideoSelectable;
    public List<ItemFilter> filters;
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public int spanCount;
    public int minSelectable;
    public float thumbnailScale;
    public GifImageLoader imageEngine;
    public boolean autoHideToolbarOnSingleTap;

    public MediaFilter mediaFilter;
    public FileSelectionListener onSelectedListener;
    public boolean originalEnabled;
    public int maxFileSize;
    public boolean disableHdr;

    public boolean showCheckEnabled;

    private SelectionOptions() {
    }

    public static SelectionOptions getCleanInstance() {
        // The shared instance is reset in place, so anyone already holding it from getInstance
        // also sees the defaults.
        SelectionOptions options = getInstance();
        options.reset();
        return options;
    }

    public static SelectionOptions getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private void reset() {
        mimeTypes = null;
        showSingleMediaType = true;
        mediaTypeExclusive = false;
        themeId = R.style.Matisse_Zhihu;
        // -1 is the value that needOrientationRestriction treats as no restriction.
        orientation = -1;
        countable = false;
        maxSelectable = 1;
        maxImageSelectable = 0;
        maxVideoSelectable = 0;
        filters = null;
        capture = false;
        captureStrategy = null;
        spanCount = 3;
        minSelectable = 0;
        thumbnailScale = 0.5f;
        imageEngine = new DefaultImageEngine();
        autoHideToolbarOnSingleTap = true;
        originalEnabled = false;
        maxFileSize = Integer.MAX_VALUE;
        disableHdr = false;
        showCheckEnabled = true;
    }


    /**
     * Only -1 turns the restriction off, so the default -1 means no restriction.
     */
    public boolean needOrientationRestriction() {
        return orientation != -1;
    }

    public boolean onlyShowGif() {
        return mediaTypeExclusive && MimeType.ofGif().equals(mimeTypes);
    }

    public boolean onlyShowImages() {
        // mediaTypeExclusive is checked first. When it is true, mimeTypes must not be null,
        // because containsAll throws NullPointerException for a null collection.
        return mediaTypeExclusive && MimeType.ofImage().containsAll(mimeTypes);
    }

    public boolean onlyShowVideos() {
        return mediaTypeExclusive && MimeType.ofVideo().containsAll(mimeTypes);
    }

    public boolean singleSelectionModeEnabled() {
        // Example: countable false, maxSelectable 9, and both per-type limits 1 gives true. With
        // the reset defaults for the per-type limits (0 and 0) and maxSelectable 9, it gives
        // false.
        return !countable && (maxSelectable == 1 || (maxImageSelectable == 1 && maxVideoSelectable == 1));
    }

    /**
     * The holder class delays creating the instance until getInstance first reads it, and class
     * initialisation ensures it is created only once.
     */
    private static final class SingletonHolder {
        private static final SelectionOptions INSTANCE = new SelectionOptions();
    }

}
