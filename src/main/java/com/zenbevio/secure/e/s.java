package com.zenbevio.secure.e;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Id card tail check page (PayAuthIdCard). Code-built: a vertical list of the views its caller looks up by id.
 */
public class s extends LinearLayout {
    public s(Context context) {
        super(context);
        setOrientation(VERTICAL);
        add(new android.widget.TextView(context), UiConstants.OooOOO.o00Ooo);
        android.widget.EditText idTail = new android.widget.EditText(context);
        idTail.setHint(UiConstants.Strings.enterIdLast4);
        add(idTail, UiConstants.OooOOO.o00o0O);
        android.widget.Button confirm = new android.widget.Button(context);
        confirm.setText(UiConstants.Strings.confirm);
        add(confirm, UiConstants.OooOOO.OooOoo0);
    }

    private void add(View child, int id) {
        child.setId(id);
        addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
