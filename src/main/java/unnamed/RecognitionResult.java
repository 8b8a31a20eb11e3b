/*
 * Holds a text-recognition response: a direction (-1 until set), a result count and a list of
 * result items, all exposed through plain accessors with no checks.
 */
package unnamed;

import java.util.List;

/**
 * 识别返回基类
 */
public class RecognitionResult extends BaseBean {
    /** 文字方向 */
    private int direction = -1;
    
    /** 返回识别结果数 */
    protected int wordsResultNumber;

    /** 结果 */
    protected List<? extends TextResultBase> wordList;

    /** 取得文字方向 */
    public int getDirection() {
        return direction;
    }

    /** 取得结果 */
    public List<? extends TextResultBase> getWordList() {
        return wordList;
    }

    /** 返回识别结果数 */
    public int getWordsResultNumber() {
        // The count is stored separately rather than taken from wordList's size, so the two values
        // can differ.
        return wordsResultNumber;
    }

    /**
     * 设置文字方向
     */
    public void setDirection(int direction) {
        this.direction = direction;
    }

    /** 设置结果 */
    public void setWordList(List<? extends TextResultBase> wordList) {
        this.wordList = wordList;
    }

    /** 设置识别结果数 */
    public void setWordsResultNumber(int wordsResultNumber) {
        this.wordsResultNumber = wordsResultNumber;
    }
}
