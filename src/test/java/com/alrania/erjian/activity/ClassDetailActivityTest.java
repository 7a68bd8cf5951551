/*
 * Checks the class package screen: its class list and the routes to the live room and the waiting
 * list. It then downloads a handout through TGPDFDownloadService, sees it shown as downloaded, and
 * deletes it again from the cache screen. Both tests open the package through openPackage, which
 * passes the title and package id the screen reads, then idles so the package request has been
 * answered.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.alrania.erjian.provider.TgDataApi;
import com.alrania.erjian.service.TGPDFDownloadService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.util.List;

public class ClassDetailActivityTest extends AppTestBase {

    private static ClassDetailActivity openPackage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class)
                .putExtra("PARAS_TITLE", "二建建筑实务精讲班").putExtra("PARAS_PackageId", "501");
        // setup() runs create, start and resume, so the screen has already sent its request when
        // idle() runs.
        ClassDetailActivity activity = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void packageListsClassesAndOpensLiveRoom() {
        ClassDetailActivity activity = openPackage();
        RecyclerView classes = activity.findViewById(R.id.rv_class);
        assertEquals(3, classes.getAdapter().getItemCount());
        // The first class offers no handout, so its handout button is hidden.
        assertEquals(View.GONE, classes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_handout).getVisibility());
        // Tapping a class row leads to nickname entry first; that intent carries the room's name,
        // code and end time, which the live room needs.
        click(classes.findViewHolderForAdapterPosition(1).itemView);
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(NickNameSettingActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("建筑实务第二讲：质量管理", room.getStringExtra("LiveName"));
        assertEquals("d4e5f6", room.getStringExtra("Code"));
        assertEquals("2030-03-10 21:00", room.getStringExtra("EndTime"));

        assertEquals("待直播（2）", TiKuKaoShiActivityTest.text(activity, R.id.tv_wait_live));
        click(activity.findViewById(R.id.tv_wait_live));
        // The waiting list is sent as one serializable extra holding both classes counted in the
        // header label.
        List<?> waiting = (List<?>) shadowOf(activity).getNextStartedActivity().getSerializableExtra("waitLiveList");
        assertEquals(2, waiting.size());
    }

    @Test
    public void handoutIsDownloadedCachedAndCleared() throws Exception {
        // Marks external storage as mounted so the handout can be saved under the app's external
        // files folder.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ClassDetailActivity detail = openPackage();
        click(detail.findViewById(R.id.tv_wait_live));
        Intent waitLive = shadowOf(detail).getNextStartedActivity();
        // Maps bindService for the download service's component to the binder of a
        // TGPDFDownloadService set up here, so the list screen can start downloads.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), TGPDFDownloadService.class),
                Robolectric.setupService(TGPDFDownloadService.class).onBind(null));
        WaitLiveListActivity activity = Robolectric.buildActivity(WaitLiveListActivity.class, waitLive).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // header, two classes, and the load-more footer that takes no room while nothing loads
        assertEquals(0, list.findViewHolderForAdapterPosition(3).itemView.getHeight());
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_handout));
        // The download finishes off the main thread, so the test polls the provider record for
        // 7002 every 50 ms. It gives up after 100 tries, about five seconds, and then idles so the
        // screen can update.
        for (int i = 0; i < 100 && TgDataApi.getCursorData(activity, 7002).downloadPdfStatus != TgDataApi.STATUS_DOWNLOADED; i++) {
            Thread.sleep(50);
        }
        idle();
        File handout = new File(TgDataApi.getCursorData(activity, 7002).downloadPdfPath);
        assertTrue(handout.isFile());
        assertTrue(handout.getPath().startsWith(activity.getExternalFilesDir("Download").getPath()));
        TextView button = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_handout);
        assertEquals("已下载", button.getText().toString());
        click(button);
        assertEquals(HandoutCacheActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The cache screen reads the same provider, so it lists the one handout downloaded above.
        ClassCacheActivity cache = Robolectric.buildActivity(ClassCacheActivity.class).setup().get();
        ListView rows = cache.findViewById(R.id.listview);
        assertEquals(1, rows.getAdapter().getCount());
        // Edit mode turns the button into cancel. Selecting all and clearing then deletes the file
        // and resets the record to STATUS_NONE, after which the empty-state layout shows.
        click(cache.findViewById(R.id.btn_compile));
        assertEquals("取消", TiKuKaoShiActivityTest.text(cache, R.id.btn_compile));
        click(cache.findViewById(R.id.tv_all));
        click(cache.findViewById(R.id.tv_clear));
        assertFalse(handout.exists());
        assertEquals(TgDataApi.STATUS_NONE, TgDataApi.getCursorData(activity, 7002).downloadPdfStatus);
        assertEquals(View.VISIBLE, cache.findViewById(R.id.layout_default).getVisibility());
    }
}
