package unnamed;

import android.content.Context;

import com.mob.pushsdk.MobPush;

import java.util.Set;

/**
 * Push alias and tag operations. Callers bump {@link #sequence} and pass the request with it:
 * action 1 adds tags, 2 sets the tags (or the alias), 3 deletes them (or the alias), 5 reads them
 * back; isAliasAction picks the alias instead of the tags.
 */
public class ActionManager {

    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_GET = 5;

    public static int sequence;

    private static final ActionManager INSTANCE = new ActionManager();

    public static ActionManager getInstance() {
        return INSTANCE;
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.isAliasAction) {
            if (bean.action == ACTION_DELETE) {
                MobPush.deleteAlias();
            } else if ((bean.action == ACTION_ADD || bean.action == ACTION_SET) && bean.alias != null && !bean.alias.isEmpty()) {
                MobPush.setAlias(bean.alias);
            }
            return;
        }
        String[] tags = bean.tags == null ? new String[0] : bean.tags.toArray(new String[0]);
        switch (bean.action) {
            case ACTION_ADD:
                MobPush.addTags(tags);
                break;
            case ACTION_SET:
                MobPush.cleanTags();
                MobPush.addTags(tags);
                break;
            case ACTION_DELETE:
                MobPush.deleteTags(tags);
                break;
            case ACTION_GET:
                MobPush.getTags();
                break;
            default:
                break;
        }
    }
}
