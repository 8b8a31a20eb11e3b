// Stand-in for NineGridView: lays out up to nine images, one large or three to a row, loads them through the image loader and passes taps to the adapter.
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

public class NineGridView extends ViewGroup {
    private static final int MAX_SIZE = 9;
    private static final int COLUMNS = 3;
    private static ImageLoader imageLoader;

    private final int gridSpacing;
    private NineGridViewAdapter adapter;
    private int columnCount;
    private int rowCount;
    private int gridSize;

    public interface ImageLoader {
        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * getResources().getDisplayMetrics().density);
    }

    /**
     * The image loader, made on first use: it loads through Glide and keeps no cache.
     */
    public static ImageLoader getImageLoader() {
        // In NineGridView the app supplies the loader through setImageLoader, and getImageLoader
        // gives null until then; this stub builds a Glide loader itself and has no setter.
        if (imageLoader == null) {
            imageLoader = new ImageLoader() {
                @Override
                public void onDisplayImage(Context context, ImageView imageView, String url) {
                    Glide.with(context).load(url).into(imageView);
                }

                @Override
                public Bitmap getCacheImage(String url) {
                    return null;
                }
            };
        }
        return imageLoader;
    }

    public void setAdapter(NineGridViewAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        final List<ImageInfo> infos = adapter.getImageInfo();
        int count = infos == null ? 0 : Math.min(infos.size(), MAX_SIZE);
        setVisibility(count == 0 ? GONE : VISIBLE);
        columnCount = count == 4 ? 2 : Math.min(count, COLUMNS);
        rowCount = columnCount == 0 ? 0 : (count + columnCount - 1) / columnCount;
        for (int i = 0; i < count; i++) {
            ImageView imageView = adapter.generateImageView(getContext());
            final int index = i;
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NineGridView.this.adapter.onImageItemClick(getContext(), NineGridView.this, index, infos);
                }
            });
            addView(imageView);
            getImageLoader().onDisplayImage(getContext(), imageView, infos.get(i).thumbnailUrl);
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (columnCount > 0) {
            gridSize = (width - gridSpacing * (COLUMNS - 1)) / COLUMNS;
            // A lone image here is a square two cells plus one gap wide, whereas NineGridView
            // sizes it from its single image size and the picture's ratio.
            if (getChildCount() == 1) {
                gridSize = gridSize * 2 + gridSpacing;
            }
            height = gridSize * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int childSpec = MeasureSpec.makeMeasureSpec(gridSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childSpec, childSpec);
            }
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columnCount;
            int column = i % columnCount;
            int left = getPaddingLeft() + column * (gridSize + gridSpacing);
            int top = getPaddingTop() + row * (gridSize + gridSpacing);
            getChildAt(i).layout(left, top, left + gridSize, top + gridSize);
        }
    }
}
