// Stand-in for Tencent Chat UIKit/IM SDK: the IM engine, kept in memory in this process (users, groups, members, conversations, messages), but a group is named as the server stand-in's running store names it (its /_store/groups, see serverName); callbacks run on the main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    /**
     * The SDK also has a logging-in status (2); here login finishes at once, so the status only
     * moves between these two values.
     */
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_SVR_GROUP_PERMISSION_DENY = 10007;
    static final int ERR_SVR_GROUP_NOT_FOUND = 10010;
    static final int ERR_SVR_GROUP_ALLREADY_MEMBER = 10013;
    static final int ERR_CONVERSATION_NOT_FOUND = 6009;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** A group as the server would hold it. */
    static class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final Map<String, V2TIMGroupMemberFullInfo> members = new LinkedHashMap<>();
        final Map<String, Integer> recvOpts = new LinkedHashMap<>();
    }

    /** One user's view of a conversation: the shown fields plus its message history. */
    static class ConversationRecord {
        final V2TIMConversation conversation = new V2TIMConversation();
        final List<V2TIMMessage> messages = new ArrayList<>();
        long lastChange;
    }

    final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final Map<String, Map<String, ConversationRecord>> conversations = new LinkedHashMap<>();
    /** Requests to join a group that wait for its owner or an admin. */
    final List<V2TIMGroupApplication> applications = new ArrayList<>();
    final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    final List<V2TIMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();
    private long clock;
    private long messageSeq;
    private String loginUser;
    private int loginStatus = V2TIM_STATUS_LOGOUT;

    private final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
    private final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMGroupManager getGroupManager() {
        return INSTANCE.groupManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    /** Logs {@code userID} in; the user sig is not checked here, only that both are given. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // The SDK checks the user sig with its server and fails the login for a bad one; this stub
        // accepts any non-empty sig and creates the user on the spot.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
            return;
        }
        synchronized (this) {
            user(userID);
            loginUser = userID;
            loginStatus = V2TIM_STATUS_LOGINED;
        }
        succeed(callback);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            loginStatus = V2TIM_STATUS_LOGOUT;
        }
        succeed(callback);
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized int getLoginStatus() {
        return loginStatus;
    }

    /** Sets the login user's nickname and/or face; the new values show in the groups the user is in. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMUserFullInfo self = user(loginUser);
            if (info.nickName != null) {
                self.nickName = info.nickName;
            }
            if (info.faceUrl != null) {
                self.faceUrl = info.faceUrl;
            }
            for (Group group : groups.values()) {
                V2TIMGroupMemberFullInfo member = group.members.get(loginUser);
                if (member != null) {
                    member.nickName = self.nickName;
                    member.faceUrl = self.faceUrl;
                }
            }
        }
        succeed(callback);
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String userID : userIDList) {
                V2TIMUserFullInfo stored = users.get(userID);
                if (stored != null) {
                    V2TIMUserFullInfo info = new V2TIMUserFullInfo();
                    info.userID = stored.userID;
                    info.nickName = stored.nickName;
                    info.faceUrl = stored.faceUrl;
                    result.add(info);
                }
            }
        }
        succeed(callback, result);
    }

    /**
     * Joins the login user to a group. A group not known yet is set up as a "Public" group with the
     * name the app's server gave it ({@link #serverName}), with the joiner as its owner; others join
     * as plain members, except that joining a "Public" group only sends a request, which waits for
     * its owner or an admin.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        V2TIMGroupMemberInfo entered;
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (TextUtils.isEmpty(groupID)) {
                fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
                return;
            }
            Group group = groups.get(groupID);
            // In the SDK, joining a group that does not exist fails with a group-not-found error;
            // this stub creates the group here instead, with the joiner as owner, so this method
            // never returns ERR_SVR_GROUP_NOT_FOUND.
            if (group == null) {
                group = new Group();
                group.info.groupID = groupID;
                group.info.groupName = serverName(groupID);
                group.info.groupType = "Public";
                group.info.owner = loginUser;
                group.info.createTime = System.currentTimeMillis() / 1000;
                groups.put(groupID, group);
            } else if (group.members.containsKey(loginUser)) {
                fail(callback, ERR_SVR_GROUP_ALLREADY_MEMBER, "already a group member");
                return;
            } else if ("Public".equals(group.info.groupType)) {
                V2TIMGroupApplication application = new V2TIMGroupApplication();
                application.groupID = groupID;
                application.fromUser = loginUser;
                application.fromUserNickName = user(loginUser).nickName;
                application.fromUserFaceUrl = user(loginUser).faceUrl;
                application.addTime = System.currentTimeMillis();
                applications.remove(pendingApplication(groupID, loginUser));
                applications.add(application);
                succeed(callback);
                return;
            }
            entered = addMember(group, loginUser, loginUser.equals(group.info.owner)
                    ? V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER
                    : V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        }
        succeed(callback);
        notifyMemberEnter(groupID, entered);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) {
            groupListeners.add(listener);
        }
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    /**
     * The name of the group whose roomNo is that ID in the server stand-in's running store (its /_store/groups path, see
     * stubs/server/README.md), as the app's server names the IM groups it sets up; the ID itself for a group it doesn't list.
     */
    private static String serverName(String groupID) {
        try (InputStream in = new URL("https://centerapi.finance-api.example/_store/groups").openStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                body.write(buffer, 0, n);
            }
            JSONArray groups = new JSONArray(new String(body.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < groups.length(); i++) {
                if (groupID.equals(groups.getJSONObject(i).optString("roomNo"))) {
                    return groups.getJSONObject(i).optString("groupName", groupID);
                }
            }
        } catch (IOException | JSONException unreadable) {
            // no server stand-in running: the ID stands for the name
        }
        return groupID;
    }

    // ---- shared by the managers (called with the lock held unless noted) ----

    V2TIMUserFullInfo user(String userID) {
        V2TIMUserFullInfo info = users.get(userID);
        if (info == null) {
            info = new V2TIMUserFullInfo();
            info.userID = userID;
            users.put(userID, info);
        }
        return info;
    }

    /** The waiting request of that user to join that group, or null. */
    V2TIMGroupApplication pendingApplication(String groupID, String userID) {
        for (V2TIMGroupApplication application : applications) {
            if (application.groupID.equals(groupID) && application.fromUser.equals(userID)) {
                return application;
            }
        }
        return null;
    }

    long tick() {
        return ++clock;
    }

    String nextMessageID() {
        return "msg-" + (++messageSeq);
    }

    /** Adds a member and opens the group conversation for that user. */
    V2TIMGroupMemberFullInfo addMember(Group group, String userID, int role) {
        V2TIMUserFullInfo profile = user(userID);
        V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
        member.userID = userID;
        member.nickName = profile.nickName;
        member.faceUrl = profile.faceUrl;
        member.role = role;
        group.members.put(userID, member);
        group.info.memberCount = group.members.size();
        groupConversation(userID, group);
        return member;
    }

    ConversationRecord groupConversation(String userID, Group group) {
        String id = "group_" + group.info.groupID;
        ConversationRecord record = conversationsOf(userID).get(id);
        if (record == null) {
            record = new ConversationRecord();
            record.conversation.conversationID = id;
            record.conversation.type = V2TIMConversation.V2TIM_GROUP;
            record.conversation.groupID = group.info.groupID;
            record.lastChange = tick();
            conversationsOf(userID).put(id, record);
        }
        record.conversation.groupType = group.info.groupType;
        record.conversation.showName = group.info.groupName;
        record.conversation.faceUrl = group.info.faceUrl;
        Integer recvOpt = group.recvOpts.get(userID);
        record.conversation.recvOpt = recvOpt == null ? 0 : recvOpt;
        return record;
    }

    ConversationRecord c2cConversation(String userID, String peerID) {
        String id = "c2c_" + peerID;
        ConversationRecord record = conversationsOf(userID).get(id);
        if (record == null) {
            record = new ConversationRecord();
            record.conversation.conversationID = id;
            record.conversation.type = V2TIMConversation.V2TIM_C2C;
            record.conversation.userID = peerID;
            record.conversation.groupType = "";
            record.lastChange = tick();
            conversationsOf(userID).put(id, record);
        }
        V2TIMUserFullInfo peer = user(peerID);
        record.conversation.showName = TextUtils.isEmpty(peer.nickName) ? peerID : peer.nickName;
        record.conversation.faceUrl = peer.faceUrl;
        return record;
    }

    Map<String, ConversationRecord> conversationsOf(String userID) {
        Map<String, ConversationRecord> map = conversations.get(userID);
        if (map == null) {
            map = new LinkedHashMap<>();
            conversations.put(userID, map);
        }
        return map;
    }

    static V2TIMConversation snapshot(ConversationRecord record) {
        V2TIMConversation source = record.conversation;
        V2TIMConversation copy = new V2TIMConversation();
        copy.conversationID = source.conversationID;
        copy.type = source.type;
        copy.userID = source.userID;
        copy.groupID = source.groupID;
        copy.groupType = source.groupType;
        copy.showName = source.showName;
        copy.faceUrl = source.faceUrl;
        copy.unreadCount = source.unreadCount;
        copy.recvOpt = source.recvOpt;
        copy.pinned = source.pinned;
        copy.lastMessage = source.lastMessage;
        copy.draftText = source.draftText;
        copy.draftTimestamp = source.draftTimestamp;
        return copy;
    }

    /** Tells the conversation listeners that these conversations of the login user changed. Call without the lock. */
    void notifyConversationsChanged(String userID, List<V2TIMConversation> changed) {
        final long totalUnread;
        synchronized (this) {
            if (userID == null || !userID.equals(loginUser) || changed.isEmpty()) {
                return;
            }
            long total = 0;
            for (ConversationRecord record : conversationsOf(userID).values()) {
                total += record.conversation.unreadCount;
            }
            totalUnread = total;
        }
        final List<V2TIMConversation> list = new ArrayList<>(changed);
        for (final V2TIMConversationListener listener : conversationListeners) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onConversationChanged(list);
                    listener.onTotalUnreadMessageCountChanged(totalUnread);
                }
            });
        }
    }

    void notifyMemberEnter(final String groupID, V2TIMGroupMemberInfo entered) {
        final List<V2TIMGroupMemberInfo> list = new ArrayList<>();
        list.add(entered);
        for (final V2TIMGroupListener listener : groupListeners) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onMemberEnter(groupID, list);
                }
            });
        }
    }

    static void post(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    static void succeed(final V2TIMCallback callback) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    static <T> void succeed(final V2TIMValueCallback<T> callback, final T value) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    static void fail(final V2TIMCallback callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }

    static void fail(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, desc);
            }
        });
    }
}
