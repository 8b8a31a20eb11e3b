/*
 * Fills one row of item_group_member_list for a group member: a tag label chosen by role or by a
 * teacher flag in the member's custom info, an avatar image with a default portrait, and a display
 * name. Role 300 shows the manager string, 400 the owner string, and any other role hides the tag
 * unless the teacher flag sets it again. The name card is preferred over the nickname, and each
 * bind logs the name card and role.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pellato.test.R;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.Map;

public class GroupMemberAdapter4 extends BaseQuickAdapter<V2TIMGroupMemberFullInfo, BaseViewHolder> {

    public GroupMemberAdapter4() {
        super(R.layout.item_group_member_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, V2TIMGroupMemberFullInfo item) {
        getData();


        int role =  item.getRole();

        // With no custom info map or no "teacher" entry, tea stays null and the member is not
        // treated as a teacher.
        byte[] tea = null;
        Map<String, byte[]> customInfo = item.getCustomInfo();
        if (customInfo != null) {
            tea = customInfo.get("teacher");
        }
        boolean isTeacher = false;
        if (tea!=null){
            // The bytes are decoded with the platform default charset, and only the exact text
            // "true" counts; "TRUE" or "1" do not.
            String teas = new String(tea);
            isTeacher =  "true".equals(teas);
        }

        if (role == 300) {
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_tag)).setText(getContext().getString(R.string.im_manager));
            helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.shape_35ba97_2dp_corner);
        } else if (role == 400) {
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_tag)).setText(getContext().getString(R.string.im_owner));
            helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.shape_fec32e_2dp_corner);
        } else {
            helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        }

          // This runs after the role branch so the teacher label replaces any manager or owner
          // label; a teacher who is also owner shows only the teacher tag.
          if (isTeacher) {
            helper.getView(R.id.tv_tag).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_tag)).setText(getContext().getString(R.string.im_teacher));
            helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.shape_327df2_2dp_corner);
        }

        ImageLoader.showImage(getContext(), (ImageView) helper.getView(R.id.iv_avatar),
                item.getFaceUrl(),
                R.drawable.rc_ic_def_msg_portrait, R.drawable.rc_ic_def_msg_portrait,false,0);

        String nameCard = item.getNameCard();
        // isEmpty treats both null and "" as missing, so either falls back to the nickname.
        if (TextUtils.isEmpty(nameCard)) {
            helper.setText(R.id.tv_name, item.getNickName());
        } else {
            helper.setText(R.id.tv_name, nameCard);
        }

        Logger3.dTag("masdoamsaind", nameCard+"---"+role);
    }
}
