package co.brivedex.pilapet.Base;

/**
 * Builds absolute server URLs from endpoint paths.
 */
public class ServerUrl {

    private static final String BASE = System.getProperty("pilapet.server", "https://api.example/");

    public static String buildServerUrl(String endPoint) {
        return BASE + endPoint;
    }
}
