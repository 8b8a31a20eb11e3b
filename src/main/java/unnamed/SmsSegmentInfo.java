package unnamed;

/**
 * 分段信息类
 */
public final class SmsSegmentInfo {
    /** 当前段号 */
    private int segmentIndex;

    /** 总段数 */
    private int segmentCount = -1;

    /** 文件Id */
    private String fileId;

    /** 文件总大小 */
    private long fileSize = -1;

    /** 文件名 */
    private String fileName;

    /** 时间戳 */
    private long timestamp = -1;

    /** 校验和 */
    private int checksum = -1;

    /** 发送者 */
    private String sender;

    /** 接受者 */
    private String addressee;

    /**
     * 可选内容中，自定义的数据
     */
    @Deprecated
    private int[] optionalData;

    /** 是否是最后一段内容 */
    private boolean lastSegment;

    /**
     * 取得校验和
     * @return 返回校验和
     */
    public int getChecksum() {
        // Stays -1 until setChecksum is called, so a real checksum of -1 cannot be told apart from
        // an unset one.
        return checksum;
    }

    /**
     * 取得文件Id
     * @return 返回文件Id
     */
    public String getFileId() {
        return fileId;
    }

    /**
     * 取得文件名
     * @return 文件名
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 取得文件大小
     * @return 返回文件大小
     */
    public long getFileSize() {
        // -1 until set, so a real size of 0 can still be told apart from an unset size.
        return fileSize;
    }

    /**
     * 取得可选内容
     * @return 返回可选内容
     */
    @Deprecated
    public int[] getOptionalData() {
        // Returns the stored array itself, so changes the caller makes to it show up in this
        // object.
        return optionalData;
    }

    /**
     * 取得分段的总段数
     * @return 返回分段的总段数
     */
    public int getSegmentCount() {
        // Stays -1 until set. Nothing here checks it against segmentIndex or lastSegment, so
        // callers keep the three consistent.
        return segmentCount;
    }

    /**
     * 取得当前段的段索引
     * @return 返回当前段的段索引
     */
    public int getSegmentIndex() {
        // Defaults to 0, unlike the other numeric fields, so an index that was never set reads the
        // same as the first segment.
        return segmentIndex;
    }

    /**
     * 取得时间戳
     * @return 返回时间戳
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 当前段是否是最后一段内容？
     * @return 如果是，返回true，否则返回false
     */
    public boolean isLastSegment() {
        // False until set. It is independent of segmentIndex and segmentCount.
        return lastSegment;
    }

    /**
     * 设置校验和
     * @param checksum 校验和
     */
    public void setChecksum(int checksum) {
        this.checksum = checksum;
    }

    /**
     * 设置文件Id
     * @param fileId 文件Id
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * 设置文件名
     * @param fileName 文件名
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 设置文件大小
     * @param fileSize 文件大小
     */
    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    /**
     * 设置是否是最后一段内容
     * @param lastSegment 是否是最后一段内容
     */
    public void setLastSegment(boolean lastSegment) {
        this.lastSegment = lastSegment;
    }

    /**
     * 设置可选内容
     * @param optionalData 可选内容
     */
    @Deprecated
    public void setOptionalData(int[] optionalData) {
        // Keeps the caller's array without copying it.
        this.optionalData = optionalData;
    }

    /**
     * 设置段总数
     * @param segmentCount 段总数
     */
    public void setSegmentCount(int segmentCount) {
        this.segmentCount = segmentCount;
    }

    /**
     * 设置当前段索引
     * @param segmentIndex 段索引
     */
    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }

    /**
     * 设置时间戳
     * @param timestamp 时间戳
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * 取得发送者
     * @return 返回发送者
     */
    public String getSender() {
        return sender;
    }

    /**
     * 设置发送者
     * @param sender 要设置的发送者
     */
    public void setSender(String sender) {
        this.sender = sender;
    }

    /** 取得接受者 */
    public String getAddressee() {
        return addressee;
    }

    /** 设置接受者 */
    public void setAddressee(String addressee) {
        this.addressee = addressee;
    }
}
