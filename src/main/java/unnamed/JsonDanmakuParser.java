/*
 * Builds a Danmakus collection from a JSON array when the data source is a JSONSource, and returns
 * an empty one for any other source. parse hands the array to doParse, which restarts the item
 * counter and passes each object to _parse together with the collection built so far. _parse reads
 * the comma-separated "c" field and the "m" text, creates an item through the context and adds it.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.android.DanmakuContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonDanmakuParser extends BaseDanmakuParser {
    private int mItemIndex;
    public JsonDanmakuParser() {
    }

    private Danmakus _parse(JSONObject jsonObject, Danmakus danmakus) {
        Danmakus result = danmakus;
        if (danmakus == null) {
            result = new Danmakus();
        }

        if (jsonObject != null && jsonObject.length() != 0) {
            for(int i = 0; i < 1; ++i) {
                BaseDanmaku item;
                long time;
                try {
                    // The fields of c are seconds, color, type and text size; with fewer than four
                    // fields, or with type 7, nothing is added.
                    String[] values = jsonObject.getString("c").split(",");
                    if (values.length >= 4) {
                        int type = Integer.parseInt(values[2]);
                        if (type != 7) {
                            // Seconds become milliseconds, truncated: 12.5 gives 12500.
                            time = (long)(Float.parseFloat(values[0]) * 1000.0F);
                            // ORing with -16777216 sets the top eight bits, so 16777215 becomes -1
                            // and every color except -16777216 itself compares greater than it.
                            int color = Integer.parseInt(values[1]) | -16777216;
                            float textSize = Float.parseFloat(values[3]);
                            DanmakuContext context = super.mContext;
                            item = context.OooOoo.createDanmaku(type, context);
                            if (item != null) {
                                item.setTime(time);
                                // Text size is scaled by the display density minus 0.6, so 25 at
                                // density 2.0 gives 35.
                                item.OooOO0o = textSize * (super.mDispDensity - 0.6F);
                                item.OooO0oO = color;
                                // black text gets a white shadow, anything else a black one
                                int shadowColor;
                                if (color > -16777216) {
                                    shadowColor = -16777216;
                                } else {
                                    shadowColor = -1;
                                }

                                item.OooOO0 = shadowColor;
                                DanmakuUtils.fillText(item, jsonObject.optString("m", "...."));
                                // Counts only items actually added, continuing across the whole
                                // array.
                                item.OooOOoo = mItemIndex++;
                                item.setTimer(super.mTimer);
                                result.addItem(item);
                            }
                        }
                    }
                } catch (NumberFormatException | JSONException e) {
                    // malformed entries are skipped
                }
            }

            return result;
        } else {
            return result;
        }
    }

    private Danmakus doParse(JSONArray array) {
        Danmakus danmakus = new Danmakus();
        mItemIndex = 0;
        if (array != null && array.length() != 0) {
            for(int i = 0; i < array.length(); ++i) {
                try {
                    // A JSONException on one element is logged, and the loop moves on to the next
                    // element.
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (jsonObject != null) {
                        danmakus = this._parse(jsonObject, danmakus);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return danmakus;
    }

    @Override
    public Danmakus parse() {
        IDataSource dataSource = super.mDataSource;
        return dataSource != null && dataSource instanceof JSONSource ? this.doParse(((JSONSource)dataSource).data()) : new Danmakus();
    }
}
