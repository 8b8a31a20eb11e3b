/*
 * Stores every member remark as one JSON object, mapping memberId to remark, under a single
 * preference key. updateMemberRemark merges new JSON into that object and getMemberRemark reads
 * one entry from it. The two role checks both treat the role strings "2" and "3" as privileged.
 */
package unnamed;

import android.text.TextUtils;

import com.pellato.test.FX168Application;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 好友备注
 */
public class MemberRemarkStore {

    /**
     * The Gson type used by both parses in updateMemberRemark.
     */
    static Type mapType = new TypeToken<HashMap<String,String>>(){}.getType();

    /**
     * 根据memberId获取备注
     */
    public static String getMemberRemark(String memberId) {

        String memberRemark = "";
        String data = PrefsUtils.getStringData(FX168Application.getIntstance(), "usre_im_back_name", "");
        // No stored data, bad JSON or a missing key all throw JSONException, which is caught, so
        // the result stays "".
        try {
            JSONObject jsonObject= new JSONObject(data);
           memberRemark = jsonObject.getString(memberId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return memberRemark;
    }

    public static boolean isCanChat(String userRole, String groupRole, int chatType){

        // chatType 1 never allows chatting; otherwise a role of "2" or "3" on either side does
        if(chatType==1){
            return false;
        }else {
            if (!("2".equals(userRole) || "3".equals(userRole) ||
                    "2".equals(groupRole) || "3".equals(groupRole))) {
                return false;
            }
            return true;
        }
    }
    public static boolean isManagerOwner(String userRole){
        if("2".equals(userRole) || "3".equals(userRole)){
            return true;
        }
        return false;
    }

    /**
     * 将备注合并进本地保存的备注
     *
     * @param json 备注的JSON
     */
    public static void updateMemberRemark(String json) {

        if (TextUtils.isEmpty(json)) return;
        String data = PrefsUtils.getStringData(FX168Application.getIntstance(), "usre_im_back_name", "");
        // The first save stores the incoming JSON as it is, without parsing it.
        if(TextUtils.isEmpty(data)){
            PrefsUtils.saveStringData(FX168Application.getIntstance(),"usre_im_back_name",json);
        }else {
            try {
                Gson gson = new Gson();
                HashMap<String,String> localMap = gson.fromJson(json,mapType);
                HashMap<String,String> newMap = gson.fromJson(data,mapType);
                // Incoming entries are added last, so a duplicate memberId takes the new remark:
                // stored {"a":"x"} plus incoming {"a":"y","b":"z"} gives {"a":"y","b":"z"}.
                newMap.putAll(localMap);
               final  String newData = gson.toJson(newMap);
               PrefsUtils.saveStringData(FX168Application.getIntstance(),"usre_im_back_name",newData);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
