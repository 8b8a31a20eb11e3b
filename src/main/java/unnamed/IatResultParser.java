/*
 * Joins recognized words from a JSON result string. For each entry of the ws array it takes the w
 * text of the first cw candidate and concatenates the results.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class IatResultParser {

    public static String parseIatResult(String iatStr)
    {
        StringBuilder resultString = new StringBuilder();
        // Any parse failure is printed and swallowed, so the method returns whatever was appended
        // before it, possibly an empty string.
        try
        {
            JSONTokener tokener = new JSONTokener(iatStr);
            JSONObject obj = new JSONObject(tokener);
            JSONArray arrayWs = obj.getJSONArray("ws");
            JSONArray arrayCw ;
            JSONObject objCw ;
            String w;
            int len = arrayWs.length();
            for (int i=0;i<len;i++)
            {
                arrayCw = arrayWs.getJSONObject(i).getJSONArray("cw");
                // Only the first candidate is used; an empty cw array throws and ends the loop
                // early.
                objCw = arrayCw.getJSONObject(0);
                w = objCw.getString("w");
                resultString.append(w);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return resultString.toString();
    }

}
