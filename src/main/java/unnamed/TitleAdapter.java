/*
 * Shows title strings in a RecyclerView and highlights one selected item. Clicking a title stores
 * its position, reports it to the listener, and rebinds every row so the old highlight clears.
 * selectedPosition starts at 0, so the first title is highlighted before any click.
 */
package unnamed;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.R;

public class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {

    private String[] titles;
    private  Context context;
    private OnItemClickListener2 itemClickListener;
    private int selectedPosition;
    public TitleAdapter(String[] titles, Context context){
        this.titles = titles;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // titles must be non-null, or this throws.
        return titles.length;
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener2) {
        this.itemClickListener = onItemClickListener2;
    }
@Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, int position) {
        holder.titleView.setText(titles[position]);
        // The color is set in both branches because a recycled holder keeps its previous color.
        holder.titleView.setSelected(selectedPosition == position);
        if (selectedPosition == position){
            holder.titleView.setTextColor(Color.parseColor("#4777DE"));
        }else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.color_666_b4bbc3_night));
        }



    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_top_title, parent, false);
        return new TitleViewHolder(view);
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_content);
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a click does not change the selection at all.
                    if (itemClickListener != null){
                        // getLayoutPosition gives the row's current on-screen position.
                        selectedPosition = getLayoutPosition();
                        itemClickListener.onItemClick(selectedPosition);
                        // A full rebind is needed because the previously selected row must also
                        // lose its highlight.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    public interface OnItemClickListener2{
        public void onItemClick(int position);
    }

}
