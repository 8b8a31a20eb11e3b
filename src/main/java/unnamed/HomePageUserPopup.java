/*
 * Shows a full-screen popup with a transparent background, presenting one user's avatar, name, and
 * optional certified role and description from the bean passed to the constructor. initView
 * inflates and fills the layout once. Tapping either the dismiss area or the close icon dismisses
 * the popup.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellato.test.Beans.HomePageUserBean;
import com.pellato.test.R;

public class HomePageUserPopup extends PopupWindow implements View.OnClickListener {

    private View contentView;

    private HomePageUserBean.DataBean userBean;


    public HomePageUserPopup(Context context, HomePageUserBean.DataBean userBean) {
        super(context);
        // Assigned before initView because initView reads it; a null bean would fail there.
        this.userBean = userBean;
        initView(context);
    }

    private void initView(Context context) {
        // Disabling clipping lets the popup window extend past the screen bounds. The transparent
        // drawable leaves all visible background to the inflated layout.
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.pop_discussion_user_home_page_detail, null);
        setContentView(contentView);

        contentView.findViewById(R.id.view_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomePageUserPopup.this.dismiss();
            }
        });
        contentView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomePageUserPopup.this.dismiss();
            }
        });

        ImageView ivAvatar = contentView.findViewById(R.id.iv_avatar);
        TextView tvName = contentView.findViewById(R.id.tv_nickname);
        TextView tvBrand = contentView.findViewById(R.id.tv_brand);
        TextView tvDesc = contentView.findViewById(R.id.tv_desc);

        ImageLoader.showImage(context, ivAvatar, userBean.getImageUrl(), R.mipmap.icon_discussion_default_avatar,
                R.mipmap.icon_discussion_default_avatar, true);
        tvName.setText(userBean.getName());
        // The brand and description views are made visible only when their text is non-empty;
        // otherwise they keep the visibility given in the layout.
        if (!TextUtils.isEmpty(userBean.getCertifiedRole())) {
            tvBrand.setVisibility(View.VISIBLE);
            tvBrand.setText(userBean.getCertifiedRole());
        }
        if (!TextUtils.isEmpty(userBean.getCertifiedDesc())) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(userBean.getCertifiedDesc());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

        }
    }


}
