package com.alrania.erjian.activity;

/**
 * 模拟考试报告解析：与报告解析相同
 */
public class MockExpalinActivity extends TestExpalinActivity {
}
