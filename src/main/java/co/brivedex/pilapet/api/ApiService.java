/*
 * Declares the backend's HTTP endpoints as a Retrofit interface. Each method describes one request
 * by its verb, a path relative to the Retrofit base URL and the way its arguments are encoded, and
 * returns an RxJava stream that emits the response body parsed into the named model.
 * @FormUrlEncoded methods send their @Field arguments as a form body, @Multipart methods send
 * RequestBody and MultipartBody.Part parts, @Path values are put into the URL and @Query values
 * are appended to it. Several methods share one endpoint and differ only in which keys they send.
 * Every method that takes a page argument returns a Flowable, as do the breed, city, location,
 * post and username lookups; the rest return Observable.
 */
package co.brivedex.pilapet.api;

import co.brivedex.pilapet.Models.ApiResult;
import co.brivedex.pilapet.Models.AuthModel;
import co.brivedex.pilapet.Models.BaseResponse;
import co.brivedex.pilapet.Models.BlockModel;
import co.brivedex.pilapet.Models.PostsPageResponse;
import co.brivedex.pilapet.Models.CommentResponse;
import co.brivedex.pilapet.Models.CommentsResponse;
import co.brivedex.pilapet.Models.EditProfileResponse;
import co.brivedex.pilapet.Models.PeoplesResponse;
import co.brivedex.pilapet.Models.PetTypesModel;
import co.brivedex.pilapet.Models.PostDetailResponse;
import co.brivedex.pilapet.Models.PostResponse;
import co.brivedex.pilapet.Models.PostsPageResponse;
import co.brivedex.pilapet.Models.PostsPageResponse;
import co.brivedex.pilapet.Models.ProfileResponse;
import co.brivedex.pilapet.Models.SimpleResponse;
import co.brivedex.pilapet.Models.UserStatsResponse;
import co.brivedex.pilapet.Models.UsernamesResponse;
import co.brivedex.pilapet.Models.activity.ActivityModel;
import co.brivedex.pilapet.Models.animals.AnimalsModel;
import co.brivedex.pilapet.Models.blocked.BlockedUsersModel;
import co.brivedex.pilapet.Models.breeds.BreedsModel;
import co.brivedex.pilapet.Models.city.CitiesModel;
import co.brivedex.pilapet.Models.chat.ChatResponse;
import co.brivedex.pilapet.Models.message.MessageModel;
import co.brivedex.pilapet.Models.search.PostSearchModel;
import co.brivedex.pilapet.Models.articles.ArticleListResponse;
import co.brivedex.pilapet.Models.chat.ChatResponse;
import co.brivedex.pilapet.Models.feed.FeedResponse;
import co.brivedex.pilapet.Models.nearby.NearbyListResponse;
import co.brivedex.pilapet.Models.orders.BankResponse;
import co.brivedex.pilapet.Models.pickTypes.ServiceListResponse;
import co.brivedex.pilapet.Models.rules.RulesResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations in ApiServiceModule. Because the
 * methods return RxJava 2 types, that Retrofit instance needs an RxJava 2 call adapter. Because
 * the paths have no leading slash, they are appended to the base URL's path, which Retrofit
 * requires to end with a slash.
 */
public interface ApiService {

    @GET("api/rules")
    Observable<RulesResponse> getRules();

    /**
     * registerMobile and registerEmail post to the same api/register path, and each sends only its
     * own key, so one request carries either mobile or email, never both.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<SimpleResponse> registerMobile(@Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("api/register")
    Observable<SimpleResponse> registerEmail(@Field("email") String email
    );

    @FormUrlEncoded
    @POST("api/grpt")
    Observable<BaseResponse> requestVerificationCode(@Field("mobile") String mobile
    );

    /**
     * Trades the code sent to a mobile number for an AuthModel; fcm_token and device_name go with
     * it, as they do in verifyEmailCode and the three login calls.
     */
    @FormUrlEncoded
    @POST("api/macv")
    Observable<AuthModel> verifyMobileCode(
            @Field("mobile") String mobile,
            @Field("code") String code,
            @Field("fcm_token") String fcm_token,
            @Field("device_name") String device_name);

