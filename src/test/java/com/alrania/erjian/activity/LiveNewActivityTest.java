/*
 * Tests the nickname step before a live room and the room itself. It covers what the room shows
 * for its start and end times, swapping the video and document panes, full screen surviving a turn
 * of the device, and the data panel. Intents come from live(), which fills every extra the room
 * uses with its own key plus a suffix, so each value that arrives can be traced back to its key.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class LiveNewActivityTest extends AppTestBase {
    /**
     * These keys pass unchanged from nickname entry to the room; LiveTime and EndTime are set
     * separately because the room compares them with the clock.
     */
    private static final String[] EXTRAS = {"LiveName", "Domain", "Num", "Code", "ServiceType", "WebUrl", "LiveId", "TeacherName"};

    private static Intent live(Class<?> screen, String liveTime, String endTime) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("LiveTime", liveTime).putExtra("EndTime", endTime);
        for (String key : EXTRAS) {
            intent.putExtra(key, key + "值");
        }
        return intent;
    }

    private static ActivityController<LiveNewActivity> roomController(String liveTime, String endTime) {
        // setup() takes the room through create, start and resume; the controller is returned for
        // tests that must send a configuration change.
        return Robolectric.buildActivity(LiveNewActivity.class, live(LiveNewActivity.class, liveTime, endTime)).setup();
    }

    private static LiveNewActivity room(String liveTime, String endTime) {
        return roomController(liveTime, endTime).get();
    }

    @Test
    public void nicknameRulesThenRoomGetsEveryExtra() {
        NickNameSettingActivity activity = Robolectric.buildActivity(NickNameSettingActivity.class,
                live(NickNameSettingActivity.class, "2030-03-10 19:00", "2030-03-10 21:00")).setup().get();
        click(activity.findViewById(R.id.btn_to_class_room));
        // The nickname rules are checked in order: an empty name is refused, eleven characters are
        // too many, and exactly ten pass.
        assertEquals("昵称不能为空哦", ShadowToast.getTextOfLatestToast());
        EditText name = activity.findViewById(R.id.et_nick_name);
        name.setText("一二三四五六七八九十一");
        click(activity.findViewById(R.id.btn_to_class_room));
        assertEquals("昵称不能超过10个字符哦", ShadowToast.getTextOfLatestToast());
        name.setText("一二三四五六七八九十");
        click(activity.findViewById(R.id.btn_to_class_room));
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveNewActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("一二三四五六七八九十", room.getStringExtra("NickName"));
        for (String key : EXTRAS) {
            assertEquals(key + "值", room.getStringExtra(key));
        }
        assertEquals("2030-03-10 19:00", room.getStringExtra("LiveTime"));
        assertEquals("2030-03-10 21:00", room.getStringExtra("EndTime"));
        // Nickname entry finishes once it has started the room, so it does not stay on the back
        // stack.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void roomShowsByLiveTime() {
        // Start and end both in the future show the placeholder with the start time, and both in
        // the past show that the live has ended. A start in the past with an end in the future
        // counts as live and hides the placeholder.
        LiveNewActivity before = room("2030-03-10 19:00", "2030-03-10 21:00");
        assertEquals(View.VISIBLE, before.findViewById(R.id.default_guigui).getVisibility());
        assertEquals("直播未开始\n开始时间：2030-03-10 19:00", TiKuKaoShiActivityTest.text(before, R.id.tv_default_message));
        LiveNewActivity after = room("2020-03-10 19:00", "2020-03-10 21:00");
        assertEquals("直播已结束", TiKuKaoShiActivityTest.text(after, R.id.tv_default_message));
        LiveNewActivity during = room("2020-03-10 19:00", "2030-03-10 21:00");
        assertEquals(View.GONE, during.findViewById(R.id.default_guigui).getVisibility());
        // While the room is live, the local video group stays hidden and the header shows the
        // LiveName and TeacherName extras.
        assertEquals(View.GONE, during.findViewById(R.id.locVideoGroup).getVisibility());
        assertEquals("LiveName值", TiKuKaoShiActivityTest.text(during, R.id.tv_live_title));
        assertEquals("TeacherName值", TiKuKaoShiActivityTest.text(during, R.id.tv_students));
    }

    @Test
    public void swapFullScreenAndDataPanel() {
        ActivityController<LiveNewActivity> controller = roomController("2020-03-10 19:00", "2030-03-10 21:00");
        LiveNewActivity activity = controller.get();
        View video = activity.findViewById(R.id.gs_video_view);
        View doc = activity.findViewById(R.id.gs_doc_view);
        // The video starts in the large pane; btn_change moves it into the small pane and moves
        // the document into the large one.
        assertEquals(R.id.layout_max, ((View) video.getParent()).getId());
        click(activity.findViewById(R.id.btn_change));
        assertEquals(R.id.layout_min, ((View) video.getParent()).getId());
        assertEquals(R.id.layout_max, ((View) doc.getParent()).getId());

        click(activity.findViewById(R.id.btn_full));
        // Full screen requests landscape orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // the device turns: the room handles it itself, so the full-screen state stands
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        turned.screenWidthDp = activity.getResources().getConfiguration().screenHeightDp;
        turned.screenHeightDp = activity.getResources().getConfiguration().screenWidthDp;
        controller.configurationChange(turned);
        // assertSame shows the configuration change did not recreate the activity, which is why
        // ll_char stays hidden and the document keeps the large pane.
        assertSame(activity, controller.get());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_char).getVisibility());
        assertEquals(R.id.layout_max, ((View) doc.getParent()).getId());

        click(activity.findViewById(R.id.live_collect_data));
        // The data panel opens from live_collect_data and closes from its own close button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.live_collect_data_rl).getVisibility());
        click(activity.findViewById(R.id.live_collect_close));
        assertEquals(View.GONE, activity.findViewById(R.id.live_collect_data_rl).getVisibility());
    }
}
