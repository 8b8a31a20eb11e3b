package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes for the share images: a square bitmap of the given side in the given colours,
 * with an optional logo in the middle.
 */
public class QrCodeUtil {

    /**
     * Returns null when the content can't be encoded. The logo, when given, takes a fifth of the
     * side; the high error correction level keeps the code readable under it.
     */
    public static Bitmap syncEncodeQRCode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? foregroundColor : backgroundColor;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return logo == null ? bitmap : addLogo(bitmap, logo);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Bitmap addLogo(Bitmap code, Bitmap logo) {
        int side = code.getWidth();
        int logoSide = side / 5;
        int left = (side - logoSide) / 2;
        Canvas canvas = new Canvas(code);
        canvas.drawBitmap(logo, null, new Rect(left, left, left + logoSide, left + logoSide), null);
        return code;
    }
}
