/*
 * Stand-in for ultra-ptr's load-more add-on (its published artifact lacks this package): a list container that asks
 * its LoadMoreHandler for the next page. See LoadMoreListViewContainer.
 */
package in.srain.cube.views.ptr.loadmore;

public interface LoadMoreContainer {

    void useDefaultFooter();

    void setAutoLoadMore(boolean autoLoadMore);

    void setLoadMoreHandler(LoadMoreHandler loadMoreHandler);

    void loadMoreFinish(boolean emptyResult, boolean hasMore);
}
