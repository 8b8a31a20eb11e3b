/*
 * Builds a dialog in code around a fixed view tree: the constructor creates dialogView and looks
 * up its title bar, title text, button row and content frame, and onCreate installs that tree as
 * the dialog's content. Callers configure it by chaining title, icon, message, view and button
 * calls. They then call buildButtons to lay the collected buttons into the row, with one-pixel
 * dividers between them. Because the tree exists from the constructor on, every configuring method
 * can run before show().
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CommonDialog extends Dialog {
    /**
     * Needed by initView, the divider views and the message view; it is assigned before initView
     * runs.
     */
    private final Context context;
    private View dialogView;
    private TextView titleView;
    private View titleBar;
    private FrameLayout contentFrame;
    private LinearLayout buttonLayout;
    /**
     * Buttons registered by button(), kept in order; they are only placed in the row when
     * buildButtons runs.
     */
    private final List buttons = new ArrayList();

    public CommonDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        UiHelper.setupTransparentDialog(this);
        this.context = context;
        // Must follow the context assignment above, since initView passes this.context on.
        initView();
    }

    private void addBlankView(LinearLayout linearLayout) {
        // One pixel wide and MATCH_PARENT (-1) high, with zero weight so it keeps its single pixel
        // while the buttons share the rest of the row.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(1, -1);
        params.weight = 0.0F;
        View blankView = new View(this.context);
        blankView.setBackgroundColor(-2631721);
        linearLayout.addView(blankView, params);
    }

    private void addButton(LinearLayout l, Button b) {
        // A button without its own params gets width 0 and weight 1, so all such buttons split the
        // row evenly; a button that already carries params keeps them.
        if (b.getLayoutParams() == null) {
            android.widget.LinearLayout.LayoutParams param = new android.widget.LinearLayout.LayoutParams(0, -1);
            param.weight = 1.0F;
            l.addView(b, param);
        } else {
            l.addView(b);
        }
    }

    private void initView() {
        // The four lookups below require dialogView to hold views with these ids and of these
        // types; a type mismatch makes the casts throw ClassCastException.
        this.dialogView = new com.zenbevio.secure.e.h(this.context);
        this.titleBar = this.dialogView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0ooOoO);
        this.titleView = (TextView) this.dialogView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0OOO0o);
        this.buttonLayout = (LinearLayout) this.dialogView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000oO);
        this.contentFrame = (FrameLayout) this.dialogView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000Ooo);
    }

    /**
     * Shows the row (setVisibility(0) is VISIBLE) and adds each registered button, with a divider
     * only between neighbours: three buttons give button, divider, button, divider, button. With
     * no buttons the row's visibility is left as it was. Call this after every button() call,
     * since buttons added later are not placed.
     */
    public CommonDialog buildButtons() {
        if (this.buttons != null && this.buttons.size() > 0) {
            this.buttonLayout.setVisibility(0);

            for (int i = 0; i < this.buttons.size(); ++i) {
                Button b = (Button) this.buttons.get(i);
                this.addButton(this.buttonLayout, b);
                if (i < this.buttons.size() - 1) {
                    this.addBlankView(this.buttonLayout);
                }
            }
        }

        return this;
    }

    /**
     * v must be a Button or the cast throws; a null label keeps the button's current text. The
     * button is only recorded and returned for further styling here, and enters the layout when
     * buildButtons runs.
     */
    public Button button(View.OnClickListener onClickListener, String label, View v) {
        Button b = (Button) v;
        if (label != null) {
            b.setText(label);
        }

        b.setOnClickListener(onClickListener);
        this.buttons.add(b);
        return b;
    }

    /**
     * Creates a message view, fills its text and adds it to the content frame next to anything
     * already there. Text containing a line break is left-aligned, and a given icon is drawn above
     * the text.
     */
    public void message(CharSequence message, Drawable icon) {
        View messageView = new com.zenbevio.secure.e.i(this.context);
        TextView textView = (TextView) messageView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000oo);
        textView.setText(message);
        if (message.toString().contains("\n")) {
            textView.setGravity(Gravity.LEFT);
        }

        if (icon != null) {
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            textView.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, icon, (Drawable) null, (Drawable) null);
        }

        this.contentFrame.addView(messageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Width MATCH_PARENT (-1) and height WRAP_CONTENT (-2), so the dialog grows only as tall
        // as its content.
        this.setContentView(this.dialogView, new ViewGroup.LayoutParams(-1, -2));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public boolean onKeyDownImp() {
        return false;
    }

    /**
     * Id 0 hides the title bar (visibility 8 is GONE); any other id sets the text and shows the
     * bar.
     */
    public CommonDialog title(int titleId) {
        if (titleId != 0) {
            this.titleView.setText(titleId);
            this.titleBar.setVisibility(0);
        } else {
            this.titleBar.setVisibility(8);
        }

        return this;
    }

    /**
     * Id 0 clears every compound drawable of the title; otherwise the drawable is placed to the
     * left of the title text.
     */
    public CommonDialog titleIcon(int resId) {
        if (resId == 0) {
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            Resources res = this.context.getResources();
            Drawable drawable = res.getDrawable(resId);
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        return this;
    }

    public CommonDialog titleLeftIcon(Drawable drawable, View.OnClickListener listener) {
        // If dialogView holds no view with this id, the call changes nothing and still returns
        // this.
        ImageView imageView = (ImageView) this.dialogView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o0000);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            imageView.setOnClickListener(listener);
            imageView.setVisibility(View.VISIBLE);
        }

        return this;
    }

    public CommonDialog titleRightIcon(int resId, View.OnClickListener listener) {
        ImageView imageView = (ImageView) this.dialogView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000o0);
        if (imageView != null) {
            imageView.setImageResource(resId);
            imageView.setOnClickListener(listener);
            imageView.setVisibility(0);
        }

        return this;
    }

    /**
     * Adds v after any existing children of the content frame; it does not replace them.
     */
    public void view(View v) {
        this.contentFrame.addView(v);
    }

    public View getContentView() {
        // Returns the first child added by message() or view(), or null when neither has run.
        return this.contentFrame.getChildAt(0);
    }

    /**
     * A title that UiHelper.isBlank rejects hides the bar instead of showing empty text.
     */
    public CommonDialog title(String title) {
        if (!UiHelper.isBlank(title)) {
            this.titleView.setText(title);
            this.titleBar.setVisibility(0);
        } else {
            this.titleBar.setVisibility(8);
        }

        return this;
    }

    public CommonDialog titleIcon(Drawable drawable) {
        if (drawable == null) {
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }

        return this;
    }

    public CommonDialog titleRightIcon(Drawable drawable, View.OnClickListener listener) {
        ImageView imageView = (ImageView) this.dialogView.findViewById(com.zenbevio.secure.ui.UiConstants.OooOOO.o00000o0);
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
            imageView.setOnClickListener(listener);
            imageView.setVisibility(View.VISIBLE);
        }

        return this;
    }
}
