/*
 * Shows a table of strings as a list, one row per outer array entry, with each row's second string
 * as the title of a card item view. setData must run before the list asks for a count, because
 * getCount reads the array's length directly. getView builds an item view only when no recycled
 * one is given, stores its child lookups in a ViewHolder tag, and then bindItem fills in the
 * title.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class TextListAdapter extends BaseAdapter {
    /** The context. */
    private Context context;

    /** The data. */
    String[][] data;

    public TextListAdapter(Context context) {
        this.context = context;
    }
    
    public void setData(String[][] data)
    {
    	this.data = data;
    }

    @Override
    public int getCount() {
        // Needs setData to have been called first; with no data set this reads the length of a
        // null array and throws.
        return this.data.length;
    }

    @Override
    public Object getItem(int position) {
    	return this.data[position];
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position, so ids change if setData replaces the array with one in a
        // different order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        if (view == null) {            
            // A new item view is built only when the list has no recycled view to hand back.
            view = new com.zenbevio.secure.ui.BankCardItemView(context);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            // A recycled view carries the holder tagged onto it when it was first created, so its
            // children are not looked up again.
            viewHolder = (ViewHolder) view.getTag();
        }
        bindItem(viewHolder, position);
        return view;

    }

    private void bindItem(ViewHolder holder, int position) {
        String[] cardInfo = data[position];        
        // Each row needs at least two entries; for the row {"x", "Visa"} the title shows "Visa",
        // and the first entry is never shown.
        holder.titleText.setText(cardInfo[1]);
    }


    /**
     * The Class ViewHolder.
     */
    class ViewHolder {

        /** The root view. */
        View rootView;

        /** The title text and the hidden text. */
        TextView titleText, hiddenText;

        /** The icon view. */
        ImageView iconView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            titleText = (TextView) rootView
                    .findViewById(com.zenbevio.secure.ui.UiConstants.ResultIds.resultCode100104);
            hiddenText = (TextView) rootView
                    .findViewById(com.zenbevio.secure.ui.UiConstants.ResultIds.resultCode100105);
            iconView = (ImageView) rootView.findViewById(com.zenbevio.secure.ui.UiConstants.ResultIds.iconId);
            // The second text and the icon are hidden once, when the holder is created; bindItem
            // never changes them, so they stay hidden when the view is reused.
            hiddenText.setVisibility(View.GONE);
            iconView.setVisibility(View.GONE);
        }

    }

}
