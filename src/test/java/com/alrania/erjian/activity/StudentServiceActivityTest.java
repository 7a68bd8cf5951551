/*
 * Checks that the student service page shows the new-answer badge for one user and hides it for
 * another. badgeFor sets the user table ID before it builds the page, so the page reads that ID
 * when it starts, and it returns the badge's visibility.
 */
package com.alrania.erjian.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alrania.erjian.AppTestBase;
import com.alrania.erjian.R;
import com.alrania.erjian.utils.TGConfig;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StudentServiceActivityTest extends AppTestBase {

    private static int badgeFor(String userTableId) {
        TGConfig.setUserTableId(userTableId);
        StudentServiceActivity activity = Robolectric.buildActivity(StudentServiceActivity.class).setup().get();
        idle();
        return activity.findViewById(R.id.iv_have_new_answer).getVisibility();
    }

    @Test
    public void badgeShowsOnlyForUnreadAnswers() {
        assertEquals(View.VISIBLE, badgeFor("1001"));
        assertEquals(View.GONE, badgeFor("1002"));
    }
}
