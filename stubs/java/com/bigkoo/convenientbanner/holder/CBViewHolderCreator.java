package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner 2.x's holder factory (the library is not served by any registry).
 */
public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
