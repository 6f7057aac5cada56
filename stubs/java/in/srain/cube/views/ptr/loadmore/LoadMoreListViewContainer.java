/*
 * Stand-in for ultra-ptr's load-more add-on (its published artifact lacks this package): a FrameLayout around a
 * ListView, which must be one of its direct children in the layout. When auto load-more is on, the last
 * loadMoreFinish said hasMore, and no load is running, scrolling the list so that its last row shows (the list not
 * at its top) calls LoadMoreHandler.onLoadMore once; the next call waits for loadMoreFinish and for the list to
 * reach its end again (so an empty page does not repeat the request by itself). hasMore is false until the first
 * loadMoreFinish. useDefaultFooter adds a non-clickable footer row telling "加载中..." / "上拉加载更多" /
 * "没有更多了".
 */
package in.srain.cube.views.ptr.loadmore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

public class LoadMoreListViewContainer extends FrameLayout implements LoadMoreContainer {

    private ListView listView;
    private TextView footer;
    private LoadMoreHandler loadMoreHandler;
    private boolean autoLoadMore = true;
    private boolean hasMore;
    private boolean loading;
    private boolean armed = true;

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount() && listView == null; i++) {
            if (getChildAt(i) instanceof ListView) {
                listView = (ListView) getChildAt(i);
            }
        }
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount == 0 || firstVisibleItem + visibleItemCount < totalItemCount) {
                    armed = true;
                } else if (armed && firstVisibleItem > 0 && autoLoadMore && hasMore && !loading
                        && loadMoreHandler != null) {
                    armed = false;
                    loading = true;
                    showFooter();
                    loadMoreHandler.onLoadMore(LoadMoreListViewContainer.this);
                }
            }
        });
    }

    @Override
    public void useDefaultFooter() {
        footer = new TextView(getContext());
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(0xFF999999);
        listView.addFooterView(footer, null, false);
        showFooter();
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    public void setLoadMoreHandler(LoadMoreHandler loadMoreHandler) {
        this.loadMoreHandler = loadMoreHandler;
    }

    /** Ends the running load; emptyResult is not shown separately (the app's own empty views do that). */
    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        this.loading = false;
        this.hasMore = hasMore;
        showFooter();
    }

    private void showFooter() {
        if (footer != null) {
            footer.setText(loading ? "加载中..." : hasMore ? "上拉加载更多" : "没有更多了");
        }
    }
}
