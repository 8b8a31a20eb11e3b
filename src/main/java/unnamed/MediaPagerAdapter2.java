/*
 * Pages through a list of media items in a fragment pager, builds a preview fragment for each
 * position and tells a listener which page became primary. The one item list backs the count, the
 * fragments and item lookup.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

public class MediaPagerAdapter2 extends androidx.fragment.app.FragmentStatePagerAdapter {

    private ArrayList<Item> mediaItems = new ArrayList<>();

    //主要通道的ItemView改变时
    private OnPrimaryItemSetListener listener;

    public MediaPagerAdapter2(FragmentManager fm, OnPrimaryItemSetListener listener) {
        super(fm);
        this.listener = listener;
    }

    public void addAll(List<Item> data) {
        mediaItems.addAll(data);
    }

    @Override
    public int getCount() {
        return mediaItems.size();
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built each time the pager asks; the state adapter itself keeps or
        // restores the fragments it has.
        return PreviewFragment.newInstance(mediaItems.get(position));
    }

    public Item getMediaItem(int position) {
        return mediaItems.get(position);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager can call this repeatedly for the same position, so the listener may see
        // repeats; a null listener is skipped.
        if (listener != null) {
            listener.onPrimaryItemSet(position);
        }
    }

    public interface OnPrimaryItemSetListener {
        void onPrimaryItemSet(int position);
    }

}