    @FormUrlEncoded
    @POST("api/rpwt")
    Observable<BaseResponse> resetPassword(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("password_confirmation") String password_confirmation,
            @Field("token") String token
    );

    /**
     * Recovery by mobile and recovery by email share api/rac and differ only in the field name, as
     * registration does.
     */
    @FormUrlEncoded
    @POST("api/rac")
    Observable<BaseResponse> recoverAccountByMobile(@Field("mobile") String mobile
    );

    @FormUrlEncoded
    @POST("api/rac")
    Observable<BaseResponse> recoverAccountByEmail(@Field("email") String email
    );

    @FormUrlEncoded
    @POST("api/eacv")
    Observable<AuthModel> verifyEmailCode(
            @Field("email") String email,
            @Field("code") String code,
            @Field("fcm_token") String fcm_token,
            @Field("device_name") String device_name);

    /**
     * registerUser, updateProfile, updatePrivacy, updateLocation and updateUsername all post
     * multipart data to api/user, each with a different set of parts. Retrofit leaves a part out
     * when its value is null, so callers can send a partial set.
     */
    @Multipart
    @POST("api/user")
    Observable<ApiResult> registerUser(
            @Part("username") RequestBody username,
            @Part("password") RequestBody password,
            @Part("password_confirmation") RequestBody passwordConfirmation,
            @Part("pet_type") RequestBody petType,
            @Part("breeds") RequestBody breeds,
            @Part("gender") RequestBody gender,
            @Part("sterilized") RequestBody sterilized,
            @Part("name") RequestBody name,
            @Part("birth_date") RequestBody birth_date
    );

    /**
     * The annotation names are the wire keys, so the parameter petType goes out as pet_type and
     * accountType as account_type among these fourteen parts.
     */
    @Multipart
    @POST("api/user")
    Observable<ApiResult> updateProfile(
            @Part("username") RequestBody username,
            @Part("website") RequestBody website,
            @Part("gender") RequestBody gender,
            @Part("birth_date") RequestBody birth_date,
            @Part("email") RequestBody email,
            @Part("mobile") RequestBody mobile,
            @Part("name") RequestBody name,
            @Part("bio") RequestBody bio,
            @Part("breeds") RequestBody breeds,
            @Part("sterilized") RequestBody sterilized,
            @Part("pet_type") RequestBody petType,
            @Part("account_type") RequestBody accountType,
            @Part("phone") RequestBody phone,
            @Part("address") RequestBody address
    );

    /**
     * Sends a single part, is_private, through the shared api/user path; the flag's encoding is
     * whatever the caller wrote into the RequestBody.
     */
    @Multipart
    @POST("api/user")
    Observable<ApiResult> updatePrivacy(
            @Part("is_private") RequestBody is_private
    );

    /**
     * The three login methods post to api/login with the same password, fcm_token and device_name
     * keys; only the identifier key differs: mobile, email or username.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<AuthModel> loginWithMobile(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("fcm_token") String fcm_token,
            @Field("device_name") String device_name);

    @FormUrlEncoded
    @POST("api/login")
    Observable<AuthModel> loginWithEmail(
            @Field("email") String email,
            @Field("password") String password,
            @Field("fcm_token") String fcm_token,
            @Field("device_name") String device_name);

    @FormUrlEncoded
    @POST("api/login")
    Observable<AuthModel> loginWithUsername(
            @Field("username") String username,
            @Field("password") String password,
            @Field("fcm_token") String fcm_token,
            @Field("device_name") String device_name);

    @POST("api/logout")
    Observable<BaseResponse> logout();

    /**
     * getAnimals and getPetTypes call the same path with page and perPage fixed in the URL, page=0
     * against page=1, and parse the replies into different models.
     */
    @GET("api/animals?page=0&perPage=false")
    Observable<AnimalsModel> getAnimals();

    @GET("api/animals?page=1&perPage=false")
    Observable<PetTypesModel> getPetTypes();

