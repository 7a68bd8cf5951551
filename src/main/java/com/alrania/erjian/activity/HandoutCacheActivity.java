package com.alrania.erjian.activity;

/**
 * 讲义缓存：与缓存下载相同
 */
public class HandoutCacheActivity extends ClassCacheActivity {
}
