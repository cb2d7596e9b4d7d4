/*
 * Runs the three requests for SaleWall: animals, promotion types and the order. Each subscribes on
 * the io scheduler and is observed on the main thread. Every subscriber adds its Disposable to
 * disposables, so dispose cancels what is pending when the activity is destroyed. The activity
 * calls loadTypes only after animals arrive.
 */
package co.brivedex.pilapet.Activities.SaleWall;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class SaleWallPresenter {
    final SaleWallView view;

    private final ApiService repository;
    CompositeDisposable disposables;
    /**
     * Holds the post id passed at construction. placeOrder sends it, and SubmitSubscriber reports
     * it to onOrderSuccess.
     */
    final int orderId;

    SaleWallPresenter(ApiService repository, SaleWallView view, int postId) {
        this.repository = repository;
        this.view = view;
        this.orderId = postId;
        disposables = new CompositeDisposable();
    }

    void loadAnimals() {
        view.showProgress();
        repository.getAnimals()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new AnimalsSubscriber(this));
    }

    void placeOrder(int typeId, int animalId) {
        // Uses the submit indicator rather than the load one, matching the hideSubmitProgress call
        // in SubmitSubscriber.
        view.showSubmitProgress();
        repository.promotePost(orderId, typeId, animalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new SubmitSubscriber(this));
    }

    void loadTypes() {
        view.showProgress();
        repository.getPromotionTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new PickTypesSubscriber(this));
    }

    void dispose() {
        disposables.dispose();
    }
}
