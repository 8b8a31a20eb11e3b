package unnamed;

/**
 * 初始化成功接口
 */
public interface InitSuccessListener {
    /**
     * 成功回调方法
     */
    void onInitSuccess(String filePath);
}