    /**
     * Both arguments become query parameters, so cat_id 3 and title "lab" request
     * api/animals/breeds?cat_id=3&title=lab. A null title is dropped, while cat_id, a primitive
     * int, is always sent.
     */
    @GET("api/animals/breeds")
    Flowable<BreedsModel> getBreeds(@Query("cat_id") int cat_id, @Query("title") String title);

    @GET("api/user")
    Observable<EditProfileResponse> getCurrentUser();

    @GET("api/user/general_account")
    Observable<ApiResult> getGeneralAccount();

    /**
     * Longitude goes out under the key long, while createPost and createPostWithImage use lng; the
     * username part travels with the coordinates.
     */
    @Multipart
    @POST("api/user")
    Observable<ApiResult> updateLocation(
            @Part("username") RequestBody username,
            @Part("lat") RequestBody lat,
            @Part("long") RequestBody longitude
    );

    /**
     * The file is a MultipartBody.Part, so the annotation gives no name: the part carries the
     * field name and file name the caller built into it.
     */
    @Multipart
    @POST("api/user")
    Observable<ApiResult> updateUsername(
            @Part("username") RequestBody username,
            @Part MultipartBody.Part file
    );

    /**
     * Unlike the other profile changes, this posts to its own path and sends the old password and
     * the new one twice.
     */
    @Multipart
    @POST("api/user/update_password")
    Observable<ApiResult> updatePassword(
            @Part("old_password") RequestBody old_password,
            @Part("new_password") RequestBody new_password,
            @Part("new_password_confirmation") RequestBody new_password_confirmation
    );

    /**
     * Sends the account_type, phone and address keys that updateProfile can also carry, but
     * form-encoded to the bussiness_account path. A null String field is left out of the form.
     */
    @FormUrlEncoded
    @POST("api/user/bussiness_account")
    Observable<ApiResult> switchToBusinessAccount(
            @Field("account_type") String account_type,
            @Field("phone") String phone,
            @Field("address") String address
    );

    /**
     * Twelve parts, two of them unnamed MultipartBody.Part values for image and video. A null one
     * is skipped, so a call may carry an image, a video or both. width and height travel as
     * RequestBody text like the other scalars.
     */
    @Multipart
    @POST("api/user/posts")
    Observable<PostDetailResponse> createPost(
            @Part("county_id") RequestBody county_id,
            @Part("peoples") RequestBody peoples,
            @Part("lat") RequestBody lat,
            @Part("lng") RequestBody lng,
            @Part MultipartBody.Part image,
            @Part MultipartBody.Part video,
            @Part("is_comment_enable") RequestBody is_comment_enable,
            @Part("caption") RequestBody caption,
            @Part("tags") RequestBody tags,
            @Part("post_type") RequestBody post_type,
            @Part("width") RequestBody width,
            @Part("height") RequestBody height
    );

    /**
     * Same parts as createPost without the video part, eleven in all.
     */
    @Multipart
    @POST("api/user/posts")
    Observable<PostDetailResponse> createPostWithImage(
            @Part("county_id") RequestBody county_id,
            @Part("peoples") RequestBody peoples,
            @Part("lat") RequestBody lat,
            @Part("lng") RequestBody lng,
            @Part MultipartBody.Part image,
            @Part("is_comment_enable") RequestBody is_comment_enable,
            @Part("caption") RequestBody caption,
            @Part("tags") RequestBody tags,
            @Part("post_type") RequestBody post_type,
            @Part("width") RequestBody width,
            @Part("height") RequestBody height
    );

    /**
     * Posts the search key as a form field and returns a Flowable, like the other lookups.
     */
    @FormUrlEncoded
    @POST("api/location/cities/search")
    Flowable<CitiesModel> searchCities(@Field("search_key") String search_key);

    @GET("api/user/posts/report_types")
    Observable<ArticleListResponse> getReportTypes();

    @GET("api/user/suggestions")
    Observable<PeoplesResponse> getSuggestions();

    @GET("api/user/blocked")
    Observable<BlockedUsersModel> getBlockedUsers();

