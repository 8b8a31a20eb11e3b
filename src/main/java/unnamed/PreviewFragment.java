/*
 * Shows one media item full-screen in a zoomable image view; newInstance passes the item in
 * through the argument bundle. The host context must implement OnClickListener: onAttach keeps it,
 * onDetach clears it, and single taps on the image are forwarded to it. Videos also get a play
 * button that hands the item's uri to another app. The image is loaded through the shared
 * selection options' image engine at the bitmap's own size, with a separate path for GIFs.
 */
package unnamed;
import androidx.annotation.Nullable;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Item;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

public class PreviewFragment extends Fragment {

    /**
     * Bundle key that newInstance and onViewCreated both use for the item.
     */
    private static final String ARGS_ITEM = "args_item";

    private OnClickListener listener;

    public static PreviewFragment newInstance(Item item) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a context that does not implement the listener fails at once with an
        // unchecked exception.
        if (context instanceof OnClickListener) {
            listener = (OnClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_preview_item, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that taps arriving after detach are dropped by the null check in the tap
        // handler.
        listener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Item item = getArguments().getParcelable(ARGS_ITEM);
        // Without an item, the inflated layout stays as it is: no button state, no tap listener
        // and no image.
        if (item == null) {
            return;
        }

        View videoPlayButton = view.findViewById(R.id.video_play_button);
        if (item.isVideo()) {
            videoPlayButton.setVisibility(View.VISIBLE);
            videoPlayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(item.uri, "video/*");
                    // When no installed app handles the video intent, the failure is shown as a
                    // short toast instead of propagating.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getContext(), R.string.error_no_video_activity,
                                Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            // Hidden explicitly for items that are not videos, whatever visibility the layout
            // declares.
            videoPlayButton.setVisibility(View.GONE);
        }

        ImageViewTouch imageViewTouch = (ImageViewTouch) view.findViewById(R.id.image_view);
        imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        imageViewTouch.setSingleTapListener(
                new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                    @Override
                    public void onSingleTapConfirmed() {
                        if (listener != null) {
                            listener.onClick();
                        }
                    }
                });
        // The measured bitmap size sets the width and height the engine loads at.
        Point size = PhotoMetadataUtils.getBitmapSize(item.getContentUri(), getActivity());
        if (item.isGif()) {
            SelectionOptions.getInstance().imageEngine.loadGifImage(getContext(), size.x, size.y,
                    imageViewTouch, item.getContentUri());
        } else {
            SelectionOptions.getInstance().imageEngine.loadImage(getContext(), size.x, size.y,
                    imageViewTouch, item.getContentUri());
        }
    }

    /**
     * Undoes the user's zoom and pan, and does nothing while the fragment has no view.
     */
    public void resetView() {
        if (getView() != null) {
            ((ImageViewTouch) getView().findViewById(R.id.image_view)).resetMatrix();
        }
    }
}
