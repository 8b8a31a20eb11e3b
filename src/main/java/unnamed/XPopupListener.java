package unnamed;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Description:弹窗的生命周期回调
 */
public interface XPopupListener {

   //点击外面时执行
    void onClickOutside(BasePopupView popupView);


    //创建时执行
    void onCreated(BasePopupView popupView);

    //显示之前执行
    void beforeShow(BasePopupView popupView);

    //显示之后执行
    void onShow(BasePopupView popupView);

    //销毁之前执行
    void beforeDismiss(BasePopupView popupView);

    //销毁之后执行
    void onDismiss(BasePopupView popupView);

    //点击返回按钮回调
    boolean onBackPressed(BasePopupView popupView);

    //拖拽的监听
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    //键盘状态的监听
    void onKeyBoardStateChanged(BasePopupView popupView, int height);

}
