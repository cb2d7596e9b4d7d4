/*
 * Lets the user promote a post by choosing an animal and a promotion type and then submitting an
 * order. Loading runs in sequence: setupSpinners starts loadAnimals, a non-empty animal list
 * triggers loadTypes, and a non-empty type list reveals orderView. An empty list at either step
 * closes the screen. Spinner callbacks store the chosen ids, and submit sends them with the post
 * id from the intent. A successful order posts a PromotedEvent and finishes; a response with data
 * opens its bank URL instead.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import co.brivedex.pilapet.App;
import co.brivedex.pilapet.Base.ActivityNavigator;
import co.brivedex.pilapet.Core.CountFormatter;
import co.brivedex.pilapet.Core.ToastUtils;
import co.brivedex.pilapet.R;
import co.brivedex.pilapet.Models.animals.Animal;
import co.brivedex.pilapet.Models.pickTypes.ServiceItem;
import co.brivedex.pilapet.api.ApiService;
import co.brivedex.pilapet.events.PromotedEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public class SaleWall extends AppCompatActivity implements SaleWallView {

    private SaleWallPresenter presenter;

    ConstraintLayout orderView;

    AppCompatSpinner spinnerAnimalPick;

    AppCompatSpinner spinnerPickType;
    AppCompatTextView timeText;
    AppCompatTextView priceText;
    AppCompatTextView typeText;
    AppCompatButton submit;
    ProgressBar progressBar;
    ProgressBar progressGet;

    /**
     * Both ids stay 0 until a spinner reports a selection, and submit sends whatever they hold.
     */
    private int selectedTypeId;
    private int selectedAnimalId;
    /**
     * These lists are the adapters' backing data. showAnimals and showTypes append to them and
     * then notify the adapters.
     */
    private List<Animal> animals = new ArrayList<>();
    private List<ServiceItem> types = new ArrayList<>();
    private ArrayAdapter<Animal> animalAdapter;
    private ArrayAdapter<ServiceItem> typeAdapter;
    /**
     * Filled from a string resource by the view binding and shown by showError.
     */
    String onError;
    Retrofit retrofit;

    ApiService repository;

    /**
     * The 40% alpha shows that the selected type cannot be ordered.
     */
    private void disableSubmit() {
        submit.setEnabled(false);
        submit.setAlpha(0.4f);
    }

    private void enableSubmit() {
        submit.setEnabled(true);
        submit.setAlpha(1);
    }

    private void setupSpinners() {
        // Adapters are attached before loadAnimals because the response appends to the very lists
        // these adapters wrap.
        animalAdapter = new ArrayAdapter<>(this, R.layout.row_spinner_sale_wall, this.animals);
        animalAdapter.setDropDownViewResource(R.layout.row_spinner_sale_wall_drop_down);
        spinnerAnimalPick.setAdapter(this.animalAdapter);
        spinnerAnimalPick.setOnItemSelectedListener(new AnimalSelectedListener(this));
        typeAdapter = new ArrayAdapter<>(this, R.layout.row_spinner_sale_wall, this.types);
        typeAdapter.setDropDownViewResource(R.layout.row_spinner_sale_wall_drop_down);
        spinnerPickType.setAdapter(this.typeAdapter);
        spinnerPickType.setOnItemSelectedListener(new TypeSelectedListener(this));
        presenter.loadAnimals();
    }

    /**
     * Any exception, such as one from an out-of-range position, is caught and the earlier values
     * are kept. Example: with three types loaded, position 2 picks the third type, stores its id,
     * fills the title, time and price texts, and disables or enables submit based on isDisabled.
     */
    final void selectType(int position) {
        try {
            if (this.types != null) {
                ServiceItem type = this.types.get(position);
                selectedTypeId = type.getId();
                typeText.setText(type.getTitle());
                timeText.setText(getResources().getString(R.string.timeText, Integer.toString(type.getTime())));
                priceText.setText(CountFormatter.format(type.getPrice()));
                if (type.isDisabled()) {
                    disableSubmit();
                } else
                    enableSubmit();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stores only the id; an out-of-range position is caught and the earlier id is kept.
     */
    final void selectAnimal(int position) {
        try {
            if (this.animals != null)
                selectedAnimalId = this.animals.get(position).getId();
        } catch (Exception e) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((App) getApplication()).getComponent().inject(this);
        // Extras are required here, and requireNonNull throws without them. A missing postId key
        // reads as 0.
        int p = Objects.requireNonNull(getIntent().getExtras()).getInt("postId");
        // The presenter keeps this post id and sends it with the order.
        presenter = new SaleWallPresenter(this.repository, this, p);
        setContentView(R.layout.activity_sale_wall);
        // Binding after setContentView fills the fields that setupSpinners and the callbacks use.
        ButterKnife.bind(this);
        setupSpinners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the exit animation. It also applies when an empty animals or types list closes the
        // screen.
        overridePendingTransition(R.anim.no_animation, R.anim.my_slide_down);
    }

    void submit() {
        // Sends the ids captured by the spinner callbacks; SubmitSubscriber picks the outcome.
        presenter.placeOrder(this.selectedTypeId, this.selectedAnimalId);
    }

    @Override
    public void hideSubmitProgress() {
        progressBar.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSubmitProgress() {
        // While the order request runs, the button is invisible, so it cannot take another tap.
        submit.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        progressGet.setVisibility(View.GONE);
    }

    @Override
    public void onOrderSuccess(int orderId, String message) {
        // Subscribers learn which post was promoted before the toast shows and the activity
        // closes.
        EventBus.getDefault().post((new PromotedEvent(orderId)));
        ToastUtils.show(this, message, false);
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(this, message, false);
    }

    @Override
    public void showProgress() {
        progressGet.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        // Shows the onError string bound from resources; the passed message is not displayed.
        ToastUtils.show(this, onError, false);
    }

    @Override
    public void showAnimals(List<Animal> animals) {
        // A non-empty list is appended and only then are types requested; an empty list closes the
        // screen.
        if (animals.size() > 0) {
            this.animals.addAll(animals);
            this.animalAdapter.notifyDataSetChanged();
            presenter.loadTypes();
        } else
            onBackPressed();
    }

    @Override
    public void showTypes(List<ServiceItem> types) {
        if (types.size() > 0) {
            this.types.addAll(types);
            this.typeAdapter.notifyDataSetChanged();
            // orderView becomes visible only after both lists have arrived non-empty.
            orderView.setVisibility(View.VISIBLE);
        } else
            onBackPressed();
    }

    @Override
    public void showAlert(String url) {
        // Reached when the order response carries data; its bank URL opens in the browser.
        ActivityNavigator.openUrlInBrowser(this, url);
    }

}
