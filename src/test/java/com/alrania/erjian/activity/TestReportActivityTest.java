/*
 * Tests the report page after a practice paper, the wrong-only explanation page, the correction
 * form, and how ThreeListManager flattens the report's chapter tree. submitted() logs in and
 * submits the same paper every time, so each report comes from the answers listed in its comment.
 * open() binds a bare Intent to the given screen class, so each test passes only extras. The
 * explanation test follows the report into TestExpalinActivity and from there into
 * CorrectActivity.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.alrania.erjian.been.ReportItemData;
import com.alrania.erjian.been.TestReportBean;
import com.alrania.erjian.utils.TGConfig;
import com.alrania.erjian.utils.ThreeListManager;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class TestReportActivityTest extends AppTestBase {

    /**
     * s1 right, s2 wrong, s3 right, s4 to s6 not answered.
     */
    private static String submitted() {
        loginAs("13800000001");
        return submitPaper("intelligenBrush", 9001, "{s1:'A',s2:'C',s3:'ABC'}");
    }

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // setClass fills in the component, so the caller's Intent needs only its extras.
        T activity = Robolectric.buildActivity(screen, intent.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void reportShowsFiguresCardAndFoldingTree() {
        String reportId = submitted();
        TestReportActivity activity = open(TestReportActivity.class, new Intent().putExtra("tag", "intelligenBrush").putExtra("reportID", reportId));
        assertEquals("智能刷题·建筑实务", TiKuKaoShiActivityTest.text(activity, R.id.tv_report_title));
        // With the intelligenBrush tag the ring shows a count of right answers, 2, with a question
        // unit rather than a percentage.
        assertEquals("2", TiKuKaoShiActivityTest.text(activity, R.id.tv_ring_num));
        assertEquals("题", TiKuKaoShiActivityTest.text(activity, R.id.tv_unit));
        RecyclerView card = activity.findViewById(R.id.rlv_result);
        // The answer card has one cell per question, 6 in all.
        assertEquals(6, card.getAdapter().getItemCount());
        ListView assessment = activity.findViewById(R.id.lst_assessment);
        // 2 right out of 6 is 33.3 percent, which the text shows as 33%.
        assertEquals("本卷共 6 题，答对 2 题，正确率 33%。", assessment.getAdapter().getItem(0));
        assertEquals("最薄弱的章节是建设工程施工管理（答对 0/2），建议重点复习。", assessment.getAdapter().getItem(1));

        RecyclerView tree = activity.findViewById(R.id.rlv_situation);
        // Unfolded, the tree shows 13 rows. Tapping the first row hides the 7 rows under it,
        // leaving 6, and tapping it again brings all 13 back.
        assertEquals(13, tree.getAdapter().getItemCount());
        click(tree.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(6, tree.getAdapter().getItemCount());
        idle();
        click(tree.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(13, tree.getAdapter().getItemCount());

        click(activity.findViewById(R.id.tv_baogao_jiexi));
        Intent explain = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestExpalinActivity.class.getName(), explain.getComponent().getClassName());
        // The analysis button opens the explanation page in its wrong-only mode.
        assertEquals("explain_no_all", explain.getStringExtra("explain_tag"));
    }

    @Test
    public void reportOfAnotherLoginShowsLoginState() {
        String reportId = submitted();
        // Replacing the auth key after submitting makes the report request come back as logged
        // out, so the page shows the login placeholder.
        TGConfig.setUserAuthKey("stale");
        TestReportActivity activity = open(TestReportActivity.class, new Intent().putExtra("tag", "intelligenBrush").putExtra("reportID", reportId));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_default).getVisibility());
        assertEquals("登录已失效，请重新登录", TiKuKaoShiActivityTest.text(activity, R.id.tv_default_title));
    }

    @Test
    public void wrongOnlyExplanationsOpenCorrection() {
        String reportId = submitted();
        TestExpalinActivity activity = open(TestExpalinActivity.class, new Intent().putExtra("reportID", reportId).putExtra("explain_tag", "explain_no_all"));
        // Wrong-only mode keeps s2, which was answered wrongly, and s4 to s6, which were left
        // unanswered. That makes 4 questions, counted on the sheet as 0 right, 1 wrong and 3 not
        // done.
        assertEquals("/4", TiKuKaoShiActivityTest.text(activity, R.id.tv_total_num));
        assertEquals("01:15", TiKuKaoShiActivityTest.text(activity, R.id.tv_total_time));
        click(activity.findViewById(R.id.iv_datika));
        assertEquals("答对 0 题，答错 1 题，未做 3 题", TiKuKaoShiActivityTest.text(activity, R.id.tv_datika_des));

        // The correction button on the first question shown passes s2 and its type 1 to
        // CorrectActivity.
        click(activity.findViewById(R.id.iv_correct));
        Intent correct = shadowOf(activity).getNextStartedActivity();
        assertEquals(CorrectActivity.class.getName(), correct.getComponent().getClassName());
        assertEquals("s2", correct.getStringExtra("SubjectID"));
        assertEquals("1", correct.getStringExtra("SubjectType"));
    }

    @Test
    public void correctionNeedsRangeAndSubject() {
        CorrectActivity activity = open(CorrectActivity.class, new Intent().putExtra("SubjectID", "s2").putExtra("SubjectType", "1"));
        // Submitting with no range ticked only shows a toast and keeps the form open.
        click(activity.findViewById(R.id.tv_correct_tijiao));
        assertEquals("请选择纠错范围", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        ((CheckBox) activity.findViewById(R.id.ckb_option3)).setChecked(true);
        click(activity.findViewById(R.id.tv_correct_tijiao));
        assertEquals("您的问题已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // The toast is reset here so that the null check below proves the form without a subject
        // showed no toast at all.
        ShadowToast.reset();
        // Without a subject ID the form finishes on submit and shows no submitted toast.
        CorrectActivity refused = open(CorrectActivity.class, new Intent());
        ((CheckBox) refused.findViewById(R.id.ckb_option1)).setChecked(true);
        click(refused.findViewById(R.id.tv_correct_tijiao));
        assertTrue(refused.isFinishing());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void treeIsFlattenedDepthFirst() {
        // The input is one chapter with a section and a point under it, followed by a chapter with
        // an empty child list.
        TestReportBean.InfoBean info = new Gson().fromJson("{LstTSpecialExamGroup:[{GroupName:'章',SubjectNum:3,RightNum:1,"
                + "LstChild:[{GroupName:'节',SubjectNum:3,RightNum:1,LstChild:[{GroupName:'点',SubjectNum:3,RightNum:1}]}]},"
                + "{GroupName:'空章',SubjectNum:0,RightNum:0,LstChild:[]}]}", TestReportBean.InfoBean.class);
        List<ReportItemData> rows = ThreeListManager.getSingleton().changeTestReportDate(info.getLstTSpecialExamGroup());
        // Rows come out depth first: chapter, section, point, then the empty chapter, with levels
        // 0, 1, 2 and 0. Only rows with at least one child have hasChild set, so an empty child
        // list and a missing one both give false.
        assertEquals(4, rows.size());
        String[] names = {"章", "节", "点", "空章"};
        int[] levels = {0, 1, 2, 0};
        boolean[] children = {true, true, false, false};
        for (int i = 0; i < 4; i++) {
            assertEquals(names[i], rows.get(i).getName());
            assertEquals(levels[i], rows.get(i).getLevel());
            assertEquals(children[i], rows.get(i).isHasChild());
        }
    }
}
