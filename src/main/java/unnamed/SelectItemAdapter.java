/*
 * Shows a list of string maps as rows of item_select, putting each map's "name" entry into the
 * tv_select text view; getItem returns the whole map and getItemId the position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pellato.test.R;

import java.util.List;
import java.util.Map;

@SuppressLint("ResourceAsColor")
public class SelectItemAdapter extends BaseAdapter {
    private List<Map<String, String>> items;
    private Context context;

    public SelectItemAdapter(List<Map<String, String>> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Map<String, String> item = getItem(position);
        if (convertView == null) {
            // Inflates only when no recycled row is given, so reused rows keep their layout and
            // only the text changes.
            convertView = View.inflate(context, R.layout.item_select, null);
        }
        TextView textView = ViewFinder.get(convertView, R.id.tv_select);
        // A map lacking a "name" key yields null here.
        textView.setText(item.get("name"));
        return convertView;
    }

    @Override
    public Map<String, String> getItem(int position) {
        return items.get(position);
    }
}
