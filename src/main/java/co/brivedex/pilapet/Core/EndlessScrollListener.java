package co.brivedex.pilapet.Core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled near its end and the last page has loaded.
 * currentPage is the page last asked for; setLoaded(true) allows the next request.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 5;
    private int currentPage = 1;
    private boolean loading = false;

    public abstract void onLoadMore(int page);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy <= 0 || loading || manager == null)
            return;
        if (manager.findLastVisibleItemPosition() + THRESHOLD >= manager.getItemCount()) {
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        this.currentPage = page;
    }

    public void setPage(int page) {
        setCurrentPage(page);
    }

    public void resetPage(int page) {
        setCurrentPage(page);
    }

    public void setLoaded(boolean loaded) {
        this.loading = !loaded;
    }
}
