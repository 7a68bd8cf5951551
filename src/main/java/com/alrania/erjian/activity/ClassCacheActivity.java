/*
 * Lists the downloaded handouts with their file sizes and the storage totals, and lets the user
 * select handouts and delete them. load reads the downloaded courses into mCourses, which backs
 * the adapter, and rebuilds the storage line; showCourses only redraws the rows and the edit-mode
 * controls. State is shared through mCourses, the set of selected course ids and the editing flag.
 * Clicks change the flag or the selection and then call showCourses, while deletion removes files,
 * resets their stored status and calls load.
 */
package com.alrania.erjian.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alrania.erjian.R;
import com.alrania.erjian.base.BaseActivity;
import com.alrania.erjian.provider.TgCourseData;
import com.alrania.erjian.provider.TgDataApi;
import com.alrania.erjian.utils.DataCleanManager;
import com.alrania.erjian.utils.TGCommonUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 缓存下载：已下载的讲义，可编辑删除
 */
public class ClassCacheActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_compile)
    TextView btnCompile;
    @BindView(R.id.tv_storage_space_size)
    TextView tvStorageSpaceSize;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.item_clear)
    LinearLayout itemClear;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.tv_default_title)
    TextView tvDefaultTitle;
    @BindView(R.id.tv_default_msg)
    TextView tvDefaultMsg;
    @BindView(R.id.btn_default)
    Button btnDefault;
    @BindView(R.id.layout_storage)
    LinearLayout layoutStorage;

    /**
     * Holds courseId values, not list positions, so a selection stays tied to its course. It is
     * cleared on every edit toggle and on every load.
     */
    private final Set<Integer> mSelected = new HashSet<>();
    private boolean mEditing;
    private final List<TgCourseData> mCourses = new ArrayList<>();
    private ArrayAdapter<TgCourseData> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_cache);
        ButterKnife.bind(this);
        tvTitle.setText("缓存下载");
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In edit mode a click toggles the row: remove returns false when the id was not
                // selected, and only then is the id added. Outside edit mode a click only redraws
                // the list.
                if (mEditing && !mSelected.remove(mCourses.get(position).courseId)) {
                    mSelected.add(mCourses.get(position).courseId);
                }
                showCourses();
            }
        });
        mAdapter = new ArrayAdapter<TgCourseData>(this, R.layout.item_handout_cache, R.id.tv_name, mCourses) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super writes toString() into tv_name, and that text is then overwritten with the
                // class name.
                View view = super.getView(position, convertView, parent);
                // The size is read from disk on every bind; File.length gives 0 for a file that no
                // longer exists.
                TgCourseData course = getItem(position);
                ((TextView) view.findViewById(R.id.tv_name)).setText(course.className);
                ((TextView) view.findViewById(R.id.tv_size)).setText(DataCleanManager.getFormatSize(new File(course.downloadPdfPath).length()));
                CheckBox checkBox = view.findViewById(R.id.cb_select);
                // Checkboxes appear only while editing, and their state always comes from
                // mSelected, so a recycled row cannot keep a stale tick.
                checkBox.setVisibility(mEditing ? View.VISIBLE : View.GONE);
                checkBox.setChecked(mSelected.contains(course.courseId));
                return view;
            }
        };
        listview.setAdapter(mAdapter);
        load();
    }

    private void load() {
        mCourses.clear();
        // The list is refilled in place because the adapter holds this same list object.
        mCourses.addAll(TgDataApi.getDownloadedCourses(this));
        mSelected.clear();
        long used = 0;
        for (TgCourseData course : mCourses) {
            // Used space is the sum of the PDF lengths; for example, files of 3 MB and 5 MB give 8
            // MB.
            used += new File(course.downloadPdfPath).length();
        }
        String path = TGCommonUtils.getCurrSelectPath(this);
        // When no storage path is selected, the free space shows as zero.
        long free = path == null ? 0 : new File(path).getUsableSpace();
        tvStorageSpaceSize.setText("讲义占用" + DataCleanManager.getFormatSize(used) + "，可用空间" + DataCleanManager.getFormatSize(free));
        // The empty-state panel shows only when nothing is downloaded. Its title is fixed, and its
        // message and button are hidden.
        findViewById(R.id.layout_default).setVisibility(mCourses.isEmpty() ? View.VISIBLE : View.GONE);
        tvDefaultTitle.setText("暂无缓存的讲义");
        tvDefaultMsg.setVisibility(View.GONE);
        btnDefault.setVisibility(View.GONE);
        showCourses();
    }

    private void showCourses() {
        mAdapter.notifyDataSetChanged();
        btnCompile.setText(mEditing ? "取消" : "编辑");
        itemClear.setVisibility(mEditing ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_back, R.id.btn_compile, R.id.tv_all, R.id.tv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_compile:
                // Entering or leaving edit mode always starts with nothing selected.
                mEditing = !mEditing;
                mSelected.clear();
                showCourses();
                break;
            case R.id.tv_all:
                // Select-all adds every listed id. Leaving edit mode is what clears the selection.
                for (TgCourseData course : mCourses) {
                    mSelected.add(course.courseId);
                }
                showCourses();
                break;
            case R.id.tv_clear:
                for (TgCourseData course : mCourses) {
                    if (mSelected.contains(course.courseId)) {
                        // Each selected file is deleted and its course status is set back to
                        // STATUS_NONE with no path. load then re-reads the list and clears the
                        // selection, while edit mode stays on.
                        new File(course.downloadPdfPath).delete();
                        TgDataApi.setPdfStatus(this, course.courseId, TgDataApi.STATUS_NONE, null);
                    }
                }
                load();
                break;
        }
    }
}
