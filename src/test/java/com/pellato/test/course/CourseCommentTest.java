/*
 * Signs in, opens the course 黄金技术分析精讲 from the home page and posts a comment through the comment
 * list's publish dialog. The post is confirmed twice: first on the server, through
 * getDiscussionComment for course 30002, then on screen after the detail page is finished and
 * opened again. Two private finders locate the list among the activity's fragments and the dialog
 * among the list's child fragments. The dialog finder therefore works only after the list finder
 * succeeds.
 */
package com.pellato.test.course;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellato.test.R;
import com.pellato.test.news.Screens;
import com.pellato.test.support.Await;
import com.pellato.test.ui.tabs.home.qualitycourse.detail.QualityCourseDetailActivity;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentListFragment;
import com.pellato.test.ui.tabs.hotcomment.detail.CommentPublishDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ApiRequests;

/** A signed-in user writes a comment under a course; it is stored and shows when the course opens again. */
@RunWith(RobolectricTestRunner.class)
public class CourseCommentTest {

    @Test
    public void postedCommentIsReadBack() {
        Screens.signIn("13800000001", "alice123");
        QualityCourseDetailActivity activity = Home.course("黄金技术分析精讲");
        // publishDialog dereferences commentList's result, so every later call to it depends on
        // this wait having seen the list.
        Await.until(() -> commentList(activity) != null, 20);

        activity.findViewById(R.id.iv_comment).performClick();
        // The dialog fragment can be attached before its Dialog exists, so both must be non-null
        // before its views are read.
        Await.until(() -> publishDialog(activity) != null && publishDialog(activity).getDialog() != null, 10);
        CommentPublishDialog dialog = publishDialog(activity);
        assertEquals(activity.getString(R.string.discussion_publish), ((TextView) dialog.getDialog().findViewById(R.id.tv_publish)).getText().toString());
        assertEquals(activity.getString(R.string.discussion_send), ((TextView) activity.findViewById(R.id.tv_send_message)).getText().toString());
        ((EditText) dialog.getDialog().findViewById(R.id.content_edit_text)).setText("讲得很清楚，推荐");
        dialog.getDialog().findViewById(R.id.tv_publish).performClick();
        // Polls the server rather than the screen: page 1 of the TYPE_THREE comments for course
        // 30002 must contain the posted text.
        Await.until(() -> ApiRequests.getDiscussionComment(1, CommentListFragment.TYPE_THREE, "30002").toBlocking().first()
                .contains("讲得很清楚，推荐"), 20);
        activity.finish();

        // A fresh detail page can only show the comment by loading it again, so this proves the
        // comment was stored, not just kept on the first page.
        QualityCourseDetailActivity reopened = Home.course("黄金技术分析精讲");
        Await.until(() -> Screens.shown(reopened).contains("讲得很清楚，推荐"), 20);
    }

    private static CommentListFragment commentList(QualityCourseDetailActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // A list that is attached but has no view yet is skipped, so the wait above ends only
            // once the list's view exists.
            if (fragment instanceof CommentListFragment && fragment.getView() != null) {
                return (CommentListFragment) fragment;
            }
        }
        return null;
    }

    private static CommentPublishDialog publishDialog(QualityCourseDetailActivity activity) {
        // Looks one level down, among the comment list's children only; if commentList returns
        // null, this line throws NullPointerException.
        for (Fragment fragment : commentList(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof CommentPublishDialog) {
                return (CommentPublishDialog) fragment;
            }
        }
        return null;
    }
}
