/*
 * Shows a full-screen, transparent popup that lists the given course items in a two-column grid.
 * Tapping the backdrop view or the close icon dismisses it. Tapping an item starts a screen chosen
 * by the item's goods type: a live screen, a web page, or a course detail screen.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.QualityCourseItemBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.live.LiveActivity;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.webview.CommonWebViewActivity;

import java.util.List;

public class CouponLimitPopup extends PopupWindow {
    private View contentView;
    private List<QualityCourseItemBean.DataDTO.ListDTO> coupons;

    public CouponLimitPopup(Context context, List<QualityCourseItemBean.DataDTO.ListDTO> coupons) {
        super(context);
        this.coupons = coupons;
        initView(context);
    }

    private void initView(Context context) {
        // Turning clipping off lets the MATCH_PARENT window extend past the screen bounds, so the
        // backdrop can cover the whole display.
        setClippingEnabled(false);
        // The transparent drawable gives the window a background without tinting the space around
        // the inflated layout.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        contentView = LayoutInflater.from(context).inflate(R.layout.pp_coupon_limit, null);
        setContentView(contentView);
        // This view serves as the tap-to-dismiss backdrop, and it does the same thing as the close
        // icon below.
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

        RecyclerView rvContent = contentView.findViewById(R.id.rv_content);
        rvContent.setLayoutManager(new GridLayoutManager(context, 2));
        QualityCourseAdapter3 adapter = new QualityCourseAdapter3();
        // The list given to the constructor goes straight to the adapter, so the grid shows
        // exactly those items in their order.
        adapter.setNewData(coupons);
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data at the tapped position, not
                // from the field, so it matches what is on screen.
                QualityCourseItemBean.DataDTO.ListDTO item =
                        (QualityCourseItemBean.DataDTO.ListDTO) adapter.getData().get(position);
                // Goods type 4 opens the live screen, with the item's relation code as its ID.
                if (item.getGoodsType() == 4) {
                    Intent intent = new Intent(context,
                            LiveActivity.class);
                    intent.putExtra("live_id_intent_key", item.getRelationCode());
                    context.startActivity(intent);
                } else if (item.getGoodsType() == 7) {
                    // Type 7 builds a URL from a stored prefix plus the relation code; for
                    // example, prefix P and code 42 give P42. If no prefix is stored, the tap does
                    // nothing.
                    String cfhUrl = PrefsUtils.getStringData(context, "fx168_cfh_url", "");
                    if (!TextUtils.isEmpty(cfhUrl)) {
                        CommonWebViewActivity.startActivity(context, cfhUrl + item.getRelationCode());
                    }
                } else {
                    // Every other goods type opens the course detail screen, keyed by the goods
                    // number rather than the relation code.
                    Intent intent = new Intent(context,
                            QualityCourseDetailActivity.class);
                    intent.putExtra("course_id_intent_key",
                            item.getGoodsNo());
                    context.startActivity(intent);
                }
            }
        });

    }

}
