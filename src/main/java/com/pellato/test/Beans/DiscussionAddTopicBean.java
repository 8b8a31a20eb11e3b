/*
 * Declares an empty class whose instances carry no fields or state.
 */
package com.pellato.test.Beans;

public class DiscussionAddTopicBean {
}
