package co.brivedex.pilapet.Models;

/**
 * Reply of block and unblock; only the error flag and message are read.
 */
public class BlockModel extends BaseResponse {
}
