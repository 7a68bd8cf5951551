/*
 * Multiple-choice question whose choose toggles one letter in the answer and keeps the letters
 * sorted.
 */
package com.alrania.erjian.fragment.questionFragments;

import com.alrania.erjian.base.BaseQuestionFragmnet;

import java.util.Arrays;

/**
 * 多选题：每次点击选中或取消一个选项
 */
public class MultiselectFragment extends BaseQuestionFragmnet {

    public static MultiselectFragment newInstance() {
        return new MultiselectFragment();
    }

    @Override
    protected String getTypeName() {
        return "多选题";
    }

    @Override
    protected String choose(String answer, String letter) {
        // Example: answer "AC" with letter "B" becomes "ACB", sorted to "ABC"; tapping "A" then
        // gives "BC". Works per character, so each letter must be a single character.
        if (answer.contains(letter)) {
            return answer.replace(letter, "");
        }
        char[] letters = (answer + letter).toCharArray();
        Arrays.sort(letters);
        return new String(letters);
    }
}
