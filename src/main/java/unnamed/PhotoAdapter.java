package unnamed;
import androidx.annotation.NonNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows each path or URL in a zoomable PhotoView. A tap finishes the activity, and a long press
 * tries to read a QR code from what is drawn.
 */
public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

    private List<String> imageUrls;
    private AppCompatActivity activity;

    public PhotoAdapter(AppCompatActivity activity, List<String> imageUrls) {
        this.activity = activity;
        this.imageUrls = imageUrls;
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size. A null list throws here.
        return this.imageUrls.size() == 0 ? 0 : this.imageUrls.size();
    }

    /**
     * 把View转换成Bitmap
     */
    public Bitmap getViewBitmap(View view) {
        LogHelper.error("view", "" + view.getWidth());
        LogHelper.error("view1", "" + view.getHeight());
        int width = view.getWidth();
        int height = view.getHeight();
        LogHelper.error("view2", "" + height);
        // createBitmap throws when width or height is zero, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    @Override
    public void onBindViewHolder(@NonNull final PhotoViewHolder holder, int position) {

        if (imageUrls.get(position).contains("http")) {
            ImageLoader.showImage(activity, holder.photoView, imageUrls.get(position), new ImageLoader.LoadCallback() {
                @Override
                public void loadFail() {
                    holder.progressBar.setVisibility(View.GONE);
                    PhotoToast.showToast(activity, "图片加载失败");
                }

                @Override
                public void loadSuccess(Drawable drawable) {
                    holder.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            ImageLoader.showImage(activity, holder.photoView, "file://" + imageUrls.get(position), R.mipmap.default_importantnews_bg, R.mipmap.default_importantnews_bg, new ImageLoader.LoadCallback() {
                @Override
                public void loadFail() {
                    holder.progressBar.setVisibility(View.GONE);
                    PhotoToast.showToast(activity, "图片加载失败");
                }

                @Override
                public void loadSuccess(Drawable drawable) {
                    holder.progressBar.setVisibility(View.GONE);

                }
            });

        }


    }


    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.photo_include_item, parent, false);
        return new PhotoViewHolder(view);
    }


    class PhotoViewHolder extends RecyclerView.ViewHolder {

        public PhotoView photoView;
        public ProgressBar progressBar;

        public PhotoViewHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_item);
            progressBar = itemView.findViewById(R.id.progressBar);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });


            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // The code is read from the rendered view, so it sees only what is on screen
                    // at the current zoom.
                    String decodeQRCode = cn.bingoogolapple.qrcode.zxing.QRCodeDecoder.syncDecodeQRCode(getViewBitmap(view));
                    // Returning false leaves the long press unhandled when no code is found.
                    if (TextUtils.isEmpty(decodeQRCode)) return false;

                    Logger3.dTag("asmfoanf", "shibies:" + decodeQRCode);
                    // Set the regex string
                    String pattern = "(((https|http)?://)?([a-z0-9]+[.])|(www.))"
                            + "\\w+[.|\\/]([a-z0-9]{0,})?[[.]([a-z0-9]{0,})]+((/[\\S&&[^,;\u4E00-\u9FA5]]+)+)?([.][a-z0-9]{0,}+|/?)";
                    Pattern p = Pattern.compile(pattern);
                    Matcher m = p.matcher(decodeQRCode.trim());
                    // matches() needs the whole trimmed text to fit the pattern, not just part of
                    // it.
                    boolean isLink = m.matches();
                    if (isLink) {
                        LinkDialog dialog = new LinkDialog(decodeQRCode);
                        dialog.show(activity.getSupportFragmentManager(), "");
                    } else {
                        if (decodeQRCode.contains("FX168WeChat")) {
                            String[] splits = decodeQRCode.split(":");
                            if (splits.length >= 3) {
                                String ip = splits[1];
                                String port = splits[2];
                                WeChatServiceLauncher.startWeChatServer(activity, ip, port);
                            }
                            // The long press counts as handled even when there are fewer than
                            // three parts.
                            return true;
                        }
                        return false;
                    }
                    return true;
                }
            });

        }
    }


}
