package com.alrania.erjian.activity;

import com.alrania.erjian.base.BaseActivity;

/**
 * 主页（底部导航）
 */
public class MainActivity extends BaseActivity {
}
