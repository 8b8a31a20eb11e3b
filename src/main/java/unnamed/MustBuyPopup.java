/*
 * Full-screen popup telling the user which item must be bought first, filled from the MustBuyBean
 * passed in. The constructor stores the bean and then calls initView, which inflates the layout,
 * binds cover image, name, size line, price and title, and wires three clicks. Tapping the
 * backdrop view or the close icon dismisses the popup; tapping buy opens the course detail screen
 * for that goods number.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellato.test.Beans.MustBuyBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;

public class MustBuyPopup extends PopupWindow {

    private View contentView;
    private MustBuyBean mustBuy;

    public MustBuyPopup(Context context, MustBuyBean mustBuy) {
        super(context);
        // Must be assigned before initView, which reads mustBuy.getData() and would otherwise hit
        // a null field.
        this.mustBuy = mustBuy;
        initView(context);
    }

    private void initView(Context context) {
        // Disabling clipping, a transparent background and MATCH_PARENT in both directions let the
        // layout cover the whole window, including its transparent backdrop.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_must_buy, null);
        setContentView(contentView);
        contentView.findViewById(R.id.view_temp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Assumes getData() and getMustBuyInfo() are non-null; either being null throws here while
        // constructing the popup.
        MustBuyBean.DataBean.MustBuyInfoBean mustBuyInfo = mustBuy.getData().getMustBuyInfo();
        ImageLoader.showImage(context, (ImageView) contentView.findViewById(R.id.iv_cover), mustBuyInfo.getGoodsImage(), R.mipmap.buy_default_icon, R.mipmap.buy_default_icon, false, 8);
        ((TextView) contentView.findViewById(R.id.tv_name)).setText(mustBuyInfo.getGoodsName());
        // Goods type 1 shows a count line, e.g. 12 catalogue entries and 300 users give "共 12" +
        // section string + " | 300" + learners string; any other type shows the fixed
        // physical-goods label.
        if (mustBuyInfo.getGoodsType() == 1) {
            ((TextView) contentView.findViewById(R.id.tv_size)).setText("共 " + mustBuyInfo.getTotalCatalogue() + context.getString(R.string.section) + " | " + mustBuyInfo.getTotalUser() + context.getString(R.string.human_learning));
            ((TextView) contentView.findViewById(R.id.tv_title_tip)).setText("请先购买以下商品");
        } else {
            ((TextView) contentView.findViewById(R.id.tv_size)).setText("实物商品");
            ((TextView) contentView.findViewById(R.id.tv_title_tip)).setText("请先购买以下商品");
        }
        ((TextView) contentView.findViewById(R.id.tv_price)).setText(ApiRequests.getCurrency(mustBuyInfo.getCurrency()) + mustBuyInfo.getPrice());
        ((TextView) contentView.findViewById(R.id.tv_buy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures context and mustBuyInfo, so the started activity receives
                // the goods number under "course_id_intent_key".
                Intent intent = new Intent(context, QualityCourseDetailActivity.class);
                intent.putExtra("course_id_intent_key", mustBuyInfo.getGoodsNo());
                context.startActivity(intent);
            }
        });
    }
}
