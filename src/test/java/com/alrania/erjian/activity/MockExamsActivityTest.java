/*
 * Drives the mock exam contest screens under Robolectric: signing up, taking the exam, reading its
 * report, and the cases where sign-up is refused or needs a login. Each test builds the list page
 * with open() and acts on its views. It then follows each Intent the page starts by building the
 * next activity from that Intent, so the exam and report pages get exactly the extras the previous
 * page sent. The question-page helpers answer and text come from TiKuKaoShiActivityTest.
 */
package com.alrania.erjian.activity;

import static com.alrania.erjian.activity.TiKuKaoShiActivityTest.answer;
import static com.alrania.erjian.activity.TiKuKaoShiActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

public class MockExamsActivityTest extends AppTestBase {

    /**
     * Builds the page through create, start and resume, then calls idle before returning it, since
     * every test reads views straight after opening.
     */
    private static MockExamsActivity open() {
        MockExamsActivity activity = Robolectric.buildActivity(MockExamsActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void signUpTakeExamAndReadReport() throws Exception {
        loginAs("13800000001");
        MockExamsActivity page = open();
        assertEquals("模考大赛", text(page, R.id.tv_title));
        assertEquals("2027年二建模考大赛·第一期", text(page, R.id.tv_model_test_title));
        assertEquals("已有128人报名", text(page, R.id.tv_joincount));
        // The first tap signs up: the button switches to its start-exam text and the joined count
        // goes up by one, from 128 to 129.
        click(page.findViewById(R.id.tv_mock_sing_up));
        assertEquals("开始考试", text(page, R.id.tv_mock_sing_up));
        assertEquals("已有129人报名", text(page, R.id.tv_joincount));

        // After sign-up the same button starts the exam, and its Intent is fed straight into the
        // question page.
        click(page.findViewById(R.id.tv_mock_sing_up));
        Intent exam = shadowOf(page).getNextStartedActivity();
        MockExamsQuestionsActivity questions = Robolectric.buildActivity(MockExamsQuestionsActivity.class, exam).setup().get();
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, questions.getPackageManager().getActivityInfo(questions.getComponentName(), 0).screenOrientation);
        assertEquals("考试时长：180分钟", text(questions, R.id.tv_mock_total_time));
        assertEquals("/5", text(questions, R.id.tv_total_num));
        // Question 0 gets option 0, question 1 gets options 0 to 2 and question 2 gets option 3,
        // leaving two of the five unanswered, hence 3 of 5 on the answer sheet.
        answer(questions, questions.findViewById(R.id.vp_mockQuestions_content), 0, 0);
        answer(questions, questions.findViewById(R.id.vp_mockQuestions_content), 1, 0, 1, 2);
        answer(questions, questions.findViewById(R.id.vp_mockQuestions_content), 2, 3);
        click(questions.findViewById(R.id.iv_datika));
        assertEquals("已答 3 题，共 5 题", text(questions, R.id.tv_mock_datika_des));
        click(questions.findViewById(R.id.tv_mock_tijiao));
        Intent report = shadowOf(questions).getNextStartedActivity();
        assertEquals("MOCK_REPORT", report.getStringExtra("tag"));

        TestReportActivity reportPage = Robolectric.buildActivity(TestReportActivity.class, report).setup().get();
        idle();
        assertEquals("正确率", text(reportPage, R.id.tv_ring_des));
        // A ring value of 40 fits two right answers out of all five questions, with the unanswered
        // ones counted as not right.
        assertEquals("40", text(reportPage, R.id.tv_ring_num));

        click(reportPage.findViewById(R.id.btn_datika_back));
        // Once the report is left, the list page's report button must open the same report ID that
        // the exam submission produced.
        click(page.findViewById(R.id.tv_mock_report));
        assertEquals(report.getStringExtra("reportID"), shadowOf(page).getNextStartedActivity().getStringExtra("reportID"));
    }

    @Test
    public void shareShowsOnlyWithTheExam() {
        // Offline at open, the share icon stays hidden; it appears only after the retry button
        // loads the exam with the network back.
        setNetwork(false);
        MockExamsActivity page = open();
        assertEquals(View.GONE, page.findViewById(R.id.iv_float).getVisibility());
        setNetwork(true);
        click(page.findViewById(R.id.btn_default));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_float).getVisibility());
    }

    @Test
    public void signUpNeedsLogin() {
        // No loginAs call here, so sign-up sends the user to login with page type 5 instead of
        // signing up.
        MockExamsActivity page = open();
        click(page.findViewById(R.id.tv_mock_sing_up));
        Intent login = shadowOf(page).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(5, login.getIntExtra("goToPageType", 0));
    }

    @Test
    public void signUpRefusedAfterTheExam() {
        // The backend data is changed in place, so the old end time is kept and put back in
        // finally for the tests that follow.
        JsonObject exam = Backend.data().getAsJsonObject("mockExam");
        String end = exam.get("EndTime").getAsString();
        exam.addProperty("EndTime", "2020-01-01 00:00");
        try {
            loginAs("13800000002");
            MockExamsActivity page = open();
            click(page.findViewById(R.id.tv_mock_sing_up));
            assertEquals("考试已结束", ShadowToast.getTextOfLatestToast());
            // A refused sign-up leaves the button on its sign-up text.
            assertEquals("立即报名", text(page, R.id.tv_mock_sing_up));
        } finally {
            exam.addProperty("EndTime", end);
        }
    }
}
