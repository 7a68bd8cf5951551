/*
 * Tests the study record page, whose ViewPager holds an exam tab and a practice tab. Each tab is a
 * RecyclerView with a header row before its records. Papers are submitted before the page opens.
 * The list helpers find the shown tab's fragment by its FragmentPagerAdapter tag and shift a
 * record index past the header. Tests cover ordering, the tag each record opens its report with,
 * the empty and paged states, and the login prompt.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import rx.Observable;
import rx.plugins.RxJavaHooks;

public class StudyRecordActivityTest extends AppTestBase {

    private static StudyRecordActivity open() {
        StudyRecordActivity activity = Robolectric.buildActivity(StudyRecordActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * The list of the shown page.
     */
    private static RecyclerView list(StudyRecordActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // FragmentPagerAdapter tags its fragments as android:switcher:<pager id>:<position>, so
        // this finds the fragment of the current tab only.
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem())
                .getView().findViewById(R.id.record_recyclerview);
    }

    /**
     * The record at data index i (adapter position i + 1: the header comes first).
     */
    private static View record(RecyclerView list, int i) {
        return list.findViewHolderForAdapterPosition(i + 1).itemView;
    }

    private static String name(RecyclerView list, int i) {
        return ((TextView) record(list, i).findViewById(R.id.tv_record_title)).getText().toString();
    }

    @Test
    public void recordsOfBothTypesNewestFirst() {
        loginAs("13800000002");
        // Papers are submitted in this order. The mock paper goes last and must head the exam tab,
        // with the 2001 paper after it, while the practice paper appears only on the second tab.
        submitPaper("moni_linian", 2001, "{s5:'A'}");
        String special = submitPaper("intelligenBrush", 9001, "{s1:'A'}");
        String mock = submitPaper("MOCK_REPORT", 3001, "{s1:'A'}");
        StudyRecordActivity activity = open();
        RecyclerView exams = list(activity);
        assertEquals(0, record(exams, 0).getTop());
        assertEquals("2027年二建模考大赛·第一期", name(exams, 0));
        assertEquals("2025年二建真题·施工管理", name(exams, 1));
        click(record(exams, 0));
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(mock, report.getStringExtra("reportID"));
        // The record opens its report with tag moni_linian even though the paper was submitted as
        // MOCK_REPORT, so the exam tab sets its own tag.
        assertEquals("moni_linian", report.getStringExtra("tag"));
        TestReportActivity reportPage = Robolectric.buildActivity(TestReportActivity.class, report).setup().get();
        idle();
        assertEquals("2027年二建模考大赛·第一期", TiKuKaoShiActivityTest.text(reportPage, R.id.tv_report_title));

        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(1);
        idle();
        RecyclerView practice = list(activity);
        assertEquals("智能刷题·建筑实务", name(practice, 0));
        click(record(practice, 0));
        report = shadowOf(activity).getNextStartedActivity();
        assertEquals(special, report.getStringExtra("reportID"));
        // Practice records open their report with tag special, not with the intelligenBrush tag
        // they were submitted under.
        assertEquals("special", report.getStringExtra("tag"));
    }

    @Test
    public void emptyThenRefreshedAndPaged() {
        loginAs("13800000003");
        StudyRecordActivity activity = open();
        // A user with no papers sees the no-records message.
        assertEquals(activity.getString(R.string.no_julu), TiKuKaoShiActivityTest.text(activity, R.id.tv_default_title));

        for (int i = 0; i < 12; i++) {
            submitPaper("moni_linian", 2001, "{}");
        }
        // The twelve papers were added after the page opened, so this event is what makes the page
        // reload.
        EventBus.getDefault().post("evenbus_tag_refresh");
        idle();
        RecyclerView list = list(activity);
        // header, 10 records, load-more footer
        assertEquals(12, list.getAdapter().getItemCount());
        // a failed request: its message shows, and the next load-more asks for the same page
        RxJavaHooks.setOnObservableStart((observable, start) -> (Observable.OnSubscribe<Object>) s -> s.onError(new IOException("网络不给力")));
        try {
            list.smoothScrollToPosition(11);
            idle();
        } finally {
            RxJavaHooks.setOnObservableStart(null);
        }
        assertEquals("网络不给力", ShadowToast.getTextOfLatestToast());
        // The loading dialog must be closed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        touch(list, -300);
        // 13 fits the header plus all twelve records, so the retry fetched the second page that
        // had failed.
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void notLoggedInShowsLogin() {
        // When not logged in, the placeholder asks for a login, and its button sends the user to
        // login with page type 1.
        StudyRecordActivity activity = open();
        assertEquals(activity.getString(R.string.to_login_cjs_mess), TiKuKaoShiActivityTest.text(activity, R.id.tv_default_msg));
        click(activity.findViewById(R.id.btn_default));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("goToPageType", 0));
    }
}
