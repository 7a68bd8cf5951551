/*
 * Entry point that opens the paper-tree screen, passing its type, exam id and title as extras.
 */
package com.alrania.erjian.ui.question.tree;

import android.content.Context;
import android.content.Intent;

import com.alrania.erjian.base.BaseActivity;

/**
 * 历年真题（type 0）、章节练习（type 1）的试卷树
 */
public class TreeListActivity extends BaseActivity {

    /**
     * The extra keys type, examId and title are the contract with the activity. A context that is
     * not an activity needs FLAG_ACTIVITY_NEW_TASK for startActivity to succeed.
     */
    public static void start(Context context, int type, String examId, String title) {
        Intent intent = new Intent(context, TreeListActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("examId", examId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
