/*
 * Stand-in for ultra-ptr's load-more add-on (its published artifact lacks this package): asked for the next page.
 */
package in.srain.cube.views.ptr.loadmore;

public interface LoadMoreHandler {

    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
