// Stand-in for the pull-to-refresh library's BaseRefreshListener (com.jwenfeng.library.pulltorefresh),
// which no registry here serves.
package com.jwenfeng.library.pulltorefresh;

public interface BaseRefreshListener {

    /** A pull down at the top of the content. */
    void refresh();

    /** A pull up at the end of the content. */
    void loadMore();
}
