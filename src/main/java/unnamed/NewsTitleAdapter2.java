/*
 * Binds a list of title beans to selectable text items and highlights the one at currentPosition.
 * The night-mode preference is read once in the constructor. In night mode it overrides themeMode,
 * both for the text colors set in convert and for the selector backgrounds set when each holder is
 * created. setCurrentPosition rebinds every item, so the old and the new selection both update.
 */
package unnamed;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.HomePagerCommentTitleBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;

import java.util.List;

public class NewsTitleAdapter2 extends BaseQuickAdapter<HomePagerCommentTitleBean, BaseViewHolder> {
    /**
     * Adapter position of the highlighted title, starting at the first item.
     */
    private int currentPosition = 0;

    private int themeMode;
    private final boolean nightMode;

    public NewsTitleAdapter2(@Nullable List<HomePagerCommentTitleBean> data, int themeMode) {
        super(R.layout.item_common_news_title, data);
        this.themeMode = themeMode;
        // Read only once, so a later change to the modeNight preference does not affect an
        // existing adapter.
        this.nightMode = PrefsUtils.getBooleanData(FX168Application.getIntstance(), "modeNight", false);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HomePagerCommentTitleBean item) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        int layoutPosition = baseViewHolder.getAdapterPosition();
        tvTitle.setText(item.getName());
        // The selected state drives the selector background set in onCreateViewHolder, while the
        // text color is set explicitly below.
        tvTitle.setSelected(layoutPosition == currentPosition);
        if(nightMode){
            if(layoutPosition == currentPosition){
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_327df2));
            }else{
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            }
        }else {
            // In day mode only themeMode 1 and 2 set a text color; any other value leaves the
            // color unchanged.
            if (themeMode == 1) {
                if (layoutPosition == currentPosition) {
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
                } else {
                    tvTitle.setTextColor(Color.parseColor("#574736"));
                }
            } else if (themeMode == 2) {
                if (layoutPosition == currentPosition) {
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_ffffff));
                } else {
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                }
            }
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full refresh rebinds both the previously selected item and the newly selected one.
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        TextView textView = baseViewHolder.getView(R.id.tv_title);
        if(nightMode){
            // The background is set once per holder, and the selector switches with the selected
            // state applied in convert. In day mode, a themeMode other than 1 or 2 keeps the
            // layout's own background.
            textView.setBackgroundResource(R.drawable.selector_e8f1ff_eeeeee_radius_16_bg);
        }else {
            if (themeMode == 1) {
                textView.setBackgroundResource(R.drawable.selector_c6935e_e4c4a3_radius_16_bg);
            } else if (themeMode == 2) {
                textView.setBackgroundResource(R.drawable.selector_0d1117__333333_stroke_ffffff_solid_radius_16_bg);
            }
        }
        return baseViewHolder;
    }
}
