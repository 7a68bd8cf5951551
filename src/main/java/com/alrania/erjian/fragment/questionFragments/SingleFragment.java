/*
 * Single-choice question: choose ignores the previous answer and returns the tapped letter, so
 * picking "B" after "A" gives "B".
 */
package com.alrania.erjian.fragment.questionFragments;

import com.alrania.erjian.base.BaseQuestionFragmnet;

/**
 * 单选题：选一个
 */
public class SingleFragment extends BaseQuestionFragmnet {

    public static SingleFragment newInstance() {
        return new SingleFragment();
    }

    @Override
    protected String getTypeName() {
        return "单选题";
    }

    @Override
    protected String choose(String answer, String letter) {
        return letter;
    }
}