    /**
     * blockUser and unblockUser both post user_id as a form field and both parse the reply as a
     * BlockModel.
     */
    @FormUrlEncoded
    @POST("api/user/unblock")
    Observable<BlockModel> unblockUser(@Field("user_id") int user_id);

    @GET("api/user/user_activity")
    Observable<ActivityModel> getUserActivity();

    /**
     * The int id is written into the path as its decimal string, so getProfile(42) requests
     * api/user/profile/42.
     */
    @GET("api/user/profile/{id}")
    Observable<ProfileResponse> getProfile(@Path("id") int id);

    @DELETE("api/user/posts/{id}")
    Observable<BaseResponse> deletePost(@Path("id") int id);

    /**
     * followUser and unfollowUser change state through GET requests and return UserStatsResponse,
     * while accepting and rejecting a request return a plain BaseResponse.
     */
    @GET("api/user/follow/{id}")
    Observable<UserStatsResponse> followUser(@Path("id") int id);

    @GET("api/user/un-follow/{id}")
    Observable<UserStatsResponse> unfollowUser(@Path("id") int id);

    @GET("api/user/accept/{id}")
    Observable<BaseResponse> acceptFollowRequest(@Path("id") int id);

    @GET("api/user/reject/{id}")
    Observable<BaseResponse> rejectFollowRequest(@Path("id") int id);

    @GET("api/user/followers/{id}")
    Observable<PeoplesResponse> getFollowers(@Path("id") int id);

    @GET("api/user/followings/{id}")
    Observable<PeoplesResponse> getFollowings(@Path("id") int id);

    @GET("api/user/pendings")
    Observable<PeoplesResponse> getPendingRequests();

    /**
     * page is a primitive int and always sent, so page 2 requests api/user/posts/following?page=2;
     * no default page is applied here.
     */
    @GET("api/user/posts/following")
    Flowable<PostsPageResponse> getFollowingPosts(@Query("page") int page);

    @GET("api/user/wall/promotion-types/post")
    Observable<ServiceListResponse> getPromotionTypes();

    /**
     * All three ids are primitive ints and always sent. The reply is parsed as a BankResponse,
     * unlike promoteProfile, whose reply is a BaseResponse.
     */
    @FormUrlEncoded
    @POST("api/user/wall/promote/post")
    Observable<BankResponse> promotePost(@Field("post_id") int post_id, @Field("type_id") int type_id, @Field("pet_type") int pet_type);

    @FormUrlEncoded
    @POST("api/user/wall/promote/profile")
    Observable<BaseResponse> promoteProfile(@Field("type_id") int type_id);


    /**
     * The user_id argument fills the {id} placeholder, so user 7 and page 1 request
     * api/user/posts/limit/7?page=1; getTaggedPosts builds its URL the same way.
     */
    @GET("api/user/posts/limit/{id}")
    Flowable<PostsPageResponse> getLimitedPosts(@Path("id") int user_id, @Query("page") int page);

    @GET("api/user/wall/{id}")
    Observable<FeedResponse> getWall(@Path("id") int user_id);

    @GET("api/user/posts/tagged/{id}")
    Flowable<PostsPageResponse> getTaggedPosts(@Path("id") int user_id, @Query("page") int page);

    /**
     * With Retrofit's default conversion, doubles are written in their Java string form, so a
     * distance of 5 goes out as 5.0. account_type and breeds are dropped from the form when null,
     * while the numeric fields are always present.
     */
    @FormUrlEncoded
    @POST("api/user/search_by_location")
    Flowable<NearbyListResponse> searchUsersByLocation(
            @Field("lat") double latitude,
            @Field("long") double longitude,
            @Field("distance") double distance,
            @Field("pet_type") int pet_type,
            @Field("account_type") String account_type,
            @Field("breeds") String breeds);

    @GET("api/user/conversations")
    Flowable<ChatResponse> getConversations(@Query("page") int page);

    /**
     * getConversations pages through the list of conversations and getConversation through the
     * messages with one user; both parse into ChatResponse.
     */
    @GET("api/user/conversations/{id}")
    Flowable<ChatResponse> getConversation(@Path("id") int user_id, @Query("page") int page);

