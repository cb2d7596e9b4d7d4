/*
 * Drives the edit-profile screen over RxJava. Breed requests go through a publish processor and
 * are fetched one at a time, and only the account types in a good reply reach the view. Profile
 * updates are sent as one text/plain part per field, and ProfileUpdateObserver handles the reply.
 * Network work runs on the io scheduler and view callbacks run on the main thread. A disposed
 * CompositeDisposable disposes anything added to it later, so calls made after dispose are
 * cancelled at once.
 */
package co.brivedex.pilapet.Activities.EditProfile;

import co.brivedex.pilapet.Models.breeds.BreedsModel;
import co.brivedex.pilapet.Models.search.ProfileFetchParams;
import co.brivedex.pilapet.api.ApiService;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter for the edit-profile screen. Every subscription it makes, including the update
 * observer's, is passed to disposables.add, and dispose() disposes that holder.
 */
class EditProfilePresenter {
    final EditProfileView view;
    CompositeDisposable disposables;
    private final ApiService repository;
    /**
     * This is a hot processor, so a request emitted when nothing is subscribed is lost; the
     * constructor subscribes right away so emitRequest works as soon as the presenter exists.
     */
    private PublishProcessor<ProfileFetchParams> requestSubject = PublishProcessor.create();

    EditProfilePresenter(ApiService repository, EditProfileView view) {
        this.repository = repository;
        this.view = view;

        //init new Disposable
        disposables = new CompositeDisposable();

        // concatMap runs one fetch at a time, and onBackpressureLatest keeps only the newest
        // pending request while concatMap is not ready for more, so a burst of requests can skip
        // intermediate ones.
        disposables.add(
                requestSubject.hide().onBackpressureLatest()
                        .concatMap(this::fetchProfile)
                        .subscribe(data -> {
                            // An error reply or a reply with no account types is dropped without
                            // telling the view.
                            if (!data.isError() && data.getAccountTypes() != null) {
                                view.showAccountTypes(data.getAccountTypes());
                            }
                        })
        );
    }

    private RequestBody toTextBody(String text) {
        return RequestBody.create(MediaType.parse("text/plain"), text);
    }

    //fetch api
    private Flowable<BreedsModel> fetchProfile(final ProfileFetchParams profileFetchParams) {
        // Wraps the breed call so the pipeline gets at most one value followed by completion. BUFFER keeps
        // values if downstream falls behind.
        return Flowable.create(emitter -> {
            // The inner subscription goes into the shared disposables so dispose cancels an
            // in-flight call. A failure is turned into plain completion, so the outer pipeline
            // never sees an error and keeps serving later requests.
            disposables.add(repository.getBreeds(profileFetchParams.getAnimalId(), profileFetchParams.getLanguage())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .onBackpressureDrop()
                    .subscribe(profileData -> {
                        emitter.onNext(profileData);
                        emitter.onComplete();
                    }, throwable -> emitter.onComplete())
            );
        }, BackpressureStrategy.BUFFER);
    }

    //dispose previous disposables
    void dispose() {
        // After this the presenter cannot be reused; a new presenter is needed for another
        // session.
        disposables.dispose();
    }

    //emit request type
    void emitRequest(ProfileFetchParams profileFetchParams) {
        // Does nothing visible once dispose has run, because the pipeline subscriber is gone.
        requestSubject.onNext(profileFetchParams);
    }

    //update
    void updateProfile(String userId, String fullName, String userName, String email,
                       String birthday, String birthmonth, String birthyear, String address,
                       String phoneNumber, String animalId, String accountTypeId, String breedId,
                       String fileUrl, String bio) {
        // Each field becomes its own text/plain part, passed to the API in the same order as the
        // parameters.
        RequestBody userIdPart = toTextBody(userId);
        RequestBody fullNamePart = toTextBody(fullName);
        RequestBody userNamePart = toTextBody(userName);
        RequestBody emailPart = toTextBody(email);
        RequestBody birthdayPart = toTextBody(birthday);
        RequestBody birthmonthPart = toTextBody(birthmonth);
        RequestBody birthyearPart = toTextBody(birthyear);
        RequestBody addressPart = toTextBody(address);
        RequestBody phoneNumberPart = toTextBody(phoneNumber);
        RequestBody animalIdPart = toTextBody(animalId);
        RequestBody accountTypeIdPart = toTextBody(accountTypeId);
        RequestBody breedIdPart = toTextBody(breedId);
        RequestBody fileUrlPart = toTextBody(fileUrl);
        RequestBody bioPart = toTextBody(bio);

        // Loading is shown before the call; ProfileUpdateObserver hides it on both success and
        // failure.
        view.showLoading();
        repository.updateProfile(userIdPart, fullNamePart, userNamePart, emailPart, birthdayPart, birthmonthPart, birthyearPart,
                addressPart, phoneNumberPart, animalIdPart, accountTypeIdPart, breedIdPart, fileUrlPart, bioPart)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .hide()
                .subscribe(new ProfileUpdateObserver(this));
    }
}
