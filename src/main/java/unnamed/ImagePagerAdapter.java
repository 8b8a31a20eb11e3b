/*
 * Pager adapter that builds one zoomable image page per ImageInfo. Each page shows the best cached
 * bitmap at once, then asks the shared NineGridView image loader to display the large image. The
 * page the pager marks as current is remembered in setPrimaryItem, so callers can reach its view
 * and its photo view. Tapping any photo calls finishActivityAnim on the context, which must
 * therefore be an ImagePreviewActivity.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.R;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerAdapter extends PagerAdapter implements PhotoViewAttacher.OnPhotoTapListener {

    private List<ImageInfo> imageInfos;
    private Context context;
    private View primaryItem;

    public ImagePagerAdapter(Context mContext, @NonNull List<ImageInfo> imageInfos) {
        this.imageInfos = imageInfos;
        this.context = mContext;
    }

    /**
     * Chooses a placeholder in order: the cached large image, then the cached thumbnail, then the
     * default drawable. Each hit returns at once, so a better bitmap is never overwritten by a
     * worse one.
     */
    private void showExcessPic(ImageInfo info, PhotoView photoView) {
        //第一步看看有没有大图
        Bitmap bigImageCache = NineGridView.getImageLoader().getCacheImage(info.bigImageUrl);
        if (bigImageCache != null) {
            photoView.setImageBitmap(bigImageCache);
            return;
        }
        //第二步看看有没有缩略图
        Bitmap thumbnailCache = NineGridView.getImageLoader().getCacheImage(info.thumbnailUrl);
        if (thumbnailCache != null) {
            photoView.setImageBitmap(thumbnailCache);
            return;
        }
        //第三步就显示个默认图
        photoView.setImageResource(R.drawable.ic_default_image);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return imageInfos.size();
    }

    /**
     * Looks up the pv view inside the current page. primaryItem stays null until the pager first
     * calls setPrimaryItem, so this must not be called before then.
     */
    public ImageView getPrimaryImageView() {
        return (ImageView) primaryItem.findViewById(R.id.pv);
    }

    public View getPrimaryItem() {
        return primaryItem;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_photoview, container, false);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pb);
        PhotoView photoView = (PhotoView) view.findViewById(R.id.pv);
        ImageInfo url = imageInfos.get(position);

        photoView.setOnPhotoTapListener(this);
        showExcessPic(url, photoView);
        // Runs after the placeholder is set, so the page shows something first and then takes the
        // large image once the loader sets it.
        NineGridView.getImageLoader().onDisplayImage(view.getContext(), photoView, url.bigImageUrl);

        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        ((ImagePreviewActivity) context).finishActivityAnim();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        primaryItem = (View) object;
    }
}
