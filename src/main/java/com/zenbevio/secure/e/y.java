package com.zenbevio.secure.e;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenbevio.secure.ui.UiConstants;

/**
 * Content of the pay-card dialog. Code-built vertical layout: the goods line, and the card row
 * (tapped to choose another card) holding the chosen card's text.
 */
public class y extends LinearLayout {
    public y(Context context) {
        super(context);
        setOrientation(VERTICAL);
        TextView productText = new TextView(context);
        productText.setId(UiConstants.Ids.productText);
        addView(productText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout cardRow = new LinearLayout(context);
        cardRow.setId(UiConstants.Ids.cardSelect);
        TextView cardText = new TextView(context);
        cardText.setId(UiConstants.Ids.cardText);
        cardRow.addView(cardText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(cardRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
