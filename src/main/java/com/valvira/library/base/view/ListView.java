package com.valvira.library.base.view;

/**
 * A paged list in a fragment.
 */
public interface ListView extends BaseListView {

    /**
     * Answers whether a refresh follows the list's setup.
     */
    boolean refreshAfterInit();
}
