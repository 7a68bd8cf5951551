/*
 * Starts MainActivity as a launch would and checks the home page built from Backend data: the exam
 * countdown, banner, classes and news ticker. It also covers tab switching, recreation, banner
 * routing, and the personal page before and after login. HomeFragment keeps itself in a static
 * field that the tests read and reset, because a fragment left from an earlier start would
 * otherwise answer in place of the new one. Tests that change Backend.data() restore the old value
 * in a finally block, so later steps and tests see the original data.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.alrania.erjian.been.AppBannerDataResult;
import com.alrania.erjian.been.ExamTimeResult;
import com.alrania.erjian.been.TGLogin;
import com.alrania.erjian.fragment.HomeFragment;
import com.alrania.erjian.utils.TGConfig;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

import server.Backend;

/**
 * The start: MainActivity launched as Android launches it, against the backend stand-in.
 */
public class MainActivityTest extends AppTestBase {

    @Before
    public void newHomePage() {
        // Cleared before each test so that no home page from an earlier test is found in the
        // field.
        HomeFragment.mHomeFragment = null;
    }

    private static MainActivity start() {
        // setup() runs create, start and resume, and idle() then lets the home page's requests
        // answer.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void startShowsHomePageAndSwitchesTabs() {
        JsonObject exam = Backend.data().getAsJsonArray("exams").get(0).getAsJsonObject();
        String date = exam.get("ExamTime").getAsString();
        // An exam 257 days away should split into the digits 2, 5 and 7 across the hundreds, tens
        // and units fields.
        exam.addProperty("ExamTime", LocalDate.now().plusDays(257).toString());
        try {
            MainActivity activity = start();
            assertEquals("2", TiKuKaoShiActivityTest.text(activity, R.id.tv_exam_countdown_bai));
            assertEquals("5", TiKuKaoShiActivityTest.text(activity, R.id.tv_exam_countdown_shi));
            assertEquals("7", TiKuKaoShiActivityTest.text(activity, R.id.tv_exam_countdown_ge));
            String day = LocalDate.now().plusDays(257).toString();
            // The label is built from the ISO date: characters 0 to 4 give the year, 5 to 7 the
            // month, and 8 onward the day.
            assertEquals("距离" + day.substring(0, 4) + "年" + day.substring(5, 7) + "月" + day.substring(8) + "日考试仅剩",
                    TiKuKaoShiActivityTest.text(activity, R.id.tv_exam_time));
            // a success answer without a date leaves the countdown as it is
            HomeFragment.mHomeFragment.showExamTime(new Gson().fromJson("{ErrCode:'0',Data:[]}", ExamTimeResult.class));
            assertEquals("7", TiKuKaoShiActivityTest.text(activity, R.id.tv_exam_countdown_ge));
        } finally {
            // Restores the exam date even when an assertion fails, so the second start below sees
            // the original data.
            exam.addProperty("ExamTime", date);
        }
        // a new start: the first activity was not destroyed, so its home page is let go here
        HomeFragment.mHomeFragment = null;
        MainActivity activity = start();
        // The banner's ViewPager is its first child; the Backend data gives three banners, two
        // classes and eight news entries.
        assertEquals(3, ((ViewPager) ((ViewGroup) activity.findViewById(R.id.home_banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_classes)).getAdapter().getItemCount());
        AdapterViewFlipper flipper = activity.findViewById(R.id.view_flipper);
        assertEquals(8, flipper.getAdapter().getCount());
        // A tap dispatched through the window, so the flipper's own touch handling applies. The
        // entry that opens is whichever child is displayed, and the assertion reads that child
        // back from the flipper.
        touch(flipper.getCurrentView(), 0);
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivePageActivity.class.getName(), news.getComponent().getClassName());
        // The extra holds the site address joined with that entry's LinkUrl.
        assertEquals("https://www.edu-site.example" + Backend.data().getAsJsonArray("news").get(flipper.getDisplayedChild())
                .getAsJsonObject().get("LinkUrl").getAsString(), news.getStringExtra("3"));

        click(activity.findViewById(R.id.rb_interview));
        // Switching tabs hides and shows the same home fragment instance rather than replacing it.
        assertTrue(HomeFragment.mHomeFragment.isHidden());
        click(activity.findViewById(R.id.rb_my));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_personal_center).getVisibility());
        click(activity.findViewById(R.id.rb_home));
        assertFalse(HomeFragment.mHomeFragment.isHidden());
    }

    @Test
    public void recreatedStartUsesItsRestoredPages() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        click(controller.get().findViewById(R.id.rb_my));
        // recreate() destroys the activity and builds a new one, whose fragment manager restores
        // the pages that were already added.
        controller.recreate();
        idle();
        click(controller.get().findViewById(R.id.rb_home));
        ViewGroup pages = controller.get().findViewById(R.id.fl_main_content);
        // After returning home there are only the two visited pages, so the recreated activity
        // reused them instead of adding another; the first is shown and the second hidden.
        assertEquals(2, pages.getChildCount());
        assertEquals(View.VISIBLE, pages.getChildAt(0).getVisibility());
        assertEquals(View.GONE, pages.getChildAt(1).getVisibility());
    }

    @Test
    public void bannerMovesOnAndRoutesTaps() {
        MainActivity activity = start();
        ViewPager pages = (ViewPager) ((ViewGroup) activity.findViewById(R.id.home_banner)).getChildAt(0);
        // a refresh that brings no banners keeps the shown ones and their taps
        JsonArray banners = Backend.data().getAsJsonArray("banners");
        // The saved array is put back in finally, so the taps below and any later test use the
        // original banners.
        Backend.data().add("banners", new JsonArray());
        try {
            HomeFragment.mHomeFragment.refreshData();
            idle();
        } finally {
            Backend.data().add("banners", banners);
        }
        click(pages.getChildAt(0));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivePageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://www.site.example/activity/11", page.getStringExtra("3"));
        // The first banner opens a shareable page, while the second routes to mock exams instead
        // of a web page.
        assertEquals(1, page.getIntExtra("ACTIVE_ISSHARE", 0));
        click(pages.getChildAt(1));
        assertEquals(MockExamsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // an entry without an image is left out, and a tap opens the entry shown
        HomeFragment.mHomeFragment.showAppBannerData(new Gson().fromJson("{info:[{NewImage:'',LinkType:5},"
                + "{NewImage:'b.png',LinkType:0,NewSrc:'https://www.site.example/activity/12'}]}", AppBannerDataResult.class));
        // With the image-less entry dropped, position 0 now belongs to the second entry.
        idle();
        click(pages.getChildAt(0));
        assertEquals("https://www.site.example/activity/12", shadowOf(activity).getNextStartedActivity().getStringExtra("3"));
    }

    @Test
    public void myPageLoggedOutThenIn() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.rb_my));
        click(activity.findViewById(R.id.my_personal_center));
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // While logged out, the personal centre sends the user to LoginActivity with goToPageType
        // 1.
        assertEquals(1, login.getIntExtra("goToPageType", 0));

        // Sets the session keys directly instead of logging in, then posts the refresh string on
        // EventBus so the personal page reloads them.
        TGConfig.setIsLogin(true);
        TGConfig.setNickName("张同学");
        TGConfig.setIsVIP(1);
        List<TGLogin.UserClassListBean> classes = new Gson().fromJson("[{PackageId:'501',PackageName:'二建建筑实务精讲班'}]",
                new TypeToken<List<TGLogin.UserClassListBean>>() {
                }.getType());
        // The class list is stored as Gson JSON, the same form a login saves.
        TGConfig.saveUserClassList(classes);
        EventBus.getDefault().post("evenbus_tag_refresh");
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.my_personal_center_two).getVisibility());
        assertEquals("张同学", TiKuKaoShiActivityTest.text(activity, R.id.my_personal_center_name_tv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fragment_my_paper_vip_iv).getVisibility());

        // My classes opens the one saved package and passes on its id, 501.
        click(activity.findViewById(R.id.item_my_class));
        Intent myClass = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), myClass.getComponent().getClassName());
        assertEquals("501", myClass.getStringExtra("PARAS_PackageId"));
        click(activity.findViewById(R.id.item_my_mock_exam));
        assertEquals(StudyRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.findViewById(R.id.item_feedback));
        // The feedback item shows only a not-yet-available toast.
        assertEquals("敬请期待", ShadowToast.getTextOfLatestToast());
    }
}
