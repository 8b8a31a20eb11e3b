// Stand-in for Tencent Chat UIKit/IM SDK: group calls (joined list, search, profile, members, roles, join requests) on V2TIMManager's in-memory groups.
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class V2TIMGroupManager {
    private static final int MEMBER_PAGE_SIZE = 100;

    private final V2TIMManager manager;

    V2TIMGroupManager(V2TIMManager manager) {
        this.manager = manager;
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        List<V2TIMGroupInfo> result = new ArrayList<>();
        synchronized (manager) {
            String self = manager.getLoginUser();
            if (self == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMManager.Group group : manager.groups.values()) {
                if (group.members.containsKey(self)) {
                    result.add(profile(group, self));
                }
            }
        }
        V2TIMManager.succeed(callback, result);
    }

    /** Groups whose ID and/or name contains every keyword, ignoring case. */
    public void searchGroups(V2TIMGroupSearchParam param, V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        // Every group held in memory is searched here, joined or not, while the IM SDK's
        // searchGroups searches only the login user's local groups.
        if (param == null || param.keywordList == null || param.keywordList.isEmpty()
                || (!param.searchGroupID && !param.searchGroupName)) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no keyword or field to search");
            return;
        }
        List<V2TIMGroupInfo> result = new ArrayList<>();
        synchronized (manager) {
            String self = manager.getLoginUser();
            for (V2TIMManager.Group group : manager.groups.values()) {
                if (matches(group.info, param)) {
                    result.add(profile(group, self));
                }
            }
        }
        V2TIMManager.succeed(callback, result);
    }

    static boolean matches(V2TIMGroupInfo info, V2TIMGroupSearchParam param) {
        for (String keyword : param.keywordList) {
            String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
            boolean hit = (param.searchGroupID && info.groupID != null && info.groupID.toLowerCase(Locale.ROOT).contains(key))
                    || (param.searchGroupName && info.groupName != null && info.groupName.toLowerCase(Locale.ROOT).contains(key));
            if (!hit) {
                return false;
            }
        }
        return true;
    }

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> result = new ArrayList<>();
        synchronized (manager) {
            String self = manager.getLoginUser();
            for (String groupID : groupIDList) {
                V2TIMManager.Group group = manager.groups.get(groupID);
                if (group == null) {
                    // An unknown group gives a result with a null profile here, while the IM SDK's
                    // V2TIMGroupInfoResult also carries a per-group result code and message.
                    result.add(new V2TIMGroupInfoResult(null));
                } else {
                    result.add(new V2TIMGroupInfoResult(profile(group, self)));
                }
            }
        }
        V2TIMManager.succeed(callback, result);
    }

    /** Changes name, announcement and face of a group; only its owner and admins may. Null fields stay as they are. */
    public void setGroupInfo(V2TIMGroupInfo info, V2TIMCallback callback) {
        List<V2TIMConversation> changed = new ArrayList<>();
        String self;
        synchronized (manager) {
            self = manager.getLoginUser();
            V2TIMManager.Group group = info == null ? null : manager.groups.get(info.groupID);
            if (group == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            if (!isOwnerOrAdmin(group, self)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_PERMISSION_DENY, "only the owner or an admin may change the group");
                return;
            }
            if (info.groupName != null) {
                group.info.groupName = info.groupName;
            }
            if (info.notification != null) {
                group.info.notification = info.notification;
            }
            if (info.faceUrl != null) {
                group.info.faceUrl = info.faceUrl;
            }
            if (group.members.containsKey(self)) {
                changed.add(V2TIMManager.snapshot(manager.groupConversation(self, group)));
            }
            for (String userID : group.members.keySet()) {
                manager.groupConversation(userID, group);
            }
        }
        V2TIMManager.succeed(callback);
        manager.notifyConversationsChanged(self, changed);
    }

    /** One page of members, owner/admin/common as the filter asks (0 for all). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberFullInfo> page = new ArrayList<>();
        long next = 0;
        synchronized (manager) {
            V2TIMManager.Group group = manager.groups.get(groupID);
            if (group == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            List<V2TIMGroupMemberFullInfo> all = new ArrayList<>();
            for (V2TIMGroupMemberFullInfo member : group.members.values()) {
                if (passes(member.role, filter)) {
                    all.add(member);
                }
            }
            int start = (int) Math.max(0, nextSeq);
            int end = Math.min(all.size(), start + MEMBER_PAGE_SIZE);
            for (int i = start; i < end; i++) {
                page.add(all.get(i).copy());
            }
            next = end < all.size() ? end : 0;
        }
        V2TIMManager.succeed(callback, new V2TIMGroupMemberInfoResult(next, page));
    }

    static boolean passes(int role, int filter) {
        if (filter == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL) {
            return true;
        }
        return ((filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER) != 0 && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER)
                || ((filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ADMIN) != 0 && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN)
                || ((filter & V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_COMMON) != 0 && role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
    }

    public void getGroupMembersInfo(String groupID, List<String> memberList, V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>> callback) {
        List<V2TIMGroupMemberFullInfo> result = new ArrayList<>();
        synchronized (manager) {
            V2TIMManager.Group group = manager.groups.get(groupID);
            if (group == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            for (String userID : memberList) {
                V2TIMGroupMemberFullInfo member = group.members.get(userID);
                if (member != null) {
                    result.add(member.copy());
                }
            }
        }
        V2TIMManager.succeed(callback, result);
    }

    /** Sets a member's name card: members may set their own, the owner and admins anyone's. */
    public void setGroupMemberInfo(String groupID, V2TIMGroupMemberFullInfo info, V2TIMCallback callback) {
        synchronized (manager) {
            String self = manager.getLoginUser();
            V2TIMManager.Group group = manager.groups.get(groupID);
            if (group == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            V2TIMGroupMemberFullInfo member = info == null ? null : group.members.get(info.userID);
            if (member == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "not a group member");
                return;
            }
            if (!member.userID.equals(self) && !isOwnerOrAdmin(group, self)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_PERMISSION_DENY, "only the owner or an admin may change other members");
                return;
            }
            if (info.nameCard != null) {
                member.nameCard = info.nameCard;
            }
        }
        V2TIMManager.succeed(callback);
    }

    /**
     * The waiting join requests of the groups that the login user owns or administers. No app code calls it: TUIKit's
     * request list does, and opens the app's review screen (JoinGroupApplyCheckActivity) with one of them.
     */
    public void getGroupApplicationList(V2TIMValueCallback<V2TIMGroupApplicationResult> callback) {
        List<V2TIMGroupApplication> result = new ArrayList<>();
        synchronized (manager) {
            String self = manager.getLoginUser();
            if (self == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            for (V2TIMGroupApplication application : manager.applications) {
                V2TIMManager.Group group = manager.groups.get(application.groupID);
                if (group != null && isOwnerOrAdmin(group, self)) {
                    result.add(application);
                }
            }
        }
        V2TIMManager.succeed(callback, new V2TIMGroupApplicationResult(result));
    }

    /** The owner or an admin lets the applicant in as a plain member. */
    public void acceptGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        // The reason is dropped here, while the IM SDK sends it to the applicant with the
        // decision.
        V2TIMGroupMemberFullInfo entered;
        synchronized (manager) {
            V2TIMManager.Group group = checkApplication(application, callback);
            if (group == null) {
                return;
            }
            if (group.members.containsKey(application.fromUser)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_ALLREADY_MEMBER, "already a group member");
                return;
            }
            V2TIMUserFullInfo profile = manager.user(application.fromUser);
            if (TextUtils.isEmpty(profile.nickName)) {
                profile.nickName = application.fromUserNickName;
            }
            if (TextUtils.isEmpty(profile.faceUrl)) {
                profile.faceUrl = application.fromUserFaceUrl;
            }
            entered = manager.addMember(group, application.fromUser, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        }
        V2TIMManager.succeed(callback);
        manager.notifyMemberEnter(application.groupID, entered);
    }

    /** The owner or an admin turns the applicant away; nothing else changes. */
    public void refuseGroupApplication(V2TIMGroupApplication application, String reason, V2TIMCallback callback) {
        // As with accepting, the reason is dropped here, while the IM SDK sends it to the
        // applicant.
        synchronized (manager) {
            if (checkApplication(application, callback) == null) {
                return;
            }
        }
        V2TIMManager.succeed(callback);
    }

    private V2TIMManager.Group checkApplication(V2TIMGroupApplication application, V2TIMCallback callback) {
        V2TIMManager.Group group = application == null ? null : manager.groups.get(application.groupID);
        if (group == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_NOT_FOUND, "group not found");
            return null;
        }
        V2TIMGroupApplication pending = manager.pendingApplication(application.groupID, application.fromUser);
        if (pending == null) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no such request waiting");
            return null;
        }
        if (!isOwnerOrAdmin(group, manager.getLoginUser())) {
            V2TIMManager.fail(callback, V2TIMManager.ERR_SVR_GROUP_PERMISSION_DENY, "only the owner or an admin may handle requests");
            return null;
        }
        manager.applications.remove(pending);
        return group;
    }

    static boolean isOwnerOrAdmin(V2TIMManager.Group group, String userID) {
        V2TIMGroupMemberFullInfo member = userID == null ? null : group.members.get(userID);
        return member != null && (member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER
                || member.role == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN);
    }

    /** A copy of the group's profile with the given user's role and receive option filled in. */
    private static V2TIMGroupInfo profile(V2TIMManager.Group group, String userID) {
        V2TIMGroupInfo info = group.info.copy();
        V2TIMGroupMemberFullInfo member = userID == null ? null : group.members.get(userID);
        info.role = member == null ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_UNDEFINED : member.role;
        Integer recvOpt = userID == null ? null : group.recvOpts.get(userID);
        info.recvOpt = recvOpt == null ? 0 : recvOpt;
        return info;
    }
}
