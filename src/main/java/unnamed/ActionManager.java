package unnamed;

import android.content.Context;

import com.mob.pushsdk.MobPush;

import org.greenrobot.eventbus.EventBus;

import java.util.HashSet;
import java.util.Set;

/**
 * Push tag and alias requests, handed to MobPush. Actions: 1 add, 2 set, 3 delete, 4 clean,
 * 5 get. An alias request works on the alias, any other on the tags. A get of the alias posts an
 * AliasEvent with the current alias; a get of the tags reaches the MobPush receivers. Callers count
 * their requests in one of the public counters and pass the number along.
 */
public class ActionManager {
    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_CLEAN = 4;
    public static final int ACTION_GET = 5;

    public static int sequence;
    public static int requestCounter;
    public static int actionCounter;
    public static int actionId;

    private static final ActionManager INSTANCE = new ActionManager();

    /** The tags this app has set, so that set and clean can remove the others. */
    private final Set<String> tags = new HashSet<>();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean != null) {
            handle(bean.action, bean.tags, bean.alias, bean.isAliasAction);
        }
    }

    public void handleAction(Context context, int sequence, ActionRequest request) {
        if (request != null) {
            int action = request.action != 0 ? request.action : request.actionType;
            handle(action, request.tags, request.alias, request.isAliasAction || request.enabled);
        }
    }

    public void handleAction(Context context, int sequence, ActionParams params) {
        if (params != null) {
            int action = params.actionType != 0 ? params.actionType : params.type;
            handle(action, null, params.payload, params.forceRefresh || params.notify || params.flag);
        }
    }

    void handle(int action, Set<String> requestTags, String alias, boolean isAliasAction) {
        if (isAliasAction) {
            handleAlias(action, alias);
        } else {
            handleTags(action, requestTags == null ? new HashSet<String>() : requestTags);
        }
    }

    private void handleAlias(int action, String alias) {
        switch (action) {
            case ACTION_ADD:
            case ACTION_SET:
                MobPush.setAlias(alias);
                break;
            case ACTION_DELETE:
            case ACTION_CLEAN:
                MobPush.deleteAlias();
                break;
            case ACTION_GET:
                EventBus.getDefault().post(new AliasEvent(MobPush.getAlias()));
                break;
            default:
                Logger3.eTag("ActionManager", "unknown alias action " + action);
        }
    }

    private synchronized void handleTags(int action, Set<String> requestTags) {
        switch (action) {
            case ACTION_ADD:
                tags.addAll(requestTags);
                MobPush.addTags(requestTags.toArray(new String[0]));
                break;
            case ACTION_SET:
                Set<String> removed = new HashSet<>(tags);
                removed.removeAll(requestTags);
                if (!removed.isEmpty()) {
                    MobPush.deleteTags(removed.toArray(new String[0]));
                }
                tags.clear();
                tags.addAll(requestTags);
                MobPush.addTags(requestTags.toArray(new String[0]));
                break;
            case ACTION_DELETE:
                tags.removeAll(requestTags);
                MobPush.deleteTags(requestTags.toArray(new String[0]));
                break;
            case ACTION_CLEAN:
                MobPush.deleteTags(tags.toArray(new String[0]));
                tags.clear();
                break;
            case ACTION_GET:
                MobPush.getTags();
                break;
            default:
                Logger3.eTag("ActionManager", "unknown tag action " + action);
        }
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    /** The same request as TagAliasBean; actionType and enabled stand for action and isAliasAction. */
    public static class ActionRequest extends TagAliasBean {
        public int actionType;
        public boolean enabled;
    }

    /** A request without tags: payload is the alias, and any of the flags marks an alias request. */
    public static class ActionParams {
        public int actionType;
        public int type;
        public String payload;
        public boolean forceRefresh;
        public boolean notify;
        public boolean flag;
    }
}
