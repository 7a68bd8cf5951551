package com.alrania.erjian.fragment.backFragment;

import android.support.v4.app.Fragment;

/**
 * 首页等页面的基类
 */
public class BackHandledFragment extends Fragment {
}
