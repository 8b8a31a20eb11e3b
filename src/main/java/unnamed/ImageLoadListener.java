/*
 * Reacts to load events of a SubsamplingScaleImageView. On a successful load it hides the progress
 * bar and sets the minimum scale type from cropFull. On a full-image load error it decodes
 * localFile through ImageUtil, bounded by the view's measured size, and shows that bitmap, or the
 * error placeholder resource if decoding returns null. The remaining callbacks do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class ImageLoadListener implements SubsamplingScaleImageView.OnImageEventListener {
    private final SubsamplingScaleImageView imageView;
    private final ProgressBar progressView;
    private final int errorPlaceholderResource;
    private final boolean cropFull;
    private final File localFile;
    public ImageLoadListener(SubsamplingScaleImageView imageView, ProgressBar progressView, int errorPlaceholderResource, boolean cropFull, File localFile){
        this.imageView = imageView;
        this.progressView = progressView;
        this.errorPlaceholderResource = errorPlaceholderResource;
        this.cropFull = cropFull;
        this.localFile = localFile;
    }
    /**
     * Only the full-image loaded and failed events change the UI; preview and tile events leave
     * the view and progress bar as they are.
     */
    @Override
    public void onReady() {

    }

    @Override
    public void onImageLoaded() {
        progressView.setVisibility(View.INVISIBLE);

        // cropFull only chooses between the two raw scale-type values passed to the view.
        if(cropFull){
            imageView.setMinimumScaleType(4);
        }else{
            imageView.setMinimumScaleType(1);
        }
    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onImageLoadError(Exception e) {
        // The view's current measured width and height are passed as the decode bounds for the
        // fallback bitmap.
        Bitmap bitmap = ImageUtil.getBitmap(localFile, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        if (bitmap == null) {
            imageView.setImage(ImageSource.resource(errorPlaceholderResource));
        } else {
            imageView.setImage(ImageSource.bitmap(bitmap));
        }
        // The progress bar is hidden in both branches, whether the fallback bitmap or the
        // placeholder was shown.
        progressView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onTileLoadError(Exception e) {

    }

    @Override
    public void onPreviewReleased() {

    }
}
