/*
 * Holds one ID-card recognition result: rotation, which side was read, the count of recognized
 * words, and per-field text layout results for the front and back of the card, plus image status
 * and fraud risk type. The getters and setters only read and write fields. toString is the only
 * logic, and it prints either the front fields or the back fields depending on idCardSide. Object
 * fields stay null until set, and the int fields default to 0.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 身份证识别请求结果类
 */
public class IdCardResult extends BaseBean {

  /**
   * 旋转角
   */
  private int direction;

  /**
   * 身份证正面/反面。取值：front：正面；back：反面；
   */
  private String idCardSide;

  /**
   * 识别结果数
   */
  private int wordsResultNumber;

  /**
   * 住址
   */
  private TextLayoutResult address;

  /**
   * 公民身份号码
   */
  private TextLayoutResult idNumber;

  /**
   * 出生
   */
  private TextLayoutResult birthday;

  /**
   * 姓名
   */
  private TextLayoutResult name;

  /**
   * 性别
   */
  private TextLayoutResult gender;

  /**
   * 民族
   */
  private TextLayoutResult ethnic;

  /**
   * 签发日期
   */
  private TextLayoutResult signDate;

  /**
   * 签发机关
   */
  private TextLayoutResult issueAuthority;

  /**
   * 失效日期
   */
  private TextLayoutResult expiryDate;

  /**
   * 图片状态
   */
  private String imageStatus;

  /**
   * 欺诈风险类型
   */
  private String riskType;

  /**
   * Each getter returns the field as stored, so any layout result that was not set comes back
   * null.
   */
  public TextLayoutResult getAddress() {
    return address;
  }

  public TextLayoutResult getBirthday() {
    return birthday;
  }

  /**
   * Defaults to 0 when no rotation was set.
   */
  public int getDirection() {
    return direction;
  }

  public TextLayoutResult getEthnic() {
    return ethnic;
  }

  public TextLayoutResult getExpiryDate() {
    return expiryDate;
  }

  public TextLayoutResult getGender() {
    return gender;
  }

  public String getIdCardSide() {
    return idCardSide;
  }

  public TextLayoutResult getIdNumber() {
    return idNumber;
  }

  public String getImageStatus() {
    return imageStatus;
  }

  public TextLayoutResult getIssueAuthority() {
    return issueAuthority;
  }

  public TextLayoutResult getName() {
    return name;
  }

  public String getRiskType() {
    return riskType;
  }

  public TextLayoutResult getSignDate() {
    return signDate;
  }

  /**
   * Defaults to 0 when no count was set.
   */
  public int getWordsResultNumber() {
    return wordsResultNumber;
  }

  /**
   * Each setter only stores its argument; no validation or copying is done, and null is accepted.
   */
  public void setAddress(TextLayoutResult address) {
    this.address = address;
  }

  public void setBirthday(TextLayoutResult birthday) {
    this.birthday = birthday;
  }

  public void setDirection(int direction) {
    this.direction = direction;
  }

  public void setEthnic(TextLayoutResult ethnic) {
    this.ethnic = ethnic;
  }

  public void setExpiryDate(TextLayoutResult expiryDate) {
    this.expiryDate = expiryDate;
  }

  public void setGender(TextLayoutResult gender) {
    this.gender = gender;
  }

  public void setIdCardSide(String idCardSide) {
    this.idCardSide = idCardSide;
  }

  public void setIdNumber(TextLayoutResult idNumber) {
    this.idNumber = idNumber;
  }

  public void setImageStatus(String imageStatus) {
    this.imageStatus = imageStatus;
  }

  public void setIssueAuthority(TextLayoutResult issueAuthority) {
    this.issueAuthority = issueAuthority;
  }

  public void setName(TextLayoutResult name) {
    this.name = name;
  }

  public void setRiskType(String riskType) {
    this.riskType = riskType;
  }

  public void setSignDate(TextLayoutResult signDate) {
    this.signDate = signDate;
  }

  public void setWordsResultNumber(int wordsResultNumber) {
    this.wordsResultNumber = wordsResultNumber;
  }

  @Override
  public String toString() {
    // A null or empty side gives an empty string rather than a partial dump.
    if (TextUtils.isEmpty(idCardSide)) {
      return "";
    }
    // Only the exact lowercase values "front" and "back" are recognized. Each prints just the
    // fields of its side, so a front result never shows signDate, expiryDate or issueAuthority,
    // and a back result never shows the name or number. Nested results print through their own
    // toString, and unset ones appear as "null".
    if (idCardSide.equals("front")) {
      return "IDCardResult front{"
          + "direction=" + direction + ", wordsResultNumber=" + wordsResultNumber
          + ", address=" + address + ", idNumber=" + idNumber + ", birthday=" + birthday
          + ", name=" + name + ", gender=" + gender + ", ethnic=" + ethnic + "}";
    } else if (idCardSide.equals("back")) {
      return "IDCardResult back{, signDate=" + signDate + ", expiryDate=" + expiryDate
          + ", issueAuthority=" + issueAuthority + "}";
    } else {
      // Any other side value, such as "FRONT" in capitals, also gives an empty string.
      return "";
    }
  }
}
