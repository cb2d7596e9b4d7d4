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

    public String a() {
        return getMessage();
    }

    public boolean b() {
        return isError();
    }

    public Data c() {
        return data;
    }

    public static class Data {
        private String token;
        private User user;

        public String getToken() {
            return token;
        }

        public String a() {
            return token;
        }

        public User b() {
            return user;
        }
    }

    public static class User {
        private String profilePhoto;
        private String username;

        public String a() {
            return profilePhoto;
        }

        public String b() {
            return username;
        }
    }
}
