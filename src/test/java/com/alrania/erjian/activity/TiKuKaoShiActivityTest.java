/*
 * Tests the practice paper page: answering questions, the answer sheet, submitting into the
 * report, and the no-network state. The other activity tests share its static helpers. answer
 * moves the ViewPager to a question and taps options in that question's fragment, which it finds
 * by the FragmentPagerAdapter tag; text reads a TextView's string. Submitting finishes the page
 * and starts TestReportActivity, and the test then reads the stored report back from the backend.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.Backend;

public class TiKuKaoShiActivityTest extends AppTestBase {

    /**
     * Goes to question index and taps its options.
     */
    static void answer(FragmentActivity activity, ViewPager pager, int index, int... options) {
        pager.setCurrentItem(index);
        idle();
        // The pager must already be on index, with idle run, or the fragment with that tag may not
        // exist yet.
        View page = activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + index).getView();
        for (int option : options) {
            // Options are counted from the top of ll_options, so 0 is the first option.
            click(((LinearLayout) page.findViewById(R.id.ll_options)).getChildAt(option));
        }
    }

    static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void practiceIsGradedAndOpensItsReport() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuKaoShiActivity.class)
                .putExtra("tag", "intelligenBrush").putExtra("PaperType", "9");
        TiKuKaoShiActivity activity = Robolectric.buildActivity(TiKuKaoShiActivity.class, intent).setup().get();
        idle();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).screenOrientation);
        assertEquals("智能刷题·建筑实务", text(activity, R.id.tv_special_titile));
        assertEquals("/6", text(activity, R.id.tv_total_num));
        ViewPager pager = activity.findViewById(R.id.vp_tikukaoshi_content);
        // Questions 0, 2, 3 and 5 are answered and questions 1 and 4 are left open, which gives 4
        // of 6 on the sheet.
        answer(activity, pager, 0, 0);
        answer(activity, pager, 2, 0, 1, 2, 3);
        answer(activity, pager, 3, 0, 1, 3);
        answer(activity, pager, 5, 2, 0, 1);
        // The counter is one-based, so being on index 5 shows 6.
        assertEquals("6", text(activity, R.id.tv_current_num));
        assertNotEquals("00:00", text(activity, R.id.tv_total_time));

        click(activity.findViewById(R.id.iv_datika));
        assertEquals("已答 4 题，共 6 题", text(activity, R.id.tv_datika_des));
        RecyclerView card = activity.findViewById(R.id.rlc_datika);
        // Tapping the card cell at position 1 moves the pager to question 1 and closes the sheet.
        click(card.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_datika).getVisibility());

        click(activity.findViewById(R.id.tv_tijiao));
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("intelligenBrush", report.getStringExtra("tag"));
        assertTrue(activity.isFinishing());
        JsonObject stored = Backend.report(report.getStringExtra("reportID"));
        // Of the four questions answered, the stored report grades 2 as right.
        assertEquals(2, stored.get("RightNum").getAsInt());
    }

    @Test
    public void offlinePageTakesTheTapsOfThePaperBelow() {
        setNetwork(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiKuKaoShiActivity.class)
                .putExtra("tag", "intelligenBrush").putExtra("PaperType", "9");
        TiKuKaoShiActivity activity = Robolectric.buildActivity(TiKuKaoShiActivity.class, intent).setup().get();
        idle();
        // Offline, the placeholder title shows, and taps on the sheet icon and on submit start no
        // activity.
        assertEquals(activity.getString(R.string.default_no_network_title), text(activity, R.id.tv_default_title));
        click(activity.findViewById(R.id.iv_datika));
        touch(activity.findViewById(R.id.tv_tijiao), 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
