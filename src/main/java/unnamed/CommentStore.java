/*
 * Keeps saved comments as a set of Gson JSON strings under one key, read and written through
 * PrefsUtils. Each change reads the stored set, works on a new HashSet copy and writes the whole
 * set back. Lookup and deletion find entries by plain substring search for an id in the JSON text,
 * not by parsing each entry.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pellato.test.Beans.SaveCommentBean;
import com.google.gson.Gson;

import java.util.HashSet;
import java.util.Set;

public class CommentStore {

    public static void saveN(Context context, SaveCommentBean bean) {
        Set<String> setData = PrefsUtils.getSetData(context, "write_comment_sp_key", null);
        Set<String> stringSet = null;
        if (setData != null) {
            // The stored set is copied rather than changed directly.
            stringSet = new HashSet<>(setData);
        } else {
            stringSet = new HashSet<>();
        }
        String s = new Gson().toJson(bean);
        // An identical JSON string is kept only once, since the set drops duplicates.
        stringSet.add(s);
        PrefsUtils.saveSetData(context, "write_comment_sp_key", stringSet);
    }

    /**
     * Returns the first saved comment whose JSON contains the given id, or null.
     *
     * @param context  上下文
     * @param brokerId brokerId
     */
    public static SaveCommentBean queryDataBy(Context context, String brokerId) {

        Set<String> setData = PrefsUtils.getSetData(context, "write_comment_sp_key", null);
        if (setData != null) {
            for (String data : setData) {
                // Matches any entry whose JSON text contains brokerId anywhere, not one particular
                // field; only a matching entry is parsed back.
                if (!TextUtils.isEmpty(data) && data.contains(brokerId)) {
                    SaveCommentBean saveCommentBean = new Gson().fromJson(data, SaveCommentBean.class);
                    return saveCommentBean;
                }
            }
        }
        return null;
    }

    public static void deleteNote(Context context, SaveCommentBean saveCommentBean) {

        Set<String> setData = PrefsUtils.getSetData(context, "write_comment_sp_key", null);
        if (setData != null) {
            Set<String> resultData = new HashSet<>(setData);
            for (String string : setData) {
                // Removal goes to the copy, because removing from setData while iterating it would
                // fail. The break means at most one matching entry is deleted per call.
                if (string.contains(saveCommentBean.getBrokerUserId())) {
                    resultData.remove(string);
                    break;
                }
            }
            PrefsUtils.saveSetData(context, "write_comment_sp_key", resultData);
        }
    }


    public static void deleteAllNote(Context context) {

        // Clears by writing an empty set under the key rather than removing it.
        Set<String> resultData = new HashSet<>();
        PrefsUtils.saveSetData(context, "write_comment_sp_key", resultData);
    }


}
