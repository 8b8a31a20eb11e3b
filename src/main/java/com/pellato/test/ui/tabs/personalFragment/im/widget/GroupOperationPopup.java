/*
 * A full-screen, transparent popup offers three group actions: add member, remove member and set
 * roles. Each action opens a screen for the group and then closes the popup. The group id and the
 * caller's role are captured at construction and forwarded as intent extras. Cancel, or a tap on
 * view_temp, only dismisses.
 */
package com.pellato.test.ui.tabs.personalFragment.im.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pellato.test.R;
import com.pellato.test.ui.tabs.personalFragment.im.GroupAddMemberActivity;
import com.pellato.test.ui.tabs.personalFragment.im.GroupMemberRoleListActivity;
import com.pellato.test.ui.tabs.personalFragment.im.RemoveGroupMemberActivity;

public class GroupOperationPopup extends PopupWindow implements View.OnClickListener
{

    private Context context;

    /**
     * Sent to every action screen under the key "intent_group_id".
     */
    private String groupId;

    /**
     * Sent under "intent_my_role", but only to the remove-member and set-role screens.
     */
    private String myRole;

    public GroupOperationPopup(Context context, String groupId, String role)
    {
        super(context);
        this.context = context;
        this.groupId = groupId;
        this.myRole = role;

        initView();
    }

    /**
     * This constructor and the next leave groupId and myRole unset, so the extras later carry null
     * values.
     */
    public GroupOperationPopup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;

        initView();
    }

    public GroupOperationPopup(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initView();
    }

    private void initView()
    {
        // Clipping off, a transparent background and MATCH_PARENT sizing make the inflated layout,
        // including view_temp, fill the window.
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        View contentView = LayoutInflater.from(context).inflate(R.layout.pp_group_operation, null);

        View viewTemp = contentView.findViewById(R.id.view_temp);
        View cancel = contentView.findViewById(R.id.tv_cancel);
        View toAddMember = contentView.findViewById(R.id.tv_to_add_member);
        View toRemoveMember = contentView.findViewById(R.id.tv_to_remove_member);
        View toSetRole = contentView.findViewById(R.id.tv_to_set_role);

        viewTemp.setOnClickListener(this);
        cancel.setOnClickListener(this);
        toAddMember.setOnClickListener(this);
        toRemoveMember.setOnClickListener(this);
        toSetRole.setOnClickListener(this);

        this.setContentView(contentView);
    }

    @Override
    public void onClick(View view)
    {
        // Every action case dismisses only after startActivity, so the popup closes once the new
        // screen has been launched.
        switch (view.getId())
        {
            case R.id.view_temp:
            case R.id.tv_cancel:
                this.dismiss();
                break;

            case R.id.tv_to_add_member:
                // The add-member screen gets only the group id, unlike the two screens below,
                // which also receive myRole.
                Intent toAddMember = new Intent(context, GroupAddMemberActivity.class);
                toAddMember.putExtra("intent_group_id", groupId);
                context.startActivity(toAddMember);

                this.dismiss();
                break;

            case R.id.tv_to_remove_member:
                Intent toRemoveMember = new Intent(context, RemoveGroupMemberActivity.class);
                toRemoveMember.putExtra("intent_my_role",myRole);
                toRemoveMember.putExtra("intent_group_id", groupId);
                context.startActivity(toRemoveMember);

                this.dismiss();
                break;

            case R.id.tv_to_set_role:
                Intent toSetRole = new Intent(context, GroupMemberRoleListActivity.class);
                toSetRole.putExtra("intent_group_id", groupId);
                toSetRole.putExtra("intent_my_role", myRole);
                context.startActivity(toSetRole);

                this.dismiss();
                break;

            default:
                break;

        }
    }

}
