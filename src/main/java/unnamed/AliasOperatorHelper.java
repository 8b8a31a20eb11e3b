/*
 * Copies an AliasAction's three fields into an ActionManager.TagAliasBean and passes it, with the
 * caller's sequence, to ActionManager's instance. A null action sends nothing.
 */
package unnamed;

import android.content.Context;

/**
 * Alias requests from the home pages, handled like ActionManager's (same action numbers).
 */
public class AliasOperatorHelper {
    public static int sequence;

    private static final AliasOperatorHelper INSTANCE = new AliasOperatorHelper();

    public static AliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, AliasAction aliasAction) {
        if (aliasAction != null) {
            ActionManager.TagAliasBean bean = new ActionManager.TagAliasBean();
            bean.action = aliasAction.action;
            bean.alias = aliasAction.alias;
            bean.isAliasAction = aliasAction.isAliasAction;
            ActionManager.getInstance().handleAction(context, sequence, bean);
        }
    }

    /**
     * The caller fills this mutable holder. Each field is copied as it is, so a null alias reaches
     * ActionManager as null.
     */
    public static class AliasAction {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
