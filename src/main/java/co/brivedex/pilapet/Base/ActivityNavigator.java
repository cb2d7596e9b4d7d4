/*
 * Static helpers that each start one screen from a calling Activity: build an explicit Intent to
 * the target class, attach extras under string keys that the target must read back with the same
 * spelling and type, then call startActivity. Flow screens such as login, the registration steps,
 * verification and the main screen also finish the caller so it leaves the back stack, and most of
 * them then write a page name (and, for login, a flag) into SessionPrefs. Model objects and lists
 * are passed through Parceler's Parcels.wrap, so receivers must unwrap them with Parcels.unwrap.
 * The remaining helpers leave the caller running beneath the new screen.
 */
package co.brivedex.pilapet.Base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import co.brivedex.pilapet.Activities.ChangePassword.ChangePassword;
import co.brivedex.pilapet.Activities.CreatePost.CreateImagePost;
import co.brivedex.pilapet.Activities.CreatePost.CreateVideoPost;
import co.brivedex.pilapet.Activities.EditProfile.EditProfile;
import co.brivedex.pilapet.Activities.FilterImage.FilterImage;
import co.brivedex.pilapet.Activities.FilterVideo.FilterVideo;
import co.brivedex.pilapet.Activities.ForgotPassword.ForgotPassword;
import co.brivedex.pilapet.Activities.ImageCircleCropper.ImageCircleCropper;
import co.brivedex.pilapet.Activities.Login.Login;
import co.brivedex.pilapet.Activities.Main.MainActivity;
import co.brivedex.pilapet.Activities.PickerIVG.PickerIVG;
import co.brivedex.pilapet.Activities.RegisterLocation.RegisterLocation;
import co.brivedex.pilapet.Activities.RegisterLocation.UpdateLocation;
import co.brivedex.pilapet.Activities.RegisterPassword.RegisterPassword;
import co.brivedex.pilapet.Activities.RegisterPickerPicture.RegisterPickerPicture;
import co.brivedex.pilapet.Activities.RegisterProfile.RegisterProfile;
import co.brivedex.pilapet.Activities.Rules.Rules;
import co.brivedex.pilapet.Activities.SaleWall.SaleWall;
import co.brivedex.pilapet.Activities.SearchCity.SearchCity;
import co.brivedex.pilapet.Activities.SingleChat.SingleChat;
import co.brivedex.pilapet.Activities.SubmitForgotPassword.SubmitForgotPassword;
import co.brivedex.pilapet.Activities.SubmitMyLocation.SubmitMyLocation;
import co.brivedex.pilapet.Activities.TagPeople.TagPeople;
import co.brivedex.pilapet.Activities.VerifyEmail.VerifyEmail;
import co.brivedex.pilapet.Activities.VerifyPhone.VerifyPhone;
import co.brivedex.pilapet.Fragments.CommentsFragment.CommentsActivity;
import co.brivedex.pilapet.Fragments.CustomerProfileFragment.CustomerProfileActivity;
import co.brivedex.pilapet.Fragments.EditPostFragment.EditPostActivity;
import co.brivedex.pilapet.Fragments.HashTagFragment.HashTagActivity;
import co.brivedex.pilapet.Fragments.LikerFragment.ShowLikerActivity;
import co.brivedex.pilapet.Fragments.MapAroundFragment.MapAroundActivity;
import co.brivedex.pilapet.Fragments.MyProfileFragment.MyProfileActivity;
import co.brivedex.pilapet.Fragments.SearchUsernameFragment.SearchUsernameActivity;
import co.brivedex.pilapet.Fragments.ShowFollowersFragment.ShowFollowersActivity;
import co.brivedex.pilapet.Fragments.ShowFollowingsFragment.ShowFollowingsActivity;
import co.brivedex.pilapet.Fragments.SinglePostFragment.SinglePostActivity;
import co.brivedex.pilapet.Models.EditProfileModel;
import co.brivedex.pilapet.Models.PetTypeModel;
import co.brivedex.pilapet.Models.PostModel;
import co.brivedex.pilapet.Models.TaggedPeopleModel;
import co.brivedex.pilapet.R;

import java.io.File;
import java.util.List;

import org.parceler.Parcels;

/**
 * Centralized activity navigation: intent construction, extras, and
 * activity transitions.
 */
