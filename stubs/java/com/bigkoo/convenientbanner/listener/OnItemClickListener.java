package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner 2.x's page click listener (the library is not served by any
 * registry).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
