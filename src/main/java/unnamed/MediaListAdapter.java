/*
 * Binds a list of media items to rows showing title, optional nickname, avatar and a play-state
 * look, and forwards row clicks to one listener. Play state is kept per item id in a string map,
 * where "1", "2" and "3" pick a highlighted look and an empty string the plain one; the setPlay
 * methods clear every entry, mark one item and record its id. While the shared media player is
 * playing, binding ignores the map and highlights only the item whose id is saved in preferences;
 * otherwise it uses the map. The position of the row last bound as playing is kept for callers.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellato.test.Beans.MediaBean;
import com.pellato.test.FX168Application;
import com.pellato.test.R;

import java.util.HashMap;
import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only inside onBindViewHolder when a row binds with state "2", so it holds the last such
     * row bound, which need not be on screen now.
     */
    private int currentPosition;
    private Context context;
    private OnItemClickListener2 onItemClickListener;
    /**
     * Keyed by item id rather than position, so a state stays with its item if the list is
     * reordered.
     */
    private HashMap<String, String> playStates = new HashMap<>();
    private List<MediaBean> mediaList;
    private String currentId;

    public MediaListAdapter(List<MediaBean> mediaList, Context context) {
        this.onItemClickListener = null;
        this.mediaList = mediaList;
        this.context = context;
    }

    public String getCurrentId() {
        return this.currentId;
    }

    public int getCurrrentPositon() {
        return this.currentPosition;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return this.mediaList == null ? 0 : this.mediaList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder myHolder = (MediaViewHolder) holder;
        ((MediaViewHolder) holder).titleView.setText(this.mediaList.get(position).getTitle());
        if (TextUtils.isEmpty(this.mediaList.get(position).getNickname())) {
            myHolder.nicknameView.setVisibility(View.GONE);
        } else {
            myHolder.nicknameView.setText(this.mediaList.get(position).getNickname());
            myHolder.nicknameView.setVisibility(View.VISIBLE);
        }
        // The same placeholder serves as loading and error image and as the avatar when no path is
        // set.
        if (!TextUtils.isEmpty(this.mediaList.get(position).getSnsImgpath())) {
            ImageLoader.showImage(this.context, myHolder.photoView, this.mediaList.get(position).getSnsImgpath(), R.mipmap.touxiang_sd, R.mipmap.touxiang_sd, true);
        } else {
            myHolder.photoView.setImageResource(R.mipmap.touxiang_sd);
        }
        String playStateText = "";
        String storedState;
        // An absent or empty entry is stored as "" so each bound item has a key; both cases then
        // bind with the plain look.
        if (TextUtils.isEmpty(this.playStates.get(this.mediaList.get(position).getId()))) {
            this.playStates.put(this.mediaList.get(position).getId(), "");
            storedState = "";
        } else {
            storedState = this.playStates.get(this.mediaList.get(position).getId());
        }
        // while the player runs, only the item it is playing is highlighted
        if (FX168Application.getIntstance().getMediaPlayer().isPlaying()) {
            // Every other row gets "" here, so stored states are not shown while playing; e.g.
            // with ids A, B, C and the saved id B, only B turns red with the animated icon.
            if (PrefsUtils.getStringData(this.context, "paylerCurrent", "").equals(this.mediaList.get(position).getId())) {
                this.currentPosition = position;
                playStateText = "2";
            }
        } else {
            playStateText = storedState;
        }
        // Each non-empty branch sets its own icon and colors and returns; rows are recycled, so
        // the fall-through below must reset the visibility and colors an earlier bind may have
        // left.
        if (!TextUtils.isEmpty(playStateText)) {
            // State "1" shows the loading animation; the cast requires the drawable resource to be
            // an animation list.
            if ("1".equals(playStateText)) {
                myHolder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.bofang_red));
                myHolder.nicknameView.setTextColor(ContextCompat.getColor(this.context, R.color.bofang_red));
                myHolder.playIcon.setVisibility(View.VISIBLE);
                myHolder.playIcon.setImageResource(R.drawable.bofang_load_style);
                ((AnimationDrawable) myHolder.playIcon.getDrawable()).start();
                return;
            } else if ("2".equals(playStateText)) {
                // Recorded here as well so the position is tracked when "2" comes from the map
                // while the player is idle.
                this.currentPosition = position;
                myHolder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.bofang_red));
                myHolder.nicknameView.setTextColor(ContextCompat.getColor(this.context, R.color.bofang_red));
                myHolder.playIcon.setVisibility(View.VISIBLE);
                myHolder.playIcon.setImageResource(R.drawable.bofang_red_style);
                ((AnimationDrawable) myHolder.playIcon.getDrawable()).start();
                return;
            } else if ("3".equals(playStateText)) {
                myHolder.playIcon.setVisibility(View.GONE);
                myHolder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.bofang_red));
                myHolder.nicknameView.setTextColor(ContextCompat.getColor(this.context, R.color.bofang_red));
                return;
            } else {
                return;
            }
        }
        // Plain look: icon hidden and default title and nickname colors.
        myHolder.playIcon.setVisibility(View.GONE);
        myHolder.titleView.setTextColor(ContextCompat.getColor(this.context, R.color.bofang_title));
        myHolder.nicknameView.setTextColor(ContextCompat.getColor(this.context, R.color.bofang_black));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(LayoutInflater.from(this.context).inflate(R.layout.media_item, parent, false));
    }

    public void setClearSelect() {
        // Only resets map entries; no redraw happens until a notify call, which setPlay and
        // setPlayItem make but setPlay2 leaves to the caller.
        for (int i = 0; i < this.mediaList.size(); i++) {
            this.playStates.put(this.mediaList.get(i).getId(), "");
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Example: with ids A, B, C, setPlay(1, "1") leaves {A:"", B:"1", C:""}, sets currentId to B
     * and redraws, so B shows the loading animation while the player is idle; a position outside
     * the list makes get throw.
     */
    public void setPlay(int position, String state) {
        setClearSelect();
        this.currentId = this.mediaList.get(position).getId();
        this.playStates.put(this.mediaList.get(position).getId(), state);
        notifyDataSetChanged();
    }

    public void setPlay2(int position, String state) {
        setClearSelect();
        // A position at or past the end only clears states and keeps the previous currentId.
        if (position < this.mediaList.size()) {
            this.currentId = this.mediaList.get(position).getId();
            this.playStates.put(this.mediaList.get(position).getId(), state);
        }
    }

    public void setPlayItem(int position, String state) {
        setClearSelect();
        this.currentId = this.mediaList.get(position).getId();
        this.playStates.put(this.mediaList.get(position).getId(), state);
        // The whole list is redrawn so that rows cleared above lose their old look.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    /**
     * Not static, so clicks can reach the adapter's listener field.
     */
    class MediaViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;
        TextView nicknameView;
        ImageView photoView;
        ImageView playIcon;

        public MediaViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tv_title);
            this.nicknameView = (TextView) view.findViewById(R.id.tv_nickname);
            this.photoView = (ImageView) view.findViewById(R.id.iv_photo);
            this.playIcon = (ImageView) view.findViewById(R.id.media_play);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (MediaListAdapter.this.onItemClickListener != null) {
                // getLayoutPosition gives the row's place in the current layout at click time.
                MediaListAdapter.this.onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
