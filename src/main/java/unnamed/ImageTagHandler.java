/*
 * Handles an image tag by appending an object-replacement character and covering it with an
 * ImageSpan of the bitmap loaded from the tag's src. The load runs on the calling thread and
 * blocks it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import org.htmlcleaner.TagNode;

public class ImageTagHandler extends TagNodeHandler3 {
    protected Bitmap loadBitmap(String url) {
        try (InputStream in = new URL(url).openStream()) {
            // Returns null both on an IOException and when the stream is not a bitmap that
            // BitmapFactory can decode.
            return BitmapFactory.decodeStream(in);
        } catch (IOException unused) {
            return null;
        }
    }

    @Override
    public void handleTagNode(TagNode tagNode, SpannableStringBuilder spannableStringBuilder, int start, int end, SpanStack spanStack) {
        String src = tagNode.getAttributeByName("src");
        // The placeholder is appended before loading, so a failed load still leaves the character
        // in the text, just without an image span on it.
        spannableStringBuilder.append("\ufffc");
        Bitmap bitmap = loadBitmap(src);
        if (bitmap != null) {
            Drawable bitmapDrawable = new BitmapDrawable(bitmap);
            bitmapDrawable.setBounds(0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1);
            // The span runs from the tag's start to the new end of the builder, which takes in the
            // placeholder just appended.
            spanStack.pushSpan(new ImageSpan(bitmapDrawable), start, spannableStringBuilder.length());
        }
    }
}
