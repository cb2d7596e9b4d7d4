/*
 * Lists cities by name and Persian name and reports the tapped City to a CityClickListener.
 * setCities replaces the shown list and redraws everything. Each new holder takes the listener
 * held when it is created, so setListener needs to come before the list shows any rows.
 */
package co.brivedex.pilapet.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import co.brivedex.pilapet.Models.city.City;
import co.brivedex.pilapet.R;

import java.util.ArrayList;
import java.util.List;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityAdapter.MyViewHolder> {

    private CityClickListener listener;

    private List<City> cities = new ArrayList<>();

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int i) {
        holder.bind(cities.get(i));
    }

    public void setListener(CityClickListener listener) {
        this.listener = listener;
    }

    /**
     * Empties the list held so far, then keeps the caller's list itself rather than a copy. The
     * whole list is redrawn because no per-item change is worked out.
     */
    public void setCities(List<City> cities) {
        this.cities.clear();
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_search_city, viewGroup, false);

        return new MyViewHolder(itemView, listener);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        AppCompatTextView text;
        AppCompatTextView textPersian;

        private final CityClickListener listener;

        MyViewHolder(View itemView, CityClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.listener = listener;
        }

        void bind(City item) {

            text.setText(item.getName());
            textPersian.setText(item.getPersianName());


            // Set on every bind so a recycled row reports its current city; a null listener makes
            // the tap throw.
            itemView.setOnClickListener(view -> listener.onCityClick(item));


        }
    }


    public interface CityClickListener {
        void onCityClick(City city);
    }
}
