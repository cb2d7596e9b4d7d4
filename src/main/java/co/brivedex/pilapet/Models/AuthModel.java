package co.brivedex.pilapet.Models;

/**
 * Reply of login and code verification: the token and the user's photo and username under "data".
 */
public class AuthModel extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public Data getResults() {
        return data;
    }

    public static class Data {
        private String token;
        private User user;

        public String getToken() {
            return token;
        }

        public User getUser() {
            return user;
        }
    }

    public static class User {
        private String profilePhoto;
        private String username;

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public String getUsername() {
            return username;
        }
    }
}
