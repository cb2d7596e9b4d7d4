/*
 * Holds the people tagged so far and shows their usernames; tapping a row removes that person. The
 * adapter owns the list: setTaggedPeople replaces it, addTaggedPerson appends, and getTaggedPeople
 * returns the same live list, so callers see taps that removed people.
 */
package co.brivedex.pilapet.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.pilapet.Models.TaggedPeopleModel;
import co.brivedex.pilapet.R;

import java.util.ArrayList;
import java.util.List;

public class TaggedPeopleAdapter extends RecyclerView.Adapter<TaggedPeopleAdapter.TaggedViewHolder> {

    private final List<TaggedPeopleModel> taggedPeople = new ArrayList<>();

    /**
     * A null list leaves the adapter empty.
     */
    public void setTaggedPeople(List<TaggedPeopleModel> people) {
        taggedPeople.clear();
        if (people != null) taggedPeople.addAll(people);
        notifyDataSetChanged();
    }

    public void addTaggedPerson(TaggedPeopleModel person) {
        taggedPeople.add(person);
        notifyItemInserted(taggedPeople.size() - 1);
    }

    public List<TaggedPeopleModel> getTaggedPeople() {
        return taggedPeople;
    }

    @Override
    public int getItemCount() {
        return taggedPeople.size();
    }

    @Override
    public TaggedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaggedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_tagged_people, parent, false));
    }

    @Override
    public void onBindViewHolder(TaggedViewHolder holder, int position) {
        holder.username.setText(taggedPeople.get(position).getUsername());
        // The index is read at tap time instead of using position, because earlier removals shift
        // rows: a row bound at 3 sits at 2 after one row above it is removed.
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            // NO_POSITION means the holder is no longer tied to a row, for example while it is
            // being removed, so there is nothing to delete.
            if (index == RecyclerView.NO_POSITION) return;
            taggedPeople.remove(index);
            notifyItemRemoved(index);
        });
    }

    static class TaggedViewHolder extends RecyclerView.ViewHolder {
        final AppCompatTextView username;

        TaggedViewHolder(View itemView) {
            super(itemView);
            username = itemView.findViewById(R.id.username);
        }
    }
}
