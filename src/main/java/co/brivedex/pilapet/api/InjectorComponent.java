/*
 * Fills the dependency members of the app's activities, fragments, dialogs and sheets from one
 * shared set of objects. A caller gets an instance through Builder, which requires an AppComponent
 * and supplies an ApiServiceModule itself. Construction wraps the component's Retrofit in a
 * Provider and memoizes an ApiService made by ApiServiceFactory from the module and that provider.
 * Each public inject overload forwards to a private helper that hands the target, in a fixed
 * order, the memoized ApiService, then the component's Retrofit, then its Glide object where the
 * target takes one. Component getters are read afresh on every injection, and a null result stops
 * the injection with a NullPointerException.
 */
package co.brivedex.pilapet.api;

import co.brivedex.pilapet.Activities.ChangePassword.ChangePassword;
import co.brivedex.pilapet.Activities.ChangePassword.ChangePasswordInjector;
import co.brivedex.pilapet.Activities.Chats.Chats;
import co.brivedex.pilapet.Activities.Chats.ChatsMembersInjector;
import co.brivedex.pilapet.Activities.CreatePost.CreateImagePost;
import co.brivedex.pilapet.Activities.CreatePost.CreateImagePostMembersInjector;
import co.brivedex.pilapet.Activities.CreatePost.CreateVideoPost;
import co.brivedex.pilapet.Activities.CreatePost.CreateVideoPostMembersInjector;
import co.brivedex.pilapet.Activities.EditProfile.EditProfile;
import co.brivedex.pilapet.Activities.EditProfile.EditProfile_MembersInjector;
import co.brivedex.pilapet.Activities.ForgotPassword.ForgotPassword;
import co.brivedex.pilapet.Activities.ForgotPassword.ForgotPasswordInjector;
import co.brivedex.pilapet.Activities.ImageCircleCropper.ImageCircleCropper;
import co.brivedex.pilapet.Activities.ImageCircleCropper.ImageCircleCropperInjector;
import co.brivedex.pilapet.Activities.PickerIVG.PickerIVG;
import co.brivedex.pilapet.Activities.PickerIVG.PickerIVGInjector;
import co.brivedex.pilapet.Activities.RegisterLocation.RegisterLocation;
import co.brivedex.pilapet.Activities.RegisterLocation.RegisterLocationMembersInjector;
import co.brivedex.pilapet.Activities.RegisterLocation.UpdateLocation;
import co.brivedex.pilapet.Activities.RegisterLocation.UpdateLocationMembersInjector;
import co.brivedex.pilapet.Activities.RegisterProfile.RegisterProfile;
import co.brivedex.pilapet.Activities.RegisterProfile.RegisterProfileMembersInjector;
import co.brivedex.pilapet.Activities.Rules.Rules;
import co.brivedex.pilapet.Activities.Rules.Rules_MembersInjector;
import co.brivedex.pilapet.Activities.SaleWall.SaleWall;
import co.brivedex.pilapet.Activities.SaleWall.SaleWall_MembersInjector;
import co.brivedex.pilapet.Activities.SearchCity.SearchCity;
import co.brivedex.pilapet.Activities.SearchCity.SearchCityMembersInjector;
import co.brivedex.pilapet.Activities.SingleChat.SingleChat;
import co.brivedex.pilapet.Activities.SingleChat.SingleChatMembersInjector;
import co.brivedex.pilapet.Activities.SubmitForgotPassword.SubmitForgotPassword;
import co.brivedex.pilapet.Activities.SubmitForgotPassword.SubmitForgotPasswordMembersInjector;
import co.brivedex.pilapet.Activities.TagPeople.TagPeople;
import co.brivedex.pilapet.Activities.TagPeople.TagPeopleMembersInjector;
import co.brivedex.pilapet.Activities.VerifyEmail.VerifyEmail;
import co.brivedex.pilapet.Activities.VerifyEmail.VerifyEmail_MembersInjector;
import co.brivedex.pilapet.Activities.VerifyPhone.VerifyPhone;
import co.brivedex.pilapet.Activities.VerifyPhone.VerifyPhone_MembersInjector;
import co.brivedex.pilapet.Dialogs.BlockUnblockDialog.BlockUnblockDialog;
import co.brivedex.pilapet.Dialogs.BlockUnblockDialog.BlockUnblockDialogMembersInjector;
import co.brivedex.pilapet.Dialogs.ReportPostDialog.ReportPostDialog;
import co.brivedex.pilapet.Dialogs.ReportPostDialog.ReportPostDialogMembersInjector;
import co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog.SwitchToBusinessAccountDialog;
import co.brivedex.pilapet.Dialogs.SwitchToBusinessAccountDialog.SwitchToBusinessAccountDialog_MembersInjector;
import co.brivedex.pilapet.Dialogs.deleteComment.DeleteCommentDialog;
import co.brivedex.pilapet.Dialogs.deleteComment.DeleteCommentDialogInjector;
import co.brivedex.pilapet.Dialogs.deletePost.DeletePostDialog;
import co.brivedex.pilapet.Dialogs.deletePost.DeletePostDialogInjector;
import co.brivedex.pilapet.Dialogs.logout.LogoutDialog;
import co.brivedex.pilapet.Dialogs.logout.LogoutDialogInjector;
import co.brivedex.pilapet.Dialogs.promotePost.PromotePostDialog;
import co.brivedex.pilapet.Dialogs.promotePost.PromotePostDialogInjector;
import co.brivedex.pilapet.Dialogs.editProfile.EditProfileDialog;
import co.brivedex.pilapet.Dialogs.editProfile.EditProfileDialogInjector;
import co.brivedex.pilapet.Fragments.BlockedUsersFragment.BlockedUsersFragment;
import co.brivedex.pilapet.Fragments.BlockedUsersFragment.BlockedUsersFragmentInjector;
import co.brivedex.pilapet.Fragments.BookMarkFragment.BookMarkFragment;
import co.brivedex.pilapet.Fragments.BookMarkFragment.BookMarkFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsActivity;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsActivity_MembersInjector;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsFragment;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileActivity;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileFragment;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileFragmentInjector;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileInjector;
import co.brivedex.pilapet.Fragments.DirectFragment.DirectFragment;
import co.brivedex.pilapet.Fragments.DirectFragment.DirectFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.EditPostFragment.EditPostActivity;
import co.brivedex.pilapet.Fragments.EditPostFragment.EditPostActivityMembersInjector;
import co.brivedex.pilapet.Fragments.EditPostFragment.EditPostFragment;
import co.brivedex.pilapet.Fragments.EditPostFragment.EditPostFragmentInjector;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagActivity;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagActivityInjector;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagFragment;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagFragmentMembersInjector;
import co.brivedex.pilapet.Fragments.HomeFragment.HomeFragment;
import co.brivedex.pilapet.Fragments.HomeFragment.HomeFragmentMembersInjector;
import co.brivedex.pilapet.Fragments.LikerFragment.ShowLikerActivity;
import co.brivedex.pilapet.Fragments.LikerFragment.ShowLikerActivityInjector;
import co.brivedex.pilapet.Fragments.LikerFragment.ShowLikerFragment;
import co.brivedex.pilapet.Fragments.LikerFragment.ShowLikerFragmentInjector;
import co.brivedex.pilapet.Fragments.LoginFragment.LoginFragment;
import co.brivedex.pilapet.Fragments.LoginFragment.LoginFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.MapAroundFragment.MapAroundActivity;
import co.brivedex.pilapet.Fragments.MapAroundFragment.MapAroundActivity_MembersInjector;
import co.brivedex.pilapet.Fragments.MapAroundFragment.MapAroundFragment;
import co.brivedex.pilapet.Fragments.MapAroundFragment.MapAroundFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.MyLikesFragment.MyLikesFragment;
import co.brivedex.pilapet.Fragments.MyLikesFragment.MyLikesFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileActivity;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileActivity_MembersInjector;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.PendingRequestFragment.PendingRequestFragment;
import co.brivedex.pilapet.Fragments.PendingRequestFragment.PendingRequestFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.PickerGalleryFragment.PickerGalleryFragment;
import co.brivedex.pilapet.Fragments.PickerGalleryFragment.PickerGalleryFragmentMembersInjector;
import co.brivedex.pilapet.Fragments.PostsFragments.PostGridFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostGridFragmentInjector;
import co.brivedex.pilapet.Fragments.PostsFragments.PostVerticalFragment;
import co.brivedex.pilapet.Fragments.PostsFragments.PostVerticalFragmentInjector;
import co.brivedex.pilapet.Fragments.SearchChildFragment.SearchChildFragment;
import co.brivedex.pilapet.Fragments.SearchChildFragment.SearchChildFragmentMembersInjector;
import co.brivedex.pilapet.Fragments.SearchFragment.SearchFragment;
import co.brivedex.pilapet.Fragments.SearchFragment.SearchFragmentMembersInjector;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameActivity;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameActivityInjector;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameFragment;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameFragmentInjector;
import co.brivedex.pilapet.Fragments.SettingFragment.SettingFragment;
import co.brivedex.pilapet.Fragments.SettingFragment.SettingFragmentMembersInjector;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersActivity;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersActivityMembersInjector;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersFragment;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersFragmentMembersInjector;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsActivity;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsActivityInjector;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsFragment;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsFragmentInjector;
import co.brivedex.pilapet.Fragments.SignUpFragment.SignUpEmailFragment;
import co.brivedex.pilapet.Fragments.SignUpFragment.SignUpEmailFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.SignUpFragment.SignUpPhoneFragment;
import co.brivedex.pilapet.Fragments.SignUpFragment.SignUpPhoneFragment_MembersInjector;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostActivity;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostActivityInjector;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostFragment;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostFragmentInjector;
import co.brivedex.pilapet.Fragments.SuggestionsFragment.SuggestionsFragment;
import co.brivedex.pilapet.Fragments.SuggestionsFragment.SuggestionsFragmentInjector;
import co.brivedex.pilapet.Fragments.TagsFragment.TagsFragment;
import co.brivedex.pilapet.Fragments.TagsFragment.TagsFragmentInjector;
import co.brivedex.pilapet.Sheets.ConversationPostSheet.ConversationPostSheet;
import co.brivedex.pilapet.Sheets.ConversationPostSheet.ConversationPostSheet_MembersInjector;
import co.brivedex.pilapet.Sheets.ShowTagsSheet;
import co.brivedex.pilapet.Sheets.ShowTagsSheetMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Implements Injector with one inject overload per target type. The three fields are set once by
 * the private inject(Builder) during construction and are never reassigned, so an instance keeps a
 * single ApiService for its whole life. Instances come only from Builder.build, because the
 * constructor is private.
 */