    /**
     * post_id is a primitive int, so it is always part of the form; this signature has no way to
     * leave it out.
     */
    @FormUrlEncoded
    @POST("api/user/conversations/send/{id}")
    Observable<MessageModel> sendMessage(@Path("id") int user_id, @Field("message") String message, @Field("post_id") int post_id);

    @GET("api/user/posts/{id}")
    Observable<PostResponse> getPost(@Path("id") int id);

    /**
     * Liking, unliking, bookmarking and unbookmarking a post each take only the post id in the
     * path and return a BaseResponse.
     */
    @GET("api/user/posts/like/{id}")
    Observable<BaseResponse> likePost(@Path("id") int id);

    @GET("api/user/posts/un-like/{id}")
    Observable<BaseResponse> unlikePost(@Path("id") int id);

    @GET("api/user/posts/likes/{id}")
    Observable<PeoplesResponse> getPostLikes(@Path("id") int id);

    @GET("api/user/posts/bookmark/{id}")
    Observable<BaseResponse> bookmarkPost(@Path("id") int id);

    @GET("api/user/posts/un-bookmark/{id}")
    Observable<BaseResponse> unbookmarkPost(@Path("id") int id);

    @GET("api/user/posts/bookmarks")
    Flowable<PostsPageResponse> getBookmarks(@Query("page") int page);

    @FormUrlEncoded
    @POST("api/user/block")
    Observable<BlockModel> blockUser(@Field("user_id") int user_id);

    @GET("api/user/posts/{id}/comments")
    Observable<CommentsResponse> getComments(@Path("id") int id);

    /**
     * reply_to is a primitive int and so is always sent, as post_id is in sendMessage; the comment
     * goes under the post whose id fills the path.
     */
    @FormUrlEncoded
    @POST("api/user/posts/{id}/comments")
    Observable<CommentResponse> createComment(@Path("id") int id,
                                     @Field("comment") String comment,
                                     @Field("reply_to") int reply_to);

    /**
     * Two placeholders are filled by name, so likeComment(5, 9) requests
     * api/user/posts/5/comments/like/9, post id first.
     */
    @GET("api/user/posts/{post_id}/comments/like/{comment_id}")
    Observable<BaseResponse> likeComment(@Path("post_id") int post_id, @Path("comment_id") int comment_id);

    @GET("api/user/posts/{post_id}/comments/un-like/{comment_id}")
    Observable<BaseResponse> unlikeComment(@Path("post_id") int post_id, @Path("comment_id") int comment_id);

    @FormUrlEncoded
    @POST("api/user/posts/report")
    Observable<BaseResponse> reportPost(@Field("type_id") int type_id,
                               @Field("post_id") int post_id,
                               @Field("description") String description);

    /**
     * Changes only people, the comment switch, caption, tags and county. createPost's media and
     * coordinate parts have no counterpart here, and the post id goes in the path rather than in a
     * part.
     */
    @Multipart
    @POST("api/user/posts/update/{id}")
    Observable<PostDetailResponse> updatePost(@Path("id") int id,
                                     @Part("peoples") RequestBody peoples,
                                     @Part("is_comment_enable") RequestBody is_comment_enable,
                                     @Part("caption") RequestBody caption,
                                     @Part("tags") RequestBody tags,
                                     @Part("county_id") RequestBody county_id);

    @DELETE("api/user/posts/{post_id}/comments/{comment_id}")
    Observable<BaseResponse> deleteComment(@Path("post_id") int post_id, @Path("comment_id") int comment_id);

    /**
     * search_params is a single form string whose format is set by the caller; page is always
     * sent.
     */
    @FormUrlEncoded
    @POST("api/user/posts/search")
    Flowable<PostSearchModel> searchPosts(@Field("search_params") String search_params,
                                     @Field("page") int page);

    /**
     * The username is a path segment that Retrofit URL-encodes, so a space becomes %20 and a slash
     * becomes %2F instead of adding a path level.
     */
    @GET("api/user/search/{username}")
    Flowable<UsernamesResponse> searchUsername(@Path("username") String username);

}
