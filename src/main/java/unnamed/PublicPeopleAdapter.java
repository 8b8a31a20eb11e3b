/*
 * Binds people to rows that show an avatar, a name, a role, a follow button and a horizontal strip
 * of identity-type icons. convert sets the follow button's text and selected state from the follow
 * flags and builds a nested TypeIconAdapter for the row's type beans. TypeIconAdapter loads each
 * icon as a bitmap and sets the ImageView width to 20 dp times the bitmap's width-to-height ratio.
 * Tapping an icon that has a big icon opens PhotoActivity with the strip's big icons and the
 * tapped position.
 */
package unnamed;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.Beans.BatchUserIdentityTypeBean;
import com.pellato.test.Beans.PublicPeopleContentBean;
import com.pellato.test.R;
import com.pellato.test.ui.tabs.informationFragment.expressFragment.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

public class PublicPeopleAdapter extends BaseQuickAdapter<PublicPeopleContentBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Like the list constructor, this one registers tv_focus for child clicks.
     */
    public PublicPeopleAdapter() {
        super(R.layout.item_public_people_content);
        // Registering tv_focus sends taps on the follow button to the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tv_focus);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PublicPeopleContentBean.DataBean.ListBean item) {
        ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar), item.getImage(), com.baidu.ocr.ui.R.mipmap.ic_launcher, com.baidu.ocr.ui.R.mipmap.ic_launcher, true, 0);
        // The name is parsed as HTML, so any tags in it render as styled text.
        helper.setText(R.id.tv_name, Html.fromHtml(item.getName()))
                .setText(R.id.tv_brand, item.getRole());

        TextView tvFocus = helper.getView(R.id.tv_focus);
        // Mutual follow takes priority over isMeFollow, and only the not-followed case marks the
        // button selected; for example, isMutualFollow "0" with isMeFollow "1" shows the
        // already-following text, unselected.
        if ("1".equals(item.getIsMutualFollow())){
            tvFocus.setText(getContext().getString(R.string.focus_on_each_other));
            tvFocus.setSelected(false);
        }else {
            if ("1".equals(item.getIsMeFollow())){
                tvFocus.setText(getContext().getString(R.string.tv_already_follow_tip));
                tvFocus.setSelected(false);
            }else {
                tvFocus.setText(getContext().getString(R.string.tv_follow_tip));
                tvFocus.setSelected(true);
            }
        }
        RecyclerView rvType = helper.getView(R.id.rv_type);
        // A null or empty type list hides the strip. Otherwise each bind sets a new horizontal
        // layout manager and adapter, replacing any left from a recycled row.
        if (item.getTypeBeans() == null || item.getTypeBeans().size() == 0){
            rvType.setVisibility(View.GONE);
        }else {
            rvType.setVisibility(View.VISIBLE);
            rvType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

            TypeIconAdapter typeIconAdapter = new TypeIconAdapter(item.getTypeBeans());
            rvType.setAdapter(typeIconAdapter);

        }
    }

    /**
     * Uses the same layout and child-click registration as the no-argument constructor, with an
     * initial list that may be null.
     */
    public PublicPeopleAdapter(@Nullable List<PublicPeopleContentBean.DataBean.ListBean> data) {
        super(R.layout.item_public_people_content, data);
        addChildClickViewIds(R.id.tv_focus);
    }


    public static class TypeIconAdapter extends BaseQuickAdapter<BatchUserIdentityTypeBean, BaseViewHolder> {

        public TypeIconAdapter(@Nullable List<BatchUserIdentityTypeBean> data) {
            super(R.layout.item_person_type, data);

            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, final View view, int position) {
                    BatchUserIdentityTypeBean item = getItem(position);
                    // Only an item with a non-empty big icon opens the viewer.
                    if (item != null && !TextUtils.isEmpty(item.getBigIcon())){
                        Intent intent = new Intent(getContext(), PhotoActivity.class);
                        Bundle bundle = new Bundle();
                        // pics holds the big icon of each non-null item in data order and is
                        // stored under "pics", with the tapped adapter position under "index".
                        ArrayList<String> pics = new ArrayList<>();
                        for (BatchUserIdentityTypeBean datum : getData()) {
                            if (datum != null){
                                pics.add(datum.getBigIcon());
                            }
                        }
                        bundle.putSerializable("pics", pics);
                        bundle.putInt("index", position);
                        intent.putExtras(bundle);
                        getContext().startActivity(intent);
                    }
                }
            });
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, BatchUserIdentityTypeBean item) {
            com.bumptech.glide.Glide.with(getContext())
                    .asBitmap()
                    .load(item.getIcon())
                    .into(new CustomTarget<Bitmap>(){

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            int width = resource.getWidth();
                            int height = resource.getHeight();

                            ImageView imageView = helper.getView(R.id.iv_type);

                            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

                            // The multiplication runs before the integer division, so the result
                            // is truncated only once. Example: a 60 by 30 bitmap with 20 dp equal
                            // to 40 px gives 40 * 60 / 30 = 80 px.
                            layoutParams.width = DensityUtil.dp2px(getContext(), 20) * width / height;

                            Logger3.dTag("kasidasd", "宽：" + width + "====高：" + height + "====计算出来的宽：" + layoutParams.width);

                            imageView.setImageBitmap(resource);
                            imageView.setLayoutParams(layoutParams);
                        }

                        // Nothing is cleared here, so the ImageView keeps the last bitmap that was
                        // set.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
    }
}
