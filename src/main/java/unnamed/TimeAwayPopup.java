/*
 * Builds the popup's whole view in the constructor: initView inflates pp_time_away, wires three
 * views to dismiss, fills the price and currency texts from the bean, and shows the bean's present
 * list in a two-column grid. The bean and context are stored before initView reads them, so the
 * bean and its data must be non-null when the popup is created. Tapping an item starts the course
 * detail screen for that present.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pellato.test.Beans.QualityCourseTimeAwayBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;

/**
 * Full-screen popup showing the present total price and the list of presents;
 * tapping a present opens its course detail.
 */
public class TimeAwayPopup extends PopupWindow {

  private QualityCourseTimeAwayBean bean;
  private View contentView;
  private Context context;

  public TimeAwayPopup(Context context, QualityCourseTimeAwayBean bean) {
    super(context);
    this.bean = bean;
    this.context = context;
    initView(context);
  }

  private void initView(Context context) {
    // With clipping disabled, the full-screen window may extend past the screen's bounds instead
    // of being held inside them.
    setClippingEnabled(false);
    setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    contentView = LayoutInflater.from(context).inflate(R.layout.pp_time_away, null);
    setContentView(contentView);
    contentView.findViewById(R.id.view_temp).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });
    contentView.findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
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

    ((TextView) contentView.findViewById(R.id.tv_money)).setText(bean.getData().getPresentTotalPrice()+"");
    // The currency text is set only when the popup was created from QualityCourseDetailActivity;
    // from any other context the label keeps the layout's own text.
    if (context instanceof QualityCourseDetailActivity) {
      ((TextView)contentView.findViewById(R.id.tv_currency_tip)).setText(ApiRequests.getCurrency(((QualityCourseDetailActivity) context).getCurrency()));
    }

    RecyclerView rvContent = contentView.findViewById(R.id.rv_content);
    rvContent.setLayoutManager(new GridLayoutManager(context, 2));
    QualityCourseAdapter2 adapter = new QualityCourseAdapter2();
    // setNewData gives the adapter the bean's list; the click handler below reads items back from
    // adapter.getData().
    adapter.setNewData(bean.getData().getPresentInfoVoList());
    rvContent.setAdapter(adapter);
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's current data, so a tap resolves to the present shown in
        // that cell.
        QualityCourseTimeAwayBean.DataBean.PresentInfoVoListBean item = (QualityCourseTimeAwayBean.DataBean.PresentInfoVoListBean)adapter.getData().get(position);
        Intent intent = new Intent(context, QualityCourseDetailActivity.class);
        // The goods number travels under "course_id_intent_key"; the opened screen must read that
        // same key.
        intent.putExtra("course_id_intent_key", item.getGoodsNo());
        context.startActivity(intent);
      }
    });
  }
}
