/*
 * Static helpers that build and show a CommonDialog with a message and up to two buttons, then
 * return it already showing. Every overload ends in the seven-argument version. Overloads without
 * labels use UiConstants strings for the button texts, and those without a drawable pass null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.zenbevio.secure.widget.ButtonBright;
import com.zenbevio.secure.widget.ButtonGray;

public class ConfirmDialog {
    public static CommonDialog show(Context context, String str, View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        return show(context, str, onClickListener, com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo00O, onClickListener2, com.zenbevio.secure.ui.UiConstants.OooOOOO.OooooOO);
    }

    public static CommonDialog show(Context context, String str, View.OnClickListener onClickListener, View.OnClickListener onClickListener2, Drawable drawable) {
        return show(context, str, onClickListener, com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo00O, onClickListener2, com.zenbevio.secure.ui.UiConstants.OooOOOO.OooooOO, drawable);
    }

    public static CommonDialog show(Context context, String str, View.OnClickListener onClickListener, String str2, View.OnClickListener onClickListener2, String str3) {
        return show(context, str, onClickListener, str2, onClickListener2, str3, null);
    }

    /**
     * The first listener gets a gray button and the second a bright one, each wrapped before being
     * attached. When both listeners are null, no buttons are added or built, and the result is a
     * dialog with only a message. The title is always the UiConstants value, whatever the
     * overload.
     */
    public static CommonDialog show(Context context, String str, View.OnClickListener onClickListener, String str2, View.OnClickListener onClickListener2, String str3, Drawable drawable) {
        CommonDialog commonDialog = new CommonDialog(context);
        if (onClickListener != null) {
            commonDialog.button(new ClickListenerWrapper(onClickListener), str2, new ButtonGray(context));
        }
        if (onClickListener2 != null) {
            commonDialog.button(new ClickListenerWrapper2(onClickListener2), str3, new ButtonBright(context));
        }
        if (onClickListener2 != null || onClickListener != null) {
            commonDialog.buildButtons();
        }
        commonDialog.message(str, drawable);
        commonDialog.title(com.zenbevio.secure.ui.UiConstants.OooOOOO.Oooo);
        commonDialog.show();
        return commonDialog;
    }
}
