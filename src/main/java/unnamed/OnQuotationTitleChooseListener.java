package unnamed;

/**
 * 两个标题栏选择监听
 */
public interface OnQuotationTitleChooseListener {

    /**
     * 返回被选中的横排标题
     */
    void onQuotationFirstTitleChoose(String key, String direction);
}
