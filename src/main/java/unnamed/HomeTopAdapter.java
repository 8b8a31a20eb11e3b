/*
 * Shows a row of tab titles in a RecyclerView, drawing the selected title larger and bold, and
 * giving the title equal to the live-tip string an icon. The selection changes through
 * selectPosition or a row click, and both rebind every row. setLiving switches that icon between
 * an animated GIF and a static image loaded through Glide. livePosition is learnt during binding,
 * so it is known only once the live row has been bound.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.test.R;

public class HomeTopAdapter extends RecyclerView.Adapter<HomeTopAdapter.HomeTopViewHolder> {

    private Context context;
    private String[] titles;
    /**
     * Row 0 starts highlighted, and no range check is done, so a value outside the titles leaves
     * no row highlighted.
     */
    private int selectedPosition = 0;
    private boolean living = false;
    /**
     * Stays -1 until a bind meets the live-tip title, so setLiving cannot target one row before
     * that.
     */
    private int livePosition = -1;

    public HomeTopAdapter(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return titles == null ? 0 : titles.length;
    }

    public void setLiving(boolean living) {
        this.living = living;
        // Before the live row is bound its index is unknown, so every row is rebound instead.
        if (livePosition >= 0) {
            this.notifyItemChanged(livePosition);
        } else {
            this.notifyDataSetChanged();
        }
    }

    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    private OnItemClickListener2 itemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener2 li) {
        itemClickListener = li;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTopViewHolder holder, int position) {
        String title = titles[position];
        holder.titleView.setText(title);
        // Example: with selectedPosition 2, row 2 gets 22sp bold text and every other row gets
        // 16sp normal text.
        if (position == selectedPosition) {
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            holder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            holder.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // If several titles matched, livePosition would hold whichever matching row was bound
        // last.
        if (context.getString(R.string.tv_live_tip).equals(title)) {
            livePosition = position;
            holder.iconView.setVisibility(View.VISIBLE);
            if (living)
                Glide.with(context).asGif()
                        .load(R.mipmap.home_live_dynamic)
                        .into(holder.iconView);
            else
                Glide.with(context)
                        .load(R.mipmap.home_live_static)
                        .into(holder.iconView);
        } else {
            // Hiding is needed because holders are recycled and may still show the icon from a
            // live row.
            holder.iconView.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public HomeTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_top, parent, false);
        return new HomeTopViewHolder(view);
    }


    class HomeTopViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;
        ImageView iconView;

        public HomeTopViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            iconView = itemView.findViewById(R.id.iv_icon);
            ViewGroup.LayoutParams params = iconView.getLayoutParams();
            // LayoutParams sizes are in pixels, so the icon is 36 by 42 px regardless of screen
            // density.
            params.width = 36;
            params.height = 42;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener a click changes nothing, not even the highlight.
            if (itemClickListener != null) {
                int position = getLayoutPosition();
                selectedPosition = position;
                HomeTopAdapter.this.notifyDataSetChanged();
                itemClickListener.onItemClick(position);
            }
        }
    }

}
