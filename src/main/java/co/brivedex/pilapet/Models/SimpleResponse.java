/*
 * Adds nothing to BaseResponse, so decoding keeps only the inherited fields.
 */
package co.brivedex.pilapet.Models;

public class SimpleResponse extends BaseResponse {


    public SimpleResponse() {
    }


}
