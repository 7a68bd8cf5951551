/*
 * An activity that adds nothing to BaseActivity's own behaviour.
 */
package com.alrania.erjian.activity;

import com.alrania.erjian.base.BaseActivity;

public class AboutActivity extends BaseActivity {
}
