/*
 * Keeps a fixed table of emoji code points and draws one as a square bitmap sized from the screen
 * density. Callers read the count, then use indexes from 0 to count minus 1 to get a code or a
 * drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * The emoji offered by the comment emoji board (EmojiTab): a fixed list of Unicode emoji,
 * each drawn from the system emoji font.
 */
public class EmojiUtil {
    private static final int[] EMOJI_CODES = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60E, 0x1F60D, 0x1F618, 0x1F617, 0x1F619, 0x1F61A, 0x1F642, 0x1F917, 0x1F914, 0x1F610,
            0x1F611, 0x1F636, 0x1F644, 0x1F60F, 0x1F623, 0x1F625, 0x1F62E, 0x1F910, 0x1F62F, 0x1F62A,
            0x1F62B, 0x1F634, 0x1F60C, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F612, 0x1F613, 0x1F614, 0x1F615,
            0x1F643, 0x1F632, 0x1F641, 0x1F616, 0x1F61E, 0x1F61F, 0x1F624, 0x1F622, 0x1F62D, 0x1F626,
            0x1F627, 0x1F628, 0x1F629, 0x1F62C, 0x1F630, 0x1F631, 0x1F633, 0x1F635, 0x1F621, 0x1F620,
            0x1F44D, 0x1F44E, 0x1F44F, 0x1F64F, 0x1F4AA, 0x1F44C, 0x270C, 0x1F525, 0x1F4AF, 0x2764
    };
    /**
     * Stays 2 until init is called with a non-null context.
     */
    private static float density = 2f;

    /** Reads the screen density the emoji pictures are drawn for. */
    public static void init(Context context) {
        if (context != null) {
            density = context.getResources().getDisplayMetrics().density;
        }
    }

    public static int getEmojiSize() {
        return EMOJI_CODES.length;
    }

    public static int getEmojiCode(int index) {
        // An index outside the table throws ArrayIndexOutOfBoundsException; getEmojiDrawable
        // behaves the same way.
        return EMOJI_CODES[index];
    }

    public static Drawable getEmojiDrawable(Context context, int index) {
        // The bitmap is 28 density units square, so density 3 gives 84 pixels and a text size of
        // 67.2.
        int size = (int) (28 * density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(size * 0.8f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Code points above 0xFFFF become a surrogate pair of two chars; lower ones become a
        // single char.
        String emoji = new String(Character.toChars(EMOJI_CODES[index]));
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // enough to centre the glyph vertically in the bitmap.
        canvas.drawText(emoji, size / 2f, size / 2f - (metrics.ascent + metrics.descent) / 2f, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
