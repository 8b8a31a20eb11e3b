/*
 * Shows a picker as a view overlaid on the activity's content frame rather than in a separate
 * window. The constructor inflates a full-screen root holding a bottom-aligned content container,
 * then loads the in and out animations. show() attaches the root and slides the container in.
 * dismiss() plays the out animation, then detaches the root and notifies the DismissListener. The
 * isShowing and isDismissing flags keep repeated show or dismiss calls from acting twice.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;

/**
 * Dialog基类，内容部分内容是一个frame
 *
 */
public class BasePickerDialog {
    private ViewGroup rootView;//总父布局
    protected ViewGroup contentContainer;//内容容器
    private ViewGroup contentView;
    private Context context;
    /**
     * Content container spans the full width, takes the height of its content and sits at the
     * bottom of the root.
     */
    private final FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM);

    private boolean isShowing;
    /**
     * Read by getInAnimation and getOutAnimation to pick animation resources; the constructor
     * loads both while this still holds Gravity.BOTTOM.
     */
    private int gravity = Gravity.BOTTOM;
    /**
     * True from the start of the out animation until the posted removal runs; while it is set,
     * dismiss() returns at once.
     */
    private boolean isDismissing;

    private Animation inAnimation;
    private Animation outAnimation;

    /**
     * The three hooks run in this order from the constructor, so a subclass override runs before
     * the subclass's own field initializers have been applied.
     */
    public BasePickerDialog(Context context) {
        this.context = context;
        initView();
        initAnimation();
        initExtra();
    }

    /**
     * Only the inner container is animated, so the full-screen root appears at once while the
     * content slides in.
     */
    private void onAttached(View view) {
        contentView.addView(view);
        contentContainer.startAnimation(inAnimation);
    }

    protected void initAnimation() {
        inAnimation = getInAnimation();
        outAnimation = getOutAnimation();
    }

    /**
     * Override this method to customize behavior.
     */
    protected void initExtra() {
    }

    /**
     * Override this method to customize the view.
     */
    protected void initView() {
        final LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        Activity a = (Activity) context;
        contentView = (ViewGroup) a.getWindow().getDecorView()
                .findViewById(android.R.id.content);
        //先添加最外层的布局容器
        rootView = (ViewGroup) layoutInflater.inflate(
                R.layout.layout_basepickerview, contentView, false);
        // Full-screen size lets the outmost container receive touches anywhere over the activity.
        rootView.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //再在中间添加一个布局容器
        ViewGroup content = (ViewGroup) rootView
                .findViewById(R.id.content_container);
        content.setLayoutParams(contentLayoutParams);
        contentContainer = content;
    }

    /***
     * Call this method to dismiss the dialog.
     */
    public void dismiss() {
        // A second call during the out animation, such as an outside tap followed by a button
        // press, is ignored.
        if (isDismissing) {
            return;
        }
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal and the listener call are posted to run after this animation callback
                // returns, not inside it.
                contentView.post(() -> {
                    contentView.removeView(rootView);//移除这个容器
                    isShowing = false;
                    isDismissing = false;
                    if (onDismissListener != null) {
                        onDismissListener.onDismiss(BasePickerDialog.this);
                    }
                });
            }
        });
        contentContainer.startAnimation(outAnimation);
        isDismissing = true;
    }

    /**
     * Searches only the content container, not the surrounding root.
     */
    public View findViewById(int viewId) {
        return contentContainer.findViewById(viewId);
    }

    public Animation getInAnimation() {
        int res = AnimationUtil.getAnimationResource(this.gravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }

    public Animation getOutAnimation() {
        int res = AnimationUtil.getAnimationResource(this.gravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    /**
     * Whether is showing on the window.
     *
     * @return true if is showing
     */
    public boolean isShowing() {
        // Both conditions must hold: the root is attached to the content frame and show() has set
        // the flag.
        return contentView.findViewById(R.id.outmost_container) != null
                && isShowing;
    }

    public BasePickerDialog setCancelable(boolean cancelable) {
        // Looked up in rootView, so this works before show() is called.
        View outmost = rootView.findViewById(R.id.outmost_container);
        if (cancelable) {
            outmost.setOnTouchListener(outsideTouchListener);
        } else {
            outmost.setOnTouchListener(null);
        }
        return this;
    }

    private final View.OnTouchListener outsideTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            // Returning false leaves the touch unconsumed; only the initial ACTION_DOWN starts a
            // dismiss.
            return false;
        }
    };

    private DismissListener onDismissListener;

    public BasePickerDialog setOnDismissListener(DismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        // Set before the root is attached, so isShowing() stays true until the posted removal in
        // dismiss() clears it.
        isShowing = true;
        onAttached(rootView);
    }
}