public final class InjectorComponent implements Injector {
  /**
   * Source of Retrofit, the Glide object and request options for the helpers. It is asked at each
   * injection rather than read once at build time, so each target receives whatever the component
   * returns at that moment.
   */
  private AppComponent component;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the ApiService and later calls, from any
   * thread, return that same object. All targets injected by this instance therefore share one
   * ApiService, while a second InjectorComponent gets its own.
   */
  private Provider<ApiService> serviceProvider;

  /**
   * Wraps the component's Retrofit for the factory. It is read only when inject(Builder) passes it
   * on; the helpers call component.getRetrofit() directly instead of going through it.
   */
  private ApiServiceProvider apiServiceProvider;

  /**
   * Private, so the only route here is Builder.build, which has already checked that the component
   * is set and supplied a module before this runs.
   */
  private InjectorComponent(Builder builder) {

    this.inject(builder);
  }

  /**
   * Returns a new Builder on each call, so two builders produce two components with separate
   * ApiService caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the fields from the builder. It overloads the public inject methods, and the Builder
   * parameter type selects this one. The wrapper must exist before the factory call below receives
   * it.
   */
  private void inject(final Builder builder) {
    // Kept so the helpers can ask it for Retrofit, the Glide object and request options at
    // injection time.
    this.component = builder.component;

    // Holds the same component reference. Its get() returns component.getRetrofit(), or throws
    // NullPointerException if that value is null.
    this.apiServiceProvider = new ApiServiceProvider(builder.component);

    // DoubleCheck.provider defers the factory until the first serviceProvider.get() and caches its
    // result. Building the component therefore does not create the ApiService, and a component
    // used only for PickerIVG, PickerGalleryFragment or ShowTagsSheet never creates one. If the
    // factory throws, nothing is cached and the next get() tries again.
    this.serviceProvider = DoubleCheck.provider(ApiServiceFactory
        .create(builder.appModule, this.apiServiceProvider));
  }

