package com.pellato.test.view.expandableTextView;

/**
 * Kind of a LinkSpan; the matching constructor decides which payload is stored.
 */
public enum LinkType {
    /**链接*/
    LINK_TYPE,
    HTML_TYPE,
    FONT_TYPE,
    TOP_TYPE,
    /**gold vip*/
    GOLD_VIP_TYPE,
    /**引用*/
    QUOTATION_TYPE,
    /**用户*/
    USER_TYPE,
    /**话题#  */
    TOPIC_TYPE,
    /**自定义的一个点击效果*/
    SELF_TYPE;
}
