/*
 * Extends link handling in a TextView so that a touch release no link handled is passed on as a
 * click to the parent ViewGroup.
 */
package unnamed;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class ParentClickLinkMovementMethod extends LinkMovementMethod {
    private static ParentClickLinkMovementMethod instance;

    public static ParentClickLinkMovementMethod getInstance() {
        // Lazily creates one instance that every later caller shares.
        if (instance == null) {
            instance = new ParentClickLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean handled = super.onTouchEvent(widget, buffer, event);
        //如果没有找到ClickableSpan触发点击事件 则寻找父类控件点击事件
        if (!handled && event.getAction() == MotionEvent.ACTION_UP) {
            ViewParent parent = widget.getParent();
            if (parent instanceof ViewGroup) {
                return ((ViewGroup) parent).performClick();
            }
        }
        return handled;
    }

}
