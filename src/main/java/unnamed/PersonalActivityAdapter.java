/*
 * Binds a list of personal activity entries into cards: a title, an optional popularity line, a
 * status button, and an image whose height follows the screen width. setData replaces the list and
 * redraws every row. Each row is bound from one entry through the view references that the holder
 * finds once when it is created.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.PersonalActivityBean;
import com.pellato.test.R;

import java.util.List;

public class PersonalActivityAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports 0, so nothing is bound.
     */
    private List<PersonalActivityBean.DataBean.PersonalActive> personalActives;
    private Context context;
    private float widthRatio;

    /**
     * Replaces the whole list and refreshes every row instead of computing the changes.
     */
    public void setData(List<PersonalActivityBean.DataBean.PersonalActive> personalActives) {
        this.personalActives = personalActives;
        notifyDataSetChanged();
    }


    // 構造函數，傳入data
    public PersonalActivityAdapter(List<PersonalActivityBean.DataBean.PersonalActive> personalActives, Context context) {
        this.personalActives = personalActives;
        this.context = context;
        // Multiplied by the screen width to size each card image.
        widthRatio = 0.36619717f;
    }


    @Override
    public int getItemCount() {
        return personalActives != null ? personalActives.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry is skipped, so a recycled holder keeps whatever it last showed.
        if (position < getItemCount()) {
            PersonalActivityBean.DataBean.PersonalActive personalActive = personalActives.get(position);
            if (personalActive != null) {
                ActivityViewHolder viewHolder = (ActivityViewHolder) holder;
                viewHolder.titleText.setText(personalActive.getActiveTitle());

                // The popularity line appears only when a count string is present; the count is
                // filled into a format resource.
                if (!TextUtils.isEmpty(personalActive.getPersonCount())) {
                    viewHolder.popularText.setVisibility(View.VISIBLE);
                    viewHolder.popularText.setText(String.format(context.getResources().getString(R.string.tv_activity_popular_tip), personalActive.getPersonCount()));
                } else {
                    viewHolder.popularText.setVisibility(View.GONE);
                }

                // Status "0" enables the button as a join action, and "2" shows it disabled as not
                // yet begun. Any other value, including empty or null, shows it disabled as
                // expired.
                if (!TextUtils.isEmpty(personalActive.getExpiredStatus()) && "0".equals(personalActive.getExpiredStatus())) {//未过期
                    viewHolder.statusButton.setEnabled(true);
                    viewHolder.statusButton.setText(context.getResources().getString(R.string.tv_activity_join_tip));
                } else if (!TextUtils.isEmpty(personalActive.getExpiredStatus()) && "2".equals(personalActive.getExpiredStatus())) {//尚未开始
                    viewHolder.statusButton.setEnabled(false);
                    viewHolder.statusButton.setText(context.getResources().getString(R.string.tv_activity_not_yet_begin_tip));
                } else{//已过期
                    viewHolder.statusButton.setEnabled(false);
                    viewHolder.statusButton.setText(context.getResources().getString(R.string.tv_activity_expired));
                }

                // Casts to LinearLayout params, so the image must sit inside a LinearLayout. New
                // params are made only when none are set.
                LinearLayout.LayoutParams viewGroupLayoutParams = (LinearLayout.LayoutParams) viewHolder.activityImage.getLayoutParams();
                if (viewGroupLayoutParams == null) {
                    viewGroupLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                // On a 1080 px wide screen at density 3: 1080 × 0.36619717 ≈ 395.5, minus 20 dp =
                // 60 px, gives about 335.5, cut to 335 px.
                viewGroupLayoutParams.height = (int) (DensityUtil.getWidth(context) * widthRatio - DensityUtil.dp2px(context, 20));
                viewHolder.activityImage.setLayoutParams(viewGroupLayoutParams);

                // The stored "isNoPirture" flag is consulted only when the network check returns
                // false.
                SharedPreferences nopic = context.getSharedPreferences("NoPirture", Context.MODE_PRIVATE);
                // When the check returns true the image always loads; otherwise it loads only if
                // the flag is off. A missing image URL always shows the default picture.
                if (NetworkUtils.getNetWorkType(context)) {
                    if (!TextUtils.isEmpty(personalActive.getActiveImg())) {
                        ImageLoader.showImage(context, viewHolder.activityImage, personalActive.getActiveImg(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                    } else {
                        viewHolder.activityImage.setImageResource(R.mipmap.default_infomation);
                    }
                } else {
                    if (nopic.getBoolean("isNoPirture", false)) {
                        viewHolder.activityImage.setImageResource(R.mipmap.default_infomation);
                    } else {
                        if (!TextUtils.isEmpty(personalActive.getActiveImg())) {
                            ImageLoader.showImage(context, viewHolder.activityImage, personalActive.getActiveImg(), R.mipmap.default_infomation, R.mipmap.default_infomation);
                        } else {
                            viewHolder.activityImage.setImageResource(R.mipmap.default_infomation);
                        }
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not used.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_personal_activity, parent, false);
        final ActivityViewHolder viewHolder = new ActivityViewHolder(itemView);
        return viewHolder;
    }


    /**
     * Finds each row's views once so that binding does no lookups.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        public int index;
        public ImageView activityImage;
        public TextView titleText;
        public TextView popularText;
        public TextView statusButton;
        public View bottomDivider;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            activityImage = itemView.findViewById(R.id.img_activity);
            titleText = itemView.findViewById(R.id.txt_activity_title);
            popularText = itemView.findViewById(R.id.txt_activity_popular);
            statusButton = itemView.findViewById(R.id.btn_activity_status);
            bottomDivider = itemView.findViewById(R.id.bottom_divider);
        }
    }

}
