/*
 * Feeds a spinner with pet types and adds a leading "none" row before the list entries. Both the
 * closed view and the dropdown rows inflate a fresh image-and-text layout. Each row loads its icon
 * through the Glide request manager and sets a title. Row positions are shifted by one against the
 * list: row 0 is the none entry, and row n shows list item n-1.
 */
package co.brivedex.pilapet.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.pilapet.Base.ServerUrl;
import co.brivedex.pilapet.Models.PetTypeModel;
import co.brivedex.pilapet.R;

import com.bumptech.glide.RequestManager;

import java.util.List;

public class PetTypeSpinnerAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private final RequestManager imageRequests;
    /**
     * Kept exactly as passed in. Every row reads from it with a minus-one offset, so the list must
     * not be null.
     */
    private List<PetTypeModel> petTypes;

    public PetTypeSpinnerAdapter(Context context, RequestManager imageRequests, List<PetTypeModel> petTypes) {
        this.context = context;
        this.petTypes = petTypes;
        this.imageRequests = imageRequests;
        inflater = LayoutInflater.from(context);
    }

    // One extra row at position 0 stands for "none"
    @Override
    public int getCount() {
        return petTypes.size() + 1;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Builds one dropdown row. It inflates against the parent without attaching, so layout params
     * come from the parent, and it replaces the incoming view on every call. Example: with three
     * pet types, getCount is 4, and position 2 shows the title and icon of list item 1.
     */
    private View buildView(int position, View view, ViewGroup parent) {
        view = inflater.inflate(R.layout.row_spinner_image_drop_down, parent, false);
        AppCompatImageView image = view.findViewById(R.id.image);
        AppCompatTextView text = view.findViewById(R.id.text);
        String name;
        if (position == 0) {
            name = context.getResources().getString(R.string.none);
            imageRequests.load("")
                    .into(image);
            text.setText(name);
        } else {
            // The stored icon value goes through ServerUrl.buildServerUrl before Glide loads it
            // into the row image.
            imageRequests.load(ServerUrl.buildServerUrl(petTypes.get(position - 1).getIcon()))
                    .into(image);
            name = petTypes.get(position - 1).getTitle();
            text.setText(name);
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup parent) {
        return buildView(position, view, parent);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The collapsed spinner view uses a separate layout with the same image and text ids,
        // inflated without a parent. Its row logic mirrors buildView, including the minus-one
        // offset.
        view = inflater.inflate(R.layout.row_spinner_image, null);
        AppCompatImageView image = view.findViewById(R.id.image);
        AppCompatTextView text = view.findViewById(R.id.text);
        String name;

        if (i == 0) {
            name = context.getResources().getString(R.string.none);
            imageRequests.load("")
                    .into(image);
            text.setText(name);
        } else {
            imageRequests.load(ServerUrl.buildServerUrl(petTypes.get(i - 1).getIcon()))
                    .into(image);
            name = petTypes.get(i - 1).getTitle();
            text.setText(name);
        }

        return view;
    }
}
