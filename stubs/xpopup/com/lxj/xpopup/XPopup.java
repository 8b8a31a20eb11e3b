// Stand-in for XPopup: the builder that sets how a custom popup is shown.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        private View atView;
        private int offsetX;
        private int offsetY;
        private boolean hasShadowBg = true;
        private boolean destroyOnDismiss;

        /**
         * The context is ignored here, whereas the XPopup Builder keeps it.
         */
        public Builder(Context context) {
        }

        public Builder atView(View atView) {
            this.atView = atView;
            return this;
        }

        public Builder offsetX(int offsetX) {
            this.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            this.offsetY = offsetY;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            this.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setPopupOptions(atView, offsetX, offsetY, hasShadowBg, destroyOnDismiss);
            return popupView;
        }
    }
}
