/*
 * Everything this activity does is inherited unchanged from BaseActivity.
 */
package com.alrania.erjian.activity;

import com.alrania.erjian.base.BaseActivity;

public class FreeClassDetailActivity extends BaseActivity {
}
