/*
 * Static helpers that build form UI in code: pixel sizes from dp tables, colors, strings and ints
 * looked up by name, drawables built from numeric ids or loaded from PNG assets, color state
 * lists, masked card, phone and name text, and dialog and toast handling. Every by-name lookup
 * first checks the Properties that getCustomConfig loads once from the CustomConfig.properties
 * asset and caches in a static field. When that has no value, the lookup falls back to the
 * built-in UiConstants maps. Dimension tables are chosen by screen width in dp, with 600 dp
 * separating compact from wide, and getDimenByOrientation also uses the orientation. The one-line
 * methods at the end forward to the main helpers under other names.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.zenbevio.secure.model.BankCard;
import com.zenbevio.secure.model.PayRequest;
import com.zenbevio.secure.ui.UiConstants.ColorMap;
import com.zenbevio.secure.ui.UiConstants.DimenDefaults;
import com.zenbevio.secure.ui.UiConstants.DimenTable;
import com.zenbevio.secure.ui.UiConstants.DimenTableCompact;
import com.zenbevio.secure.ui.UiConstants.DimenTableWide;
import com.zenbevio.secure.ui.UiConstants.TextMap;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.json.JSONObject;

public class UiHelper {
    /**
     * Cached custom settings shared by every by-name lookup. It is set on the first
     * getCustomConfig call and never replaced, so later changes to the asset are not seen while
     * the class stays loaded.
     */
    private static Properties customConfig;

    /**
     * Adds 0.5 before the int cast so positive results round to the nearest pixel instead of
     * truncating: 3 dp at density 1.5 is 4.5 + 0.5 = 5 px, where truncation would give 4.
     */
    public static int dpToPx(Context ctx, float dp) {
        return (int) (dp * ctx.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDimenForScreen(Context ctx, int viewNo) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // This value is the screen width in dp, not a density: 1080 px at density 3.0 gives 360
        // dp, which selects the compact table.
        float density = dm.widthPixels / dm.density;
        SparseIntArray dimenTable;
        // Only widths strictly above 600 dp use the wide table, so exactly 600 dp stays compact.
        if (density > 600.0F)
            dimenTable = DimenTableWide.getInstance().values;
        else {
            dimenTable = DimenTableCompact.getInstance().values;
        }
        // Table entries are in dp. SparseIntArray.get returns 0 for an id missing from the table,
        // so an unknown viewNo yields 0 px.
        return dpToPx(ctx, dimenTable.get(viewNo));
    }

    /**
     * Builds a new drawable on every call, so callers never share drawable state, and any id
     * outside 300100 to 300118 returns null. Shape 0 is GradientDrawable.RECTANGLE. In each
     * StateListDrawable the first state set the view matches wins, so specific sets are added
     * before general ones, and the empty set, which matches everything, goes last.
     */
    public static Drawable createDrawableById(Context ctx, int drawableId) {
        switch (drawableId) {
            case 300100:
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(0);
                gradientDrawable.setStroke(1, Color.parseColor("#d7d7d7"));
                gradientDrawable.setColor(Color.parseColor("#ffffff"));
                return gradientDrawable;

            case 300101:
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setShape(0);
                gradientDrawable2.setStroke(2, getColorByName(ctx, "ll_edittext_stroke"));
                gradientDrawable2.setColor(Color.parseColor("#ffffff"));
                return gradientDrawable2;

            case 300102:
                // Reuses the two cases above: 300100 is the plain 1 px gray frame and 300101 the 2
                // px frame in the configured edit-text stroke color.
                Drawable drawable = createDrawableById(ctx, 300100);
                Drawable drawable2 = createDrawableById(ctx, 300101);
                StateListDrawable editTextBackgroundDrawable = new StateListDrawable();

                // An enabled, focused field matches this first set and gets the highlighted frame;
                // an enabled, unfocused field falls to the next set and gets the plain frame.
                editTextBackgroundDrawable.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, drawable2);
                editTextBackgroundDrawable.addState(new int[]{android.R.attr.state_enabled}, drawable);
                editTextBackgroundDrawable.addState(new int[]{android.R.attr.state_focused}, drawable2);
                editTextBackgroundDrawable.addState(new int[]{}, drawable);
                return editTextBackgroundDrawable;

            case 300103:
                StateListDrawable stateListDrawable = new StateListDrawable();
                GradientDrawable normalDrawable = new GradientDrawable();
                normalDrawable.setShape(0);
                normalDrawable.setColor(getColorByName(ctx, "ll_button_normal"));
                GradientDrawable brightDrawable = new GradientDrawable();
                brightDrawable.setShape(0);
                brightDrawable.setColor(getColorByName(ctx, "ll_button_bright"));
                GradientDrawable brightDrawable2 = new GradientDrawable();
                brightDrawable2.setShape(0);
                brightDrawable2.setColor(getColorByName(ctx, "ll_button_bright_press"));
                // The minus sign negates the attribute, so this set matches only enabled views
                // that are not pressed. Pressed, enabled views fall to the next set, and disabled
                // views reach the empty set and the normal color.
                stateListDrawable.addState(new int[]{android.R.attr.state_enabled, -android.R.attr.state_pressed}, brightDrawable);
                stateListDrawable.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, brightDrawable2);
                stateListDrawable.addState(new int[]{}, normalDrawable);
                return stateListDrawable;

            case 300104:
                StateListDrawable stateListDrawable2 = new StateListDrawable();
                Drawable drawable3 = loadAssetDrawable(ctx, "ll_info_normal");
                Drawable drawable4 = loadAssetDrawable(ctx, "ll_info_bright");
                // A pressed, enabled view shows the bright asset, and every other state falls to
                // the empty set and the normal asset. The asset-backed buttons below repeat this
                // two-entry pattern.
                stateListDrawable2.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drawable4);
                stateListDrawable2.addState(new int[]{}, drawable3);
                return stateListDrawable2;

            case 300105:
                StateListDrawable stateListDrawable3 = new StateListDrawable();
                Drawable drawable5 = loadAssetDrawable(ctx, "ll_choose_normal");
                Drawable drawable6 = loadAssetDrawable(ctx, "ll_choose_pressed");
                stateListDrawable3.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drawable6);
                stateListDrawable3.addState(new int[]{}, drawable5);
                return stateListDrawable3;
            case 300106:
                StateListDrawable stateListDrawable4 = new StateListDrawable();
                GradientDrawable normalDrawable2 = new GradientDrawable();
                normalDrawable2.setShape(0);
                normalDrawable2.setColor(Color.parseColor("#FFCCCCCC"));
                GradientDrawable brightDrawable3 = new GradientDrawable();
                brightDrawable3.setShape(0);
                brightDrawable3.setColor(Color.parseColor("#FFFFFF"));
                GradientDrawable brightDrawable4 = new GradientDrawable();
                brightDrawable4.setShape(0);
                brightDrawable4.setColor(Color.parseColor("#FFeff1f3"));
                // Pressed, enabled rows get the light gray tint, other enabled rows white, and
                // disabled rows the darker gray.
                stateListDrawable4.addState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, brightDrawable4);
                stateListDrawable4.addState(new int[]{android.R.attr.state_enabled}, brightDrawable3);
                stateListDrawable4.addState(new int[]{}, normalDrawable2);
                return stateListDrawable4;

            case 300107:
                GradientDrawable bgDrawable = new GradientDrawable();
                bgDrawable.setShape(0);
                bgDrawable.setStroke(1, Color.parseColor("#d7d7d7"));
                bgDrawable.setColor(getColorByName(ctx, "ll_dialog_bg_color"));
                return bgDrawable;

            case 300108:
                StateListDrawable stateListDrawable5 = new StateListDrawable();
                GradientDrawable[] gd_select = new GradientDrawable[]{new GradientDrawable(), new GradientDrawable()};
                gd_select[0].setShape(0);
                gd_select[0].setColor(getColorByName(ctx, "ll_bankselect_divider_select"));
                gd_select[1].setShape(0);
                gd_select[1].setColor(Color.parseColor("#FFFFFF"));

                // Layer 0 is the colored divider and layer 1 a white fill drawn over it. Insetting
                // only the bottom of layer 1 leaves a strip of the divider color showing along the
                // bottom edge.
                LayerDrawable drawableLayer_select = new LayerDrawable(gd_select);
                drawableLayer_select.setLayerInset(1, 0, 0, 0, 2);
                GradientDrawable[] gd_normal = new GradientDrawable[]{new GradientDrawable(), new GradientDrawable()};
                gd_normal[0].setShape(0);
                gd_normal[0].setColor(getColorByName(ctx, "ll_bankselect_divider_normal"));
                gd_normal[1].setShape(0);
                gd_normal[1].setColor(Color.parseColor("#FFFFFF"));

                LayerDrawable drawableLayer_normal = new LayerDrawable(gd_normal);
                drawableLayer_normal.setLayerInset(1, 0, 0, 0, 2);
                drawableLayer_normal.setLayerInset(1, 0, 0, 0, 1);
                // Checked rows show the select divider color and all other rows the normal divider
                // color.
                stateListDrawable5.addState(new int[]{android.R.attr.state_checked}, drawableLayer_select);
                stateListDrawable5.addState(new int[]{}, drawableLayer_normal);
                return stateListDrawable5;

            case 300109:
                GradientDrawable gradientDrawable5 = new GradientDrawable();
                gradientDrawable5.setShape(0);
                gradientDrawable5.setStroke(1, Color.parseColor("#d8dee7"));
                gradientDrawable5.setColor(Color.parseColor("#F2F5F7"));
                // Corner radius is in pixels, so the dp value is converted first: 6.7 dp at
                // density 2.0 gives 13.4 + 0.5, truncated to 13 px.
                gradientDrawable5.setCornerRadius(dpToPx(ctx, 6.7F));
                return gradientDrawable5;

            case 300110:
                StateListDrawable stateListDrawable6 = new StateListDrawable();
                Drawable drawable9 = loadAssetDrawable(ctx, "ll_pay_plus_normal");
                Drawable drawable10 = loadAssetDrawable(ctx, "ll_pay_plus_pressed");
                stateListDrawable6.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drawable10);
                stateListDrawable6.addState(new int[]{}, drawable9);
                return stateListDrawable6;

            case 300111:
                StateListDrawable stateListDrawable7 = new StateListDrawable();
                Drawable drawable12 = loadAssetDrawable(ctx, "ll_pay_reduce_normal");
                Drawable drawable13 = loadAssetDrawable(ctx, "ll_pay_reduce_pressed");
                stateListDrawable7.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drawable13);
                stateListDrawable7.addState(new int[]{}, drawable12);
                return stateListDrawable7;

            case 300112:
                GradientDrawable gradientDrawable8 = new GradientDrawable();
                gradientDrawable8.setShape(0);
                gradientDrawable8.setStroke(1, Color.parseColor("#d8dee7"));
                gradientDrawable8.setColor(Color.parseColor("#FFFFFFFF"));
                return gradientDrawable8;

            case 300113:
                GradientDrawable gradientDrawable9 = new GradientDrawable();
                gradientDrawable9.setShape(0);
                gradientDrawable9.setCornerRadius(dpToPx(ctx, 12));
                gradientDrawable9.setColor(Color.parseColor("#78000000"));
                return gradientDrawable9;


            case 300114:
                StateListDrawable stateListDrawable10 = new StateListDrawable();
                Drawable drawable14 = loadAssetDrawable(ctx, "ll_icon_more_normal");
                Drawable drawable15 = loadAssetDrawable(ctx, "ll_icon_more_pressed");
                stateListDrawable10.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drawable15);
                stateListDrawable10.addState(new int[]{}, drawable14);
                return stateListDrawable10;

            case 300115:
                StateListDrawable stateListDrawable11 = new StateListDrawable();
                Drawable drawable16 = loadAssetDrawable(ctx, "ll_clear_normal");
                Drawable drawable17 = loadAssetDrawable(ctx, "ll_clear_pressed");
                stateListDrawable11.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drawable17);
                stateListDrawable11.addState(new int[]{}, drawable16);
                return stateListDrawable11;

            case 300116:
                StateListDrawable stateListDrawable12 = new StateListDrawable();
                Drawable drawable18 = loadAssetDrawable(ctx, "ll_call_normal");
                Drawable drawable19 = loadAssetDrawable(ctx, "ll_call_pressed");
                stateListDrawable12.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drawable19);
                stateListDrawable12.addState(new int[]{}, drawable18);
                return stateListDrawable12;

            case 300117:
                GradientDrawable gradientDrawable12 = new GradientDrawable();
                gradientDrawable12.setShape(0);
                gradientDrawable12.setStroke(2, Color.parseColor("#d7d7d7"));
                gradientDrawable12.setColor(Color.parseColor("#ffffff"));
                return gradientDrawable12;

            case 300118:
                StateListDrawable stateListDrawable13 = new StateListDrawable();
                Drawable drawable20 = loadAssetDrawable(ctx, "ll_closed_normal");
                Drawable drawable21 = loadAssetDrawable(ctx, "ll_closed_pressed");
                stateListDrawable13.addState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}, drawable21);
                stateListDrawable13.addState(new int[]{}, drawable20);
                return stateListDrawable13;

        }
        // Reached only when no case matched, so callers must handle a null drawable.
        return null;
    }

    /**
     * A custom config value overrides the ColorMap default of the same name. Either one must be a
     * color string that Color.parseColor accepts, such as #RRGGBB or #AARRGGBB, or parseColor
     * throws IllegalArgumentException.
     */
    public static int getColorByName(Context ctx, String id) {
        return Color.parseColor((String) (getCustomConfig(ctx).get(id) != null ? getCustomConfig(ctx).get(id) : ColorMap.getInstance().values
                .get(id)));
    }

    /**
     * Only a custom config value is re-decoded; TextMap defaults are returned as stored.
     */
    public static String getStringByName(Context ctx, String id) {
        if (getCustomConfig(ctx).get(id) != null) {
            String value = (String) getCustomConfig(ctx).get(id);
            try {
                // Properties.load on a stream reads bytes as ISO-8859-1, so UTF-8 text in the
                // asset arrives as one char per byte. Turning the chars back into those bytes and
                // decoding them as UTF-8 restores the text.
                return new String(value.getBytes("ISO-8859-1"), "utf-8");
            } catch (UnsupportedEncodingException e) {
                // If the charset is unavailable, the override is dropped and the TextMap default
                // is returned instead.
                e.printStackTrace();
            }
        }
        return (String) TextMap.getInstance().values.get(id);
    }

    /**
     * Loads the PNG asset named by assetId plus .png, and returns null when the asset cannot be
     * opened or read.
     */
    public static Bitmap loadAssetBitmap(Context ctx, String assetId) {
        AssetManager assetMgr = ctx.getResources().getAssets();
        InputStream is;
        Bitmap bitmap = null;

        try {
            is = assetMgr.open(assetId + ".png");

            BitmapFactory.Options options = new BitmapFactory.Options();
            TypedValue value = new TypedValue();
            // 按 hdpi (240) 密度解码
            value.density = 240;

            // Because the TypedValue carries density 240, decodeResourceStream treats the asset as
            // an hdpi image and scales it to the device density, so the same PNG keeps its size in
            // dp on every screen.
            bitmap = BitmapFactory.decodeResourceStream(ctx.getResources(), value, is, null, options);

            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * Replaces the first non-space character of a name with a star: "  Abc " is trimmed to "Abc"
     * and becomes "*bc".
     */
    public static String maskName(String name) {
        if (isBlank(name))
            return "";
        // Catches whitespace-only input, which isBlank lets through, so substring(1) never runs on
        // an empty string.
        if (name.trim().length() < 1)
            return "";
        return "*" + name.trim().substring(1);
    }

    /**
     * Unlike getDimenForScreen, this returns the table value as stored, with no dp-to-px
     * conversion. Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Portrait picks the wide or
     * compact table by the 600 dp width split, while any other orientation uses DimenTable
     * whatever the width.
     */
    public static int getDimenByOrientation(Context ctx, int viewNo) {
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        float dp_width = dm.widthPixels / dm.density;
        int orientation = ctx.getResources().getConfiguration().orientation;
        SparseIntArray dimenTable;
        if (dp_width > 600.0F)
        {
            if (orientation == 1)
                dimenTable = DimenTableWide.getInstance().values;
            else
                dimenTable = DimenTable.getInstance().values;
        } else if (orientation == 1)
            dimenTable = DimenTableCompact.getInstance().values;
        else
            dimenTable = DimenTable.getInstance().values;
        // Ids missing from the table give 0, as SparseIntArray.get does.
        return dimenTable.get(viewNo);
    }

    /**
     * The config value must parse as an integer, or Integer.valueOf throws NumberFormatException.
     * The fallback comes from DimenDefaults as an Integer.
     */
    public static int getIntByName(Context ctx, String dimenId) {
        return (getCustomConfig(ctx).get(dimenId) != null) ? Integer.valueOf(getCustomConfig(ctx).get(dimenId).toString()) : (Integer) DimenDefaults
                .getInstance().values.get(dimenId);
    }

    /**
     * Loads assets the same way as loadAssetBitmap but returns a Drawable. It returns null when
     * the asset is missing or unreadable, and createDrawableById passes that null into its state
     * lists.
     */
    public static Drawable loadAssetDrawable(Context ctx, String id) {
        AssetManager assetMgr = ctx.getResources().getAssets();
        InputStream is;
        Drawable drawable = null;

        try {
            is = assetMgr.open(id + ".png");

            BitmapFactory.Options options = new BitmapFactory.Options();
            TypedValue value = new TypedValue();
            // 按 hdpi (240) 密度解码
            value.density = 240;

            "HTC".equals(Build.MANUFACTURER);
            drawable = Drawable.createFromResourceStream(ctx.getResources(), value, is, null, options);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return drawable;
    }

    /**
     * Blank input, including null and the text NULL, is returned unchanged rather than emptied.
     * Longer ids keep their last four characters, so ORD98765 gives 8765, and ids of four
     * characters or fewer come back whole.
     */
    public static String lastFourChars(String orderId) {
        if (isBlank(orderId))
            return orderId;
        return orderId.length() > 4 ? orderId.substring(orderId.length() - 4, orderId.length()) : orderId;
    }

    /**
     * Keeps only the first and last characters and puts exactly sixteen stars between them
     * whatever the length: A12345B gives A****************B. A one-character input appears on both
     * sides of the stars.
     */
    public static String maskMiddle(String credentialNo) {
        if (isBlank(credentialNo))
            return "";
        return credentialNo.subSequence(0, 1) + "****************" + credentialNo.substring(credentialNo.length() - 1);
    }

    /**
     * Keeps the first six and last four characters and replaces the rest with stars, so the length
     * is preserved: a 16-character number gives 6 + 6 stars + 4. Numbers of ten characters or
     * fewer produce an empty string, as does blank input.
     */
    public static String maskBankCard(String cardNo) {
        if (isBlank(cardNo))
            return "";
        StringBuffer cardStarNo = new StringBuffer();
        if (cardNo.length() > 10) {
            cardStarNo.append(cardNo.subSequence(0, 6));
            for (int i = 0; i < cardNo.length() - 10; ++i) {
                cardStarNo.append("*");
            }
            cardStarNo.append(cardNo.subSequence(cardNo.length() - 4, cardNo.length()));
        }
        return cardStarNo.toString();
    }

    /**
     * A config override is parsed as a float, so fractional values such as 12.5 dp are allowed,
     * while the DimenDefaults fallback is an Integer. Either way the dp value is converted to
     * pixels.
     */
    public static int getDimenPxByName(Context ctx, String dimenId) {
        float dp = (getCustomConfig(ctx).get(dimenId) != null) ? Float.parseFloat(getCustomConfig(ctx).get(dimenId).toString()) : ((Integer) DimenDefaults.getInstance().values
                .get(dimenId)).intValue();
        return dpToPx(ctx, dp);
    }

    /**
     * Five of the six slots use the normal text color, and only the window-focused slot uses the
     * disable color. Traced through first-match order: an enabled view always gets the normal
     * color. A disabled view gets the normal color when focused, the disable color when only its
     * window has focus, and the normal color otherwise.
     */
    public static ColorStateList getButtonTextColors(Context ctx) {
        return UiHelper.createButtonColorStateList(getColorByName(ctx, "ll_button_text_normal"), getColorByName(ctx, "ll_button_text_normal"),
                getColorByName(ctx, "ll_button_text_normal"), getColorByName(ctx, "ll_button_text_normal"),
                getColorByName(ctx, "ll_button_text_disable"), getColorByName(ctx, "ll_button_text_normal"));
    }

    /**
     * Numbers of 11 or more characters keep the first three characters and everything from index
     * 7, with four stars between: 12345678901 becomes 123****8901. Shorter numbers are returned
     * unchanged, and a null argument throws NullPointerException.
     */
    public static String maskPhoneNumber(String mobile) {
        return mobile.length() >= 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    /**
     * A null dialog is ignored, and any exception from show is caught and discarded, so the caller
     * is never told whether the dialog appeared.
     */
    public static void showDialogSafely(Dialog dialog) {
        if (dialog != null) {
            try {
                dialog.show();
            } catch (Exception localException) {
            }
        }
    }

    /**
     * Both branches return the raw number without dp-to-px conversion. The config value must be an
     * integer string; without one, the orientation-chosen table value for viewNo is used.
     */
    public static int getDimenOrDefault(Context ctx, String dimenId, int viewNo) {
        if (getCustomConfig(ctx).get(dimenId) != null)
            return Integer.valueOf(getCustomConfig(ctx).get(dimenId).toString()).intValue();
        return getDimenByOrientation(ctx, viewNo);
    }

    /**
     * Uses the same null check and exception swallowing as showDialogSafely, applied to dismiss.
     */
    public static void dismissDialogSafely(Dialog dialog) {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception localException) {
            }
        }
    }

    /**
     * Uses the same pattern for hide, which hides the dialog without dismissing it, so it can be
     * shown again.
     */
    public static void hideDialogSafely(Dialog dialog) {
        if (dialog != null) {
            try {
                dialog.hide();
            } catch (Exception localException) {
            }
        }
    }

    /**
     * Precedence runs custom config, then the defaultColor argument, then ColorMap, so a null
     * defaultColor behaves like getColorByName.
     */
    public static int getColorOrDefault(Context ctx, String id, String defaultColor) {
        return Color.parseColor((String) (getCustomConfig(ctx).get(id) != null ? getCustomConfig(ctx).get(id)
                : defaultColor != null ? defaultColor : ColorMap.getInstance().values.get(id)));
    }

    /**
     * Because isBlank counts the text NULL as blank, isNotEmpty("null") is false while
     * isNotEmpty(" ") is true.
     */
    public static boolean isNotEmpty(String str) {
        return !isBlank(str);
    }

    /**
     * Returns 0 for a null or empty list; a null element in the list throws NullPointerException.
     */
    public static int maxLength(List<String> list) {
        int max = 0;
        if (list != null) {
            for (String str : list)
                if (str.length() > max)
                    max = str.length();
        }
        return max;
    }

    /**
     * The checked state set comes first so checked views take checkedColor, and the empty set then
     * matches every other view. The [2][1] allocation only sets the outer length, since both rows
     * are replaced.
     */
    public static ColorStateList createCheckedColorStateList(int checkedColor, int uncheckedColor) {
        int[] tmpInt = { checkedColor, uncheckedColor };
        int[][] tmpState = new int[2][1];
        tmpState[0] = new int[]{android.R.attr.state_checked};
        tmpState[1] = new int[]{};
        ColorStateList tmpList = new ColorStateList(tmpState, tmpInt);
        return tmpList;
    }

    /**
     * Each color pairs with the state set at the same index, and a ColorStateList uses the first
     * set the view matches. The order therefore runs from pressed-and-enabled down to the empty
     * default; reordering would let a broader set, such as enabled alone, hide the pressed color.
     */
    public static ColorStateList createButtonColorStateList(int prssedColor, int ef_color, int e_color, int f_color, int wf_color, int nm_color) {
        int[] tmpInt = { prssedColor, ef_color, e_color, f_color, wf_color, nm_color };
        int[][] tmpState = new int[6][2];
        tmpState[0] = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};//按下状态
        tmpState[1] = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};//enable + 获取焦点
        tmpState[2] = new int[]{android.R.attr.state_enabled};//enable
        tmpState[3] = new int[]{android.R.attr.state_focused};//获取焦点
        tmpState[4] = new int[]{android.R.attr.state_window_focused};//窗口获取焦点
        tmpState[5] = new int[]{};//默认状态
        ColorStateList tmpList = new ColorStateList(tmpState, tmpInt);
        return tmpList;
    }

    /**
     * Returns null unless both arguments are non-null. Otherwise it copies the card fields and
     * fills the account name and id number only from sources that pass the checks below, leaving
     * them unset when none does.
     */
    public static BankCard copyBankCard(BankCard source, PayInfoHolder payInfo) {

        BankCard target = null;
        if (source != null && payInfo != null) {
            target = new BankCard();
            target.cardNo = source.cardNo;
            target.bankCode = source.bankCode;
            target.bankName = source.bankName;
            target.cardType = source.cardType;
            target.agreementNo = source.agreementNo;
            target.bindMobile = source.bindMobile;
            // A source name containing a star is treated as masked and not copied. The pay
            // request's name is used instead, but only when it is unmasked too.
            if (!isBlank(source.acctName) && source.acctName.indexOf("*") < 0) {
                target.acctName = source.acctName;
            } else {
                PayRequest payRequest = payInfo.getPayRequest();
                if (payRequest != null && payRequest.acct_name.indexOf("*") < 0) {
                    target.acctName = payInfo.getPayRequest().acct_name;
                }
            }
            // The id number comes only from the pay request, and only when IdNoValidator.isValid
            // accepts it.
            if (payInfo.getPayRequest() != null && IdNoValidator.isValid(payInfo.getPayRequest().id_no)) {
                target.idNo = payInfo.getPayRequest().id_no;
            }
        }

        return target;
    }

    /**
     * Builds a raw Map from a JSON object with every value URL-encoded as UTF-8, and a null object
     * gives an empty map. The passed JSONObject also changes, since each value is overwritten in
     * place with its encoded form.
     */
    public static Map toEncodedMap(JSONObject jo) {
        Map rtn = new HashMap();
        if (jo != null) {
            String key;
            // The update clause runs after the body, so the map receives the value the body just
            // wrote back into jo: a b becomes a+b. If encoding fails, the original value stays in
            // jo and goes into the map unencoded.
            for (Iterator it = jo.keys(); it.hasNext(); rtn.put(key, jo.optString(key, ""))) {
                key = (String) it.next();
                try {
                    jo.put(key, URLEncoder.encode(jo.optString(key, ""), "utf-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return rtn;
    }

    /**
     * 读取 assets 中的 CustomConfig.properties 并缓存；
     * 各取值方法先查此配置，没有则取默认资源。
     */
    public synchronized static Properties getCustomConfig(Context ctx) {
        // Loads at most once, because the field is assigned before loading. If the asset is
        // missing or unreadable, an empty Properties stays cached and every lookup falls back to
        // defaults without retrying. The method is synchronized so that concurrent first calls
        // cannot both load.
        if (customConfig == null) {
            customConfig = new Properties();
            InputStream in;
            try {
                in = ctx.getAssets().open("CustomConfig" + ".properties");
                customConfig.load(in);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return customConfig;
    }

    /**
     * requestWindowFeature must run before the dialog's content is set, so call this before
     * setContentView. The dim amount is written into the window's current attributes object.
     */
    public static void setupTransparentDialog(Dialog dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The background is fully transparent, so only the content view is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        wl.dimAmount = 0.47f;
    }

    public static void showCenteredToast(Context ctx, CharSequence text, int duration) {
        // Centers the toast on screen with no offset instead of showing it at the default toast
        // position.
        Toast toast = Toast.makeText(ctx, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * 目前对所有厂商都返回 true。
     */
    public static boolean isSpecialDevice(){
        String manufacturer = Build.MANUFACTURER;

        if ( "Meizu".equals(manufacturer) ){
            return true;
        }

        if ( "LENOVO".equals(manufacturer) ){
            return true;
        }

        if ( "Xiaomi".equals(manufacturer) ){
            return true;
        }

        return true;
    }


    /**
     * A bank card number grouped by four digits, as the card number field shows it.
     */
    public static String formatBankNo(String bankNo) {
        // A null bankNo throws NullPointerException at length(), and the result is read back from
        // spacedText after groupCardNumber runs.
        CommonUtils.SpacedText spacedText = new CommonUtils.SpacedText(bankNo, bankNo.length());
        CommonUtils.groupCardNumber(spacedText);
        return spacedText.text;
    }

    /**
     * Only null, the empty string and the text NULL in any letter case count as blank; whitespace
     * such as " " does not.
     */
    public static boolean isBlank(String idno) {

        return idno == null || idno.length() == 0 || idno.equalsIgnoreCase("NULL");

    }

    // The same helpers under the names the form views call them by.
    public static int dp2px(Context ctx, float dp) { return dpToPx(ctx, dp); }
    public static int dip2px(Context ctx, float dp) { return dpToPx(ctx, dp); }
    public static int getDimension(Context ctx, int viewNo) { return getDimenForScreen(ctx, viewNo); }
    public static int getPixelSize(Context ctx, int viewNo) { return getDimenForScreen(ctx, viewNo); }
    /**
     * Unlike the other dimension aliases, this one returns the orientation-chosen table value
     * without converting dp to pixels.
     */
    public static int getTextSize(Context ctx, int viewNo) { return getDimenByOrientation(ctx, viewNo); }
    public static int getColor(Context ctx, String id) { return getColorByName(ctx, id); }
    public static int colorByName(Context ctx, String id) { return getColorByName(ctx, id); }
    public static Drawable getDrawable(Context ctx, int drawableId) { return createDrawableById(ctx, drawableId); }
    public static Drawable drawableById(Context ctx, int drawableId) { return createDrawableById(ctx, drawableId); }
    public static Drawable getDrawableById(Context ctx, int drawableId) { return createDrawableById(ctx, drawableId); }
    public static Drawable getDrawable(Context ctx, String id) { return loadAssetDrawable(ctx, id); }
    public static Drawable drawableByName(Context ctx, String id) { return loadAssetDrawable(ctx, id); }
    public static Drawable getDrawableByName(Context ctx, String id) { return loadAssetDrawable(ctx, id); }
    public static Drawable createDrawableByName(Context ctx, String id) { return loadAssetDrawable(ctx, id); }
    public static ColorStateList getButtonTextColor(Context ctx) { return getButtonTextColors(ctx); }
    public static ColorStateList buttonTextColor(Context ctx) { return getButtonTextColors(ctx); }
    public static int getDimen(Context ctx, int viewNo) { return getDimenForScreen(ctx, viewNo); }
    /**
     * The int argument widens to float, so whole dp values behave exactly as in dpToPx.
     */
    public static int dimenToPx(Context ctx, int dp) { return dpToPx(ctx, dp); }
    public static ColorStateList createColorStateList(int checkedColor, int uncheckedColor) { return createCheckedColorStateList(checkedColor, uncheckedColor); }
    public static ColorStateList createColorStateList(int prssedColor, int ef_color, int e_color, int f_color, int wf_color, int nm_color) { return createButtonColorStateList(prssedColor, ef_color, e_color, f_color, wf_color, nm_color); }
}
