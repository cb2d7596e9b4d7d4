/*
 * Builds the tab strip for a ViewPager whose adapter is a SearchPagerAdapter, with one tab per
 * page showing that page's Animal image and username. The tab count and each tab's data are read
 * from the pager adapter, so the strip follows whatever that adapter holds. Tapping a tab moves
 * the pager to the matching page.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Core.RecyclerTabLayout.RecyclerTabLayout;
import co.brivedex.pilapet.Models.animals.Animal;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class SearchWallAdapter extends RecyclerTabLayout.Adapter<SearchWallAdapter.WallProfileViewHolder> {
    private final RequestManager glide;

    private RequestOptions requestOptions;
    private final SearchPagerAdapter pagerAdapter;

    @SuppressLint("CheckResult")
    public SearchWallAdapter(ViewPager p, RequestManager glide) {
        super(p);

        // mViewPager is the pager passed to super, and it must already have a SearchPagerAdapter
        // set. Another adapter type fails this cast, and a missing adapter leaves getItemCount to
        // throw.
        this.pagerAdapter = (SearchPagerAdapter) mViewPager.getAdapter();
        this.glide = glide;
        // Unlike the profile adapters, tab images are only disk-cached, with no circle crop or
        // placeholder.
        requestOptions = new RequestOptions();
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);

    }

    @Override
    public int getItemCount() {
        // One tab per pager page, so position i of the strip is page i of the pager.
        return pagerAdapter.getCount();
    }

    @Override
    public void onBindViewHolder(WallProfileViewHolder holder, int i) {
        holder.bind(pagerAdapter.getItemModel(i));
    }

    @Override
    public WallProfileViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_search_wall, viewGroup, false);

        return new WallProfileViewHolder(itemView);
    }

    class WallProfileViewHolder extends RecyclerView.ViewHolder {


        AppCompatImageView image;
        AppCompatTextView username;


        WallProfileViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("ClickableViewAccessibility")
        void bind(Animal item) {

            glide.load(ServerUrl.buildServerUrl(item.getImage())).apply(requestOptions).into(image);
            username.setText(item.getUsername());

            // The holder's adapter position is read at tap time, not at bind time, so the tab
            // selects the page matching where it stands when tapped.
            itemView.setOnClickListener(view -> SearchWallAdapter.this.getViewPager().setCurrentItem(getAdapterPosition()));
        }
    }
}
