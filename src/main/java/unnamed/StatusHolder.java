package unnamed;

import com.pellato.test.view.expandableTextView.StatusType;

/**
 * Gets and sets one StatusType value.
 */
public interface StatusHolder {
    /**
     * 设置状态
     * @param statusType 状态类型
     */
    void setStatus(StatusType statusType);

    /**
     * 获取当前的状态
     * @return 状态类型
     */
    StatusType getStatus();
}
