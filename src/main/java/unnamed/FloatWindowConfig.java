/*
 * Collects optional floating-window callbacks into a builder and keeps that builder for later
 * lookup. registerListener creates a new FloatBuilder, passes it to the caller's function to fill
 * in, and only then stores it. getBuilder throws UninitializedPropertyAccessException until
 * registerListener or setBuilder has run, so one of them must come first. Each callback slot
 * starts as null. The action-named setters reject null, the setters with the suffix accept null so
 * they can clear a slot, and the getters return whatever the slot currently holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import android.view.MotionEvent;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * @Description: FloatWindow自定义配置
 */
public final class FloatWindowConfig {
    /**
     * Null until registerListener or setBuilder assigns it; getBuilder is the read path that
     * checks for that.
     */
    public FloatBuilder builder;

    @NotNull
    public final FloatBuilder getBuilder() {
        // Reads the field once, so the null check and the return see the same value.
        FloatBuilder result = this.builder;
        if (result == null) {
            // A missing builder raises UninitializedPropertyAccessException naming "builder"
            // rather than returning null to the caller.
            Intrinsics.throwUninitializedPropertyAccessException("builder");
        }

        return result;
    }

    /**
     * Each call discards any earlier builder, so callbacks from a previous registration are
     * replaced, not merged; if the configuring function throws, setBuilder is never reached and
     * the old builder stays.
     */
    public final void registerListener(@NotNull UnaryFunction<? super FloatBuilder, Unit> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        FloatBuilder floatBuilder = new FloatBuilder();
        builder.invoke(floatBuilder);
        this.setBuilder(floatBuilder);
    }

    public final void setBuilder(@NotNull FloatBuilder builder) {
        // Rejects null with an exception before assignment, so getBuilder's check only trips when
        // neither setter has run.
        Intrinsics.checkNotNullParameter(builder, "<set-?>");
        this.builder = builder;
    }


    /**
     * Inner, non-static class: every FloatBuilder holds a reference to the FloatWindowConfig that
     * created it, and outside code needs such an instance to construct one.
     */
    public  final class FloatBuilder {

        // 浮窗被创建后的回调
        @Nullable
        private Function3<? super Boolean, ? super String, ? super View, Unit> createdResult;
        // 浮窗显示时的回调
        @Nullable
        private UnaryFunction<? super View, Unit>  show;
        // 浮窗隐藏时的回调
        @Nullable
        private UnaryFunction<? super View, Unit>  hide;
        // 浮窗销毁时的回调
        @Nullable
        private Producer<Unit> dismiss;
        // 浮窗拖拽时的回调
        @Nullable
        private BinaryFunction2<? super View, ? super MotionEvent, Unit>  drag;
        // 浮窗触摸事件的回调
        @Nullable
        private BinaryFunction2<? super View, ? super MotionEvent, Unit>  touchEvent;
        // 浮窗拖拽结束后的回调
        @Nullable
        private UnaryFunction<? super View, Unit>  dragEnd;


        public final void createResult(@NotNull Function3<? super Boolean, ? super String, ? super View, Unit> action) {
            // Throws on a null action before assigning; calling this twice keeps only the last
            // action, as with the other action-named setters.
            Intrinsics.checkNotNullParameter(action, "action");
            this.createdResult = action;
        }


        public final void dismiss(@NotNull Producer<Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.dismiss = action;
        }


        public final void drag(@NotNull BinaryFunction2<? super View, ? super MotionEvent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.drag = action;
        }


        public final void dragEnd(@NotNull UnaryFunction<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.dragEnd = action;
        }




        @Nullable
        public final Function3<Boolean, String, View, Unit> getCreatedResult$easyfloat_release() {
            // The cast narrows the wildcard type to exact parameters for callers; with erased
            // generics it does no runtime check, and a null slot is returned as null.
            return (Function3<Boolean, String, View, Unit>) this.createdResult;
        }


        @Nullable
        public final Producer<Unit> getDismiss$easyfloat_release() {
            return this.dismiss;
        }


        @Nullable
        public final BinaryFunction2<View, MotionEvent, Unit> getDrag$easyfloat_release() {
            return (BinaryFunction2<View, MotionEvent, Unit>) this.drag;
        }


        @Nullable
        public final UnaryFunction<View, Unit>  getDragEnd$easyfloat_release() {
            return (UnaryFunction<View, Unit>) this.dragEnd;
        }


        @Nullable
        public final UnaryFunction<View, Unit>  getHide$easyfloat_release() {
            return (UnaryFunction<View, Unit>) this.hide;
        }


        @Nullable
        public final UnaryFunction<View, Unit>  getShow$easyfloat_release() {
            return (UnaryFunction<View, Unit>) this.show;
        }


        @Nullable
        public final BinaryFunction2<View, MotionEvent, Unit> getTouchEvent$easyfloat_release() {
            return (BinaryFunction2<View, MotionEvent, Unit>) this.touchEvent;
        }


        public final void hide(@NotNull UnaryFunction<? super View, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.hide = action;
        }


        /**
         * Unlike createResult, these setters take null, which resets the slot to its unset state.
         */
        public final void setCreatedResult$easyfloat_release(@Nullable Function3<? super Boolean, ? super String, ? super View, Unit> value) {
            this.createdResult = value;
        }


        public final void setDismiss$easyfloat_release(@Nullable Producer<Unit>  value) {
            this.dismiss = value;
        }


        public final void setDrag$easyfloat_release(@Nullable BinaryFunction2<? super View, ? super MotionEvent, Unit> value) {
            this.drag = value;
        }


        public final void setDragEnd$easyfloat_release(@Nullable UnaryFunction<? super View, Unit>  value) {
            this.dragEnd = value;
        }


        public final void setHide$easyfloat_release(@Nullable UnaryFunction<? super View, Unit>  value) {
            this.hide = value;
        }


        public final void setShow$easyfloat_release(@Nullable UnaryFunction<? super View, Unit>  value) {
            this.show = value;
        }


        public final void setTouchEvent$easyfloat_release(@Nullable BinaryFunction2<? super View, ? super MotionEvent, Unit> value) {
            this.touchEvent = value;
        }


        public final void show(@NotNull UnaryFunction<? super View, Unit>  action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.show = action;
        }


        public final void touchEvent(@NotNull BinaryFunction2<? super View, ? super MotionEvent, Unit> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            this.touchEvent = action;
        }
    }

}
