/*
 * Builds a card panel inside a frame. The frame holds one vertical container, and its width comes
 * from a dimension lookup. The container stacks a header row over a footer. The header has a
 * hidden left icon, a centred title with no text, a hidden right icon and a bottom divider. The
 * footer has an empty frame slot, a divider and a hidden horizontal row. The children start empty
 * or GONE and carry ResultIds ids, so the calling code decides which parts to show and fills them.
 */
package com.zenbevio.secure.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.UiHelper;

public class CardSelectorView extends FrameLayout {

    public CardSelectorView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        {// CardContainer
            final View cardContainer = createCardContainer(context);
            addView(cardContainer);
        }
    }

    private View createCardContainer(Context context) {
        LinearLayout content = new LinearLayout(context);

        // The width comes from a dimension lookup, not MATCH_PARENT. No gravity is set, so the
        // frame places the container at its top-start corner. The zero margins are the same as the
        // defaults.
        final LayoutParams contentParams = new LayoutParams(UiHelper.getDimension(context, UiConstants.PayIds.payCode200300), ViewGroup.LayoutParams.WRAP_CONTENT);
        {
            contentParams.setMargins(0, 0, 0, 0);
        }

        content.setLayoutParams(contentParams);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundDrawable(UiHelper.getDrawable(context, 300107));
        // Not clickable, so the container itself does not take touches that land on its empty
        // areas.
        content.setClickable(false);
        content.setOrientation(LinearLayout.VERTICAL);
        {
            final View cardRow = createCardRow(context);
            content.addView(cardRow);
        }
        {
            content.addView(createFooter(context));
        }
        return content;
    }

    private View createCardRow(Context context) {
        final RelativeLayout cardRow = new RelativeLayout(context);
        // These params are LinearLayout.LayoutParams because the row's parent is the vertical
        // container. The row's height uses the same dimension lookup as the BankSelectView title
        // bar, and a 12-unit bottom margin separates it from the footer.
        final LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiHelper.getDimension(context, UiConstants.PayIds.payCode200400));
        rowParams.setMargins(0, 0, 0, UiHelper.dp2px(context, 12f));
        cardRow.setLayoutParams(rowParams);
        cardRow.setGravity(Gravity.CENTER_VERTICAL);
        // The header row reuses the id that BottomSheetView gives its title bar.
        cardRow.setId(UiConstants.ResultIds.resultCode101001);
        {// 左侧图标

            final ImageView ivBack = new ImageView(context);
            final RelativeLayout.LayoutParams ivBackParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            {
                ivBackParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                ivBackParams.addRule(RelativeLayout.CENTER_VERTICAL);
                ivBackParams.setMargins(UiHelper.dp2px(context, 8f), 0, 0, 0);
            }
            // The padding is 5 raw pixels and is not passed through dp2px like the margins, so it
            // does not scale with screen density.
            ivBack.setPadding(5, 5, 5, 5);
            ivBack.setLayoutParams(ivBackParams);
            // GONE rather than INVISIBLE, so a hidden icon takes no room in the row. The title is
            // centred on the parent in either case.
            ivBack.setVisibility(View.GONE);
            ivBack.setId(UiConstants.ResultIds.resultCode101404);
            cardRow.addView(ivBack);
        }
        {//TextView标题
            TextView title = new TextView(context);
            final RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            {
                titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                titleParams.setMargins(UiHelper.dp2px(context, 10f), 0, UiHelper.dp2px(context, 10f), 0);
            }
            title.setLayoutParams(titleParams);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            title.setTextColor(UiHelper.getColor(context, "ll_dialog_title_text_color"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, UiHelper.getDimension(context, UiConstants.PayIds.payCode200301));
            title.setId(UiConstants.ResultIds.resultCode101002);
            cardRow.addView(title);
        }
        {// 右侧图标

            final ImageView ivNext = new ImageView(context);
            final RelativeLayout.LayoutParams ivNextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            {
                ivNextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                ivNextParams.addRule(RelativeLayout.CENTER_VERTICAL);
                ivNextParams.setMargins(0, 0, UiHelper.dp2px(context, 8f), 0);
            }
            ivNext.setLayoutParams(ivNextParams);
            ivNext.setVisibility(View.GONE);
            ivNext.setId(UiConstants.ResultIds.resultCode101400);
            cardRow.addView(ivNext);

        }
        {// 底部分割线
            // The divider is pinned to the row's bottom and added last, so it draws over anything
            // else at that edge.
            final View line = new View(context);
            final RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            line.setBackgroundColor(Color.parseColor("#d7d7d7"));
            line.setLayoutParams(lineParams);
            cardRow.addView(line);
        }
        return cardRow;
    }

    private View createFooter(Context context){
        LinearLayout footer = new LinearLayout(context);
        footer.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setOrientation(LinearLayout.VERTICAL);
        {
            // An empty FrameLayout used as a slot, with minimum height dp2px(context, 60f), so the
            // footer keeps this space before anything is put in it. It is typed as View here, so
            // code that adds children must reach it by its id as a ViewGroup.
            View coupon = new FrameLayout(context);
            coupon.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            coupon.setMinimumHeight(UiHelper.dp2px(context, 60f));
            coupon.setPadding(0,0,0,0);
            coupon.setId(UiConstants.ResultIds.resultCode101401);
            footer.addView(coupon);
        }
        {
            View line = new View(context);
            line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
            line.setBackgroundColor(Color.parseColor("#d7d7d7"));
            footer.addView(line);
        }
        {
            LinearLayout selectCard = new LinearLayout(context);
            selectCard.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, UiHelper.dp2px(context, 50f)));
            selectCard.setGravity(Gravity.CENTER_VERTICAL);
            selectCard.setOrientation(LinearLayout.HORIZONTAL);
            // The selection row starts GONE. Until it is shown, the footer is only as tall as the
            // slot plus the 1-pixel divider.
            selectCard.setVisibility(View.GONE);
            selectCard.setId(UiConstants.ResultIds.resultCode101402);
            footer.addView(selectCard);
        }
        return footer;
    }
}
