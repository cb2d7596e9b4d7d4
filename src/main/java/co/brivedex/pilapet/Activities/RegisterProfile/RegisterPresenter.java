/*
 * Presenter for the pet-profile registration screen: it loads pet types and submits the
 * registration through ApiService. Each request runs on the IO scheduler and delivers its result
 * on the main thread to a subscriber class that updates RegisterProfileView. Those subscribers add
 * their Disposable to the shared disposables set, so dispose cancels any request still running
 * when the screen goes away.
 */
package co.brivedex.pilapet.Activities.RegisterProfile;

import co.brivedex.pilapet.api.ApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterPresenter {

    private final ApiService api;
    final RegisterProfileView view;

    /**
     * Filled by the subscribers' onSubscribe and emptied by dispose.
     */
    CompositeDisposable disposables;

    RegisterPresenter(ApiService api , RegisterProfileView view)
    {
        this.api = api;
        this.view = view;
        disposables = new CompositeDisposable();
    }

    private RequestBody toRequestBody(String value)
    {
        // Every form value, including numbers already turned into strings, is sent as a text/plain
        // body.
        return RequestBody.create(MediaType.parse("text/plain"),value);
    }

    void loadPetTypes() {
        view.showFirstProgress();
        api.getPetTypes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new PetTypesSubscriber(this));
    }

    void registerUser(String username , String password , String confirmPassword , String petTypeId ,
                      String breeds , String gender , String sterilized , String petName , String birthday)
    {
        RequestBody userNameBody = toRequestBody(username);
        RequestBody passwordBody = toRequestBody(password);
        RequestBody confirmPasswordBody = toRequestBody(confirmPassword);
        RequestBody petTypeIdBody = toRequestBody(petTypeId);
        RequestBody breedBody = toRequestBody(breeds);
        RequestBody genderBody = toRequestBody(gender);
        RequestBody sterilizedBody = toRequestBody(sterilized);
        RequestBody petNameBody = toRequestBody(petName);
        RequestBody birthdayBody = toRequestBody(birthday);

        // The form is locked before the call. RegisterSubscriber re-enables it on success and on
        // failure, so it stays locked only while the request is pending.
        view.disableForm();

        api.registerUser(userNameBody,passwordBody,confirmPasswordBody,petTypeIdBody,breedBody,genderBody,sterilizedBody,petNameBody,birthdayBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new RegisterSubscriber(this));
    }

    public void dispose() {
        disposables.dispose();
    }

}
