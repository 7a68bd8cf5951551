/*
 * Checks that the question detail page picks its fragment from the question's SbjType. pageFor
 * parses a minimal question with Gson, which accepts the single-quoted, unquoted-key JSON used
 * here. It passes the question in the "question" extra and returns the class of the fragment that
 * fills fl_search_detail.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.alrania.erjian.been.TiKuKaoShiBean;
import com.alrania.erjian.fragment.questionFragments.IndefiniteFragment;
import com.alrania.erjian.fragment.questionFragments.MultiselectFragment;
import com.alrania.erjian.fragment.questionFragments.SingleFragment;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SearchDetailActivityTest extends AppTestBase {

    private static Class<?> pageFor(int type) {
        TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX question = new Gson().fromJson(
                "{SubjectID:'s1',SbjType:" + type + ",DefineNO:'1',SbjContent:'题干',LstOption:['甲','乙']}",
                TiKuKaoShiBean.ListContainerBean.LstTExamSubjectsBeanX.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class).putExtra("question", question);
        SearchDetailActivity activity = Robolectric.buildActivity(SearchDetailActivity.class, intent).setup().get();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_search_detail).getClass();
    }

    @Test
    public void pageIsChosenByQuestionType() {
        // Type 2 maps to the multi-select page, 16 to the indefinite page and 1 to the
        // single-choice page.
        assertEquals(MultiselectFragment.class, pageFor(2));
        assertEquals(IndefiniteFragment.class, pageFor(16));
        assertEquals(SingleFragment.class, pageFor(1));
    }
}