  /**
   * Fills a ChangePassword with two members and returns the same object. The ApiService is set
   * before Retrofit is fetched, so a null Retrofit throws NullPointerException only after the
   * first member is in place, leaving the target half filled.
   */
  private ChangePassword injectChangePassword(final ChangePassword changePassword) {

    ChangePasswordInjector.injectRepository(
      changePassword, this.serviceProvider.get());

    // This setter is named injectApiService, yet it receives the component's Retrofit. The shared
    // ApiService went in through injectRepository just above.
    ChangePasswordInjector.injectApiService(
      changePassword, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    return changePassword;
  }

  /**
   * Gives a Chats screen three members: the shared ApiService as its data manager, then Retrofit,
   * then the Glide object. Each getter is checked on its own, so a null Glide throws only after
   * the first two members are set.
   */
  private Chats injectChats(final Chats chat) {

    ChatsMembersInjector.injectDataManager(
      chat, this.serviceProvider.get());

    // Every null check in this class uses the same message text, so the stack trace, not the
    // message, shows which getter returned null.
    ChatsMembersInjector.injectRetrofit(
      chat, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    ChatsMembersInjector.injectRequestManager(
      chat, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return chat;
  }

  /**
   * Sets the shared ApiService, Retrofit and Glide on an image-post screen. An image post and a
   * video post injected by the same component receive one and the same ApiService object, because
   * serviceProvider memoizes it.
   */
  private CreateImagePost injectCreateImagePost(final CreateImagePost createImagePost) {

    CreateImagePostMembersInjector.injectRepository(
      createImagePost, this.serviceProvider.get());

    CreateImagePostMembersInjector.injectRetrofit(
      createImagePost, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    CreateImagePostMembersInjector.injectGlide(
      createImagePost, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return createImagePost;
  }

  /**
   * Takes the same three members in the same order as the image-post helper, through its own
   * members injector; only the target type differs.
   */
  private CreateVideoPost injectCreateVideoPost(final CreateVideoPost createVideoPost) {

    CreateVideoPostMembersInjector.injectRepository(
      createVideoPost, this.serviceProvider.get());

    CreateVideoPostMembersInjector.injectRetrofit(
      createVideoPost, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    CreateVideoPostMembersInjector.injectGlide(
      createVideoPost, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return createVideoPost;
  }

  /**
   * Sets repository, Retrofit and Glide for EditProfile. If this is the first
   * serviceProvider.get() after build, it is the call that runs the factory and creates the
   * ApiService, and all later helpers receive that object.
   */
  private EditProfile injectEditProfile(final EditProfile editProfile) {

    EditProfile_MembersInjector.injectRepository(
      editProfile, this.serviceProvider.get());

    EditProfile_MembersInjector.injectRetrofit(
      editProfile, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    EditProfile_MembersInjector.injectGlide(
      editProfile, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return editProfile;
  }

  /**
   * Sets only two members, the memoized ApiService and Retrofit. No Glide is read, so a component
   * whose getGlide() returns null can still inject this screen.
   */
  private ForgotPassword injectForgotPassword(final ForgotPassword forgotPassword) {

    ForgotPasswordInjector.injectRepository(
      forgotPassword, this.serviceProvider.get());

    ForgotPasswordInjector.injectRetrofit(
      forgotPassword, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return forgotPassword;
  }

  /**
   * Like ForgotPassword, takes only the ApiService and Retrofit; getGlide() is never called here.
   */
  private ImageCircleCropper injectImageCircleCropper(
      final ImageCircleCropper imageCircleCropper) {

    ImageCircleCropperInjector.injectRepository(
      imageCircleCropper, this.serviceProvider.get());

    ImageCircleCropperInjector.injectRetrofit(
      imageCircleCropper, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return imageCircleCropper;
  }

  /**
   * One of the three helpers that never touch serviceProvider, so injecting it does not create the
   * ApiService. It is also the only helper that reads getRequestOptions(). Glide is set before the
   * options, so a null options value throws with Glide already assigned.
   */
  private PickerIVG injectPickerIVG(final PickerIVG pickerIVG) {

    PickerIVGInjector.injectRequestManager(
      pickerIVG, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));

    PickerIVGInjector.injectRequestOptions(
      pickerIVG, Preconditions.checkNotNull(component.getRequestOptions(),
          "Cannot return null from a non-@Nullable component method"));
    return pickerIVG;
  }

  /**
   * Sets the ApiService through injectApiService and then Retrofit. UpdateLocation below receives
   * the identical pair through its own injector.
   */
  private RegisterLocation injectRegisterLocation(final RegisterLocation registerLocation) {

    RegisterLocationMembersInjector.injectApiService(
      registerLocation, this.serviceProvider.get());

    RegisterLocationMembersInjector.injectRetrofit(
      registerLocation, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return registerLocation;
  }

  /**
   * Takes the same two members as registration. Example: with a component whose getRetrofit()
   * returns null, the ApiService is assigned first, and then checkNotNull throws
   * NullPointerException carrying the shared message.
   */
  private UpdateLocation injectUpdateLocation(final UpdateLocation updateLocation) {

    UpdateLocationMembersInjector.injectApiService(
      updateLocation, this.serviceProvider.get());

    UpdateLocationMembersInjector.injectRetrofit(
      updateLocation, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return updateLocation;
  }

  /**
   * RegisterProfile receives the ApiService through injectApiService, plus Retrofit; nothing
   * image-related is injected.
   */
  private RegisterProfile injectRegisterProfile(final RegisterProfile registerProfile) {

    RegisterProfileMembersInjector.injectApiService(
      registerProfile, this.serviceProvider.get());

    RegisterProfileMembersInjector.injectRetrofit(
      registerProfile, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return registerProfile;
  }

  /**
   * Rules gets the ApiService as its repository plus Retrofit, two getters in total.
   */
  private Rules injectRules(final Rules rules) {

    Rules_MembersInjector.injectRepository(
      rules, this.serviceProvider.get());

    Rules_MembersInjector.injectRetrofit(
      rules, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return rules;
  }

  /**
   * SaleWall takes the same repository-and-Retrofit pair as Rules. The ApiService is the memoized
   * instance, never a new one per screen.
   */
  private SaleWall injectSaleWall(final SaleWall saleWall) {

    SaleWall_MembersInjector.injectRepository(
      saleWall, this.serviceProvider.get());

    SaleWall_MembersInjector.injectRetrofit(
      saleWall, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return saleWall;
  }

  /**
   * This injector's setters are named setApiService and setRetrofit rather than inject-prefixed,
   * but they receive the same values as elsewhere: the memoized ApiService, then a non-null
   * Retrofit.
   */
  private SearchCity injectSearchCity(final SearchCity searchCity) {

    SearchCityMembersInjector.setApiService(
      searchCity, this.serviceProvider.get());

    SearchCityMembersInjector.setRetrofit(
      searchCity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return searchCity;
  }

  /**
   * SingleChat also uses the set-prefixed injector style and takes three members. The ApiService,
   * Retrofit and Glide are applied in that order, so an exception from a later getter leaves the
   * earlier members assigned.
   */
  private SingleChat injectSingleChat(final SingleChat singleChat) {

    SingleChatMembersInjector.setApiService(
      singleChat, this.serviceProvider.get());

    SingleChatMembersInjector.setRetrofit(
      singleChat, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    SingleChatMembersInjector.setGlide(
      singleChat, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return singleChat;
  }

  /**
   * Sets two members, ApiService then Retrofit, both through inject-prefixed setters of
   * SubmitForgotPasswordMembersInjector.
   */
  private SubmitForgotPassword injectSubmitForgotPassword(
      final SubmitForgotPassword submitForgotPassword) {

    SubmitForgotPasswordMembersInjector.injectApiService(
      submitForgotPassword, this.serviceProvider.get());

    SubmitForgotPasswordMembersInjector.injectRetrofit(
      submitForgotPassword, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return submitForgotPassword;
  }

  /**
   * TagPeople gets the ApiService, Retrofit and the Glide object, the last through
   * injectRequestManager.
   */
  private TagPeople injectTagPeople(final TagPeople tagPeople) {

    TagPeopleMembersInjector.injectApiService(
      tagPeople, this.serviceProvider.get());

    TagPeopleMembersInjector.injectRetrofit(
      tagPeople, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    TagPeopleMembersInjector.injectRequestManager(
      tagPeople, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return tagPeople;
  }

  /**
   * VerifyEmail takes only the ApiService and Retrofit.
   */
  private VerifyEmail injectVerifyEmail(final VerifyEmail verifyEmail) {

    VerifyEmail_MembersInjector.injectApiService(
      verifyEmail, this.serviceProvider.get());

    VerifyEmail_MembersInjector.injectRetrofit(
      verifyEmail, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return verifyEmail;
  }

  /**
   * The ApiService arrives here through a setter named injectAuthService. It is the same memoized
   * object that other screens receive as a repository or data manager.
   */
  private VerifyPhone injectVerifyPhone(final VerifyPhone verifyPhone) {

    VerifyPhone_MembersInjector.injectAuthService(
      verifyPhone, this.serviceProvider.get());

    VerifyPhone_MembersInjector.injectRetrofit(
      verifyPhone, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return verifyPhone;
  }

  /**
   * BlockUnblockDialog takes the ApiService as its repository, plus Retrofit. A dialog and any
   * screen injected by the same component hold the same ApiService object.
   */
  private BlockUnblockDialog injectBlockUnblockDialog(
      final BlockUnblockDialog blockUnblockDialog) {

    BlockUnblockDialogMembersInjector.injectRepository(
      blockUnblockDialog, this.serviceProvider.get());

    BlockUnblockDialogMembersInjector.injectRetrofit(
      blockUnblockDialog, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return blockUnblockDialog;
  }

  /**
   * ReportPostDialog receives the ApiService as repository, then Retrofit; it gets no Glide.
   */
  private ReportPostDialog injectReportPostDialog(
      final ReportPostDialog reportPostDialog) {

    ReportPostDialogMembersInjector.injectRepository(
      reportPostDialog, this.serviceProvider.get());

    ReportPostDialogMembersInjector.injectRetrofit(
      reportPostDialog, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return reportPostDialog;
  }

  /**
   * The business-account dialog takes the same repository-and-Retrofit pair. The Retrofit is read
   * from the component at this moment, not captured at build time.
   */
  private SwitchToBusinessAccountDialog injectSwitchToBusinessAccountDialog(
      final SwitchToBusinessAccountDialog switchToBusinessAccountDialog) {

    SwitchToBusinessAccountDialog_MembersInjector.injectRepository(
      switchToBusinessAccountDialog, this.serviceProvider.get());

    SwitchToBusinessAccountDialog_MembersInjector.injectRetrofit(
      switchToBusinessAccountDialog, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return switchToBusinessAccountDialog;
  }

  /**
   * DeleteCommentDialog receives the ApiService through injectDataManager, then Retrofit.
   */
  private DeleteCommentDialog injectDeleteCommentDialog(
      final DeleteCommentDialog deleteCommentDialog) {

    DeleteCommentDialogInjector.injectDataManager(
      deleteCommentDialog, this.serviceProvider.get());

    DeleteCommentDialogInjector.injectRetrofit(
      deleteCommentDialog, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return deleteCommentDialog;
  }

  /**
   * DeletePostDialog follows the delete-comment helper exactly: data manager first, Retrofit
   * second.
   */
  private DeletePostDialog injectDeletePostDialog(final DeletePostDialog deletePostDialog) {

    DeletePostDialogInjector.injectDataManager(
      deletePostDialog, this.serviceProvider.get());

    DeletePostDialogInjector.injectRetrofit(
      deletePostDialog, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return deletePostDialog;
  }

  /**
   * LogoutDialog gets the shared ApiService as its data manager, plus Retrofit.
   */
  private LogoutDialog injectLogoutDialog(final LogoutDialog logoutDialog) {

    LogoutDialogInjector.injectDataManager(
      logoutDialog, this.serviceProvider.get());

    LogoutDialogInjector.injectRetrofit(
      logoutDialog, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return logoutDialog;
  }

  /**
   * PromotePostDialog takes the same data-manager-and-Retrofit pair as the other data-manager
   * dialogs.
   */
  private PromotePostDialog injectPromotePostDialog(final PromotePostDialog promotePostDialog) {

    PromotePostDialogInjector.injectDataManager(
      promotePostDialog, this.serviceProvider.get());

    PromotePostDialogInjector.injectRetrofit(
      promotePostDialog, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return promotePostDialog;
  }

  /**
   * The data manager receives the ApiService, while the setter named injectApiService is given
   * Retrofit, not the ApiService.
   */
  private EditProfileDialog injectEditProfileDialog(final EditProfileDialog editProfileDialog) {

    EditProfileDialogInjector.injectDataManager(
      editProfileDialog, this.serviceProvider.get());

    EditProfileDialogInjector.injectApiService(
      editProfileDialog, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return editProfileDialog;
  }

  /**
   * BlockedUsersFragment takes three members whose setter names differ from the values they get.
   * injectApiService is given Retrofit and injectImageLoader is given the Glide object, while the
   * ApiService itself goes in as the data manager.
   */
  private BlockedUsersFragment injectBlockedUsersFragment(
      final BlockedUsersFragment blockedUsersFragment) {

    BlockedUsersFragmentInjector.injectDataManager(
      blockedUsersFragment, this.serviceProvider.get());

    BlockedUsersFragmentInjector.injectApiService(
      blockedUsersFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    BlockedUsersFragmentInjector.injectImageLoader(
      blockedUsersFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return blockedUsersFragment;
  }

  /**
   * BookMarkFragment receives repository, Retrofit and Glide, in that order.
   */
  private BookMarkFragment injectBookMarkFragment(final BookMarkFragment bookMarkFragment) {

    BookMarkFragment_MembersInjector.injectRepository(
      bookMarkFragment, this.serviceProvider.get());

    BookMarkFragment_MembersInjector.injectRetrofit(
      bookMarkFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    BookMarkFragment_MembersInjector.injectGlide(
      bookMarkFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return bookMarkFragment;
  }

  /**
   * CommentsActivity and CommentsFragment below receive the same three values through separate
   * injectors, so the activity and the fragment share one ApiService when one component injects
   * both.
   */
  private CommentsActivity injectCommentsActivity(final CommentsActivity commentsActivity) {

    CommentsActivity_MembersInjector.injectRepository(
      commentsActivity, this.serviceProvider.get());

    CommentsActivity_MembersInjector.injectRetrofit(
      commentsActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    CommentsActivity_MembersInjector.injectGlide(
      commentsActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return commentsActivity;
  }

  /**
   * Fragment counterpart of the comments activity, with identical members and a separate injector
   * class.
   */
  private CommentsFragment injectCommentsFragment(final CommentsFragment commentsFragment) {

    CommentsFragment_MembersInjector.injectRepository(
      commentsFragment, this.serviceProvider.get());

    CommentsFragment_MembersInjector.injectRetrofit(
      commentsFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    CommentsFragment_MembersInjector.injectGlide(
      commentsFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return commentsFragment;
  }

  /**
   * The activity's injectApi setter is given Retrofit, while the ApiService arrives as its data
   * manager; the Glide object comes last.
   */
  private CustomerProfileActivity injectCustomerProfileActivity(
      final CustomerProfileActivity customerProfileActivity) {

    CustomerProfileInjector.injectDataManager(
      customerProfileActivity, this.serviceProvider.get());

    CustomerProfileInjector.injectApi(
      customerProfileActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    CustomerProfileInjector.injectGlide(
      customerProfileActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return customerProfileActivity;
  }

  /**
   * Here injectPreferences is the setter that receives the memoized ApiService. Retrofit follows,
   * then the Glide object through injectGlideRequests.
   */
  private CustomerProfileFragment injectCustomerProfileFragment(
      final CustomerProfileFragment customerProfileFragment) {

    CustomerProfileFragmentInjector.injectPreferences(
      customerProfileFragment, this.serviceProvider.get());

    CustomerProfileFragmentInjector.injectRetrofit(
      customerProfileFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    CustomerProfileFragmentInjector.injectGlideRequests(
      customerProfileFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return customerProfileFragment;
  }

  /**
   * DirectFragment gets the ApiService through injectChatApi, then Retrofit and the Glide object.
   */
  private DirectFragment injectDirectFragment(final DirectFragment directFragment) {

    DirectFragment_MembersInjector.injectChatApi(
      directFragment, this.serviceProvider.get());

    DirectFragment_MembersInjector.injectRetrofit(
      directFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    DirectFragment_MembersInjector.injectRequestManager(
      directFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return directFragment;
  }

  /**
   * EditPostActivity takes the ApiService as a post repository, then Retrofit and Glide.
   */
  private EditPostActivity injectEditPostActivity(final EditPostActivity editPostActivity) {

    EditPostActivityMembersInjector.injectPostRepository(
      editPostActivity, this.serviceProvider.get());

    EditPostActivityMembersInjector.injectRetrofit(
      editPostActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    EditPostActivityMembersInjector.injectGlide(
      editPostActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return editPostActivity;
  }

  /**
   * EditPostFragment receives the same three values as the edit-post activity, and here the setter
   * named injectApiService does receive the ApiService.
   */
  private EditPostFragment injectEditPostFragment(final EditPostFragment editPostFragment) {

    EditPostFragmentInjector.injectApiService(
      editPostFragment, this.serviceProvider.get());

    EditPostFragmentInjector.injectRetrofit(
      editPostFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    EditPostFragmentInjector.injectGlide(
      editPostFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return editPostFragment;
  }

  /**
   * HashTagActivity gets the ApiService, Retrofit and Glide, with the ApiService going through
   * injectApiService.
   */
  private HashTagActivity injectHashTagActivity(final HashTagActivity hashTagActivity) {

    HashTagActivityInjector.injectApiService(
      hashTagActivity, this.serviceProvider.get());

    HashTagActivityInjector.injectRetrofit(
      hashTagActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    HashTagActivityInjector.injectGlide(
      hashTagActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return hashTagActivity;
  }

  /**
   * HashTagFragment takes the same values as the hashtag activity, with the ApiService passed as a
   * repository.
   */
  private HashTagFragment injectHashTagFragment(final HashTagFragment hashTagFragment) {

    HashTagFragmentMembersInjector.injectRepository(
      hashTagFragment, this.serviceProvider.get());

    HashTagFragmentMembersInjector.injectRetrofit(
      hashTagFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    HashTagFragmentMembersInjector.injectGlide(
      hashTagFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return hashTagFragment;
  }

  /**
   * HomeFragment gets repository, Retrofit and Glide. Three sources are read in sequence,
   * serviceProvider.get(), getRetrofit() and getGlide(); only the last two are checked for null
   * here.
   */
  private HomeFragment injectHomeFragment(final HomeFragment homeFragment) {

    HomeFragmentMembersInjector.injectRepository(
      homeFragment, this.serviceProvider.get());

    HomeFragmentMembersInjector.injectRetrofit(
      homeFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    HomeFragmentMembersInjector.injectGlide(
      homeFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return homeFragment;
  }

  /**
   * ShowLikerActivity takes the ApiService as repository, Retrofit, and the Glide object through
   * injectRequestManager.
   */
  private ShowLikerActivity injectShowLikerActivity(final ShowLikerActivity showLikerActivity) {

    ShowLikerActivityInjector.injectRepository(
      showLikerActivity, this.serviceProvider.get());

    ShowLikerActivityInjector.injectRetrofit(
      showLikerActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    ShowLikerActivityInjector.injectRequestManager(
      showLikerActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return showLikerActivity;
  }

  /**
   * The liker fragment mirrors the liker activity's three members exactly.
   */
  private ShowLikerFragment injectShowLikerFragment(final ShowLikerFragment showLikerFragment) {

    ShowLikerFragmentInjector.injectRepository(
      showLikerFragment, this.serviceProvider.get());

    ShowLikerFragmentInjector.injectRetrofit(
      showLikerFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    ShowLikerFragmentInjector.injectRequestManager(
      showLikerFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return showLikerFragment;
  }

  /**
   * LoginFragment takes only repository and Retrofit, so login can be injected even if getGlide()
   * would return null.
   */
  private LoginFragment injectLoginFragment(final LoginFragment loginFragment) {

    LoginFragment_MembersInjector.injectRepository(
      loginFragment, this.serviceProvider.get());

    LoginFragment_MembersInjector.injectRetrofit(
      loginFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return loginFragment;
  }

  /**
   * MapAroundActivity receives the ApiService as its data manager, plus Retrofit and Glide.
   */
  private MapAroundActivity injectMapAroundActivity(final MapAroundActivity mapAroundActivity) {

    MapAroundActivity_MembersInjector.injectDataManager(
      mapAroundActivity, this.serviceProvider.get());

    MapAroundActivity_MembersInjector.injectRetrofit(
      mapAroundActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    MapAroundActivity_MembersInjector.injectGlide(
      mapAroundActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return mapAroundActivity;
  }

  /**
   * MapAroundFragment uses the same setter names and values as the map activity.
   */
  private MapAroundFragment injectMapAroundFragment(final MapAroundFragment mapAroundFragment) {

    MapAroundFragment_MembersInjector.injectDataManager(
      mapAroundFragment, this.serviceProvider.get());

    MapAroundFragment_MembersInjector.injectRetrofit(
      mapAroundFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    MapAroundFragment_MembersInjector.injectGlide(
      mapAroundFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return mapAroundFragment;
  }

  /**
   * MyLikesFragment gets repository, Retrofit, then Glide through injectRequestManager.
   */
  private MyLikesFragment injectMyLikesFragment(final MyLikesFragment myLikesFragment) {

    MyLikesFragment_MembersInjector.injectRepository(
      myLikesFragment, this.serviceProvider.get());

    MyLikesFragment_MembersInjector.injectRetrofit(
      myLikesFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    MyLikesFragment_MembersInjector.injectRequestManager(
      myLikesFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return myLikesFragment;
  }

  /**
   * MyProfileActivity gets repository, Retrofit and Glide. The fragment helper below is the same
   * apart from its injector class.
   */
  private MyProfileActivity injectMyProfileActivity(
      final MyProfileActivity myProfileActivity) {

    MyProfileActivity_MembersInjector.injectRepository(
      myProfileActivity, this.serviceProvider.get());

    MyProfileActivity_MembersInjector.injectRetrofit(
      myProfileActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    MyProfileActivity_MembersInjector.injectGlide(
      myProfileActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return myProfileActivity;
  }

  /**
   * Fragment form of the profile screen. Worked case: injecting MyProfileActivity and then this
   * fragment calls serviceProvider.get() twice, yet the factory runs at most once, and both
   * receive the same ApiService.
   */
  private MyProfileFragment injectMyProfileFragment(final MyProfileFragment myProfileFragment) {

    MyProfileFragment_MembersInjector.injectRepository(
      myProfileFragment, this.serviceProvider.get());

    MyProfileFragment_MembersInjector.injectRetrofit(
      myProfileFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    MyProfileFragment_MembersInjector.injectGlide(
      myProfileFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return myProfileFragment;
  }

  /**
   * PendingRequestFragment takes repository, Retrofit and Glide.
   */
  private PendingRequestFragment injectPendingRequestFragment(
      final PendingRequestFragment pendingRequestFragment) {

    PendingRequestFragment_MembersInjector.injectRepository(
      pendingRequestFragment, this.serviceProvider.get());

    PendingRequestFragment_MembersInjector.injectRetrofit(
      pendingRequestFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    PendingRequestFragment_MembersInjector.injectGlide(
      pendingRequestFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return pendingRequestFragment;
  }

  /**
   * Sets only the Glide object. Neither serviceProvider nor getRetrofit() is touched, so this
   * helper cannot trigger creation of the ApiService.
   */
  private PickerGalleryFragment injectPickerGalleryFragment(
      final PickerGalleryFragment pickerGalleryFragment) {

    PickerGalleryFragmentMembersInjector.injectRequestManager(
      pickerGalleryFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return pickerGalleryFragment;
  }

  /**
   * PostGridFragment receives the ApiService as repository, Retrofit, and the Glide object through
   * injectGlideManager.
   */
  private PostGridFragment injectPostGridFragment(final PostGridFragment postGridFragment) {

    PostGridFragmentInjector.injectRepository(
      postGridFragment, this.serviceProvider.get());

    PostGridFragmentInjector.injectRetrofit(
      postGridFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    PostGridFragmentInjector.injectGlideManager(
      postGridFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return postGridFragment;
  }

  /**
   * The vertical-list counterpart of the post grid, with identical setters and values.
   */
  private PostVerticalFragment injectPostVerticalFragment(
      final PostVerticalFragment postVerticalFragment) {

    PostVerticalFragmentInjector.injectRepository(
      postVerticalFragment, this.serviceProvider.get());

    PostVerticalFragmentInjector.injectRetrofit(
      postVerticalFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    PostVerticalFragmentInjector.injectGlideManager(
      postVerticalFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return postVerticalFragment;
  }

  /**
   * SearchChildFragment gets repository, Retrofit and Glide.
   */
  private SearchChildFragment injectSearchChildFragment(
      final SearchChildFragment searchChildFragment) {

    SearchChildFragmentMembersInjector.injectRepository(
      searchChildFragment, this.serviceProvider.get());

    SearchChildFragmentMembersInjector.injectRetrofit(
      searchChildFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    SearchChildFragmentMembersInjector.injectGlide(
      searchChildFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return searchChildFragment;
  }

  /**
   * SearchFragment takes the same three members as the child search fragment, each read anew from
   * the provider or component at this call.
   */
  private SearchFragment injectSearchFragment(final SearchFragment searchFragment) {

    SearchFragmentMembersInjector.injectRepository(
      searchFragment, this.serviceProvider.get());

    SearchFragmentMembersInjector.injectRetrofit(
      searchFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    SearchFragmentMembersInjector.injectGlide(
      searchFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return searchFragment;
  }

  /**
   * SearchUsernameActivity gets repository, Retrofit, then Glide through injectRequestManager.
   */
  private SearchUsernameActivity injectSearchUsernameActivity(
      final SearchUsernameActivity searchUsernameActivity) {

    SearchUsernameActivityInjector.injectRepository(
      searchUsernameActivity, this.serviceProvider.get());

    SearchUsernameActivityInjector.injectRetrofit(
      searchUsernameActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    SearchUsernameActivityInjector.injectRequestManager(
      searchUsernameActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return searchUsernameActivity;
  }

  /**
   * The username-search fragment takes the same members as the activity above.
   */
  private SearchUsernameFragment injectSearchUsernameFragment(
      final SearchUsernameFragment searchUsernameFragment) {

    SearchUsernameFragmentInjector.injectRepository(
      searchUsernameFragment, this.serviceProvider.get());

    SearchUsernameFragmentInjector.injectRetrofit(
      searchUsernameFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    SearchUsernameFragmentInjector.injectRequestManager(
      searchUsernameFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return searchUsernameFragment;
  }

  /**
   * SettingFragment gets the ApiService through injectApiService, plus Retrofit; it gets no Glide.
   */
  private SettingFragment injectSettingFragment(final SettingFragment settingFragment) {

    SettingFragmentMembersInjector.injectApiService(
      settingFragment, this.serviceProvider.get());

    SettingFragmentMembersInjector.injectRetrofit(
      settingFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return settingFragment;
  }

  /**
   * ShowFollowersActivity gets repository, Retrofit, and the Glide object through
   * injectGlideManager.
   */
  private ShowFollowersActivity injectShowFollowersActivity(
      final ShowFollowersActivity showFollowersActivity) {

    ShowFollowersActivityMembersInjector.injectRepository(
      showFollowersActivity, this.serviceProvider.get());

    ShowFollowersActivityMembersInjector.injectRetrofit(
      showFollowersActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    ShowFollowersActivityMembersInjector.injectGlideManager(
      showFollowersActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return showFollowersActivity;
  }

  /**
   * The followers fragment uses the same setters and values as the followers activity.
   */
  private ShowFollowersFragment injectShowFollowersFragment(
      final ShowFollowersFragment showFollowersFragment) {

    ShowFollowersFragmentMembersInjector.injectRepository(
      showFollowersFragment, this.serviceProvider.get());

    ShowFollowersFragmentMembersInjector.injectRetrofit(
      showFollowersFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    ShowFollowersFragmentMembersInjector.injectGlideManager(
      showFollowersFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return showFollowersFragment;
  }

  /**
   * ShowFollowingsActivity gets repository, Retrofit and Glide. The last arrives through
   * injectGlide rather than the glide-manager name the followers screens use.
   */
  private ShowFollowingsActivity injectShowFollowingsActivity(
      final ShowFollowingsActivity showFollowingsActivity) {

    ShowFollowingsActivityInjector.injectRepository(
      showFollowingsActivity, this.serviceProvider.get());

    ShowFollowingsActivityInjector.injectRetrofit(
      showFollowingsActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    ShowFollowingsActivityInjector.injectGlide(
      showFollowingsActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return showFollowingsActivity;
  }

  /**
   * The followings fragment takes the same members as the followings activity.
   */
  private ShowFollowingsFragment injectShowFollowingsFragment(
      final ShowFollowingsFragment showFollowingsFragment) {

    ShowFollowingsFragmentInjector.injectRepository(
      showFollowingsFragment, this.serviceProvider.get());

    ShowFollowingsFragmentInjector.injectRetrofit(
      showFollowingsFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    ShowFollowingsFragmentInjector.injectGlide(
      showFollowingsFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return showFollowingsFragment;
  }

  /**
   * SignUpEmailFragment takes only repository and Retrofit.
   */
  private SignUpEmailFragment injectSignUpEmailFragment(
      final SignUpEmailFragment signUpEmailFragment) {

    SignUpEmailFragment_MembersInjector.injectRepository(
      signUpEmailFragment, this.serviceProvider.get());

    SignUpEmailFragment_MembersInjector.injectRetrofit(
      signUpEmailFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return signUpEmailFragment;
  }

  /**
   * SignUpPhoneFragment matches the email sign-up helper: repository, then Retrofit.
   */
  private SignUpPhoneFragment injectSignUpPhoneFragment(
      final SignUpPhoneFragment signUpPhoneFragment) {

    SignUpPhoneFragment_MembersInjector.injectRepository(
      signUpPhoneFragment, this.serviceProvider.get());

    SignUpPhoneFragment_MembersInjector.injectRetrofit(
      signUpPhoneFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));
    return signUpPhoneFragment;
  }

  /**
   * The ApiService is set as repository, and the setter named injectApiService receives Retrofit.
   * The Glide object follows through injectRequestManager.
   */
  private SinglePostActivity injectSinglePostActivity(
      final SinglePostActivity singlePostActivity) {

    SinglePostActivityInjector.injectRepository(
      singlePostActivity, this.serviceProvider.get());

    SinglePostActivityInjector.injectApiService(
      singlePostActivity, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    SinglePostActivityInjector.injectRequestManager(
      singlePostActivity, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return singlePostActivity;
  }

  /**
   * SinglePostFragment repeats the single-post activity pattern, including Retrofit passed to
   * injectApiService.
   */
  private SinglePostFragment injectSinglePostFragment(
      final SinglePostFragment singlePostFragment) {

    SinglePostFragmentInjector.injectRepository(
      singlePostFragment, this.serviceProvider.get());

    SinglePostFragmentInjector.injectApiService(
      singlePostFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    SinglePostFragmentInjector.injectRequestManager(
      singlePostFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return singlePostFragment;
  }

  /**
   * SuggestionsFragment gets repository, Retrofit, and Glide through injectRequestManager.
   */
  private SuggestionsFragment injectSuggestionsFragment(
      final SuggestionsFragment suggestionsFragment) {

    SuggestionsFragmentInjector.injectRepository(
      suggestionsFragment, this.serviceProvider.get());

    SuggestionsFragmentInjector.injectRetrofit(
      suggestionsFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    SuggestionsFragmentInjector.injectRequestManager(
      suggestionsFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return suggestionsFragment;
  }

  /**
   * TagsFragment uses the same three members and setter names as the suggestions helper.
   */
  private TagsFragment injectTagsFragment(final TagsFragment tagsFragment) {

    TagsFragmentInjector.injectRepository(
      tagsFragment, this.serviceProvider.get());

    TagsFragmentInjector.injectRetrofit(
      tagsFragment, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    TagsFragmentInjector.injectRequestManager(
      tagsFragment, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return tagsFragment;
  }

  /**
   * ConversationPostSheet takes repository, Retrofit and Glide, like most fragments.
   */
  private ConversationPostSheet injectConversationPostSheet(
      final ConversationPostSheet conversationPostSheet) {

    ConversationPostSheet_MembersInjector.injectRepository(
      conversationPostSheet, this.serviceProvider.get());

    ConversationPostSheet_MembersInjector.injectRetrofit(
      conversationPostSheet, Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method"));

    ConversationPostSheet_MembersInjector.injectGlide(
      conversationPostSheet, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return conversationPostSheet;
  }

  /**
   * The last helper sets only the Glide object, so a ShowTagsSheet never reaches the ApiService or
   * Retrofit.
   */
  private ShowTagsSheet injectShowTagsSheet(final ShowTagsSheet showTagsSheet) {

    ShowTagsSheetMembersInjector.injectGlide(
      showTagsSheet, Preconditions.checkNotNull(component.getGlide(),
          "Cannot return null from a non-@Nullable component method"));
    return showTagsSheet;
  }

  /**
   * Each override below forwards to its private helper and drops the return value, which is the
   * same object passed in. Members are filled in place, so callers need no result.
   */
  @Override
  public void inject(final ChangePassword changePassword) {
    injectChangePassword(changePassword);
  }

  /**
   * Java chooses among these overloads by the argument's declared type at compile time. An object
   * passed under a supertype that has its own overload therefore receives only that supertype's
   * members.
   */
  @Override
  public void inject(final Chats chat) {
    injectChats(chat);
  }

  /**
   * Injecting the same target twice sets its members again. The ApiService is the same object both
   * times, while Retrofit and Glide are whatever the component returns on the second call.
   */
  @Override
  public void inject(final CreateImagePost createImagePost) {
    injectCreateImagePost(createImagePost);
  }

  @Override
  public void inject(final CreateVideoPost createVideoPost) {
    injectCreateVideoPost(createVideoPost);
  }

  @Override
  public void inject(final EditProfile editProfile) {
    injectEditProfile(editProfile);
  }

  @Override
  public void inject(final ForgotPassword forgotPassword) {
    injectForgotPassword(forgotPassword);
  }

  @Override
  public void inject(final ImageCircleCropper imageCircleCropper) {
    injectImageCircleCropper(imageCircleCropper);
  }

  @Override
  public void inject(final PickerIVG pickerIVG) {
    injectPickerIVG(pickerIVG);
  }

  @Override
  public void inject(final RegisterLocation registerLocation) {
    injectRegisterLocation(registerLocation);
  }

  @Override
  public void inject(final UpdateLocation updateLocation) {
    injectUpdateLocation(updateLocation);
  }

  @Override
  public void inject(final RegisterProfile registerProfile) {
    injectRegisterProfile(registerProfile);
  }

  @Override
  public void inject(final Rules rules) {
    injectRules(rules);
  }

  @Override
  public void inject(final SaleWall saleWall) {
    injectSaleWall(saleWall);
  }

  @Override
  public void inject(final SearchCity searchCity) {
    injectSearchCity(searchCity);
  }

  @Override
  public void inject(final SingleChat singleChat) {
    injectSingleChat(singleChat);
  }

  @Override
  public void inject(final SubmitForgotPassword submitForgotPassword) {
    injectSubmitForgotPassword(submitForgotPassword);
  }

  @Override
  public void inject(final TagPeople tagPeople) {
    injectTagPeople(tagPeople);
  }

  @Override
  public void inject(final VerifyEmail verifyEmail) {
    injectVerifyEmail(verifyEmail);
  }

  @Override
  public void inject(final VerifyPhone verifyPhone) {
    injectVerifyPhone(verifyPhone);
  }

  @Override
  public void inject(final BlockUnblockDialog blockUnblockDialog) {
    injectBlockUnblockDialog(blockUnblockDialog);
  }

  @Override
  public void inject(final ReportPostDialog reportPostDialog) {
    injectReportPostDialog(reportPostDialog);
  }

  @Override
  public void inject(final SwitchToBusinessAccountDialog switchToBusinessAccountDialog) {
    injectSwitchToBusinessAccountDialog(switchToBusinessAccountDialog);
  }

  @Override
  public void inject(final DeleteCommentDialog deleteCommentDialog) {
    injectDeleteCommentDialog(deleteCommentDialog);
  }

  @Override
  public void inject(final DeletePostDialog deletePostDialog) {
    injectDeletePostDialog(deletePostDialog);
  }

  @Override
  public void inject(final LogoutDialog logoutDialog) {
    injectLogoutDialog(logoutDialog);
  }

  @Override
  public void inject(final PromotePostDialog promotePostDialog) {
    injectPromotePostDialog(promotePostDialog);
  }

  @Override
  public void inject(final EditProfileDialog editProfileDialog) {
    injectEditProfileDialog(editProfileDialog);
  }

  @Override
  public void inject(final BlockedUsersFragment blockedUsersFragment) {
    injectBlockedUsersFragment(blockedUsersFragment);
  }

  @Override
  public void inject(final BookMarkFragment bookMarkFragment) {
    injectBookMarkFragment(bookMarkFragment);
  }

  @Override
  public void inject(final CommentsActivity commentsActivity) {
    injectCommentsActivity(commentsActivity);
  }

  @Override
  public void inject(final CommentsFragment commentsFragment) {
    injectCommentsFragment(commentsFragment);
  }

  @Override
  public void inject(final CustomerProfileActivity customerProfileActivity) {
    injectCustomerProfileActivity(customerProfileActivity);
  }

  @Override
  public void inject(final CustomerProfileFragment customerProfileFragment) {
    injectCustomerProfileFragment(customerProfileFragment);
  }

  @Override
  public void inject(final DirectFragment directFragment) {
    injectDirectFragment(directFragment);
  }

  @Override
  public void inject(final EditPostActivity editPostActivity) {
    injectEditPostActivity(editPostActivity);
  }

  @Override
  public void inject(final EditPostFragment editPostFragment) {
    injectEditPostFragment(editPostFragment);
  }

  @Override
  public void inject(final HashTagActivity hashTagActivity) {
    injectHashTagActivity(hashTagActivity);
  }

  @Override
  public void inject(final HashTagFragment hashTagFragment) {
    injectHashTagFragment(hashTagFragment);
  }

  @Override
  public void inject(final HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(final ShowLikerActivity showLikerActivity) {
    injectShowLikerActivity(showLikerActivity);
  }

  @Override
  public void inject(final ShowLikerFragment showLikerFragment) {
    injectShowLikerFragment(showLikerFragment);
  }

  @Override
  public void inject(final LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(final MapAroundActivity mapAroundActivity) {
    injectMapAroundActivity(mapAroundActivity);
  }

  @Override
  public void inject(final MapAroundFragment mapAroundFragment) {
    injectMapAroundFragment(mapAroundFragment);
  }

  @Override
  public void inject(final MyLikesFragment myLikesFragment) {
    injectMyLikesFragment(myLikesFragment);
  }

  @Override
  public void inject(final MyProfileActivity myProfileActivity) {
    injectMyProfileActivity(myProfileActivity);
  }

  @Override
  public void inject(final MyProfileFragment myProfileFragment) {
    injectMyProfileFragment(myProfileFragment);
  }

  @Override
  public void inject(final PendingRequestFragment pendingRequestFragment) {
    injectPendingRequestFragment(pendingRequestFragment);
  }

  @Override
  public void inject(final PickerGalleryFragment pickerGalleryFragment) {
    injectPickerGalleryFragment(pickerGalleryFragment);
  }

  @Override
  public void inject(final PostGridFragment postGridFragment) {
    injectPostGridFragment(postGridFragment);
  }

  @Override
  public void inject(final PostVerticalFragment postVerticalFragment) {
    injectPostVerticalFragment(postVerticalFragment);
  }

  @Override
  public void inject(final SearchChildFragment searchChildFragment) {
    injectSearchChildFragment(searchChildFragment);
  }

  @Override
  public void inject(final SearchFragment searchFragment) {
    injectSearchFragment(searchFragment);
  }

  @Override
  public void inject(final SearchUsernameActivity searchUsernameActivity) {
    injectSearchUsernameActivity(searchUsernameActivity);
  }

  @Override
  public void inject(final SearchUsernameFragment searchUsernameFragment) {
    injectSearchUsernameFragment(searchUsernameFragment);
  }

  @Override
  public void inject(final SettingFragment settingFragment) {
    injectSettingFragment(settingFragment);
  }

  @Override
  public void inject(final ShowFollowersActivity showFollowersActivity) {
    injectShowFollowersActivity(showFollowersActivity);
  }

  @Override
  public void inject(final ShowFollowersFragment showFollowersFragment) {
    injectShowFollowersFragment(showFollowersFragment);
  }

  @Override
  public void inject(final ShowFollowingsActivity showFollowingsActivity) {
    injectShowFollowingsActivity(showFollowingsActivity);
  }

  @Override
  public void inject(final ShowFollowingsFragment showFollowingsFragment) {
    injectShowFollowingsFragment(showFollowingsFragment);
  }

  @Override
  public void inject(final SignUpEmailFragment signUpEmailFragment) {
    injectSignUpEmailFragment(signUpEmailFragment);
  }

  @Override
  public void inject(final SignUpPhoneFragment signUpPhoneFragment) {
    injectSignUpPhoneFragment(signUpPhoneFragment);
  }

  @Override
  public void inject(final SinglePostActivity singlePostActivity) {
    injectSinglePostActivity(singlePostActivity);
  }

  @Override
  public void inject(final SinglePostFragment singlePostFragment) {
    injectSinglePostFragment(singlePostFragment);
  }

  @Override
  public void inject(final SuggestionsFragment suggestionsFragment) {
    injectSuggestionsFragment(suggestionsFragment);
  }

  @Override
  public void inject(final TagsFragment tagsFragment) {
    injectTagsFragment(tagsFragment);
  }

  @Override
  public void inject(final ConversationPostSheet conversationPostSheet) {
    injectConversationPostSheet(conversationPostSheet);
  }

  @Override
  public void inject(final ShowTagsSheet showTagsSheet) {
    injectShowTagsSheet(showTagsSheet);
  }

  /** Supplies the Retrofit instance exposed by the app component. */
  private static class ApiServiceProvider implements Provider<Retrofit> {
    /**
     * The same AppComponent the outer class holds. It is stored in place of a Retrofit value so
     * that Retrofit is fetched only when get() is called.
     */
    private final AppComponent component;

    /**
     * A null component never reaches this constructor, because build() rejects it before the outer
     * constructor runs.
     */
    ApiServiceProvider(AppComponent component) {
      this.component = component;
    }

    /**
     * Each call asks the component again, with no caching here. Memoization lives in
     * serviceProvider, not in this wrapper, and a null Retrofit throws NullPointerException with
     * the shared message.
     */
    @Override
    
    public Retrofit get() {
      return Preconditions.checkNotNull(component.getRetrofit(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  
  /**
   * Collects the AppComponent, the one required input, before build creates the component. A
   * builder may be reused, and each build returns a new InjectorComponent.
   */
  public static final class Builder {
    /**
     * Has no setter. build fills it with a new ApiServiceModule on its first call, and later
     * builds from the same builder reuse that module.
     */
    private ApiServiceModule appModule;

    /**
     * Required input. It stays null until component(...) is called, and build refuses to proceed
     * while it is null.
     */
    private AppComponent component;

    /**
     * Private, so builders come only from InjectorComponent.builder().
     */
    private Builder() {
    }

    
    /**
     * Returns the Injector interface rather than the concrete class. Example: builder().build()
     * without a component throws IllegalStateException naming AppComponent, while
     * builder().component(c).build() called twice yields two components that share c and the
     * module but each memoize their own ApiService.
     */
    public Injector build() {
      // The module default is applied before the component check, so a build that throws still
      // leaves the builder holding a module.
      if (appModule == null) {
        this.appModule = new ApiServiceModule();
      }
      // The message is AppComponent's canonical class name followed by must be set.
      if (component == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads appModule and component from this builder at once, so changing the
      // builder afterwards does not affect the returned component.
      return new InjectorComponent(this);
    }

    /**
     * Sets the required app component; it must not be null.
     */
    
    public Builder component(final AppComponent component) {
      // Rejects null at once with NullPointerException, earlier than build would notice. A later
      // call replaces an earlier component, and this returns the builder for chaining.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }
}
