/*
 * Shows each AccountType from a caller's list as a row inflated from one layout, with the item's
 * title set in the view whose id is title. getCount, getItem and getView all read the list passed
 * in, held by reference, not ArrayAdapter's own storage, which this constructor leaves empty.
 */
package co.brivedex.pilapet.Adapters.TextAdapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.pilapet.R;
import co.brivedex.pilapet.Models.account.AccountType;

import java.util.List;

public class TextAdapter extends ArrayAdapter<AccountType> {

    private final Activity activity;
    private final List<AccountType> items;
    private final int layoutId;

    /**
     * The same layout id is handed to ArrayAdapter and used to inflate rows, so that layout must
     * hold an AppCompatTextView with id title.
     */
    public TextAdapter( Activity activity,  int textViewResourceId, List<AccountType> objects) {
        super(activity, textViewResourceId);
        layoutId = textViewResourceId;
        this.activity = activity;
        this.items = objects;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public AccountType getItem(int index) {
        return this.items.get(index);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(layoutId, parent, false);
            }

            AccountType accountType = items.get(position);

            AppCompatTextView text1 = convertView.findViewById(R.id.title);
            text1.setText(accountType.getTitle() );
        } catch (NullPointerException ex)  {
            ex.printStackTrace();
        } catch (Exception  ex)  {
            ex.printStackTrace();
        }
        return convertView;
    }
}
