// Stand-in for AndroidPdfViewer: a vertical list of a PDF file's pages, each drawn at the view's width by the platform PdfRenderer;
// where PdfRenderer can't open the file (on the host JVM under Robolectric, which has no pdfium), the pages are counted and
// sized from the file's page objects and each is drawn as a white sheet with its number.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends RecyclerView {
    private PdfRenderer renderer;
    private int pageCount;
    /** Page width and height in points, read from the file when PdfRenderer can't open it. */
    private float[] pageSize = {595, 842};

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    private void open(File file) {
        recycle();
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            pageCount = renderer.getPageCount();
        } catch (IOException | RuntimeException | LinkageError e) {
            Log.w("PDFView", "PdfRenderer cannot open " + file + ", reading its page objects", e);
            renderer = null;
            readPages(file);
        }
        setAdapter(new PageAdapter());
    }

    /** Counts the file's page objects (/Type /Page) and takes the size of the first MediaBox. */
    private void readPages(File file) {
        pageCount = 0;
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            Matcher page = Pattern.compile("/Type\\s*/Page(?![s\\w])").matcher(text);
            while (page.find()) {
                pageCount++;
            }
            Matcher box = Pattern.compile("/MediaBox\\s*\\[\\s*([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)\\s+([-\\d.]+)").matcher(text);
            if (box.find()) {
                pageSize = new float[]{Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1)),
                        Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2))};
            }
        } catch (IOException | RuntimeException e) {
            Log.e("PDFView", "Cannot read " + file, e);
        }
    }

    public void recycle() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        pageCount = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    public class Configurator {
        private final File file;

        Configurator(File file) {
            this.file = file;
        }

        /** Opens the file on the main thread (the app calls this from its download callback). */
        public void load() {
            new Handler(Looper.getMainLooper()).post(() -> open(file));
        }
    }

    private class PageAdapter extends Adapter<ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView page = new ImageView(parent.getContext());
            page.setAdjustViewBounds(true);
            page.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            PdfRenderer.Page page = renderer == null ? null : renderer.openPage(position);
            float ratio = page == null ? pageSize[1] / pageSize[0] : page.getHeight() / (float) page.getWidth();
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, Math.round(width * ratio));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            if (page != null) {
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page.close();
            } else {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.GRAY);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(4);
                Canvas canvas = new Canvas(bitmap);
                canvas.drawRect(2, 2, width - 2, height - 2, paint);
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(width / 12f);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText((position + 1) + " / " + pageCount, width / 2f, height / 2f, paint);
            }
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return getPageCount();
        }
    }
}
