package co.brivedex.pilapet.Models;

/**
 * Fields every server reply carries: the error flag and an optional message.
 */
public class BaseResponse {
    private boolean error;
    private String message;

    public boolean isError() {
        return error;
    }

    public boolean hasError() {
        return error;
    }

    public boolean isSuccess() {
        return !error;
    }

    public boolean hasMessage() {
        return error && message != null;
    }

    public String getMessage() {
        return message;
    }

    public BaseResponse getError() {
        return error ? this : null;
    }
}