public class ActivityNavigator {

    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, Login.class));
        activity.finish();
        // These writes come after finish but still run, because finish only schedules the
        // activity's teardown and does not end this method; the stored page becomes "BlankPage"
        // and FirstGoMain is cleared.
        SessionPrefs.setPage("BlankPage");
        SessionPrefs.setFirstGoMain(false);
    }

    public static void openRegisterProfile(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterProfile.class));
        activity.finish();
        SessionPrefs.setPage("RegisterProfilePage");
    }

    public static void openRegisterPassword(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterPassword.class));
        activity.finish();
        SessionPrefs.setPage("RegisterPasswordPage");
    }

    public static void openVerifyPhone(Activity activity, boolean hasTimerRunning) {
        Intent intent = new Intent(activity, VerifyPhone.class);
        // The timer state travels under the key "hasTimer", which openVerifyEmail also uses with
        // the same finish-then-record order.
        intent.putExtra("hasTimer", hasTimerRunning);
        activity.startActivity(intent);
        activity.finish();
        SessionPrefs.setPage("VerifyPhonePage");
    }

    public static void openRegisterLocation(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterLocation.class));
        // The caller is replaced, so Back cannot return to it, but no page name is written here.
        activity.finish();
    }

    public static void openRegisterPickerPicture(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterPickerPicture.class));
        activity.finish();
        SessionPrefs.setPage("PickProfilePicturePage");
    }

    public static void openMain(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
        // Records "MainPage" but, unlike openLogin, leaves FirstGoMain as it was.
        SessionPrefs.setPage("MainPage");
    }

    public static void openVerifyEmail(Activity activity, boolean hasTimerRunning) {
        Intent intent = new Intent(activity, VerifyEmail.class);
        intent.putExtra("hasTimer", hasTimerRunning);
        activity.startActivity(intent);
        activity.finish();
        SessionPrefs.setPage("VerifyEmailPage");
    }

    public static void openSubmitMyLocation(Activity activity) {
        activity.startActivity(new Intent(activity, SubmitMyLocation.class));
        activity.finish();
        SessionPrefs.setPage("SubmitLocationPage");
    }

    public static void openForgotPassword(Activity activity) {
        // With no finish, the caller stays beneath the new screen and Back returns to it; nothing
        // is written to SessionPrefs.
        activity.startActivity(new Intent(activity, ForgotPassword.class));
    }

    public static void openSubmitForgotPassword(Activity activity, String submitNumber) {
        Intent intent = new Intent(activity, SubmitForgotPassword.class);
        // The number is passed under the key "mobile".
        intent.putExtra("mobile", submitNumber);
        activity.startActivity(intent);
    }

    public static void openCustomerProfile(Activity activity, int id, String userName) {
        Intent intent = new Intent(activity, CustomerProfileActivity.class);
        // The numeric id goes under "userId" and the name under "userName"; keys are
        // case-sensitive, and other helpers use "userID" for a similar id, so each receiver must
        // match its own sender's key.
        intent.putExtra("userId", id);
        intent.putExtra("userName", userName);
        activity.startActivity(intent);
    }

    public static void openHashTag(Activity activity, String tag) {
        Intent intent = new Intent(activity, HashTagActivity.class);
        intent.putExtra("HASH_TAG_KEY", tag);
        activity.startActivity(intent);
    }

    public static void openRules(Activity activity) {
        activity.startActivity(new Intent(activity, Rules.class));
    }

    public static void openSaleWall(Activity activity, int modelId) {
        Intent viewDetail = new Intent(activity, SaleWall.class);
        // The item id goes under "postId", the same key openSinglePost uses.
        viewDetail.putExtra("postId", modelId);
        activity.startActivity(viewDetail);
        // Must follow startActivity, because it sets the transition for the launch just requested:
        // the new screen slides up while the caller's exit uses no_animation.
        activity.overridePendingTransition(R.anim.my_slide_up, R.anim.no_animation);
    }

    public static void openSinglePost(Activity activity, int id) {
        Intent intent = new Intent(activity, SinglePostActivity.class);
        intent.putExtra("postId", id);
        activity.startActivity(intent);
    }

    public static void openChangePassword(Activity activity) {
        activity.startActivity(new Intent(activity, ChangePassword.class));
    }

    public static void openCreateImagePost(Activity activity) {
        activity.startActivity(new Intent(activity, CreateImagePost.class));
    }

    public static void openTagPeople(Activity activity, List<TaggedPeopleModel> searchPeopleListTagged) {
        Intent intent = new Intent(activity, TagPeople.class);
        // Parcels.wrap turns the list into a Parcelable so it can be stored as an Intent extra
        // under "list".
        intent.putExtra("list", Parcels.wrap(searchPeopleListTagged));
        activity.startActivity(intent);
    }

    public static void openEditPost(Activity activity, PostModel postModels) {
        Intent intent = new Intent(activity, EditPostActivity.class);
        // The post is stored under "model", a different key from the "postModelTag" that
        // openComments uses for the same model type.
        intent.putExtra("model", Parcels.wrap(postModels));
        activity.startActivity(intent);
    }

    public static void openPickerIVG(Activity activity) {
        activity.startActivity(new Intent(activity, PickerIVG.class));
    }

    public static void openCreateVideoPost(Activity activity, String videoPath, int videoWidth, int videoHeight) {
        Intent intent = new Intent(activity, CreateVideoPost.class);
        // Even the path string and both int sizes are wrapped with Parcels.wrap, so
        // CreateVideoPost must unwrap each of the three extras rather than read them with
        // getStringExtra or getIntExtra.
        intent.putExtra("path", Parcels.wrap(videoPath));
        intent.putExtra("width", Parcels.wrap(videoWidth));
        intent.putExtra("height", Parcels.wrap(videoHeight));
        activity.startActivity(intent);
    }

    public static void openFilterVideo(Activity activity, String videoPath) {
        Intent intentFilters = new Intent(activity, FilterVideo.class);
        // Here the path is a plain String under "EXTRA_VIDEO_PATH", unlike the wrapped "path"
        // extra of openCreateVideoPost.
        intentFilters.putExtra("EXTRA_VIDEO_PATH", videoPath);
        activity.startActivity(intentFilters);
    }

    public static void openFilterImage(Activity activity) {
        activity.startActivity(new Intent(activity, FilterImage.class));
    }

    public static void openEditProfile(Activity activity, EditProfileModel model) {
        Intent intent = new Intent(activity, EditProfile.class);
        intent.putExtra("model", Parcels.wrap(model));
        activity.startActivity(intent);
    }

    public static void openImageCircleCropper(Activity activity, File file, boolean comFrom) {
        Intent intent = new Intent(activity, ImageCircleCropper.class);
        // file must be non-null: its toString() gives the path, which is sent as a plain String
        // under "imageFile"; the comFrom flag is stored as "fromRegister".
        intent.putExtra("imageFile", file.toString());
        intent.putExtra("fromRegister", comFrom);
        activity.startActivity(intent);
        // The caller is finished, so Back from the cropper cannot return to it; no page name is
        // recorded.
        activity.finish();
    }

    public static void openComments(Activity activity, PostModel postModel) {
        Intent intent = new Intent(activity, CommentsActivity.class);
        // The post is stored under "postModelTag".
        intent.putExtra("postModelTag", Parcels.wrap(postModel));
        activity.startActivity(intent);
    }

    public static void openShowFollowers(Activity activity, int userId) {
        Intent intent = new Intent(activity, ShowFollowersActivity.class);
        // The id goes under "userID" with an uppercase ID, the same key openShowFollowings uses.
        intent.putExtra("userID", userId);
        activity.startActivity(intent);
    }

    public static void openSingleChat(Activity activity, int userId, String username, String profilePhoto) {
        Intent intent = new Intent(activity, SingleChat.class);
        // These keys carry a leading underscore: "_userId", "_username" and "_profile_photo".
        intent.putExtra("_userId", userId);
        intent.putExtra("_username", username);
        intent.putExtra("_profile_photo", profilePhoto);
        activity.startActivity(intent);
    }

    public static void openMapAround(Activity activity, List<PetTypeModel> petTypeModelList) {
        Intent intent = new Intent(activity, MapAroundActivity.class);
        // The pet type list is wrapped under "petTypesTag".
        intent.putExtra("petTypesTag", Parcels.wrap(petTypeModelList));
        activity.startActivity(intent);
    }

    public static void openSearchCity(Activity activity) {
        activity.startActivity(new Intent(activity, SearchCity.class));
    }

    public static void openMyProfile(Activity activity) {
        activity.startActivity(new Intent(activity, MyProfileActivity.class));
    }

    public static void openShowLikers(Activity activity, int postId) {
        Intent intent = new Intent(activity, ShowLikerActivity.class);
        // The post id goes under "postID", not the "postId" key used by openSinglePost and
        // openSaleWall.
        intent.putExtra("postID", postId);
        activity.startActivity(intent);
    }

    public static void openShowFollowings(Activity activity, int userId) {
        Intent intent = new Intent(activity, ShowFollowingsActivity.class);
        intent.putExtra("userID", userId);
        activity.startActivity(intent);
    }

    public static void openSearchUsername(Activity activity) {
        activity.startActivity(new Intent(activity, SearchUsernameActivity.class));
    }

    public static void openUrlInBrowser(Activity activity, String url) {
        // An implicit ACTION_VIEW intent, so the system chooses the app for the parsed URI; an
        // http or https address normally opens a browser, and startActivity throws
        // ActivityNotFoundException when no app can handle it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openUpdateLocation(Activity activity, double latitude, double longitude) {
        Intent intent = new Intent(activity, UpdateLocation.class);
        // The coordinates are stored as doubles under "lat" and "lng", so the receiver has to read
        // them with getDoubleExtra.
        intent.putExtra("lat", latitude);
        intent.putExtra("lng", longitude);
        activity.startActivity(intent);
    }
}
