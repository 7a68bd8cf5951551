/*
 * Indefinite-choice question type: only the type label differs, and answers toggle letter by
 * letter through the inherited choose.
 */
package com.alrania.erjian.fragment.questionFragments;

/**
 * 不定项选择题：选一个或多个
 */
public class IndefiniteFragment extends MultiselectFragment {

    public static IndefiniteFragment newInstance() {
        return new IndefiniteFragment();
    }

    @Override
    protected String getTypeName() {
        return "不定项选择题";
    }
}
