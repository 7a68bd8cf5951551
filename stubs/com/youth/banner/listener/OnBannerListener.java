/*
 * Stand-in for Banner's OnBannerListener (no registry here serves Banner): a tap on a page.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
