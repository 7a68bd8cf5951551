/*
 * Checks the news list page: paging through the list, which URL a tapped item opens, and the
 * no-network placeholder with its retry. Tests build the activity with Robolectric and call idle
 * so that loaded items reach the adapter. Paging is driven through the SmartRefreshLayout's own
 * autoLoadMore and autoRefresh.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NewsListActivityTest extends AppTestBase {

    @Test
    public void loadsPagesAndOpensTappedNews() {
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.grid_view);
        // The first page holds 8 items, and one load-more brings the count to 10.
        assertEquals(8, list.getAdapter().getItemCount());

        ((SmartRefreshLayout) activity.findViewById(R.id.refresh)).autoLoadMore();
        idle();
        assertEquals(10, list.getAdapter().getItemCount());

        // Item 1 starts ActivePageActivity with its link in the extra keyed "3" and all_url set to
        // true. Item 0 opens a link on another host, which shows that each item carries its own
        // URL.
        click(list.findViewHolderForAdapterPosition(1).itemView);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivePageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.site.example/news/2.html", intent.getStringExtra("3"));
        assertEquals(true, intent.getBooleanExtra("all_url", false));
        click(list.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("https://news.site.example/article/1", shadowOf(activity).getNextStartedActivity().getStringExtra("3"));
    }

    @Test
    public void offlineShowsPlaceholderAndRetries() {
        setNetwork(false);
        NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        idle();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh);
        // no list answer yet: loading more only closes its footer
        refresh.autoLoadMore();
        idle();
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_default).getVisibility());
        assertEquals(activity.getString(R.string.default_no_network_title),
                ((TextView) activity.findViewById(R.id.tv_default_title)).getText().toString());
        touch(activity.findViewById(R.id.layout_default), -600);

        // With the network back, the retry button hides the placeholder and fills the first page
        // of 8 items.
        setNetwork(true);
        click(activity.findViewById(R.id.btn_default));
        assertEquals(View.GONE, activity.findViewById(R.id.layout_default).getVisibility());
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.grid_view)).getAdapter().getItemCount());

        // A refresh that fails offline also ends in state None and puts the placeholder back over
        // the list.
        setNetwork(false);
        refresh.autoRefresh();
        idle();
        assertEquals(RefreshState.None, refresh.getState());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_default).getVisibility());
    }
}
