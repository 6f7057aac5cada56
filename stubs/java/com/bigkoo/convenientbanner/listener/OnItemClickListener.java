/*
 * Stand-in for the ConvenientBanner library (not served by any registry): a click on a banner page, by position in
 * the list given to setPages.
 */
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    void onItemClick(int position);
}
